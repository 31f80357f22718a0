/*
 * Builds the UMA discovery map by reading the realm's OpenID Connect configuration once and
 * copying its issuer, endpoints and supported-value lists under the UMA key names. The grant types
 * gain the UMA grant. Three protection-API endpoints are formed from the issuer. A LinkedHashMap
 * keeps the keys in insertion order, so the document lists them in the order of the put calls.
 */
package org.keycloak.authorization.config;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

import org.keycloak.authorization.authorization.AuthorizationTokenService;
import org.keycloak.models.KeycloakSession;
import org.keycloak.protocol.oidc.OIDCWellKnownProvider;
import org.keycloak.protocol.oidc.representations.OIDCConfigurationRepresentation;

/**
 * Writes the UMA 2.0 discovery document of the session's realm ({@code .well-known/uma2-configuration}): the OpenID
 * Connect fields UMA uses and the endpoints of the protection API.
 */
public class UmaWellKnownProvider {

    private final KeycloakSession session;

    public UmaWellKnownProvider(KeycloakSession session) {
        this.session = session;
    }

    public Map<String, Object> getConfig() {
        // Every value below comes from this single configuration object, so the UMA entries match
        // the OIDC ones for the same session.
        OIDCConfigurationRepresentation oidc = new OIDCWellKnownProvider(session).getConfig();
        // For an issuer X this gives X/authz/protection, and the last three entries become
        // X/authz/protection/resource_set, /permission and /uma-policy.
        String protection = oidc.issuer + "/authz/protection";
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("issuer", oidc.issuer);
        config.put("authorization_endpoint", oidc.authorizationEndpoint);
        config.put("token_endpoint", oidc.tokenEndpoint);
        config.put("introspection_endpoint", oidc.introspectionEndpoint);
        config.put("end_session_endpoint", oidc.endSessionEndpoint);
        config.put("jwks_uri", oidc.jwksUri);
        // Builds a new list, so the OIDC list is left as it is. The list from toList is
        // unmodifiable, and grantTypesSupported must not be null or stream() throws.
        config.put("grant_types_supported", Stream.concat(oidc.grantTypesSupported.stream(),
                Stream.of(AuthorizationTokenService.UMA_GRANT_TYPE)).toList());
        config.put("response_types_supported", oidc.responseTypesSupported);
        config.put("response_modes_supported", oidc.responseModesSupported);
        config.put("registration_endpoint", oidc.registrationEndpoint);
        config.put("token_endpoint_auth_methods_supported", oidc.tokenEndpointAuthMethodsSupported);
        config.put("token_endpoint_auth_signing_alg_values_supported", oidc.tokenEndpointAuthSigningAlgValuesSupported);
        config.put("scopes_supported", oidc.scopesSupported);
        config.put("resource_registration_endpoint", protection + "/resource_set");
        config.put("permission_endpoint", protection + "/permission");
        config.put("policy_endpoint", protection + "/uma-policy");
        return config;
    }
}
