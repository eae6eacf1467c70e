// Stand-in for Fabric Loader: a java agent that weaves the mods' mixins with the real Mixin library, then starts their entrypoints.
package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class Agent {
    /** Classes that are never woven: the JDK's, Mixin's, ASM's, JUnit's, the libraries' and this loader's. */
    private static final Pattern SKIP = Pattern.compile("(java|javax|jdk|sun|com/sun|org/spongepowered|org/objectweb|org/junit|org/opentest4j|org/apiguardian|org/apache|org/slf4j|com/google|net/fabricmc/loader)/");

    public static void premain(String args, Instrumentation inst) throws Exception {
        System.setProperty("mixin.service", LoaderMixinService.class.getName());
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (JsonObject mod : mods()) {
            if (mod.has("mixins")) {
                // Each mixins entry is read as a plain string; Fabric Loader also accepts objects
                // that name a config and an environment.
                for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
            }
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        // The side is fixed to client here, whereas Fabric Loader sets it from the environment it
        // runs in.
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = (IMixinTransformer) LoaderMixinService.factory.createTransformer();
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (name == null || loader == null || SKIP.matcher(name).lookingAt()) return null;
                try {
                    String className = name.replace('/', '.');
                    return transformer.transformClassBytes(className, className, bytes);
                } catch (Throwable t) {
                    // The JVM would swallow the error and load the class unwoven: stop the start instead.
                    t.printStackTrace();
                    Runtime.getRuntime().halt(1);
                    return null;
                }
            }
        });
    }

    /** Calls the "main" entrypoints of every mod, then the "client" ones, as fabric.mod.json names them. */
    public static void startMods() throws Exception {
        for (String kind : List.of("main", "client")) {
            for (JsonObject mod : mods()) {
                JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
                if (entrypoints == null || !entrypoints.has(kind)) continue;
                for (JsonElement entry : entrypoints.getAsJsonArray(kind)) {
                    // Each entry must be a plain class name built with its no-argument
                    // constructor. Fabric Loader also accepts entries written as objects with a
                    // value and an adapter, and references to static fields or methods.
                    Object initializer = Class.forName(entry.getAsString()).getDeclaredConstructor().newInstance();
                    if (initializer instanceof ModInitializer main) main.onInitialize();
                    else ((ClientModInitializer) initializer).onInitializeClient();
                }
            }
        }
    }

    /** Every fabric.mod.json on the class path. */
    private static List<JsonObject> mods() throws IOException {
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                mods.add(new JsonParser().parse(reader).getAsJsonObject());
            }
        }
        return mods;
    }

    private Agent() {}
}
