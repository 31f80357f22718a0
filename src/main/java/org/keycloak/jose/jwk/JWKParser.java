/*
 * Turns a JWK back into a Java public key. An RSA key is rebuilt from n and e. An EC key is
 * rebuilt from x and y on the named standard curve. Every failure, whether a missing member, an
 * unsupported type or a JCA error, ends as IllegalArgumentException.
 */
package org.keycloak.jose.jwk;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.RSAPublicKeySpec;

import org.keycloak.crypto.KeyType;
import org.keycloak.jose.jws.crypto.JWSCrypto;

/**
 * Turns a JWK into its public key.
 */
public final class JWKParser {

    /**
     * A holder of static methods only, never instantiated.
     */
    private JWKParser() {
    }

    /** The RSA or EC (P-256, P-384, P-521) public key of a JWK; IllegalArgumentException for any other. */
    public static PublicKey toPublicKey(JWK jwk) {
        try {
            if (KeyType.RSA.equals(jwk.getKeyType())) {
                return KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(number(jwk.getModulus()), number(jwk.getPublicExponent())));
            }
            // crv must match exactly; "P-256K" or a missing crv falls through to the unsupported
            // error.
            if (KeyType.EC.equals(jwk.getKeyType()) && jwk.getCrv() != null && jwk.getCrv().matches("P-(256|384|521)")) {
                AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
                // "P-384" becomes "secp384r1": the digits after "P-" name the JCA curve.
                parameters.init(new ECGenParameterSpec("secp" + jwk.getCrv().substring(2) + "r1"));
                ECPoint point = new ECPoint(number(jwk.getX()), number(jwk.getY()));
                return KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(point, parameters.getParameterSpec(ECParameterSpec.class)));
            }
        } catch (GeneralSecurityException e) {
            // Bad numbers or curve parameters are reported the same way as an unsupported key.
            throw new IllegalArgumentException(e);
        }
        throw new IllegalArgumentException("Unsupported JWK: " + jwk.getKeyType() + " " + jwk.getCrv());
    }

    private static BigInteger number(String base64url) {
        if (base64url == null) {
            throw new IllegalArgumentException("A member of the JWK is missing");
        }
        // Signum 1 reads the bytes as unsigned, so a leading byte of 0x80 or more is not taken as
        // negative.
        return new BigInteger(1, JWSCrypto.decode(base64url));
    }
}
