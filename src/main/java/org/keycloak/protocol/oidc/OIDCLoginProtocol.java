package org.keycloak.protocol.oidc;

import java.net.URI;
import java.util.LinkedHashSet;
import java.util.Set;

import org.keycloak.models.ClientModel;

/**
 * The OpenID Connect protocol: its name, its parameters, and how a client's settings read.
 */
public final class OIDCLoginProtocol {

    public static final String LOGIN_PROTOCOL = "openid-connect";

    public static final String GRANT_TYPE = "grant_type";
    public static final String CLIENT_ID = "client_id";
    public static final String CLIENT_SECRET = "client_secret";
    public static final String SCOPE = "scope";
    public static final String REFRESH_TOKEN = "refresh_token";
    public static final String TOKEN = "token";
    public static final String TOKEN_TYPE_HINT = "token_type_hint";
    public static final String CLIENT_ASSERTION_TYPE = "client_assertion_type";
    public static final String CLIENT_ASSERTION = "client_assertion";
    public static final String CLIENT_ASSERTION_TYPE_JWT = "urn:ietf:params:oauth:client-assertion-type:jwt-bearer";

    public static final String PASSWORD = "password";
    public static final String CLIENT_CREDENTIALS = "client_credentials";

    private OIDCLoginProtocol() {
    }

    /** The client's web origins: {@code +} stands for the origins of its redirect URIs. */
    public static Set<String> resolveWebOrigins(ClientModel client) {
        Set<String> origins = new LinkedHashSet<>();
        for (String origin : client.getWebOrigins()) {
            if (!"+".equals(origin)) {
                origins.add(origin);
                continue;
            }
            for (String redirect : client.getRedirectUris()) {
                if (redirect.startsWith("/") && client.getRootUrl() != null) {
                    redirect = client.getRootUrl() + redirect;
                }
                try {
                    URI uri = URI.create(redirect.replace("*", ""));
                    if (uri.getScheme() != null && uri.getHost() != null) {
                        origins.add(uri.getScheme() + "://" + uri.getHost() + (uri.getPort() == -1 ? "" : ":" + uri.getPort()));
                    }
                } catch (IllegalArgumentException e) {
                    // not a URI: no origin
                }
            }
        }
        return origins;
    }
}
