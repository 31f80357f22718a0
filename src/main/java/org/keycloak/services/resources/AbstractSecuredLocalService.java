package org.keycloak.services.resources;

import java.net.URI;
import java.util.Set;

import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.ForbiddenException;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriBuilder;

import org.keycloak.forms.login.LoginForms;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;

/**
 * A service of the realm that its own user must log in to, through one of its clients: the login comes back to
 * {@code login-redirect}, which sends the browser on to the service's page of the {@code path} parameter.
 */
public abstract class AbstractSecuredLocalService {

    protected final KeycloakSession session;
    protected final RealmModel realm;
    protected final ClientModel client;

    protected AbstractSecuredLocalService(KeycloakSession session, ClientModel client) {
        this.session = session;
        this.realm = session.getContext().getRealm();
        this.client = client;
    }

    /** The login's answer: a code and state go on to the page; a denied access is an error page; else 400 or 403. */
    @GET
    @Path("login-redirect")
    public Response loginRedirect(@QueryParam("code") String code, @QueryParam("state") String state, @QueryParam("error") String error,
            @QueryParam("path") String path, @QueryParam("referrer") String referrer) {
        if (error != null) {
            if (!"access_denied".equals(error)) {
                throw new ForbiddenException("error");
            }
            session.getContext().setClient(client);
            return new LoginForms(session).createErrorPage(Response.Status.FORBIDDEN, "noAccessMessage");
        }
        if (path != null && !getValidPaths().contains(path)) {
            throw new BadRequestException("Invalid path");
        }
        if (!realm.isEnabled() || !client.isEnabled()) {
            throw new ForbiddenException();
        }
        if (code == null || state == null) {
            throw new BadRequestException((code == null ? "code" : "state") + " not specified");
        }
        UriBuilder redirect = UriBuilder.fromUri(getBaseRedirectUri());
        if (path != null) {
            redirect.path(path);
        }
        return Response.status(Response.Status.FOUND)
                .location(referrer == null ? redirect.build() : redirect.queryParam("referrer", "{referrer}").build(referrer)).build();
    }

    /** The service's page that the paths are relative to. */
    protected abstract URI getBaseRedirectUri();

    /** The paths that the login may lead to. */
    protected abstract Set<String> getValidPaths();
}
