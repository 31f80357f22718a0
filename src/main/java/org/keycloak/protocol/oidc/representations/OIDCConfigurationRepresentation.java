/*
 * Holds the values a realm publishes as its OpenID Connect discovery document and has no behaviour
 * of its own. Jackson writes each public field under its snake-case name, so authorizationEndpoint
 * becomes authorization_endpoint and jwksUri becomes jwks_uri. Whatever builds the document fills
 * the fields, and serialization reads them as they stand.
 */
package org.keycloak.protocol.oidc.representations;

import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * The OpenID Connect discovery document of a realm ({@code .well-known/openid-configuration}); its members are written
 * in snake case.
 */
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class OIDCConfigurationRepresentation {

    public String issuer;
    public String authorizationEndpoint;
    public String tokenEndpoint;
    public String introspectionEndpoint;
    public String userinfoEndpoint;
    public String endSessionEndpoint;
    /**
     * The flags are Boolean wrappers rather than primitives, so a flag that is never set stays
     * null instead of becoming false.
     */
    public Boolean frontchannelLogoutSessionSupported;
    public Boolean frontchannelLogoutSupported;
    public String jwksUri;
    public String checkSessionIframe;
    public List<String> grantTypesSupported;
    public List<String> acrValuesSupported;
    public List<String> responseTypesSupported;
    public List<String> subjectTypesSupported;
    public List<String> idTokenSigningAlgValuesSupported;
    public List<String> idTokenEncryptionAlgValuesSupported;
    public List<String> idTokenEncryptionEncValuesSupported;
    public List<String> userinfoSigningAlgValuesSupported;
    public List<String> requestObjectSigningAlgValuesSupported;
    public List<String> responseModesSupported;
    public String registrationEndpoint;
    public List<String> tokenEndpointAuthMethodsSupported;
    public List<String> tokenEndpointAuthSigningAlgValuesSupported;
    public List<String> introspectionEndpointAuthMethodsSupported;
    public List<String> introspectionEndpointAuthSigningAlgValuesSupported;
    public List<String> authorizationSigningAlgValuesSupported;
    public List<String> claimsSupported;
    public List<String> claimTypesSupported;
    public Boolean claimsParameterSupported;
    public List<String> scopesSupported;
    public Boolean requestParameterSupported;
    public Boolean requestUriParameterSupported;
    /**
     * Serialized as require_request_uri_registration, because the snake-case strategy splits each
     * capital into its own lower-case word.
     */
    public Boolean requireRequestUriRegistration;
    public List<String> codeChallengeMethodsSupported;
    public Boolean tlsClientCertificateBoundAccessTokens;
    public String revocationEndpoint;
    public List<String> revocationEndpointAuthMethodsSupported;
    public Boolean backchannelLogoutSupported;
    public Boolean backchannelLogoutSessionSupported;
    public String deviceAuthorizationEndpoint;
    public List<String> backchannelTokenDeliveryModesSupported;
    public String backchannelAuthenticationEndpoint;
    public List<String> backchannelAuthenticationRequestSigningAlgValuesSupported;
    public Boolean requirePushedAuthorizationRequests;
    public String pushedAuthorizationRequestEndpoint;
    /**
     * The snake-case strategy renames fields, not map keys, so each key here is written exactly as
     * stored and must already be in wire form, for example token_endpoint.
     */
    public Map<String, String> mtlsEndpointAliases;
    public Boolean authorizationResponseIssParameterSupported;
}
