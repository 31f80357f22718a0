/*
 * Splits a compact JWS into its three parts at construction. It decodes the header and the
 * signature and keeps the first two parts exactly as received. verify recomputes the check over
 * those original characters, and readJsonContent maps the payload on demand. Malformed input fails
 * in the constructor with JWSInputException.
 */
package org.keycloak.jose.jws;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.Key;

import org.keycloak.jose.jws.crypto.JWSCrypto;

/**
 * A parsed compact JWS.
 */
public class JWSInput {

    private final String encodedSignatureInput;
    private final JWSHeader header;
    private final byte[] content;
    private final byte[] signature;

    public JWSInput(String wire) throws JWSInputException {
        // A limit of -1 keeps empty trailing parts, so "a.b." gives three parts with an empty
        // signature rather than two; a null token gives zero parts and is rejected.
        String[] parts = wire == null ? new String[0] : wire.split("\\.", -1);
        if (parts.length != 3) {
            throw new JWSInputException("Not a compact JWS");
        }
        try {
            // The received text is kept as it is, because re-encoding the decoded header could
            // produce different characters and break the signature check.
            encodedSignatureInput = parts[0] + "." + parts[1];
            header = JWSCrypto.MAPPER.readValue(JWSCrypto.decode(parts[0]), JWSHeader.class);
            content = JWSCrypto.decode(parts[1]);
            signature = JWSCrypto.decode(parts[2]);
        } catch (IOException | IllegalArgumentException e) {
            // Bad base64url or bad header JSON both surface as JWSInputException.
            throw new JWSInputException(e);
        }
        // A header of JSON null reads as null, and a header without alg is rejected, so verify
        // always has an algorithm.
        if (header == null || header.getAlgorithm() == null) {
            throw new JWSInputException("No algorithm in the header");
        }
    }

    public JWSHeader getHeader() {
        return header;
    }

    public byte[] getContent() {
        return content;
    }

    /**
     * Parses the payload whether or not the signature has been checked; DefaultTokenManager calls
     * verify first.
     */
    public <T> T readJsonContent(Class<T> type) throws JWSInputException {
        try {
            return JWSCrypto.MAPPER.readValue(content, type);
        } catch (IOException e) {
            throw new JWSInputException(e);
        }
    }

    public String getEncodedSignatureInput() {
        return encodedSignatureInput;
    }

    public byte[] getSignature() {
        return signature;
    }

    /** Whether the signature is right for the key (public key, or secret key for HS*) by the header's algorithm. */
    public boolean verify(Key key) {
        // The algorithm comes from the token's header, and the key must be of the matching kind.
        return JWSCrypto.verify(header.getAlgorithm(), key, encodedSignatureInput.getBytes(StandardCharsets.US_ASCII), signature);
    }
}
