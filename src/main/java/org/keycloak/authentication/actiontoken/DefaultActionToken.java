package org.keycloak.authentication.actiontoken;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.keycloak.representations.JsonWebToken;

/**
 * An action token: {@code typ} the action, {@code sub} the user, {@code azp} the client; for execute-actions the
 * required actions ({@code rqac}) and where to go after them ({@code reduri}), for verify-email the address
 * ({@code eml}).
 */
public class DefaultActionToken extends JsonWebToken {

    @JsonProperty("rqac")
    private List<String> requiredActions;
    @JsonProperty("reduri")
    private String redirectUri;
    @JsonProperty("eml")
    private String email;

    public List<String> getRequiredActions() {
        return requiredActions;
    }

    public void setRequiredActions(List<String> requiredActions) {
        this.requiredActions = requiredActions;
    }

    public String getRedirectUri() {
        return redirectUri;
    }

    public void setRedirectUri(String redirectUri) {
        this.redirectUri = redirectUri;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
