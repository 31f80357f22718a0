/*
 * Serves the public description of the realm already stored in the session context: its name, the
 * Base64 text of its active RS256 signing key, its token and account service URLs and its
 * not-before time. The answer carries CORS headers that allow any origin, and OPTIONS answers the
 * CORS preflight. The realm is read from the context, so whoever builds this resource must set it
 * first, as RealmsResource.realm does.
 */
package org.keycloak.services.resources;

import java.net.URI;
import java.util.Base64;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.OPTIONS;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.crypto.KeyUse;
import org.keycloak.crypto.KeyWrapper;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.representations.idm.PublishedRealmRepresentation;
import org.keycloak.services.Urls;
import org.keycloak.services.cors.Cors;

/**
 * The public information of a realm, at {@code /realms/{realm}}.
 */
public class PublicRealmResource {

    /**
     * The request's session; every method reads the realm, URIs and HTTP request from its context.
     */
    private final KeycloakSession session;

    public PublicRealmResource(KeycloakSession session) {
        this.session = session;
    }

    @OPTIONS
    public Response accountPreflight() {
        return Cors.add(session.getContext().getHttpRequest()).auth().preflight().build();
    }

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public Response getRealm() {
        RealmModel realm = session.getContext().getRealm();
        URI base = session.getContext().getUri().getBaseUri();
        PublishedRealmRepresentation rep = new PublishedRealmRepresentation();
        rep.realm = realm.getName();
        KeyWrapper key = session.keys().getActiveKey(realm, KeyUse.SIG, "RS256");
        // A realm without an active RS256 signing key yields a null publicKey instead of an error;
        // otherwise it is the key's encoded bytes as standard Base64.
        rep.publicKey = key == null ? null : Base64.getEncoder().encodeToString(key.getPublicKey().getEncoded());
        rep.tokenService = Urls.realmIssuer(base, realm.getName()) + "/protocol/openid-connect";
        rep.accountService = Urls.accountPage(base, realm.getName());
        rep.notBefore = realm.getNotBefore();
        return Cors.add(session.getContext().getHttpRequest(), Response.ok(rep)).allowAllOrigins().auth().build();
    }
}
