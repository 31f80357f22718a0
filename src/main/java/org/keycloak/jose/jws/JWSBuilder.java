/*
 * Accumulates the header values and the payload bytes, then sign builds the header, joins the
 * encoded parts and appends the signature. jsonContent serializes an object with the shared
 * mapper, while content takes raw bytes. The header and the payload must be set before sign is
 * called.
 */
package org.keycloak.jose.jws;

import java.nio.charset.StandardCharsets;
import java.security.Key;

import com.fasterxml.jackson.core.JsonProcessingException;

import org.keycloak.jose.jws.crypto.JWSCrypto;

/**
 * Builds a compact JWS: {@code new JWSBuilder().type("JWT").kid(kid).jsonContent(token).sign(algorithm, key)}.
 */
public class JWSBuilder {

    private String type;
    private String kid;
    private String contentType;
    private byte[] content;

    public JWSBuilder type(String type) {
        this.type = type;
        return this;
    }

    public JWSBuilder kid(String kid) {
        this.kid = kid;
        return this;
    }

    public JWSBuilder contentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    public JWSBuilder jsonContent(Object object) {
        return content(json(object));
    }

    public JWSBuilder content(byte[] content) {
        this.content = content;
        return this;
    }

    /** Signs with a private key, or a secret key for HS*. */
    public String sign(String algorithm, Key key) {
        // The signing input is base64url(header JSON) "." base64url(payload); header values left
        // null are not written.
        String input = JWSCrypto.encode(json(new JWSHeader(algorithm, type, kid, contentType))) + "." + JWSCrypto.encode(content);
        // The signature covers the ASCII bytes of that exact text, and JWSInput.verify checks the
        // same bytes.
        return input + "." + JWSCrypto.encode(JWSCrypto.sign(algorithm, key, input.getBytes(StandardCharsets.US_ASCII)));
    }

    /**
     * A serialization failure is rethrown as IllegalArgumentException.
     */
    private static byte[] json(Object object) {
        try {
            return JWSCrypto.MAPPER.writeValueAsBytes(object);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
