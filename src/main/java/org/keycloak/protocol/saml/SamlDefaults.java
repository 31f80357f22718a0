package org.keycloak.protocol.saml;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Map;

import org.keycloak.keys.DefaultKeyProviders;
import org.keycloak.models.ClientModel;
import org.keycloak.models.ClientScopeModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.ProtocolMapperModel;
import org.keycloak.models.RealmModel;
import org.keycloak.representations.idm.CertificateRepresentation;
import org.keycloak.representations.idm.ClientRepresentation;
import org.keycloak.saml.SamlXml;

/**
 * Keycloak's defaults of the {@code saml} protocol: the realm's {@code role_list} client scope, and the attributes and
 * client scopes of a new SAML client.
 */
public final class SamlDefaults {

    public static final String PROTOCOL = "saml";
    public static final String SIGNING_CERTIFICATE = "saml.signing.certificate";
    public static final String SIGNING_PRIVATE_KEY = "saml.signing.private.key";
    public static final String CLIENT_SIGNATURE = "saml.client.signature";
    /** The name-id formats by their names in the client attribute {@code saml_name_id_format}. */
    public static final Map<String, String> NAME_ID_FORMATS = Map.of("username", SamlXml.NAMEID_UNSPECIFIED,
            "email", SamlXml.NAMEID_EMAIL, "transient", SamlXml.NAMEID_TRANSIENT, "persistent", SamlXml.NAMEID_PERSISTENT);

    private static final Map<String, String> CLIENT_ATTRIBUTES = Map.of(
            "saml_signature_canonicalization_method", "http://www.w3.org/2001/10/xml-exc-c14n#",
            "saml.signature.algorithm", "RSA_SHA256", "saml_name_id_format", "username", "saml.authnstatement", "true",
            "saml_force_name_id_format", "false", "saml.allow.ecp.flow", "false", "saml.server.signature", "true",
            "saml.force.post.binding", "true", CLIENT_SIGNATURE, "true");

    private SamlDefaults() {
    }

    /** Adds the realm's default {@code role_list} scope, whose mapper lists the user's roles in the Role attribute. */
    public static void addClientScopes(KeycloakSession session, RealmModel realm) {
        ClientScopeModel scope = session.clientScopes().addClientScope(realm, "role_list");
        scope.setDescription("SAML role list");
        scope.setProtocol(PROTOCOL);
        scope.setAttribute(ClientScopeModel.CONSENT_SCREEN_TEXT, "${samlRoleListScopeConsentText}");
        scope.setAttribute(ClientScopeModel.DISPLAY_ON_CONSENT_SCREEN, "true");
        scope.addProtocolMapper(new ProtocolMapperModel("role list", PROTOCOL, "saml-role-list-mapper",
                Map.of("single", "false", "attribute.nameformat", "Basic", "attribute.name", "Role")));
        realm.addDefaultClientScope(scope, true);
    }

    /**
     * Gives a new SAML client the attributes it lacks (a generated signing key when requests must be signed and no
     * certificate is given), front-channel logout unless the representation says otherwise, and the realm's SAML
     * client scopes when the representation names none.
     */
    public static void setupClient(RealmModel realm, ClientModel client, ClientRepresentation rep) {
        CLIENT_ATTRIBUTES.forEach((name, value) -> {
            if (client.getAttribute(name) == null) {
                client.setAttribute(name, value);
            }
        });
        if (Boolean.parseBoolean(client.getAttribute(CLIENT_SIGNATURE)) && client.getAttribute(SIGNING_CERTIFICATE) == null) {
            CertificateRepresentation key = DefaultKeyProviders.generateKeyPairCertificate(client.getClientId(), 2048);
            client.setAttribute(SIGNING_CERTIFICATE, key.getCertificate());
            client.setAttribute(SIGNING_PRIVATE_KEY, key.getPrivateKey());
        }
        if (rep.isFrontchannelLogout() == null) {
            client.setFrontchannelLogout(true);
        }
        client.setAttribute("saml.artifact.binding.identifier", artifactBindingIdentifier(client.getClientId()));
        for (boolean defaultScope : new boolean[] { true, false }) {
            if ((defaultScope ? rep.getDefaultClientScopes() : rep.getOptionalClientScopes()) == null) {
                realm.getDefaultClientScopesStream(defaultScope).filter(scope -> PROTOCOL.equals(scope.getProtocol()))
                        .forEach(scope -> client.addClientScope(scope, defaultScope));
            }
        }
    }

    /** The artifact source id of an entity (SAML bindings 3.6.4): the SHA-1 of its entity id, base64. */
    public static String artifactBindingIdentifier(String entityId) {
        try {
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(entityId.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
