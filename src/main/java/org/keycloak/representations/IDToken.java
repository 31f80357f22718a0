/*
 * Extends the JWT claims with the ID token fields nonce, auth_time, session_state, at_hash, acr
 * and sid, each field bound to its claim through a public name constant.
 */
package org.keycloak.representations;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An OpenID Connect ID token: the identity claims of the user, as the client's scopes' mappers put them in.
 */
public class IDToken extends JsonWebToken {

    /**
     * The fields below take their JSON keys from these constants, so accessTokenHash is written as
     * at_hash and sessionId as sid.
     */
    public static final String NONCE = "nonce";
    public static final String AUTH_TIME = "auth_time";
    public static final String SESSION_STATE = "session_state";
    public static final String AT_HASH = "at_hash";
    public static final String C_HASH = "c_hash";
    public static final String ACR = "acr";
    public static final String SID = "sid";

    @JsonProperty(NONCE)
    protected String nonce;
    @JsonProperty(AUTH_TIME)
    protected Long auth_time;
    @JsonProperty(SESSION_STATE)
    protected String sessionState;
    @JsonProperty(AT_HASH)
    protected String accessTokenHash;
    @JsonProperty(ACR)
    protected String acr;
    @JsonProperty(SID)
    protected String sessionId;

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public Long getAuth_time() {
        return auth_time;
    }

    /**
     * The setter takes authTime but fills the auth_time field, whose JSON key comes from
     * AUTH_TIME.
     */
    public void setAuth_time(Long authTime) {
        this.auth_time = authTime;
    }

    public String getSessionState() {
        return sessionState;
    }

    public void setSessionState(String sessionState) {
        this.sessionState = sessionState;
    }

    public String getAccessTokenHash() {
        return accessTokenHash;
    }

    public void setAccessTokenHash(String accessTokenHash) {
        this.accessTokenHash = accessTokenHash;
    }

    public String getAcr() {
        return acr;
    }

    public void setAcr(String acr) {
        this.acr = acr;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
