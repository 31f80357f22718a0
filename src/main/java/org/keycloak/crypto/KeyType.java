/*
 * String constants naming the RSA, elliptic-curve and octet key types.
 */
package org.keycloak.crypto;

/**
 * The types of keys.
 */
public final class KeyType {

    public static final String RSA = "RSA";
    public static final String EC = "EC";
    public static final String OCT = "OCT";

    private KeyType() {
    }
}
