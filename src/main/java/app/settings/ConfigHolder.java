/*
 * Exposes a shared settings instance pairing the Defaults provider with a fixed level of two.
 */
package app.settings;

import providers.Provider;

public final class ConfigHolder {
    public static final ConfigCompanion Companion = new ConfigCompanion();
    /**
     * Built during class initialization, after Companion is assigned.
     */
    public static final ConfigHolder instance = new ConfigHolder();
    public final Provider base = Defaults.provider;
    public final int level = 2;
}
