package org.keycloak.jose.jws.crypto;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;
import java.util.Base64;

import javax.crypto.Mac;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * The primitives of JOSE: its JSON mapper, base64url, digests and the JWS signature algorithms (RS*, PS*, ES*, HS*).
 */
public final class JWSCrypto {

    public static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .setSerializationInclusion(JsonInclude.Include.NON_NULL);

    private JWSCrypto() {
    }

    /** Base64url without padding. */
    public static String encode(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** Decodes base64url; IllegalArgumentException when it is not. */
    public static byte[] decode(String base64url) {
        return Base64.getUrlDecoder().decode(base64url);
    }

    public static byte[] digest(String algorithm, byte[] data) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Signs with a private key, or the secret key for HS*; ES* signatures come in the JOSE R||S form. */
    public static byte[] sign(String algorithm, Key key, byte[] data) {
        try {
            if (algorithm.startsWith("HS")) {
                Mac mac = Mac.getInstance("HmacSHA" + bits(algorithm));
                mac.init(key);
                return mac.doFinal(data);
            }
            Signature signer = signature(algorithm);
            signer.initSign((PrivateKey) key);
            signer.update(data);
            return signer.sign();
        } catch (GeneralSecurityException | ClassCastException e) {
            throw new IllegalArgumentException("Cannot sign with " + algorithm, e);
        }
    }

    /** Whether the signature is right for the public key (the secret key for HS*); false for any problem. */
    public static boolean verify(String algorithm, Key key, byte[] data, byte[] signature) {
        try {
            if (algorithm.startsWith("HS")) {
                return MessageDigest.isEqual(sign(algorithm, key, data), signature);
            }
            Signature verifier = signature(algorithm);
            verifier.initVerify((PublicKey) key);
            verifier.update(data);
            return verifier.verify(signature);
        } catch (GeneralSecurityException | RuntimeException e) {
            return false;
        }
    }

    private static Signature signature(String algorithm) throws GeneralSecurityException {
        String bits = bits(algorithm);
        switch (algorithm.charAt(0)) {
            case 'R':
                return Signature.getInstance("SHA" + bits + "withRSA");
            case 'E':
                // P1363 is the JOSE R||S form: the provider converts from and to DER
                return Signature.getInstance("SHA" + bits + "withECDSAinP1363Format");
            default:
                Signature pss = Signature.getInstance("RSASSA-PSS");
                String hash = "SHA-" + bits;
                pss.setParameter(new PSSParameterSpec(hash, "MGF1", new MGF1ParameterSpec(hash), Integer.parseInt(bits) / 8, 1));
                return pss;
        }
    }

    /** The hash size of a JWS algorithm: 256, 384 or 512. */
    private static String bits(String algorithm) throws NoSuchAlgorithmException {
        if (!algorithm.matches("[RPEH]S(256|384|512)")) {
            throw new NoSuchAlgorithmException(algorithm);
        }
        return algorithm.substring(2);
    }
}
