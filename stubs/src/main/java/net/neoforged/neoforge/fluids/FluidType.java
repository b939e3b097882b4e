// Stand-in for the host.
package net.neoforged.neoforge.fluids;

import java.util.function.Consumer;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;

public class FluidType {
    private final Properties properties;
    private IClientFluidTypeExtensions renderProperties;
    public FluidType(Properties properties) { this.properties = properties; }
    public int getLightLevel() { return properties.lightLevel; }

    public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
    }

    /** The host's client setup: keeps the extensions that initializeClient hands over. */
    public void initClient() { initializeClient(extensions -> renderProperties = extensions); }
    public IClientFluidTypeExtensions getRenderPropertiesInternal() { return renderProperties; }

    /** Only the light level is modelled; the other settings are accepted and not kept. */
    public static final class Properties {
        private int lightLevel;
        public static Properties create() { return new Properties(); }
        public Properties descriptionId(String descriptionId) { return this; }
        public Properties lightLevel(int lightLevel) { this.lightLevel = lightLevel; return this; }
        public Properties density(int density) { return this; }
        public Properties viscosity(int viscosity) { return this; }
        public Properties canPushEntity(boolean canPushEntity) { return this; }
        public Properties canSwim(boolean canSwim) { return this; }
    }
}
