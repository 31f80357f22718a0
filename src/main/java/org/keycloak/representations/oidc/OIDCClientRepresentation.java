/*
 * Maps the registration metadata JSON onto public fields, using @JsonProperty to bind the
 * snake_case member names. Null fields are left out when written and unknown members are ignored
 * when read.
 */
package org.keycloak.representations.oidc;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * The client metadata of OpenID Connect dynamic client registration (RFC 7591, RFC 7592).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class OIDCClientRepresentation {

    @JsonProperty("redirect_uris")
    public List<String> redirectUris;
    @JsonProperty("token_endpoint_auth_method")
    public String tokenEndpointAuthMethod;
    @JsonProperty("grant_types")
    public List<String> grantTypes;
    @JsonProperty("response_types")
    public List<String> responseTypes;
    @JsonProperty("client_id")
    public String clientId;
    @JsonProperty("client_secret")
    public String clientSecret;
    @JsonProperty("client_name")
    public String clientName;
    @JsonProperty("client_uri")
    public String clientUri;
    @JsonProperty("logo_uri")
    public String logoUri;
    /**
     * scope and jwks carry no annotation because their Java names already match the JSON member
     * names.
     */
    public String scope;
    @JsonProperty("jwks_uri")
    public String jwksUri;
    /**
     * jwks is kept as a raw JSON tree, so any key set structure passes through without being
     * parsed.
     */
    public JsonNode jwks;
    @JsonProperty("client_id_issued_at")
    public Integer clientIdIssuedAt;
    @JsonProperty("client_secret_expires_at")
    public Integer clientSecretExpiresAt;
    @JsonProperty("registration_client_uri")
    public String registrationClientUri;
    @JsonProperty("registration_access_token")
    public String registrationAccessToken;
}
