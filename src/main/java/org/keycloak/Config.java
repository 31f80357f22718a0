/*
 * Builds provider option names by joining a fixed prefix and path parts with dashes and reads them
 * from the MicroProfile configuration on each call.
 */
package org.keycloak;

import java.util.Optional;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * The configuration of the providers: the options {@code kc.spi-<spi>-<provider>-<property>}, read through
 * {@link #scope}.
 */
public class Config {

    /**
     * Null until init runs; a scope made before that starts with "null".
     */
    private static volatile String prefix;

    /** Reads the providers' options from the server configuration. */
    public static void init() {
        prefix = "kc.spi";
    }

    public static Scope scope(String... path) {
        // For example scope("hostname", "default") after init gives the prefix
        // "kc.spi-hostname-default".
        return new Scope(prefix + "-" + String.join("-", path));
    }

    /** The options of one provider or SPI. */
    public static class Scope {

        private final String prefix;

        Scope(String prefix) {
            this.prefix = prefix;
        }

        public String get(String key) {
            // Key "port" in that scope reads "kc.spi-hostname-default-port"; a missing option
            // yields null.
            Optional<String> value = ConfigProvider.getConfig().getOptionalValue(prefix + "-" + key, String.class);
            return value.orElse(null);
        }

        public String get(String key, String defaultValue) {
            String value = get(key);
            return value == null ? defaultValue : value;
        }

        public Integer getInt(String key, Integer defaultValue) {
            String value = get(key);
            // A value that is not an integer throws NumberFormatException instead of falling back
            // to the default.
            return value == null ? defaultValue : Integer.valueOf(value);
        }

        public Boolean getBoolean(String key, Boolean defaultValue) {
            String value = get(key);
            // Any present value other than "true", in any case, gives false.
            return value == null ? defaultValue : Boolean.valueOf(value);
        }

        public Scope scope(String... path) {
            return new Scope(prefix + "-" + String.join("-", path));
        }
    }
}
