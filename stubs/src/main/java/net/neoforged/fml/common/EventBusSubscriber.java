// Stand-in for the host.
package net.neoforged.fml.common;

import java.lang.annotation.*;
import net.neoforged.api.distmarker.Dist;

/** The loader registers the class's static listeners on the named bus, on the named sides. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EventBusSubscriber {
    Dist[] value() default { Dist.CLIENT, Dist.DEDICATED_SERVER };
    String modid() default "";
    Bus bus() default Bus.GAME;

    enum Bus {
        GAME, MOD
    }
}
