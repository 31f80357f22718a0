/*
 * Signs tokens as compact JWS with the context realm's active signing key, and checks and reads
 * them back. The one-argument encode picks the algorithm from the context client's
 * access.token.signed.response.alg attribute, or the realm's default when there is no client or
 * the attribute is null or empty, then hands off to encode with that algorithm. The JWS header
 * carries the key's kid, and decode uses that kid and the header's algorithm to find the verifying
 * key. Decode turns every failure into null. The nested Factory makes one manager per session
 * under the id "default".
 */
package org.keycloak.jose;

import java.security.Key;

import org.keycloak.crypto.KeyType;
import org.keycloak.crypto.KeyUse;
import org.keycloak.crypto.KeyWrapper;
import org.keycloak.jose.jws.JWSBuilder;
import org.keycloak.jose.jws.JWSInput;
import org.keycloak.jose.jws.JWSInputException;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.TokenManager;
import org.keycloak.provider.ProviderFactory;
import org.keycloak.representations.JsonWebToken;

/**
 * Encodes tokens as JWS signed with the context realm's keys, and decodes them.
 */
public class DefaultTokenManager implements TokenManager {

    /**
     * The realm, the client and the key manager are all read from this session on each call, so
     * they reflect its context at call time.
     */
    private final KeycloakSession session;

    public DefaultTokenManager(KeycloakSession session) {
        this.session = session;
    }

    @Override
    public String encode(JsonWebToken token) {
        ClientModel client = session.getContext().getClient();
        String algorithm = client == null ? null : client.getAttribute("access.token.signed.response.alg");
        return encode(token, algorithm == null || algorithm.isEmpty() ? session.getContext().getRealm().getDefaultSignatureAlgorithm() : algorithm);
    }

    @Override
    public String encode(JsonWebToken token, String algorithm) {
        // A missing key stops encoding with an exception instead of producing a token without a
        // signature.
        KeyWrapper key = session.keys().getActiveKey(session.getContext().getRealm(), KeyUse.SIG, algorithm);
        if (key == null) {
            throw new IllegalStateException("No active key for " + algorithm);
        }
        // OCT keys are the symmetric (HS*) ones and sign with their secret key; every other type
        // signs with its private key.
        return new JWSBuilder().type("JWT").kid(key.getKid()).jsonContent(token)
                .sign(algorithm, KeyType.OCT.equals(key.getType()) ? key.getSecretKey() : key.getPrivateKey());
    }

    @Override
    public <T extends JsonWebToken> T decode(String token, Class<T> clazz) {
        try {
            JWSInput input = new JWSInput(token);
            // The key is looked up by the kid and algorithm named in the token's own header, so a
            // token signed with a key that has since been removed finds no key.
            KeyWrapper key = session.keys().getKey(session.getContext().getRealm(), input.getHeader().getKeyId(), KeyUse.SIG,
                    input.getHeader().getAlgorithm());
            Key verifying = key == null ? null : KeyType.OCT.equals(key.getType()) ? key.getSecretKey() : key.getPublicKey();
            // The payload is only deserialized after the signature checks out; an unknown key or a
            // bad signature gives null.
            return verifying != null && input.verify(verifying) ? input.readJsonContent(clazz) : null;
        } catch (JWSInputException | RuntimeException e) {
            // Malformed input, a failed lookup or a payload that will not map to clazz all end
            // here, so callers must treat null as an invalid token.
            return null;
        }
    }

    @Override
    public void close() {
    }

    /** Creates the {@link DefaultTokenManager}. */
    public static class Factory implements ProviderFactory<TokenManager> {

        @Override
        public TokenManager create(KeycloakSession session) {
            return new DefaultTokenManager(session);
        }

        @Override
        public String getId() {
            return "default";
        }
    }
}
