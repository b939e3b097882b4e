// Stand-in for the host.
package net.minecraft.network.codec;

public class ByteBufCodecs {
    public static final StreamCodec<Integer> VAR_INT = new StreamCodec<>() {
    };
}
