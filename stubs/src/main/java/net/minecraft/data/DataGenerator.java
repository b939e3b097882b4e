// Stand-in for the host.
package net.minecraft.data;

import java.io.IOException;
import java.util.*;

public class DataGenerator {
    private final PackOutput packOutput;
    private final List<DataProvider> providers = new ArrayList<>();
    public DataGenerator(PackOutput packOutput) { this.packOutput = packOutput; }
    public PackOutput getPackOutput() { return packOutput; }

    /**
     * Kept in a plain list; the game's generator rejects two providers with the same name instead.
     */
    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run)
            providers.add(provider);
        return provider;
    }

    public void run() throws IOException {
        for (DataProvider provider : providers)
            provider.run();
    }
}
