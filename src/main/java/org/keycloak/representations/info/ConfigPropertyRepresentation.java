package org.keycloak.representations.info;

import java.util.List;

/**
 * A config property of a provider as the admin console renders it: {@code type} names its input (String, boolean,
 * List, ClientList...), {@code options} the choices of a List.
 */
public record ConfigPropertyRepresentation(String name, String label, String helpText, String type, Object defaultValue,
        List<String> options, boolean secret, boolean readOnly) {

    /** A property that is neither secret nor read-only. */
    public static ConfigPropertyRepresentation of(String name, String label, String type, Object defaultValue, String helpText,
            String... options) {
        return new ConfigPropertyRepresentation(name, label, helpText, type, defaultValue, options.length == 0 ? null : List.of(options),
                false, false);
    }
}
