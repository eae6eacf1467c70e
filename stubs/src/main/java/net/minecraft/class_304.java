// Stand-in for Minecraft's KeyBinding: known by its translation key, it counts presses until they are read.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    static final Map<String, class_304> BY_TRANSLATION_KEY = new HashMap<>();
    int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
        BY_TRANSLATION_KEY.put(translationKey, this);
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public enum class_11900 {
        field_62556
    }
}
