package org.keycloak.models;

import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.UriInfo;

import org.keycloak.common.ClientConnection;
import org.keycloak.http.HttpRequest;

/**
 * What a session knows of the request it serves: the realm and client it is for, the request itself.
 */
public interface KeycloakContext {

    RealmModel getRealm();

    void setRealm(RealmModel realm);

    ClientModel getClient();

    void setClient(ClientModel client);

    /** The request's URIs; its base URI is the server's front-end URL (the {@code hostname} option when set). */
    UriInfo getUri();

    HttpHeaders getRequestHeaders();

    HttpRequest getHttpRequest();

    ClientConnection getConnection();
}
