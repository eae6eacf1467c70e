#!/usr/bin/env bash
# Starts the stand-in game with the mod, building both first if they are not built yet.
set -euo pipefail
cd "$(dirname "$0")"
export JAVA_HOME=$(ls -d /usr/lib/jvm/temurin-25-jdk-* | head -n 1)
[ -f stubs/target/holy-strong-stubs.jar ] && [ -f target/holy-strong.jar ] || mvn -q -B package -DskipTests >&2
exec "$JAVA_HOME/bin/java" -javaagent:stubs/target/holy-strong-stubs.jar -cp target/holy-strong.jar net.minecraft.Host "$@"
