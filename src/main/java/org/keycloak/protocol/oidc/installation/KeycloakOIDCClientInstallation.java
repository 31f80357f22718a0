/*
 * Builds an OIDC client's adapter configuration in one of three text formats: pretty-printed JSON,
 * an XML secure-deployment element, or a pair of CLI commands. generate first works out the facts
 * all formats share: the server URL with one trailing slash, whether the client has roles, whether
 * an audience mapper targets it, whether its secret is written, and its bearer-only or public
 * mode. It then switches on the provider id to render those facts. The helpers add true-only JSON
 * entries and wrap text as plain-text responses, and the class keeps no state beyond its two
 * constants.
 */
package org.keycloak.protocol.oidc.installation;

import java.net.URI;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;

/**
 * The adapter configurations of an OIDC client offered by the admin API: {@code keycloak-oidc-keycloak-json} (the
 * keycloak.json file), {@code keycloak-oidc-jboss-subsystem} (its XML) and {@code keycloak-oidc-jboss-subsystem-cli}
 * (its CLI script).
 */
public final class KeycloakOIDCClientInstallation {

    /**
     * One pretty-printing writer shared by every call; Jackson writers are immutable, so
     * concurrent requests can use it.
     */
    private static final ObjectWriter JSON = new ObjectMapper().writerWithDefaultPrettyPrinter();
    /**
     * Already carries its double quotes, so the XML attribute and the CLI address embed it
     * unchanged.
     */
    private static final String DEPLOYMENT = "\"WAR MODULE NAME.war\"";

    private KeycloakOIDCClientInstallation() {
    }

    /** The configuration that the provider writes for the client; null for an unknown provider. */
    public static Response generate(KeycloakSession session, RealmModel realm, ClientModel client, URI baseUri,
            String providerId) {
        String server = baseUri.toString().replaceFirst("/?$", "/");
        // True when the client defines at least one role; this drives use-resource-role-mappings
        // and also turns on audience verification below.
        boolean roles = client.getRolesStream().findAny().isPresent();
        // an audience mapper for the client in a client scope shows that its tokens are meant for it
        boolean audience = roles || session.clientScopes().getClientScopesStream(realm)
                .flatMap(scope -> scope.getProtocolMappersStream())
                .anyMatch(mapper -> "oidc-audience-mapper".equals(mapper.getProtocolMapper())
                        && client.getClientId().equals(mapper.getConfig().get("included.client.audience")));
        // The secret is written unless the client is public, or is bearer-only with no service
        // accounts and a node re-registration timeout of zero or less. For example, a confidential
        // client that is not bearer-only always gets its secret.
        boolean credentials = !client.isPublicClient() && !(client.isBearerOnly() && !client.isServiceAccountsEnabled()
                && client.getNodeReRegistrationTimeout() <= 0);
        boolean publicClient = client.isPublicClient() && !client.isBearerOnly();
        // Bearer-only wins over public; a confidential client gets null, so the XML and the CLI
        // script write no mode entry.
        String mode = client.isBearerOnly() ? "bearer-only" : publicClient ? "public-client" : null;
        String ssl = realm.getSslRequired();
        return switch (providerId) {
            case "keycloak-oidc-keycloak-json" -> {
                // Insertion order is kept so the JSON keys come out in the order they are put.
                Map<String, Object> rep = new LinkedHashMap<>();
                rep.put("realm", realm.getName());
                // Only true flags are written; false ones are left out of the JSON entirely.
                flag(rep, "bearer-only", client.isBearerOnly());
                rep.put("auth-server-url", server);
                rep.put("ssl-required", ssl);
                rep.put("resource", client.getClientId());
                flag(rep, "public-client", publicClient);
                flag(rep, "verify-token-audience", audience);
                if (credentials) {
                    rep.put("credentials", Collections.singletonMap("secret", client.getSecret()));
                }
                flag(rep, "use-resource-role-mappings", roles);
                rep.put("confidential-port", 0);
                try {
                    yield Response.ok(JSON.writeValueAsString(rep), MediaType.APPLICATION_JSON_TYPE).build();
                } catch (JsonProcessingException e) {
                    // Serializing a map of strings, booleans and a nested map is not expected to
                    // fail, so the checked exception is rethrown unchecked.
                    throw new IllegalStateException(e);
                }
            }
            case "keycloak-oidc-jboss-subsystem" -> {
                StringBuilder xml = new StringBuilder("<secure-deployment name=" + DEPLOYMENT + ">\n");
                xml.append("    <realm>").append(realm.getName()).append("</realm>\n");
                xml.append("    <auth-server-url>").append(server).append("</auth-server-url>\n");
                if (mode != null) {
                    xml.append("    <").append(mode).append(">true</").append(mode).append(">\n");
                }
                // XML and CLI take the realm's ssl-required value upper-cased (for example
                // "external" becomes "EXTERNAL"), while the JSON keeps it as stored.
                xml.append("    <ssl-required>").append(ssl.toUpperCase()).append("</ssl-required>\n");
                xml.append("    <resource>").append(client.getClientId()).append("</resource>\n");
                if (audience) {
                    xml.append("    <verify-token-audience>true</verify-token-audience>\n");
                }
                if (credentials) {
                    xml.append("    <credential name=\"secret\">").append(client.getSecret()).append("</credential>\n");
                }
                if (roles) {
                    xml.append("    <use-resource-role-mappings>true</use-resource-role-mappings>\n");
                }
                yield text(xml.append("</secure-deployment>\n"));
            }
            case "keycloak-oidc-jboss-subsystem-cli" -> {
                String deployment = "/subsystem=keycloak/secure-deployment=" + DEPLOYMENT + "/";
                // Every attribute line ends in a comma and a backslash continuation; ssl-required
                // closes the parenthesis, so it has to stay the last attribute.
                StringBuilder cli = new StringBuilder(deployment).append(":add( \\\n");
                cli.append("    realm=\"").append(realm.getName()).append("\", \\\n");
                cli.append("    resource=\"").append(client.getClientId()).append("\", \\\n");
                cli.append("    auth-server-url=").append(server).append(", \\\n");
                if (mode != null) {
                    cli.append("    ").append(mode).append("=true, \\\n");
                }
                if (audience) {
                    cli.append("    verify-token-audience=true, \\\n");
                }
                if (roles) {
                    cli.append("    use-resource-role-mappings=true, \\\n");
                }
                cli.append("    ssl-required=").append(ssl.toUpperCase()).append(")\n\n");
                // The secret is added by a second command on the same deployment address, after a
                // blank line.
                if (credentials) {
                    cli.append(deployment).append("credential=secret:add(value=\"").append(client.getSecret())
                            .append("\")\n");
                }
                yield text(cli);
            }
            // Callers must treat null as "no such provider".
            default -> null;
        };
    }

    private static void flag(Map<String, Object> rep, String name, boolean set) {
        if (set) {
            rep.put(name, true);
        }
    }

    private static Response text(CharSequence text) {
        return Response.ok(text.toString(), MediaType.TEXT_PLAIN_TYPE).build();
    }
}
