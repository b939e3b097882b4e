// Stand-in for the host.
package net.neoforged.fml.event.lifecycle;

import java.util.*;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class FMLClientSetupEvent extends Event implements IModBusEvent {
    private final List<Runnable> work = new ArrayList<>();
    /**
     * FML's version returns a CompletableFuture.
     */
    public void enqueueWork(Runnable runnable) { work.add(runnable); }
    public void runQueuedWork() { work.forEach(Runnable::run); }
}
