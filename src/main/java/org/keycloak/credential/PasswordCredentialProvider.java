/*
 * Hashes and checks passwords with PBKDF2. encode makes a fresh 16-byte salt and returns two JSON
 * strings, the secret data first and the credential data second. verify reads both back, takes the
 * iteration count from the credential data and compares the recomputed Base64 hash with the stored
 * one. Both go through hash, so changing its key size or algorithm makes every existing stored
 * hash fail to verify.
 */
package org.keycloak.credential;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.util.Base64;
import java.util.Map;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Passwords, stored as PBKDF2 with HMAC-SHA256 hashes: the secret data holds the hash and its salt, the credential
 * data the algorithm and its iterations.
 */
public final class PasswordCredentialProvider {

    public static final String ALGORITHM = "pbkdf2-sha256";
    public static final int ITERATIONS = 27500;
    /**
     * Derived key length in bits: 512 bits is a 64-byte key, which encodes to 88 Base64
     * characters.
     */
    private static final int KEY_SIZE = 512;
    private static final ObjectMapper JSON = new ObjectMapper();

    private PasswordCredentialProvider() {
    }

    /** The secret data and the credential data of a password, as stored. */
    public static String[] encode(String password) {
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        try {
            String secretData = JSON.writeValueAsString(Map.of("value", hash(password, salt, ITERATIONS), "salt",
                    Base64.getEncoder().encodeToString(salt), "additionalParameters", Map.of()));
            String credentialData = JSON.writeValueAsString(Map.of("hashIterations", ITERATIONS, "algorithm", ALGORITHM,
                    "additionalParameters", Map.of()));
            return new String[] { secretData, credentialData };
        } catch (JsonProcessingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the password gives the stored hash, with the stored salt and iterations. */
    public static boolean verify(String password, CredentialModel credential) {
        try {
            JsonNode secret = JSON.readTree(credential.getSecretData());
            // A credential without hashIterations is checked with the current ITERATIONS, 27500;
            // one stored with another count keeps being checked with its own count.
            int iterations = JSON.readTree(credential.getCredentialData()).path("hashIterations").asInt(ITERATIONS);
            String hash = hash(password, Base64.getDecoder().decode(secret.path("salt").asText()), iterations);
            // MessageDigest.isEqual compares the two Base64 strings without stopping at the first
            // differing byte.
            return MessageDigest.isEqual(hash.getBytes(StandardCharsets.UTF_8), secret.path("value").asText().getBytes(StandardCharsets.UTF_8));
        } catch (JsonProcessingException e) {
            throw new IllegalStateException(e);
        }
    }

    static String hash(String password, byte[] salt, int iterations) {
        try {
            KeySpec spec = new PBEKeySpec(password.toCharArray(), salt, iterations, KEY_SIZE);
            return Base64.getEncoder().encodeToString(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded());
        } catch (Exception e) {
            // A missing PBKDF2WithHmacSHA256 implementation or an invalid spec, such as an empty
            // salt, surfaces as this unchecked exception.
            throw new IllegalStateException("Could not hash the password", e);
        }
    }
}
