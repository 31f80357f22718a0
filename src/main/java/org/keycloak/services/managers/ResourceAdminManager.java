package org.keycloak.services.managers;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.ArrayList;

import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.utils.KeycloakModelUtils;
import org.keycloak.protocol.oidc.TokenManager;
import org.keycloak.representations.JsonWebToken;
import org.keycloak.representations.adapters.action.GlobalRequestResult;

/**
 * Sends admin actions to the clients that have an admin URL, as a JWS signed with the realm's key: the not-before
 * time ({@code k_push_not_before}) and the logout of all sessions ({@code k_logout}).
 */
public class ResourceAdminManager {

    private static final HttpClient HTTP = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(5)).build();

    private final KeycloakSession session;

    public ResourceAdminManager(KeycloakSession session) {
        this.session = session;
    }

    public GlobalRequestResult pushRealmRevocationPolicy(RealmModel realm) {
        return send(realm, "k_push_not_before", "PUSH_NOT_BEFORE");
    }

    /** Makes every token issued so far in the realm invalid, and tells the clients. */
    public GlobalRequestResult logoutAll(RealmModel realm) {
        realm.setNotBefore(TokenManager.currentTime());
        return send(realm, "k_logout", "LOGOUT");
    }

    private GlobalRequestResult send(RealmModel realm, String endpoint, String action) {
        GlobalRequestResult result = new GlobalRequestResult(new ArrayList<>(), new ArrayList<>());
        session.clients().getClientsStream(realm, null, null).forEach(client -> {
            String url = managementUrl(client);
            if (url != null) {
                JsonWebToken token = new JsonWebToken();
                token.setOtherClaims("id", KeycloakModelUtils.generateId());
                token.setOtherClaims("expiration", TokenManager.currentTime() + 30);
                token.setOtherClaims("resource", client.getClientId());
                token.setOtherClaims("action", action);
                token.setOtherClaims("notBefore", Math.max(realm.getNotBefore(), client.getNotBefore()));
                boolean sent = post(url.replaceFirst("/$", "") + "/" + endpoint, session.tokens().encode(token));
                (sent ? result.successRequests() : result.failedRequests()).add(url);
            }
        });
        return result;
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
