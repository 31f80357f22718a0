package org.keycloak.jose.jwk;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A JWK set: what a realm's {@code certs} endpoint gives.
 */
public class JSONWebKeySet {

    @JsonProperty("keys")
    private JWK[] keys;

    public JWK[] getKeys() {
        return keys;
    }

    public void setKeys(JWK[] keys) {
        this.keys = keys;
    }
}
