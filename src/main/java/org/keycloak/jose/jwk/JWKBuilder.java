/*
 * Builds a JWK from an RSA or EC public key. rsa and ec each fill in the key's own members and
 * then pass complete the JSON of its required members, sorted by name. complete derives the kid
 * from that JSON when none was set, and adds the algorithm and use. The kid and algorithm fields
 * hold over every key built with the same builder.
 */
package org.keycloak.jose.jwk;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.PublicKey;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Base64;
import java.util.List;

import org.bouncycastle.util.BigIntegers;

import org.keycloak.crypto.KeyType;
import org.keycloak.crypto.KeyUse;
import org.keycloak.jose.jws.crypto.JWSCrypto;

/**
 * Builds the JWK of a public key; its kid is the one given, else the key's RFC 7638 thumbprint.
 */
public class JWKBuilder {

    /**
     * Optional; when it is null, each JWK gets the thumbprint as its kid.
     */
    private String kid;
    private String algorithm;

    public static JWKBuilder create() {
        return new JWKBuilder();
    }

    /** The RFC 7638 thumbprint of an RSA or EC public key: the kid a realm gives it. */
    public static String thumbprint(PublicKey key) {
        // Any key that is not an RSAPublicKey is taken to be EC, so another type fails at the cast
        // in ec. A fresh builder with no kid is used so the result is always the thumbprint.
        return (key instanceof RSAPublicKey ? create().rsa(key, null, null) : create().ec(key, null)).getKeyId();
    }

    public JWKBuilder kid(String kid) {
        this.kid = kid;
        return this;
    }

    public JWKBuilder algorithm(String algorithm) {
        this.algorithm = algorithm;
        return this;
    }

    /** An RSA key's JWK, with x5c, x5t and x5t#S256 when certificates are given. */
    public JWK rsa(PublicKey key, List<X509Certificate> certificates, KeyUse use) {
        RSAPublicKey rsa = (RSAPublicKey) key;
        JWK jwk = new JWK();
        jwk.setKeyType(KeyType.RSA);
        // Unsigned bytes drop the sign byte that BigInteger would add; the exponent 65537 gives
        // bytes 01 00 01 and so "AQAB".
        jwk.setModulus(JWSCrypto.encode(BigIntegers.asUnsignedByteArray(rsa.getModulus())));
        jwk.setPublicExponent(JWSCrypto.encode(BigIntegers.asUnsignedByteArray(rsa.getPublicExponent())));
        if (certificates != null && !certificates.isEmpty()) {
            try {
                String[] chain = new String[certificates.size()];
                for (int i = 0; i < chain.length; i++) {
                    chain[i] = Base64.getEncoder().encodeToString(certificates.get(i).getEncoded());
                }
                // Both thumbprints cover only the first certificate of the chain.
                byte[] der = certificates.get(0).getEncoded();
                jwk.setX509CertificateChain(chain);
                jwk.setSha1x509Thumbprint(JWSCrypto.encode(JWSCrypto.digest("SHA-1", der)));
                jwk.setSha256x509Thumbprint(JWSCrypto.encode(JWSCrypto.digest("SHA-256", der)));
            } catch (CertificateEncodingException e) {
                throw new IllegalArgumentException(e);
            }
        }
        // RFC 7638 hashes only the required members with no whitespace, in name order: e, kty, n.
        // Changing this string changes every derived kid.
        return complete(jwk, use, "{\"e\":\"" + jwk.getPublicExponent() + "\",\"kty\":\"RSA\",\"n\":\"" + jwk.getModulus() + "\"}");
    }

    /** An EC key's JWK: crv P-256, P-384 or P-521. */
    public JWK ec(PublicKey key, KeyUse use) {
        ECPublicKey ec = (ECPublicKey) key;
        // The field size names the curve: 256 for P-256, 384 for P-384 and 521 for P-521.
        int bits = ec.getParams().getCurve().getField().getFieldSize();
        JWK jwk = new JWK();
        jwk.setKeyType(KeyType.EC);
        jwk.setCrv("P-" + bits);
        jwk.setX(coordinate(ec.getW().getAffineX(), bits));
        jwk.setY(coordinate(ec.getW().getAffineY(), bits));
        // The members in name order crv, kty, x, y, as the thumbprint needs.
        return complete(jwk, use, "{\"crv\":\"" + jwk.getCrv() + "\",\"kty\":\"EC\",\"x\":\"" + jwk.getX() + "\",\"y\":\"" + jwk.getY() + "\"}");
    }

    private JWK complete(JWK jwk, KeyUse use, String thumbprintInput) {
        jwk.setKeyId(kid != null ? kid : JWSCrypto.encode(JWSCrypto.digest("SHA-256", thumbprintInput.getBytes(StandardCharsets.UTF_8))));
        jwk.setAlgorithm(algorithm);
        // A null use leaves "use" out of the JSON.
        jwk.setPublicKeyUse(use == null ? null : use.getSpecName());
        return jwk;
    }

    private static String coordinate(BigInteger value, int bits) {
        // Coordinates are left-padded with zero bytes to the field's byte length, so a value with
        // leading zeros keeps its size: 521 bits gives (521 + 7) / 8 = 66 bytes, and 256 bits
        // gives 32.
        return JWSCrypto.encode(BigIntegers.asUnsignedByteArray((bits + 7) / 8, value));
    }
}
