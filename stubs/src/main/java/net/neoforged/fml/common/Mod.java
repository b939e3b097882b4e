// Stand-in for the host.
package net.neoforged.fml.common;

import java.lang.annotation.*;

/** Marks the class that the loader constructs with the mod bus and the mod's container. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod {
    String value();
}
