package org.keycloak.userprofile.config;

import org.keycloak.representations.userprofile.config.UPConfig;

/**
 * The user profile that realms have until they set their own.
 */
public class UPConfigUtils {

    private static volatile UPConfig defaultConfig;

    public static UPConfig getDefaultConfig() {
        return defaultConfig;
    }

    public static void setDefaultConfig(UPConfig config) {
        defaultConfig = config;
    }
}
