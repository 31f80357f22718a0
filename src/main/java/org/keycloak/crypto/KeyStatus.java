package org.keycloak.crypto;

/**
 * The status of a key: active keys sign, passive ones only verify, disabled ones do neither.
 */
public enum KeyStatus {
    ACTIVE,
    PASSIVE,
    DISABLED
}
