/*
 * Holds the JSON body of a token response, each field bound to its wire name through
 * @JsonProperty. NON_NULL drops the string fields that are still null, but expiresIn,
 * refreshExpiresIn and notBeforePolicy are primitives, so they are always written, as 0 when never
 * set. Names with no field here land in otherClaims on reading and come back as top-level
 * properties on writing.
 */
package org.keycloak.representations;

import java.util.HashMap;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * What the token endpoint answers.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AccessTokenResponse {

    @JsonProperty("access_token")
    protected String token;
    /**
     * A primitive long, so a response without expires_in reads as 0 and is written as 0, never
     * left out.
     */
    @JsonProperty("expires_in")
    protected long expiresIn;
    @JsonProperty("refresh_expires_in")
    protected long refreshExpiresIn;
    @JsonProperty("refresh_token")
    protected String refreshToken;
    @JsonProperty("token_type")
    protected String tokenType;
    @JsonProperty("id_token")
    protected String idToken;
    /**
     * This JSON key is spelled with hyphens, unlike the underscored keys around it, so readers
     * must use exactly not-before-policy.
     */
    @JsonProperty("not-before-policy")
    protected int notBeforePolicy;
    @JsonProperty("session_state")
    protected String sessionState;
    @JsonProperty("scope")
    protected String scope;
    /**
     * Created here so setOtherClaims can put into it without a null check; there is no setter that
     * replaces the map.
     */
    protected Map<String, Object> otherClaims = new HashMap<>();

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public long getRefreshExpiresIn() {
        return refreshExpiresIn;
    }

    public void setRefreshExpiresIn(long refreshExpiresIn) {
        this.refreshExpiresIn = refreshExpiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getIdToken() {
        return idToken;
    }

    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    public int getNotBeforePolicy() {
        return notBeforePolicy;
    }

    public void setNotBeforePolicy(int notBeforePolicy) {
        this.notBeforePolicy = notBeforePolicy;
    }

    public String getSessionState() {
        return sessionState;
    }

    public void setSessionState(String sessionState) {
        this.sessionState = sessionState;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    /**
     * Each entry is written as its own top-level property beside the named fields, not under an
     * otherClaims key. This returns the live map, so changes made to it by a caller show up in the
     * next serialization.
     */
    @JsonAnyGetter
    public Map<String, Object> getOtherClaims() {
        return otherClaims;
    }

    /**
     * Jackson calls this for each JSON property with no mapped field. For example, {"foo":1}
     * stores foo -> 1, and a repeated name overwrites the earlier value, as Map.put does.
     */
    @JsonAnySetter
    public void setOtherClaims(String name, Object value) {
        otherClaims.put(name, value);
    }
}
