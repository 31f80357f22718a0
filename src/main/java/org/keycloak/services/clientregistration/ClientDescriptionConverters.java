package org.keycloak.services.clientregistration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import jakarta.ws.rs.BadRequestException;

import org.keycloak.models.KeycloakSession;
import org.keycloak.models.utils.KeycloakModelUtils;
import org.keycloak.representations.idm.ClientRepresentation;

/**
 * Reads a client's description: a client representation (JSON with {@code clientId}), or OpenID Connect dynamic
 * registration metadata (JSON with {@code redirect_uris}).
 */
public final class ClientDescriptionConverters {

    private static final ObjectMapper JSON = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    private static final Map<String, String> CLIENT_AUTHENTICATORS = Map.of("client_secret_basic", "client-secret",
            "client_secret_post", "client-secret", "private_key_jwt", "client-jwt", "client_secret_jwt", "client-secret-jwt");

    private ClientDescriptionConverters() {
    }

    public static ClientRepresentation toInternal(KeycloakSession session, String description) {
        try {
            JsonNode json = JSON.readTree(description);
            if (json.has("clientId")) {
                return JSON.treeToValue(json, ClientRepresentation.class);
            }
            if (json.has("redirect_uris")) {
                return fromOidc(json);
            }
        } catch (JsonProcessingException e) {
            // not JSON
        }
        throw new BadRequestException("Unsupported format");
    }

    private static ClientRepresentation fromOidc(JsonNode json) throws JsonProcessingException {
        ClientRepresentation client = new ClientRepresentation();
        client.setClientId(Objects.requireNonNullElseGet(text(json, "client_id"), KeycloakModelUtils::generateId));
        client.setName(text(json, "client_name"));
        client.setRedirectUris(texts(json, "redirect_uris"));
        client.setBaseUrl(text(json, "client_uri"));
        if (json.hasNonNull("scope")) {
            client.setOptionalClientScopes(new ArrayList<>(Arrays.asList(text(json, "scope").split(" "))));
        }
        List<String> responseTypes = json.has("response_types")
                ? texts(json, "response_types").stream().flatMap(type -> Arrays.stream(type.split(" "))).toList() : List.of("code");
        List<String> grantTypes = texts(json, "grant_types");
        client.setStandardFlowEnabled(responseTypes.contains("code") || grantTypes.contains("authorization_code"));
        client.setImplicitFlowEnabled(responseTypes.contains("token") || responseTypes.contains("id_token") || grantTypes.contains("implicit"));
        client.setDirectAccessGrantsEnabled(grantTypes.contains("password"));
        client.setServiceAccountsEnabled(grantTypes.contains("client_credentials"));
        String authMethod = text(json, "token_endpoint_auth_method");
        client.setPublicClient("none".equals(authMethod));
        if (!client.isPublicClient()) {
            client.setClientAuthenticatorType(authMethod == null ? "client-secret" : CLIENT_AUTHENTICATORS.get(authMethod));
            if (client.getClientAuthenticatorType() == null) {
                throw new BadRequestException("Not found clientAuthenticator for requested token_endpoint_auth_method");
            }
        }
        Map<String, String> attributes = new HashMap<>();
        if (json.hasNonNull("logo_uri")) {
            attributes.put("logoUri", text(json, "logo_uri"));
        }
        if (json.hasNonNull("jwks")) {
            attributes.put("use.jwks.string", "true");
            attributes.put("jwks.string", JSON.writeValueAsString(json.get("jwks")));
        } else if (json.hasNonNull("jwks_uri")) {
            attributes.put("use.jwks.url", "true");
            attributes.put("jwks.url", text(json, "jwks_uri"));
        }
        client.setAttributes(attributes);
        return client;
    }

    private static String text(JsonNode json, String field) {
        return json.hasNonNull(field) ? json.get(field).asText() : null;
    }

    private static List<String> texts(JsonNode json, String field) {
        List<String> values = new ArrayList<>();
        json.path(field).forEach(value -> values.add(value.asText()));
        return values;
    }
}
