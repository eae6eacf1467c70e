// Stand-in for Minecraft's AbstractBlock, with its Settings and AbstractBlockState.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.ToIntFunction;

public abstract class class_4970 {
    final class_5321<class_2248> key;
    final boolean collidable;
    final float hardness;

    protected class_4970(class_2251 settings) {
        this.key = settings.key;
        this.collidable = settings.collidable;
        this.hardness = settings.hardness;
    }

    /** The state a block takes when a neighbour changes: by default it stays as it is. */
    protected class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction,
                                     class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        return state;
    }

    public static class class_2251 {
        private class_5321<class_2248> key;
        private boolean collidable = true;
        private float hardness;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_63500(class_5321<class_2248> key) {
            this.key = key;
            return this;
        }

        /** No collision: entities pass through, and the block is not solid. */
        public class_2251 method_9634() {
            this.collidable = false;
            return this;
        }

        /** Breaks at once. */
        public class_2251 method_9618() {
            this.hardness = 0;
            return this;
        }

        /** Hardness; -1 can't be broken in survival. The blast resistance has no use in the stand-in. */
        public class_2251 method_9629(float hardness, float resistance) {
            this.hardness = hardness;
            return this;
        }

        /** The light a state gives; the stand-in has no light. */
        public class_2251 method_9631(ToIntFunction<class_2680> luminance) {
            return this;
        }

        /** A flag the stand-in has no use for. */
        public class_2251 method_42327() {
            return this;
        }
    }

    public abstract static class class_4971 {
        private final class_2248 block;
        private final Map<class_2769<?>, Object> values;

        protected class_4971(class_2248 block, Map<class_2769<?>, Object> values) {
            this.block = block;
            this.values = values;
        }

        public class_2248 method_26204() {
            return block;
        }

        public <T> class_2680 method_11657(class_2769<T> property, T value) {
            if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property.name() + " as it does not exist in " + block);
            Map<class_2769<?>, Object> changed = new HashMap<>(values);
            changed.put(property, value);
            return new class_2680(block, changed);
        }

        public boolean method_26212(class_4538 world, class_2338 pos) {
            return block.collidable;
        }

        public class_2680 method_26191(class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction,
                                       class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
            return block.method_9559((class_2680) this, world, tickView, pos, direction, neighborPos, neighborState, random);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof class_4971 state && state.block == block && state.values.equals(values);
        }

        @Override
        public int hashCode() {
            return Objects.hash(block, values);
        }

        @Override
        public String toString() {
            return values.isEmpty() ? block.toString() : block + "" + values;
        }
    }
}
