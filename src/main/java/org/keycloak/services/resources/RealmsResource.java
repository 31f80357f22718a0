/*
 * Routes /realms/{realm}/... requests to sub-resources built for the request, after looking the
 * realm up by name and storing it in the session context. The sub-resources read the realm from
 * that context, so the lookup in realm() must run before they are constructed. Routes that look up
 * the realm answer 404 for an unknown name, as they do for an unknown protocol, well-known alias,
 * extension or client. Besides routing, this class serves the well-known discovery documents and
 * their CORS preflight, and redirects the browser to a client's base URL.
 */
package org.keycloak.services.resources;

import java.net.URI;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.OPTIONS;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.authorization.AuthorizationService;
import org.keycloak.authorization.config.UmaWellKnownProvider;
import org.keycloak.common.Profile;
import org.keycloak.events.EventBuilder;
import org.keycloak.forms.login.LoginForms;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.protocol.docker.DockerV2LoginProtocolService;
import org.keycloak.protocol.oidc.OIDCLoginProtocol;
import org.keycloak.protocol.oidc.OIDCLoginProtocolService;
import org.keycloak.protocol.oidc.OIDCWellKnownProvider;
import org.keycloak.protocol.oidc.grants.device.endpoints.DeviceEndpoint;
import org.keycloak.protocol.saml.SamlProtocol;
import org.keycloak.protocol.saml.SamlService;
import org.keycloak.services.clientregistration.ClientRegistrationService;
import org.keycloak.services.cors.Cors;
import org.keycloak.services.resources.account.AccountLoader;

/**
 * The entry to the realms, under {@code /realms}.
 */
@Path("/realms")
public class RealmsResource {

    /**
     * Not set in this class; it must hold the request's session before any route method runs,
     * since every one of them dereferences it.
     */
    protected KeycloakSession session;

    @Path("{realm}")
    public PublicRealmResource getRealmResource(@PathParam("realm") String name) {
        // Called for its side effects: it throws 404 for an unknown realm and sets the context
        // realm that PublicRealmResource reads.
        realm(name);
        return new PublicRealmResource(session);
    }

    @Path("{realm}/protocol/{protocol}")
    public Object getProtocol(@PathParam("realm") String name, @PathParam("protocol") String protocol) {
        realm(name);
        // Checked in order: SAML, then Docker only while the docker feature is enabled, then OIDC;
        // "docker" with the feature off falls through to 404.
        if (SamlProtocol.LOGIN_PROTOCOL.equals(protocol)) {
            return new SamlService(session);
        }
        if (DockerV2LoginProtocolService.LOGIN_PROTOCOL.equals(protocol) && Profile.isFeatureEnabled("docker")) {
            return new DockerV2LoginProtocolService(session);
        }
        if (!OIDCLoginProtocol.LOGIN_PROTOCOL.equals(protocol)) {
            throw new NotFoundException("Protocol not found");
        }
        return new OIDCLoginProtocolService(session);
    }

    /** Sends the browser to the client's base URL. */
    @GET
    @Path("{realm}/clients/{client_id}/redirect")
    public Response getRedirect(@PathParam("realm") String name, @PathParam("client_id") String clientId) {
        RealmModel realm = realm(name);
        ClientModel client = session.clients().getClientByClientId(realm, clientId);
        if (client == null) {
            throw new NotFoundException("Client not found");
        }
        String server = session.getContext().getUri().getBaseUri().toString().replaceFirst("/$", "");
        // Root URLs may use the placeholders ${authBaseUrl} and ${authAdminUrl}; both become this
        // server's base URL.
        String root = client.getRootUrl() == null ? null : client.getRootUrl().replace("${authBaseUrl}", server).replace("${authAdminUrl}", server);
        String base = client.getBaseUrl();
        String url = base == null ? root : base.startsWith("/") ? (root == null ? server : root) + base : base;
        // Only reachable when the client has neither a base URL nor a root URL.
        if (url == null) {
            throw new NotFoundException("Redirect URL not found");
        }
        return Response.seeOther(URI.create(url)).build();
    }

    @OPTIONS
    @Path("{realm}/.well-known/{alias}")
    public Response getVersionPreflight(@PathParam("realm") String name, @PathParam("alias") String alias) {
        // The preflight does not look the realm up, so it answers the same for any realm name and
        // alias, allowing only GET.
        return Cors.add(session.getContext().getHttpRequest()).allowedMethods("GET").preflight().auth().build();
    }

    @GET
    @Path("{realm}/.well-known/{alias}")
    @Produces(MediaType.APPLICATION_JSON)
    public Response getWellKnown(@PathParam("realm") String name, @PathParam("alias") String alias) {
        realm(name);
        // Only these two aliases are served; any other alias ends in 404 after the realm check.
        Object config = switch (alias) {
            case "openid-configuration" -> new OIDCWellKnownProvider(session).getConfig();
            case "uma2-configuration" -> new UmaWellKnownProvider(session).getConfig();
            default -> throw new NotFoundException("Well-known alias not found");
        };
        // no-cache makes clients revalidate, so configuration changes show up at once.
        Response.ResponseBuilder response = Response.ok(config).header(HttpHeaders.CACHE_CONTROL, "no-cache");
        return Cors.add(session.getContext().getHttpRequest(), response).allowAllOrigins().build();
    }

    /** Realm resources of extensions: the device grant's verification page ({@code device}). */
    @Path("{realm}/{extension}")
    public Object resolveRealmExtension(@PathParam("realm") String name, @PathParam("extension") String extension) {
        RealmModel realm = realm(name);
        // 404 for every extension other than device, and for device too while the device-flow
        // feature is disabled.
        if (!"device".equals(extension) || !Profile.isFeatureEnabled("device-flow")) {
            throw new NotFoundException();
        }
        return new DeviceEndpoint(session, new EventBuilder(realm, session), true);
    }

    @Path("{realm}/login-actions")
    public LoginActionsService getLoginActionsService(@PathParam("realm") String name) {
        RealmModel realm = realm(name);
        // The realm is already set in the context here, so the HTTPS check and the error page
        // apply to this realm; the page is sent with status 400.
        if (OIDCLoginProtocolService.httpsRequired(session)) {
            throw new WebApplicationException(new LoginForms(session).createErrorPage(Response.Status.BAD_REQUEST, "httpsRequiredMessage"));
        }
        return new LoginActionsService(session, new EventBuilder(realm, session));
    }

    @Path("{realm}/clients-registrations")
    public ClientRegistrationService getClientsService(@PathParam("realm") String name) {
        realm(name);
        return new ClientRegistrationService(session);
    }

    @Path("{realm}/clients-managements")
    public ClientsManagementService getClientsManagementService(@PathParam("realm") String name) {
        // realm(name) runs as an argument, so the context realm is set before the EventBuilder and
        // the service are built.
        return new ClientsManagementService(session, new EventBuilder(realm(name), session));
    }

    @Path("{realm}/account")
    public AccountLoader getAccountService(@PathParam("realm") String name) {
        realm(name);
        return new AccountLoader(session);
    }

    @Path("{realm}/broker")
    public IdentityBrokerService getBrokerService(@PathParam("realm") String name) {
        realm(name);
        return new IdentityBrokerService(session);
    }

    @Path("{realm}/authz")
    public AuthorizationService getAuthorizationService(@PathParam("realm") String name) {
        // Same order as above: the realm lookup and context update happen before the
        // AuthorizationService is constructed.
        return new AuthorizationService(session, realm(name));
    }

    /** The realm of that name, made the session's realm; 404 when there is none. */
    private RealmModel realm(String name) {
        RealmModel realm = session.realms().getRealmByName(name);
        if (realm == null) {
            throw new NotFoundException("Realm does not exist");
        }
        // Setting the context realm here is what lets sub-resources built afterwards use
        // session.getContext().getRealm().
        session.getContext().setRealm(realm);
        return realm;
    }
}
