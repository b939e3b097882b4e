// Stand-in for the host.
package net.minecraft.data.tags;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/** Item tags are written after the block tags that feed them. */
public abstract class ItemTagsProvider extends TagsProvider<Item> {
    private final CompletableFuture<TagLookup<Block>> blockTags;

    public ItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
            CompletableFuture<TagLookup<Block>> blockTags, String modId, ExistingFileHelper existingFileHelper) {
        super(output, Registries.ITEM, lookupProvider);
        this.blockTags = blockTags;
    }

    @Override
    public void run() throws IOException {
        // Throws if the block tags are not finished, whereas the library's provider waits on that
        // future instead.
        if (!blockTags.isDone())
            throw new IllegalStateException("Item tags run before the block tags that feed them");
        super.run();
    }
}
