package org.keycloak.services.managers;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import jakarta.ws.rs.core.UriBuilder;

import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.utils.KeycloakModelUtils;
import org.keycloak.protocol.oidc.TokenManager;
import org.keycloak.representations.JsonWebToken;
import org.keycloak.representations.adapters.action.GlobalRequestResult;

/**
 * Sends admin actions to the clients that have an admin URL, as a JWS signed with the realm's key: the not-before
 * time ({@code k_push_not_before}), the logout of all sessions ({@code k_logout}) and the availability test
 * ({@code k_test_available}); a client with registered cluster nodes gets them at each node.
 */
public class ResourceAdminManager {

    private static final HttpClient HTTP = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(5)).build();

    private final KeycloakSession session;

    public ResourceAdminManager(KeycloakSession session) {
        this.session = session;
    }

    public GlobalRequestResult pushRealmRevocationPolicy(RealmModel realm) {
        return send(realm, session.clients().getClientsStream(realm, null, null), "k_push_not_before", "PUSH_NOT_BEFORE");
    }

    public GlobalRequestResult pushClientRevocationPolicy(RealmModel realm, ClientModel client) {
        return send(realm, Stream.of(client), "k_push_not_before", "PUSH_NOT_BEFORE");
    }

    /** Asks each registered node of the client whether it is available; none are asked when it has none. */
    public GlobalRequestResult testNodesAvailability(RealmModel realm, ClientModel client) {
        return send(realm, client.getRegisteredNodes().isEmpty() ? Stream.empty() : Stream.of(client), "k_test_available",
                "TEST_AVAILABLE");
    }

    /** Makes every token issued so far in the realm invalid, and tells the clients. */
    public GlobalRequestResult logoutAll(RealmModel realm) {
        realm.setNotBefore(TokenManager.currentTime());
        return send(realm, session.clients().getClientsStream(realm, null, null), "k_logout", "LOGOUT");
    }

    private GlobalRequestResult send(RealmModel realm, Stream<ClientModel> clients, String endpoint, String action) {
        GlobalRequestResult result = new GlobalRequestResult(new ArrayList<>(), new ArrayList<>());
        clients.forEach(client -> managementUrls(client).forEach(url -> {
            JsonWebToken token = new JsonWebToken();
            token.setOtherClaims("id", KeycloakModelUtils.generateId());
            token.setOtherClaims("expiration", TokenManager.currentTime() + 30);
            token.setOtherClaims("resource", client.getClientId());
            token.setOtherClaims("action", action);
            token.setOtherClaims("notBefore", Math.max(realm.getNotBefore(), client.getNotBefore()));
            boolean sent = post(url.replaceFirst("/$", "") + "/" + endpoint, session.tokens().encode(token));
            (sent ? result.successRequests() : result.failedRequests()).add(url);
        }));
        return result;
    }

    /** The client's admin URL with the host of each of its registered nodes, or alone when it has none. */
    private List<String> managementUrls(ClientModel client) {
        String url = managementUrl(client);
        Set<String> nodes = client.getRegisteredNodes().keySet();
        return url == null ? List.of() : nodes.isEmpty() ? List.of(url) : nodes.stream()
                .map(node -> UriBuilder.fromUri(url.replace("${application.session.host}", node)).host(node).build().toString())
                .toList();
    }

    /** The client's admin URL, a relative one resolved against its root URL; null when it has none. */
    private String managementUrl(ClientModel client) {
        String url = client.getManagementUrl();
        if (url == null || url.isEmpty()) {
            return null;
        }
        String server = session.getContext().getUri().getBaseUri().toString().replaceFirst("/$", "");
        String root = client.getRootUrl() == null || client.getRootUrl().isEmpty() ? server : client.getRootUrl();
        return (url.startsWith("/") ? root + url : url).replace("${authBaseUrl}", server).replace("${authAdminUrl}", server);
    }

    /** True when the client answered 2xx. */
    private static boolean post(String url, String body) {
        try {
            HttpRequest request = HttpRequest.newBuilder(URI.create(url)).timeout(Duration.ofSeconds(10))
                    .header("Content-Type", "text/plain").POST(HttpRequest.BodyPublishers.ofString(body)).build();
            return HTTP.send(request, HttpResponse.BodyHandlers.discarding()).statusCode() / 100 == 2;
        } catch (IOException | IllegalArgumentException e) {
            return false;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }
}
