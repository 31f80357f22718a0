/*
 * Accepts OpenID Connect client metadata and converts it into the realm's client representation
 * with toInternal. It hands that to the shared registration helper, then converts the helper's
 * result back to metadata with toExternal. Create, read and update all answer in metadata form.
 * The registration client URI is the new client's path for create and the request path for read
 * and update. Creation refuses a client id in the body, while update fills it from the path when
 * it is absent.
 */
package org.keycloak.services.clientregistration.oidc;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.events.EventBuilder;
import org.keycloak.models.ClientScopeModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.protocol.oidc.TokenManager;
import org.keycloak.representations.idm.ClientRepresentation;
import org.keycloak.representations.oidc.OIDCClientRepresentation;
import org.keycloak.services.ErrorResponseException;
import org.keycloak.services.clientregistration.ClientDescriptionConverters;
import org.keycloak.services.clientregistration.ClientRegistrationAuth;
import org.keycloak.services.clientregistration.ClientRegistrationHelper;

/**
 * Registers clients by OpenID Connect dynamic client registration (RFC 7591, RFC 7592), at
 * {@code clients-registrations/openid-connect}.
 */
public class OIDCClientRegistrationProvider {

    /**
     * One mapper is shared by all instances; it is used only to turn the metadata object into a
     * JSON tree.
     */
    private static final ObjectMapper JSON = new ObjectMapper();
    /**
     * These are the client authenticator types with their own token endpoint auth method name. Any
     * other type, including null, is reported as client_secret_basic.
     */
    private static final Map<String, String> AUTH_METHODS = Map.of("client-jwt", "private_key_jwt",
            "client-secret-jwt", "client_secret_jwt");

    private final KeycloakSession session;
    private final ClientRegistrationAuth auth;

    public OIDCClientRegistrationProvider(KeycloakSession session) {
        this.session = session;
        this.auth = new ClientRegistrationAuth(session, new EventBuilder(session.getContext().getRealm(), session));
    }

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public Response createOIDC(OIDCClientRepresentation clientOIDC) {
        // A create request may not choose the id. Metadata that carries one is refused with 400
        // invalid_client_metadata before the helper runs.
        if (clientOIDC.clientId != null) {
            throw new ErrorResponseException("invalid_client_metadata", "Client Identifier included", Response.Status.BAD_REQUEST);
        }
        ClientRepresentation rep = ClientRegistrationHelper.create(session, auth, toInternal(clientOIDC));
        URI uri = session.getContext().getUri().getAbsolutePathBuilder().path(rep.getClientId()).build();
        return Response.created(uri).entity(toExternal(rep, uri)).build();
    }

    @GET
    @Path("{clientId}")
    @Produces(MediaType.APPLICATION_JSON)
    public OIDCClientRepresentation getOIDC(@PathParam("clientId") String clientId) {
        return toExternal(ClientRegistrationHelper.get(session, auth, clientId), session.getContext().getUri().getAbsolutePath());
    }

    /** Replaces the client's metadata (RFC 7592). */
    @PUT
    @Path("{clientId}")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public OIDCClientRepresentation updateOIDC(@PathParam("clientId") String clientId, OIDCClientRepresentation clientOIDC) {
        // When the body omits client_id, the path's id is used, so the converted representation
        // still names the client being replaced. A different id in the body is passed on as given.
        clientOIDC.clientId = Objects.requireNonNullElse(clientOIDC.clientId, clientId);
        return toExternal(ClientRegistrationHelper.update(session, auth, clientId, toInternal(clientOIDC)),
                session.getContext().getUri().getAbsolutePath());
    }

    @DELETE
    @Path("{clientId}")
    public void deleteOIDC(@PathParam("clientId") String clientId) {
        ClientRegistrationHelper.delete(session, auth, clientId);
    }

    /**
     * The client of the metadata; of the client scopes of its {@code scope}, those of the realm that are not its
     * defaults become the client's optional ones.
     */
    private ClientRepresentation toInternal(OIDCClientRepresentation clientOIDC) {
        ObjectNode json = JSON.valueToTree(clientOIDC);
        // A missing redirect_uris field is added as an empty array before the JSON goes to the
        // converter.
        json.putIfAbsent("redirect_uris", json.arrayNode());
        ClientRepresentation rep = ClientDescriptionConverters.toInternal(session, json.toString());
        if (rep.getOptionalClientScopes() != null) {
            RealmModel realm = session.getContext().getRealm();
            // Requested scopes are kept only if they name a client scope of the realm that is not
            // one of its defaults. For example, with realm scopes profile, email and phone, of
            // which profile and email are defaults, a scope of "email phone address" keeps only
            // phone.
            Set<String> defaults = realm.getDefaultClientScopesStream(true).map(ClientScopeModel::getName).collect(Collectors.toSet());
            Set<String> optional = session.clientScopes().getClientScopesStream(realm).map(ClientScopeModel::getName)
                    .filter(name -> !defaults.contains(name)).collect(Collectors.toSet());
            rep.getOptionalClientScopes().retainAll(optional);
        }
        return rep;
    }

    private static OIDCClientRepresentation toExternal(ClientRepresentation rep, URI uri) {
        OIDCClientRepresentation clientOIDC = new OIDCClientRepresentation();
        clientOIDC.clientId = rep.getClientId();
        clientOIDC.clientName = rep.getName();
        clientOIDC.clientUri = rep.getBaseUrl();
        clientOIDC.redirectUris = rep.getRedirectUris();
        clientOIDC.logoUri = rep.getAttributes().get("logoUri");
        clientOIDC.jwksUri = rep.getAttributes().get("jwks.url");
        // Public clients report auth method none and no secret. Other clients get their secret
        // back with client_secret_expires_at 0, which in RFC 7591 means the secret does not
        // expire.
        if (Boolean.TRUE.equals(rep.isPublicClient())) {
            clientOIDC.tokenEndpointAuthMethod = "none";
        } else {
            clientOIDC.tokenEndpointAuthMethod = AUTH_METHODS.getOrDefault(rep.getClientAuthenticatorType(), "client_secret_basic");
            clientOIDC.clientSecret = rep.getSecret();
            clientOIDC.clientSecretExpiresAt = 0;
        }
        // Grant and response types are derived from the flow flags. For example, standard flow and
        // direct grants on with implicit off gives grant types authorization_code, password and
        // refresh_token, and response type code. refresh_token is added only when code or password
        // is on.
        boolean code = Boolean.TRUE.equals(rep.isStandardFlowEnabled());
        boolean implicit = Boolean.TRUE.equals(rep.isImplicitFlowEnabled());
        boolean password = Boolean.TRUE.equals(rep.isDirectAccessGrantsEnabled());
        clientOIDC.grantTypes = new ArrayList<>();
        clientOIDC.responseTypes = new ArrayList<>(code ? List.of("code") : List.of());
        if (code) {
            clientOIDC.grantTypes.add("authorization_code");
        }
        if (implicit) {
            clientOIDC.grantTypes.add("implicit");
            clientOIDC.responseTypes.addAll(List.of("id_token", "token", "id_token token"));
        }
        if (password) {
            clientOIDC.grantTypes.add("password");
        }
        if (Boolean.TRUE.equals(rep.isServiceAccountsEnabled())) {
            clientOIDC.grantTypes.add("client_credentials");
        }
        if (code || password) {
            clientOIDC.grantTypes.add("refresh_token");
        }
        // An absent or empty optional scope list is reported as no scope at all rather than an
        // empty string.
        clientOIDC.scope = rep.getOptionalClientScopes() == null || rep.getOptionalClientScopes().isEmpty() ? null
                : String.join(" ", rep.getOptionalClientScopes());
        // The issued-at value is the time of this response, not of the client's creation, so each
        // later read reports its own time.
        clientOIDC.clientIdIssuedAt = TokenManager.currentTime();
        clientOIDC.registrationClientUri = uri.toString();
        clientOIDC.registrationAccessToken = rep.getRegistrationAccessToken();
        return clientOIDC;
    }
}
