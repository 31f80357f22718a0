/*
 * String constants for JOSE algorithm names: RS, PS, ES and HS signatures at SHA-256, 384 and 512,
 * plus AES and the RSA key-encryption names.
 */
package org.keycloak.crypto;

/**
 * The JOSE names of the signature and encryption algorithms.
 */
public final class Algorithm {

    public static final String RS256 = "RS256";
    public static final String RS384 = "RS384";
    public static final String RS512 = "RS512";
    public static final String PS256 = "PS256";
    public static final String PS384 = "PS384";
    public static final String PS512 = "PS512";
    public static final String ES256 = "ES256";
    public static final String ES384 = "ES384";
    public static final String ES512 = "ES512";
    public static final String HS256 = "HS256";
    public static final String HS384 = "HS384";
    public static final String HS512 = "HS512";
    public static final String AES = "AES";
    public static final String RSA_OAEP = "RSA-OAEP";
    public static final String RSA_OAEP_256 = "RSA-OAEP-256";
    public static final String RSA1_5 = "RSA1_5";

    /**
     * Private, so the class only holds constants and cannot be instantiated.
     */
    private Algorithm() {
    }
}
