package org.keycloak.representations.idm;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The public information of a realm: its signing key and where its token and account services are.
 */
public class PublishedRealmRepresentation {

    @JsonProperty("realm")
    public String realm;
    @JsonProperty("public_key")
    public String publicKey;
    @JsonProperty("token-service")
    public String tokenService;
    @JsonProperty("account-service")
    public String accountService;
    @JsonProperty("tokens-not-before")
    public int notBefore;
}
