/*
 * Carries an error code and an optional description for JSON error bodies. Without a non-null
 * rule, an absent description is written as null under default mapper settings.
 */
package org.keycloak.representations.idm;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An error as OAuth 2.0 writes it: a code and, where there is one, a description.
 */
public class OAuth2ErrorRepresentation {

    private String error;

    /**
     * Binds this field to the snake_case key in both reading and writing.
     */
    @JsonProperty("error_description")
    private String errorDescription;

    /**
     * Jackson needs this no-argument constructor to build an instance before filling it through
     * the setters.
     */
    public OAuth2ErrorRepresentation() {
    }

    public OAuth2ErrorRepresentation(String error, String errorDescription) {
        this.error = error;
        this.errorDescription = errorDescription;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }
}
