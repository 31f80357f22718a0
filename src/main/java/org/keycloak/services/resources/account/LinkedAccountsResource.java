/*
 * Serves the account console's view of the signed-in user's identity-provider links: listing them,
 * producing a URL that starts a new link, and deleting one. Every endpoint first checks a role on
 * the caller's token through Auth, then works on the realm and user taken from that Auth at
 * construction. Provider aliases are checked by requireProvider. Failures are thrown as 400
 * responses built by error, so the CORS headers added by cors reach the browser on failure as well
 * as on success. Removing a link also records a REMOVE_FEDERATED_IDENTITY event.
 */
package org.keycloak.services.resources.account;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriBuilder;

import org.keycloak.broker.provider.IdentityProviders;
import org.keycloak.credential.CredentialModel;
import org.keycloak.events.Details;
import org.keycloak.events.EventType;
import org.keycloak.jose.jws.crypto.JWSCrypto;
import org.keycloak.models.FederatedIdentityModel;
import org.keycloak.models.IdentityProviderModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserModel;
import org.keycloak.protocol.oidc.OIDCLoginProtocol;
import org.keycloak.representations.account.AccountLinkUriRepresentation;
import org.keycloak.representations.account.LinkedAccountRepresentation;
import org.keycloak.services.ErrorResponse;
import org.keycloak.services.ErrorResponseException;
import org.keycloak.services.Urls;
import org.keycloak.services.managers.Auth;

/**
 * The account API of the user's links to the realm's identity providers, under
 * {@code /realms/{realm}/account/linked-accounts}.
 */
public class LinkedAccountsResource {

    private final KeycloakSession session;
    private final Auth auth;
    private final RealmModel realm;
    private final UserModel user;

    public LinkedAccountsResource(KeycloakSession session, Auth auth) {
        this.session = session;
        this.auth = auth;
        // Realm and user are read from the token's Auth once, so every call on this instance acts
        // for that one user.
        this.realm = auth.getRealm();
        this.user = auth.getUser();
    }

    /** The realm's enabled identity providers, by their GUI order, with the user's link to each. */
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public Response linkedAccounts() {
        // Either role is enough to read the list, while the methods that start or remove a link
        // need manage-account.
        auth.requireOneOf("manage-account", "view-profile");
        // Keyed by provider alias so each enabled provider finds its link in one lookup;
        // Collectors.toMap throws IllegalStateException if two links share an alias.
        Map<String, FederatedIdentityModel> links = session.users().getFederatedIdentitiesStream(realm, user)
                .collect(Collectors.toMap(FederatedIdentityModel::identityProvider, link -> link));
        // Disabled providers are left out even when the user is still linked to them. The result
        // is sorted by guiOrder with providers lacking one placed last, and ties are broken by
        // display name.
        List<LinkedAccountRepresentation> accounts = realm.getIdentityProvidersStream().filter(IdentityProviderModel::isEnabled)
                .map(provider -> {
                    FederatedIdentityModel link = links.get(provider.getAlias());
                    boolean social = IdentityProviders.SOCIAL.contains(provider.getProviderId());
                    // A non-blank display name wins; otherwise a social provider takes the name
                    // registered under its provider id, and any other provider falls back to its
                    // alias.
                    String displayName = provider.getDisplayName() != null && !provider.getDisplayName().isBlank()
                            ? provider.getDisplayName() : social ? IdentityProviders.PROVIDERS.get(provider.getProviderId()) : provider.getAlias();
                    // The linked flag and user name come from the user's link to this alias, if
                    // any; an unlinked provider gets a null user name.
                    return new LinkedAccountRepresentation(link != null, social, provider.getAlias(), provider.getAlias(), displayName,
                            link == null ? null : link.userName(), provider.getConfig().get("guiOrder"));
                })
                .sorted(Comparator.comparing(LinkedAccountRepresentation::guiOrder, Comparator.nullsLast(Comparator.naturalOrder()))
                        .thenComparing(LinkedAccountRepresentation::displayName))
                .toList();
        return cors(Response.ok(accounts));
    }

    /**
     * The URL of the broker that links the user to the provider, for the token's client and a redirect URI of it; its
     * hash is base64url(SHA-256(nonce, user session id, client id, provider alias)).
     */
    @GET
    @Path("/{providerId}")
    @Produces(MediaType.APPLICATION_JSON)
    public Response buildLinkedAccountURI(@PathParam("providerId") String provider, @QueryParam("redirectUri") String redirectUri) {
        // The alias must name a provider of the realm before any redirect check or URL building
        // happens.
        auth.require("manage-account");
        requireProvider(provider);
        // The redirect URI must be one the token's client allows; a null result means it is not,
        // and the request ends with a 400 before a nonce is made.
        String redirect = OIDCLoginProtocol.verifyRedirectUri(session, auth.getClient(), redirectUri);
        if (redirect == null) {
            throw error("invalidRedirectUriMessage");
        }
        // A fresh random nonce on each call, so each URL carries a different hash even for the
        // same user, client and provider.
        String nonce = UUID.randomUUID().toString();
        String clientId = auth.getClient().getClientId();
        // The four values are joined without separators in this order before hashing, so changing
        // the user session, client or provider yields a different hash for the same nonce.
        String hash = JWSCrypto.encode(JWSCrypto.digest("SHA-256",
                (nonce + auth.getToken().getSessionId() + clientId + provider).getBytes(StandardCharsets.UTF_8)));
        // Builds {issuer}/broker/{alias}/link with client_id, redirect_uri, nonce and hash as
        // query parameters; the nonce and hash are also returned on their own.
        URI uri = UriBuilder.fromUri(Urls.realmIssuer(session.getContext().getUri().getBaseUri(), realm.getName()))
                .path("broker").path(provider).path("link").queryParam("client_id", clientId)
                .queryParam("redirect_uri", redirect).queryParam("nonce", nonce).queryParam("hash", hash).build();
        return cors(Response.ok(new AccountLinkUriRepresentation(uri, nonce, hash)));
    }

    /** Removes the user's link to the provider, unless it is the user's only way to sign in. */
    @DELETE
    @Path("/{providerId}")
    @Produces(MediaType.APPLICATION_JSON)
    public Response removeLinkedAccount(@PathParam("providerId") String provider) {
        auth.require("manage-account");
        requireProvider(provider);
        // Loaded once so the membership check and the count of links both use the same list.
        List<FederatedIdentityModel> links = session.users().getFederatedIdentitiesStream(realm, user).toList();
        if (links.stream().noneMatch(link -> link.identityProvider().equals(provider))) {
            throw error("federatedIdentityNotActiveMessage");
        }
        // Refuses when removal would leave no way to sign in: this is the only link, the user has
        // no federation link and no password. Example: a local user with one link and no password
        // gets a 400; the same user with a password set may remove it.
        if (links.size() == 1 && user.getFederationLink() == null && !user.credentialManager().isConfiguredFor(CredentialModel.PASSWORD)) {
            throw error("federatedIdentityRemovingLastProviderMessage");
        }
        session.users().removeFederatedIdentity(realm, user, provider);
        // The event is recorded only after the removal call returns, with the alias as its
        // identity-provider detail.
        AccountRestService.event(session, auth, EventType.REMOVE_FEDERATED_IDENTITY).detail(Details.IDENTITY_PROVIDER, provider).success();
        return cors(Response.noContent());
    }

    private void requireProvider(String alias) {
        // Only existence by alias is checked; an unknown alias answers 400 with the message
        // "Invalid provider".
        if (realm.getIdentityProviderByAlias(alias) == null) {
            throw error("Invalid provider");
        }
    }

    /** A 400 answer {@code {"errorMessage": ...}} with the CORS headers. */
    private ErrorResponseException error(String message) {
        // Returned rather than thrown so callers write throw error(...); wrapping the built
        // response keeps its CORS headers on the thrown exception.
        return new ErrorResponseException(cors(Response.fromResponse(ErrorResponse.error(message, Response.Status.BAD_REQUEST))));
    }

    private Response cors(Response.ResponseBuilder response) {
        return AccountRestService.cors(session, auth, response);
    }
}
