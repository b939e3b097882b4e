// Stand-in for the host.
package net.neoforged.neoforge.client.model.generators;

import java.util.*;
import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/** One block or item model: its parent, textures and render type. A texture must exist. */
public class ModelBuilder {
    private final ResourceLocation location;
    private final ExistingFileHelper existingFileHelper;
    private final Map<String, String> textures = new LinkedHashMap<>();
    private String parent;
    private String renderType;

    ModelBuilder(ResourceLocation location, ExistingFileHelper existingFileHelper) {
        this.location = location;
        this.existingFileHelper = existingFileHelper;
    }

    public ResourceLocation getLocation() { return location; }
    public ModelBuilder parent(String parent) { this.parent = parent; return this; }

    public ModelBuilder texture(String key, ResourceLocation texture) {
        if (!existingFileHelper.exists(texture, "textures", ".png"))
            throw new IllegalArgumentException("Texture " + texture + " does not exist in any known resource pack");
        textures.put(key, texture.toString());
        return this;
    }

    public ModelBuilder renderType(String renderType) { this.renderType = ResourceLocation.parse(renderType).toString(); return this; }

    JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (parent != null)
            json.addProperty("parent", parent);
        if (!textures.isEmpty()) {
            JsonObject textureJson = new JsonObject();
            textures.forEach(textureJson::addProperty);
            json.add("textures", textureJson);
        }
        if (renderType != null)
            json.addProperty("render_type", renderType);
        return json;
    }
}
