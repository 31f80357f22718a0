package org.keycloak.models;

import org.keycloak.provider.Provider;
import org.keycloak.representations.JsonWebToken;

/**
 * Signs, encodes and decodes the tokens of a realm.
 */
public interface TokenManager extends Provider {

    /**
     * Signs with the context realm's active key of the context client's {@code access.token.signed.response.alg}, else
     * of the realm's default signature algorithm.
     */
    String encode(JsonWebToken token);

    /** Signs with the context realm's active signing key of the algorithm. */
    String encode(JsonWebToken token, String algorithm);

    /** The token, when its signature is right for a key of the context realm; null otherwise. */
    <T extends JsonWebToken> T decode(String token, Class<T> clazz);
}
