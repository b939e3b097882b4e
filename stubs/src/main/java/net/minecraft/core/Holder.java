// Stand-in for the host.
package net.minecraft.core;

public interface Holder<T> {
    T value();
}
