// Stand-in for the host.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;

public class ConfiguredModel {
    private final ModelBuilder model;
    public ConfiguredModel(ModelBuilder model) { this.model = model; }
    public static Builder builder() { return new Builder(); }
    JsonObject toJson() { JsonObject json = new JsonObject(); json.addProperty("model", model.getLocation().toString()); return json; }

    public static class Builder {
        private ModelBuilder model;
        public Builder modelFile(ModelBuilder model) { this.model = model; return this; }

        public ConfiguredModel[] build() {
            return new ConfiguredModel[] { new ConfiguredModel(model) };
        }
    }
}
