package org.keycloak.common;

import java.util.Map;
import java.util.TreeMap;

/**
 * The features of the server, each enabled or disabled: as the build recorded them, then as the options
 * {@code kc.features} and {@code kc.features-disabled} (comma-separated feature names) change them.
 */
public class Profile {

    private static volatile Profile current = new Profile("default", Map.of());

    private final String name;
    private final Map<String, Boolean> features;

    private Profile(String name, Map<String, Boolean> features) {
        this.name = name;
        this.features = new TreeMap<>(features);
    }

    public static Profile configure(String name, Map<String, Boolean> features, String enabled, String disabled) {
        Profile profile = new Profile(name, features);
        profile.set(enabled, true);
        profile.set(disabled, false);
        current = profile;
        return profile;
    }

    private void set(String names, boolean enabled) {
        if (names != null && !names.isBlank()) {
            for (String feature : names.split(",")) {
                features.put(feature.trim(), enabled);
            }
        }
    }

    public static boolean isFeatureEnabled(String feature) {
        return Boolean.TRUE.equals(current.features.get(feature));
    }

    public static Profile getInstance() {
        return current;
    }

    public String getName() {
        return name;
    }

    public Map<String, Boolean> getFeatures() {
        return features;
    }
}
