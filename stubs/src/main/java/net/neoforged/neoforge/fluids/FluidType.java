// Stand-in for the host.
package net.neoforged.neoforge.fluids;

import java.util.function.Consumer;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;

public class FluidType {
    private final Properties properties;
    private IClientFluidTypeExtensions renderProperties;
    public FluidType(Properties properties) { this.properties = properties; }
    public int getLightLevel() { return properties.lightLevel; }

    /** Hands the client extensions to the consumer. Called once, on the client. */
    public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
    }

    /** The host's client setup: keeps the extensions that initializeClient hands over. */
    public void initClient() { initializeClient(extensions -> renderProperties = extensions); }
    public IClientFluidTypeExtensions getRenderPropertiesInternal() { return renderProperties; }

    public static final class Properties {
        private String descriptionId;
        private int lightLevel;
        private int density = 1000;
        private int viscosity = 1000;
        private boolean canPushEntity = true;
        private boolean canSwim = true;
        public static Properties create() { return new Properties(); }
        public Properties descriptionId(String descriptionId) { this.descriptionId = descriptionId; return this; }
        public Properties lightLevel(int lightLevel) { this.lightLevel = lightLevel; return this; }
        public Properties density(int density) { this.density = density; return this; }
        public Properties viscosity(int viscosity) { this.viscosity = viscosity; return this; }
        public Properties canPushEntity(boolean canPushEntity) { this.canPushEntity = canPushEntity; return this; }
        public Properties canSwim(boolean canSwim) { this.canSwim = canSwim; return this; }
    }
}
