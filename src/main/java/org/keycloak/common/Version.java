package org.keycloak.common;

import java.security.SecureRandom;

/**
 * The server's version, and the version of its theme resources: the resources' URLs carry it, so that a browser loads
 * them again after a restart.
 */
public class Version {

    public static final String VERSION = "24.0.2";

    public static final String RESOURCES_VERSION = resourcesVersion();

    private static String resourcesVersion() {
        SecureRandom random = new SecureRandom();
        StringBuilder version = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            version.append("abcdefghijklmnopqrstuvwxyz0123456789".charAt(random.nextInt(36)));
        }
        return version.toString();
    }
}
