package org.keycloak.protocol.saml.installation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.crypto.KeyUse;
import org.keycloak.crypto.KeyWrapper;
import org.keycloak.keys.DefaultKeyProviders;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.protocol.saml.SamlDefaults;
import org.keycloak.saml.SamlMessages;
import org.keycloak.saml.SamlXml;
import org.keycloak.services.Urls;

/**
 * The configurations of a SAML client offered by the admin API: {@code saml-idp-descriptor} (the realm's IdP
 * metadata), {@code keycloak-saml} (the adapter's keycloak-saml.xml), {@code keycloak-saml-subsystem} (its subsystem
 * XML) and {@code mod-auth-mellon} (a zip with the IdP and SP metadata and the client's key for mod_auth_mellon).
 */
public final class SamlClientInstallation {

    private static final MediaType ZIP = MediaType.valueOf("application/zip");

    private SamlClientInstallation() {
    }

    /** The configuration that the provider writes for the client; null for an unknown provider. */
    public static Response generate(KeycloakSession session, RealmModel realm, ClientModel client, URI baseUri, String providerId) {
        return switch (providerId) {
            case "saml-idp-descriptor" -> Response.ok(idpDescriptor(session, realm, baseUri), MediaType.TEXT_XML_TYPE).build();
            case "keycloak-saml" -> Response.ok("<keycloak-saml-adapter xmlns=\"urn:keycloak:saml:adapter\""
                    + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"urn:keycloak:saml:adapter"
                    + " https://www.keycloak.org/schema/keycloak_saml_adapter_1_10.xsd\">\n"
                    + adapterSp(realm, client, baseUri) + "</keycloak-saml-adapter>\n", MediaType.APPLICATION_XML_TYPE).build();
            case "keycloak-saml-subsystem" -> Response.ok("<secure-deployment name=\"YOUR-WAR.war\">\n"
                    + adapterSp(realm, client, baseUri) + "</secure-deployment>\n", MediaType.APPLICATION_XML_TYPE).build();
            case "mod-auth-mellon" -> Response.ok(mellon(session, realm, client, baseUri), ZIP).build();
            default -> null;
        };
    }

    /** The realm's IdP EntityDescriptor: its RS256 signing certificates and the SAML endpoint for each binding. */
    public static String idpDescriptor(KeycloakSession session, RealmModel realm, URI baseUri) {
        String issuer = Urls.realmIssuer(baseUri, realm.getName());
        String endpoint = issuer + "/protocol/saml";
        List<X509Certificate> certificates = session.keys().getKeysStream(realm, KeyUse.SIG, "RS256").map(KeyWrapper::getCertificate)
                .filter(Objects::nonNull).toList();
        Map<String, String> logout = new LinkedHashMap<>();
        for (String binding : List.of(SamlXml.BINDING_POST, SamlXml.BINDING_REDIRECT, SamlXml.BINDING_ARTIFACT)) {
            logout.put(binding, endpoint);
        }
        Map<String, String> login = new LinkedHashMap<>(logout);
        login.put(SamlXml.BINDING_SOAP, endpoint);
        return SamlXml.toString(SamlMessages.idpDescriptor(issuer, certificates, login, logout, endpoint + "/resolve",
                List.of(SamlXml.NAMEID_PERSISTENT, SamlXml.NAMEID_TRANSIENT, SamlXml.NAMEID_UNSPECIFIED, SamlXml.NAMEID_EMAIL)));
    }

    /** The adapter's SP element, indented. */
    private static String adapterSp(RealmModel realm, ClientModel client, URI baseUri) {
        String endpoint = Urls.realmIssuer(baseUri, realm.getName()) + "/protocol/saml";
        String clientSignature = flag(client, SamlDefaults.CLIENT_SIGNATURE);
        String serverSignature = flag(client, "saml.server.signature");
        StringBuilder xml = new StringBuilder("<SP entityID=\"").append(client.getClientId()).append("\"\n")
                .append("    sslPolicy=\"").append(realm.getSslRequired().toUpperCase()).append("\"\n");
        if (Boolean.parseBoolean(client.getAttribute("saml_force_name_id_format"))) {
            xml.append("    nameIDPolicyFormat=\"").append(nameIdFormat(client)).append("\"\n");
        }
        xml.append("    logoutPage=\"SPECIFY YOUR LOGOUT PAGE!\">\n");
        if (Boolean.parseBoolean(clientSignature)) {
            xml.append("    <Keys>\n        <Key signing=\"true\">\n");
            pem(xml, "PrivateKeyPem", client.getAttribute(SamlDefaults.SIGNING_PRIVATE_KEY));
            pem(xml, "CertificatePem", client.getAttribute(SamlDefaults.SIGNING_CERTIFICATE));
            xml.append("        </Key>\n    </Keys>\n");
        }
        xml.append("    <IDP entityID=\"idp\"\n")
                .append("         signaturesRequired=\"").append(clientSignature).append("\"\n")
                .append("         signatureAlgorithm=\"").append(client.getAttribute("saml.signature.algorithm")).append("\"\n")
                .append("         signatureCanonicalizationMethod=\"")
                .append(client.getAttribute("saml_signature_canonicalization_method")).append("\">\n")
                .append("        <SingleSignOnService signRequest=\"").append(clientSignature).append("\"\n")
                .append("                             validateResponseSignature=\"").append(serverSignature).append("\"\n")
                .append("                             validateAssertionSignature=\"").append(flag(client, "saml.assertion.signature"))
                .append("\"\n")
                .append("                             requestBinding=\"POST\"\n")
                .append("                             bindingUrl=\"").append(endpoint).append("\"/>\n")
                .append("        <SingleLogoutService signRequest=\"").append(clientSignature).append("\"\n")
                .append("                             signResponse=\"").append(clientSignature).append("\"\n")
                .append("                             validateRequestSignature=\"").append(serverSignature).append("\"\n")
                .append("                             validateResponseSignature=\"").append(serverSignature).append("\"\n")
                .append("                             requestBinding=\"POST\"\n")
                .append("                             responseBinding=\"POST\"\n")
                .append("                             postBindingUrl=\"").append(endpoint).append("\"\n")
                .append("                             redirectBindingUrl=\"").append(endpoint).append("\"/>\n")
                .append("    </IDP>\n</SP>\n");
        return xml.toString().replaceAll("(?m)^", "    ");
    }

    private static void pem(StringBuilder xml, String element, String value) {
        if (value != null) {
            xml.append("            <").append(element).append(">\n                ").append(value).append("\n            </")
                    .append(element).append(">\n");
        }
    }

    /** A zip of idp-metadata.xml, sp-metadata.xml and, when the client has them, its PEM certificate and private key. */
    private static byte[] mellon(KeycloakSession session, RealmModel realm, ClientModel client, URI baseUri) {
        String certificate = client.getAttribute(SamlDefaults.SIGNING_CERTIFICATE);
        String privateKey = client.getAttribute(SamlDefaults.SIGNING_PRIVATE_KEY);
        String acs = Objects.requireNonNullElse(client.getAttribute("saml_assertion_consumer_url_post"),
                Objects.requireNonNullElse(client.getBaseUrl(), ""));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            X509Certificate cert = certificate == null ? null : DefaultKeyProviders.certificate(certificate);
            entry(zip, "idp-metadata.xml", idpDescriptor(session, realm, baseUri));
            entry(zip, "sp-metadata.xml", SamlXml.toString(SamlMessages.spDescriptor(client.getClientId(), cert,
                    Boolean.parseBoolean(flag(client, SamlDefaults.CLIENT_SIGNATURE)),
                    Boolean.parseBoolean(flag(client, "saml.assertion.signature")), acs,
                    client.getAttribute("saml_single_logout_service_url_post"), nameIdFormat(client))));
            if (privateKey != null) {
                entry(zip, "client-private-key.pem", "-----BEGIN PRIVATE KEY-----\n" + privateKey + "\n-----END PRIVATE KEY-----\n");
            }
            if (certificate != null) {
                entry(zip, "client-cert.pem", "-----BEGIN CERTIFICATE-----\n" + certificate + "\n-----END CERTIFICATE-----\n");
            }
        } catch (GeneralSecurityException e) {
            throw new BadRequestException("Invalid client certificate");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    private static void entry(ZipOutputStream zip, String name, String content) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(content.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }

    private static String flag(ClientModel client, String attribute) {
        return String.valueOf(Boolean.parseBoolean(client.getAttribute(attribute)));
    }

    private static String nameIdFormat(ClientModel client) {
        return SamlDefaults.NAME_ID_FORMATS.getOrDefault(client.getAttribute("saml_name_id_format"), SamlXml.NAMEID_UNSPECIFIED);
    }
}
