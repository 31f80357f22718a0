package org.keycloak.credential;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * One-time passwords, HOTP (RFC 4226) and TOTP (RFC 6238): the secret data holds the secret (its UTF-8 bytes are the
 * key), the credential data the sub-type, digits, period, algorithm and counter.
 */
public final class OTPCredentialProvider {

    public static final String HOTP = "hotp";
    public static final String TOTP = "totp";
    private static final ObjectMapper JSON = new ObjectMapper();

    private OTPCredentialProvider() {
    }

    /**
     * Whether the code is valid: for TOTP in the time steps around now, for HOTP at the counter or up to
     * {@code lookAhead} after it, when the counter of the credential's data moves past the code.
     */
    public static boolean verify(CredentialModel credential, String code, int lookAhead) {
        try {
            byte[] key = JSON.readTree(credential.getSecretData()).path("value").asText().getBytes(StandardCharsets.UTF_8);
            ObjectNode data = (ObjectNode) JSON.readTree(credential.getCredentialData());
            boolean hotp = HOTP.equals(data.path("subType").asText());
            long counter = hotp ? data.path("counter").asLong() : System.currentTimeMillis() / 1000 / data.path("period").asInt(30);
            for (long moving = hotp ? counter : counter - lookAhead; moving <= counter + lookAhead; moving++) {
                String expected = generate(key, moving, data.path("digits").asInt(6), data.path("algorithm").asText("HmacSHA1"));
                if (MessageDigest.isEqual(expected.getBytes(StandardCharsets.UTF_8), code.getBytes(StandardCharsets.UTF_8))) {
                    if (hotp) {
                        data.put("counter", moving + 1);
                        credential.setCredentialData(JSON.writeValueAsString(data));
                    }
                    return true;
                }
            }
            return false;
        } catch (JsonProcessingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The code of a counter value (RFC 4226, section 5.3). */
    private static String generate(byte[] key, long counter, int digits, String algorithm) {
        try {
            Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(key, algorithm));
            byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(counter).array());
            int offset = hash[hash.length - 1] & 0xf;
            int binary = ByteBuffer.wrap(hash, offset, 4).getInt() & 0x7fffffff;
            return String.format("%0" + digits + "d", binary % (int) Math.pow(10, digits));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
