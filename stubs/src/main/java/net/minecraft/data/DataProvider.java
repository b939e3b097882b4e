// Stand-in for the host.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.*;
import com.google.gson.*;

public interface DataProvider {
    Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    /**
     * The library's run takes a CachedOutput and returns a future; here it writes synchronously.
     */
    void run() throws IOException;

    static void save(Path path, JsonElement json) throws IOException {
        Files.createDirectories(path.getParent());
        Files.writeString(path, GSON.toJson(json));
    }
}
