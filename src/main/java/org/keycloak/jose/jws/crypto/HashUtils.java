package org.keycloak.jose.jws.crypto;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The OIDC token hashes.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /** The {@code at_hash} or {@code c_hash} of a token: the left half of its hash by the JWS algorithm's size, base64url. */
    public static String accessTokenHash(String jwsAlgorithm, String token) {
        byte[] hash = JWSCrypto.digest("SHA-" + jwsAlgorithm.substring(2), token.getBytes(StandardCharsets.US_ASCII));
        return JWSCrypto.encode(Arrays.copyOf(hash, hash.length / 2));
    }
}
