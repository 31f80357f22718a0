/*
 * The header of a JWS as Jackson maps it: alg, typ, kid and cty, with null values left out when
 * written. JWSBuilder creates it through the full constructor, and JWSInput reads it back.
 */
package org.keycloak.jose.jws;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The header of a JWS.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class JWSHeader {

    @JsonProperty("alg")
    private String algorithm;
    @JsonProperty("typ")
    private String type;
    @JsonProperty("kid")
    private String keyId;
    @JsonProperty("cty")
    private String contentType;

    /**
     * Kept for Jackson, which builds the object through it when reading a token's header.
     */
    public JWSHeader() {
    }

    public JWSHeader(String algorithm, String type, String keyId, String contentType) {
        this.algorithm = algorithm;
        this.type = type;
        this.keyId = keyId;
        this.contentType = contentType;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public String getType() {
        return type;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getContentType() {
        return contentType;
    }
}
