// Stand-in for the host.
package net.minecraft.network.codec;

/** Names a network encoding. The stand-in has no network, so it carries no methods. */
public interface StreamCodec<V> {
}
