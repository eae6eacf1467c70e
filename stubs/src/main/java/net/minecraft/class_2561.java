// Stand-in for Minecraft's Text: a literal, or a translation read from assets/<namespace>/lang/en_us.json.
package net.minecraft;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class class_2561 {
    private final String string;

    private class_2561(String string) {
        this.string = string;
    }

    public static class_2561 method_43470(String string) {
        return new class_2561(string);
    }

    /** The key's second part names the namespace, as in "screen.holy-strong.help.title"; a missing key stands for itself. */
    public static class_2561 method_43471(String key) {
        String[] parts = key.split("\\.");
        if (parts.length < 2) return new class_2561(key);
        try (InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + parts[1] + "/lang/en_us.json")) {
            if (in == null) return new class_2561(key);
            JsonObject language = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            return new class_2561(language.has(key) ? language.get(key).getAsString() : key);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public String getString() {
        return string;
    }

    @Override
    public String toString() {
        return string;
    }
}
