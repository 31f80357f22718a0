package org.keycloak.common.crypto;

/**
 * Whether the server runs in FIPS mode, and how strictly.
 */
public enum FipsMode {
    /**
     * Declaration order fixes each constant's ordinal(), so inserting or reordering constants
     * changes those values.
     */
    NON_STRICT,
    STRICT,
    DISABLED
}
