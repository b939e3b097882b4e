// Stand-in for the host.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.world.level.block.state.properties.Property;

public class StatePropertiesPredicate {
    public static class Builder {
        private final JsonObject matchers = new JsonObject();
        public static Builder properties() { return new Builder(); }

        /**
         * Only the integer overload exists here; the library also takes boolean, string and enum
         * properties.
         */
        public Builder hasProperty(Property<Integer> property, int value) {
            matchers.addProperty(property.getName(), String.valueOf(value));
            return this;
        }

        public JsonObject toJson() { return matchers.deepCopy(); }
    }
}
