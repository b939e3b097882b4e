// Stand-in for the host.
package net.neoforged.fml.event;

/** Marks events that belong on a mod's bus. */
public interface IModBusEvent {
}
