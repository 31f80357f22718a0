package org.keycloak.representations.idm.authorization;

/**
 * Whether a policy's decision stands or is inverted.
 */
public enum Logic {
    POSITIVE, NEGATIVE
}
