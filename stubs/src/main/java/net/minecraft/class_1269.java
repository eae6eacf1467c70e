// Stand-in for Minecraft's ActionResult.
package net.minecraft;

public enum class_1269 {
    /**
     * Only pass and success exist here; Minecraft's ActionResult also has fail.
     */
    field_5811("pass"),
    field_5812("success");

    private final String name;

    class_1269(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
