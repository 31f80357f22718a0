package org.keycloak.protocol.oidc.grants.ciba.channel;

/**
 * The authentication channel's answer to a CIBA request: {@code {"status": "SUCCEED" | "UNAUTHORIZED" | "CANCELLED"}}.
 */
public class AuthenticationChannelResponse {

    public enum Status { SUCCEED, UNAUTHORIZED, CANCELLED }

    private Status status;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
