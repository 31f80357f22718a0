/*
 * Turns a posted client description into a ClientRepresentation by sniffing its format. toInternal
 * sends text whose first non-blank character is "<" to the entity-descriptor reader. Otherwise it
 * parses JSON and reads it as a client representation when it has clientId, or as OIDC
 * registration metadata when it has redirect_uris. fromOidc maps OIDC field names, response and
 * grant types, and the token endpoint authentication method onto the representation's flags and
 * attributes, reading optional fields through text and texts. Any other input ends in a 400
 * "Unsupported format".
 */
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
import jakarta.ws.rs.core.Response;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import org.keycloak.models.KeycloakSession;
import org.keycloak.models.utils.KeycloakModelUtils;
import org.keycloak.protocol.saml.SamlDefaults;
import org.keycloak.representations.idm.ClientRepresentation;
import org.keycloak.saml.SamlXml;
import org.keycloak.services.ErrorResponseException;

/**
 * Reads a client's description: a client representation (JSON with {@code clientId}), OpenID Connect dynamic
 * registration metadata (JSON with {@code redirect_uris}), or a SAML SP's entity descriptor (XML).
 */
public final class ClientDescriptionConverters {

    /**
     * Unknown properties are ignored, so a JSON representation with fields ClientRepresentation
     * lacks still converts instead of failing.
     */
    private static final ObjectMapper JSON = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    /**
     * A method missing from this map makes get return null, which fromOidc turns into a 400
     * invalid_client_metadata.
     */
    private static final Map<String, String> CLIENT_AUTHENTICATORS = Map.of("client_secret_basic", "client-secret",
            "client_secret_post", "client-secret", "private_key_jwt", "client-jwt", "client_secret_jwt", "client-secret-jwt");
    /**
     * The values become suffixes of endpoint attribute names; for example, the POST binding's
     * consumer location is stored under saml_assertion_consumer_url_post.
     */
    private static final Map<String, String> SAML_BINDINGS = Map.of(SamlXml.BINDING_POST, "post", SamlXml.BINDING_REDIRECT, "redirect",
            SamlXml.BINDING_ARTIFACT, "artifact", SamlXml.BINDING_SOAP, "soap");

    private ClientDescriptionConverters() {
    }

    public static ClientRepresentation toInternal(KeycloakSession session, String description) {
        // XML is chosen before any JSON parsing, so text starting with "<" that is not an entity
        // descriptor gets fromEntityDescriptor's 400 and is never tried as JSON.
        if (description.stripLeading().startsWith("<")) {
            return fromEntityDescriptor(description);
        }
        try {
            JsonNode json = JSON.readTree(description);
            // clientId is tested first, so JSON carrying both clientId and redirect_uris is read
            // as a client representation, not as OIDC metadata.
            if (json.has("clientId")) {
                return JSON.treeToValue(json, ClientRepresentation.class);
            }
            if (json.has("redirect_uris")) {
                return fromOidc(json);
            }
        } catch (JsonProcessingException e) {
            // not JSON
        }
        // Reached for unparsable text and also for JSON that lacks both keys, such as
        // {"name":"x"}.
        throw new BadRequestException("Unsupported format");
    }

    /**
     * A SAML client from an SP's EntityDescriptor (alone or in an EntitiesDescriptor): its entity id, signing
     * certificate, name-id format, and assertion consumer (also its redirect URIs) and single logout URLs per binding.
     */
    public static ClientRepresentation fromEntityDescriptor(String xml) {
        Element sp;
        try {
            // Only the first SPSSODescriptor in document order is read, and other SPs in an
            // EntitiesDescriptor are ignored. item(0) gives null when there is none, and a parse
            // failure reported as IllegalArgumentException is handled the same way.
            sp = (Element) SamlXml.parse(xml).getElementsByTagNameNS(SamlXml.METADATA, "SPSSODescriptor").item(0);
        } catch (IllegalArgumentException e) {
            sp = null;
        }
        if (sp == null) {
            throw new BadRequestException("Unsupported format");
        }
        ClientRepresentation client = new ClientRepresentation();
        // The entity id comes from the descriptor's parent element; per DOM, a missing attribute
        // reads as the empty string.
        client.setClientId(((Element) sp.getParentNode()).getAttribute("entityID"));
        client.setProtocol(SamlDefaults.PROTOCOL);
        Map<String, String> attributes = new HashMap<>();
        List<String> redirectUris = new ArrayList<>();
        String certificate = null;
        for (Element key : SamlXml.children(sp, SamlXml.METADATA, "KeyDescriptor")) {
            Node data = key.getElementsByTagNameNS(SamlXml.DSIG, "X509Certificate").item(0);
            // The first key whose use is not "encryption" (signing or unspecified) and that has a
            // certificate wins, and later keys never replace it. Whitespace is stripped so base64
            // wrapped over lines becomes one string.
            if (certificate == null && data != null && !"encryption".equals(key.getAttribute("use"))) {
                certificate = data.getTextContent().replaceAll("\\s", "");
                attributes.put(SamlDefaults.SIGNING_CERTIFICATE, certificate);
            }
        }
        // Client signatures are required only when a certificate was found and AuthnRequestsSigned
        // is "true"; an absent attribute parses as false.
        attributes.put(SamlDefaults.CLIENT_SIGNATURE, String.valueOf(certificate != null
                && Boolean.parseBoolean(sp.getAttribute("AuthnRequestsSigned"))));
        attributes.put("saml.assertion.signature", String.valueOf(Boolean.parseBoolean(sp.getAttribute("WantAssertionsSigned"))));
        // The first NameIDFormat equal to a value of NAME_ID_FORMATS wins, and that entry's key is
        // stored. Formats with no match are skipped.
        SamlXml.children(sp, SamlXml.METADATA, "NameIDFormat").stream().map(format -> format.getTextContent().trim())
                .flatMap(format -> SamlDefaults.NAME_ID_FORMATS.entrySet().stream().filter(entry -> entry.getValue().equals(format)))
                .findFirst().ifPresent(entry -> attributes.put("saml_name_id_format", entry.getKey()));
        for (String service : new String[] { "AssertionConsumerService", "SingleLogoutService" }) {
            for (Element endpoint : SamlXml.children(sp, SamlXml.METADATA, service)) {
                String binding = SAML_BINDINGS.get(endpoint.getAttribute("Binding"));
                String location = endpoint.getAttribute("Location");
                // Every assertion consumer location becomes a redirect URI, even with an unknown
                // binding, while only known bindings produce URL attributes.
                if (service.startsWith("Assertion")) {
                    redirectUris.add(location);
                }
                if (binding != null) {
                    // putIfAbsent keeps the first endpoint per binding; with two POST consumer
                    // services, the first one's Location is stored.
                    attributes.putIfAbsent((service.startsWith("Assertion") ? "saml_assertion_consumer_url_"
                            : "saml_single_logout_service_url_") + binding, location);
                }
            }
        }
        client.setRedirectUris(redirectUris);
        client.setAttributes(attributes);
        return client;
    }

    private static ClientRepresentation fromOidc(JsonNode json) throws JsonProcessingException {
        ClientRepresentation client = new ClientRepresentation();
        // Without client_id, a generated id is used.
        client.setClientId(Objects.requireNonNullElseGet(text(json, "client_id"), KeycloakModelUtils::generateId));
        client.setName(text(json, "client_name"));
        client.setRedirectUris(texts(json, "redirect_uris"));
        client.setBaseUrl(text(json, "client_uri"));
        if (json.hasNonNull("scope")) {
            // The scope string is split on spaces into optional client scopes; for example,
            // "openid email" becomes [openid, email].
            client.setOptionalClientScopes(new ArrayList<>(Arrays.asList(text(json, "scope").split(" "))));
        }
        // Absent response_types defaults to ["code"], and each entry is split on spaces, so "code
        // id_token" counts as both. An empty array gives no response types at all.
        List<String> responseTypes = json.has("response_types")
                ? texts(json, "response_types").stream().flatMap(type -> Arrays.stream(type.split(" "))).toList() : List.of("code");
        List<String> grantTypes = texts(json, "grant_types");
        // Either list can turn a flow on; response_types ["id_token"] with grant_types
        // ["authorization_code"] enables both the standard and the implicit flow.
        client.setStandardFlowEnabled(responseTypes.contains("code") || grantTypes.contains("authorization_code"));
        client.setImplicitFlowEnabled(responseTypes.contains("token") || responseTypes.contains("id_token") || grantTypes.contains("implicit"));
        client.setDirectAccessGrantsEnabled(grantTypes.contains("password"));
        client.setServiceAccountsEnabled(grantTypes.contains("client_credentials"));
        String authMethod = text(json, "token_endpoint_auth_method");
        // Only "none" makes the client public, and public clients get no authenticator type.
        client.setPublicClient("none".equals(authMethod));
        if (!client.isPublicClient()) {
            // An absent method defaults to client-secret. An unlisted one, such as
            // tls_client_auth, maps to null and is refused just below.
            client.setClientAuthenticatorType(authMethod == null ? "client-secret" : CLIENT_AUTHENTICATORS.get(authMethod));
            if (client.getClientAuthenticatorType() == null) {
                throw new ErrorResponseException("invalid_client_metadata", "Not found clientAuthenticator for requested token_endpoint_auth_method",
                        Response.Status.BAD_REQUEST);
            }
        }
        Map<String, String> attributes = new HashMap<>();
        if (json.hasNonNull("logo_uri")) {
            attributes.put("logoUri", text(json, "logo_uri"));
        }
        // jwks wins over jwks_uri when both are given, and is kept as its serialized JSON text.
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
        // Returns null for an absent field or a JSON null; other values go through asText, so the
        // number 5 becomes "5".
        return json.hasNonNull(field) ? json.get(field).asText() : null;
    }

    private static List<String> texts(JsonNode json, String field) {
        List<String> values = new ArrayList<>();
        // path gives a missing node for an absent field, which iterates nothing, so the result is
        // an empty list. A non-array value, such as a single string, also yields no elements.
        json.path(field).forEach(value -> values.add(value.asText()));
        return values;
    }
}
