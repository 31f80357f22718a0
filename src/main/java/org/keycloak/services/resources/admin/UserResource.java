/*
 * Exposes one already-resolved user of the request's realm over JAX-RS. It covers reading and
 * updating the user, stored credentials, password resets, action-token e-mails, sessions,
 * consents, identity-provider links, impersonation, group membership and a role-mapping
 * sub-resource. Most endpoints first ask the permission evaluator for view or manage rights on the
 * user. The e-mail endpoints do this in `sendEmail`, and group changes do it in `group`. Changes
 * end with `event`, which records a successful admin event on the shared builder. Work goes
 * through the session's user, session, client and group providers and the user's credential
 * manager.
 */
package org.keycloak.services.resources.admin;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.authentication.actiontoken.ActionTokens;
import org.keycloak.common.Profile;
import org.keycloak.component.ComponentModel;
import org.keycloak.credential.CredentialModel;
import org.keycloak.email.EmailException;
import org.keycloak.email.EmailTemplates;
import org.keycloak.events.Details;
import org.keycloak.events.EventBuilder;
import org.keycloak.events.EventType;
import org.keycloak.events.admin.OperationType;
import org.keycloak.events.admin.ResourceType;
import org.keycloak.models.AuthenticatedClientSessionModel;
import org.keycloak.models.ClientModel;
import org.keycloak.models.ClientScopeModel;
import org.keycloak.models.FederatedIdentityModel;
import org.keycloak.models.GroupModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserConsentModel;
import org.keycloak.models.UserCredentialModel;
import org.keycloak.models.UserModel;
import org.keycloak.models.UserSessionModel;
import org.keycloak.models.utils.ModelToRepresentation;
import org.keycloak.models.utils.RepresentationToModel;
import org.keycloak.policy.PasswordPolicies;
import org.keycloak.policy.PolicyError;
import org.keycloak.protocol.oidc.OIDCLoginProtocol;
import org.keycloak.protocol.oidc.TokenManager;
import org.keycloak.representations.idm.CredentialRepresentation;
import org.keycloak.representations.idm.FederatedIdentityRepresentation;
import org.keycloak.representations.idm.GroupRepresentation;
import org.keycloak.representations.idm.UserRepresentation;
import org.keycloak.representations.idm.UserSessionRepresentation;
import org.keycloak.services.ErrorResponse;
import org.keycloak.services.ErrorResponseException;
import org.keycloak.services.Urls;
import org.keycloak.services.managers.AuthenticationManager;
import org.keycloak.services.managers.BruteForceProtector;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;
import org.keycloak.storage.ldap.LDAPStorageProvider;
import org.keycloak.userprofile.UserProfiles;

/**
 * The admin API of one user, under {@code /admin/realms/{realm}/users/{id}}: the user, credentials, e-mailed actions,
 * sessions, consents, identity provider links, impersonation, groups and role mappings.
 */
public class UserResource {

    /**
     * Context name passed to `UserProfiles` for metadata and validation; `UserProfileResource`
     * passes the same value.
     */
    private static final String USER_API = "USER_API";
    /**
     * Required-action name that `resetPassword` adds or removes and that `resetPasswordEmail`
     * sends as its only action.
     */
    private static final String UPDATE_PASSWORD = UserModel.RequiredAction.UPDATE_PASSWORD.name();

    private final KeycloakSession session;
    private final UserModel user;
    private final AdminPermissionEvaluator auth;
    private final AdminEventBuilder adminEvent;
    private final RealmModel realm;

    public UserResource(KeycloakSession session, UserModel user, AdminPermissionEvaluator auth, AdminEventBuilder adminEvent) {
        this.session = session;
        this.user = user;
        this.auth = auth;
        // The builder is fixed to USER here, but `event` sets the resource again on each call, so
        // GROUP_MEMBERSHIP events still get their own type.
        this.adminEvent = adminEvent.resource(ResourceType.USER);
        this.realm = auth.getRealm();
    }

    /** The user, disabled while brute-force detection locks it out, with its user profile's metadata when asked. */
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public UserRepresentation getUser(@QueryParam("userProfileMetadata") Boolean userProfileMetadata) {
        // The view check comes before anything about the user is read.
        auth.users().requireView(user);
        UserRepresentation rep = ModelToRepresentation.toRepresentation(session, realm, user);
        List<FederatedIdentityRepresentation> identities = federatedIdentities();
        // An empty list becomes null, so the field stays unset rather than holding an empty list.
        rep.setFederatedIdentities(identities.isEmpty() ? null : identities);
        // Only the returned representation changes: a stored-enabled user under a temporary
        // brute-force lockout is shown with enabled false, while the model stays enabled.
        if (BruteForceProtector.isTemporarilyDisabled(session, realm, user)) {
            rep.setEnabled(false);
        }
        rep.setAccess(UsersResource.access(auth, user));
        // `Boolean.TRUE.equals` treats an absent query parameter as false.
        if (Boolean.TRUE.equals(userProfileMetadata)) {
            rep.setUserProfileMetadata(UserProfiles.metadata(session, realm, user, USER_API));
        }
        return rep;
    }

    /** Updates the fields given; enabling the user also clears its login failures and permanent lockout. */
    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    public Response updateUser(UserRepresentation rep) {
        auth.users().requireManage(user);
        // A non-null conflict response is returned as is, before validation, and nothing is
        // changed.
        Response conflict = UsersResource.conflict(session, realm, rep, user);
        if (conflict != null) {
            return conflict;
        }
        // Validation runs before any field of the user is written.
        UserProfiles.validate(session, realm, rep, user, USER_API);
        // Credentials are taken out so `updateUser` does not apply them; they are created
        // separately below, after the other fields are written.
        List<CredentialRepresentation> credentials = rep.getCredentials();
        rep.setCredentials(null);
        RepresentationToModel.updateUser(rep, user);
        // Only an explicit enabled true clears the failures; null or false leaves the lockout
        // state as it is.
        if (Boolean.TRUE.equals(rep.isEnabled())) {
            session.loginFailures().removeUserLoginFailure(realm, user.getId());
            user.removeAttribute(BruteForceProtector.DISABLED_REASON);
        }
        // When credential creation reports an error, the other fields are already updated, and no
        // admin event is recorded.
        Response invalid = UsersResource.createCredentials(session, realm, user, credentials);
        if (invalid != null) {
            return invalid;
        }
        event(OperationType.UPDATE, ResourceType.USER, rep);
        return Response.noContent().build();
    }

    @DELETE
    public Response deleteUser() {
        auth.users().requireManage(user);
        // The event carries no representation, since the user no longer exists.
        session.users().removeUser(realm, user);
        event(OperationType.DELETE, ResourceType.USER, null);
        return Response.noContent().build();
    }

    /** The stored credentials, without their secrets. */
    @GET
    @Path("credentials")
    @Produces(MediaType.APPLICATION_JSON)
    public List<CredentialRepresentation> credentials() {
        auth.users().requireView(user);
        // The list keeps the order in which the credential manager streams the stored credentials.
        return user.credentialManager().getStoredCredentialsStream().map(credential -> {
            CredentialRepresentation rep = new CredentialRepresentation();
            rep.setId(credential.getId());
            rep.setType(credential.getType());
            rep.setUserLabel(credential.getUserLabel());
            rep.setCreatedDate(credential.getCreatedDate());
            rep.setCredentialData(credential.getCredentialData());
            rep.setPriority(credential.getPriority());
            return rep;
        }).toList();
    }

    @DELETE
    @Path("credentials/{credentialId}")
    public void removeCredential(@PathParam("credentialId") String credentialId) {
        auth.users().requireManage(user);
        // A false return from the removal means no credential had that id, which becomes a 404.
        if (!user.credentialManager().removeStoredCredentialById(credentialId)) {
            throw new NotFoundException("Credential not found");
        }
        event(OperationType.ACTION, ResourceType.USER, null);
    }

    @PUT
    @Path("credentials/{credentialId}/userLabel")
    @Consumes(MediaType.TEXT_PLAIN)
    public void setCredentialUserLabel(@PathParam("credentialId") String credentialId, String userLabel) {
        auth.users().requireManage(user);
        CredentialModel credential = user.credentialManager().getStoredCredentialById(credentialId);
        if (credential == null) {
            throw new NotFoundException("Credential not found");
        }
        // The label is set on the fetched model and then written back through
        // `updateStoredCredential`.
        credential.setUserLabel(userLabel);
        user.credentialManager().updateStoredCredential(credential);
        event(OperationType.ACTION, ResourceType.USER, null);
    }

    @POST
    @Path("credentials/{credentialId}/moveToFirst")
    public void moveCredentialToFirst(@PathParam("credentialId") String credentialId) {
        // A null previous id means the credential moves to the first position.
        moveCredentialAfter(credentialId, null);
    }

    @POST
    @Path("credentials/{credentialId}/moveAfter/{newPreviousCredentialId}")
    public void moveCredentialAfter(@PathParam("credentialId") String credentialId,
            @PathParam("newPreviousCredentialId") String newPreviousCredentialId) {
        auth.users().requireManage(user);
        // A false return, for example an unknown id, becomes a 404.
        if (!user.credentialManager().moveStoredCredentialTo(credentialId, newPreviousCredentialId)) {
            throw new NotFoundException("Credential not found");
        }
        event(OperationType.ACTION, ResourceType.USER, null);
    }

    /** Removes the user's credentials of the types. */
    @PUT
    @Path("disable-credential-types")
    @Consumes(MediaType.APPLICATION_JSON)
    public void disableCredentialType(List<String> credentialTypes) {
        auth.users().requireManage(user);
        // A null body removes nothing, but an admin event is still recorded.
        if (credentialTypes != null) {
            // The matches are collected with `toList` first, so removal does not run while the
            // credential stream is still being read.
            user.credentialManager().getStoredCredentialsStream().filter(credential -> credentialTypes.contains(credential.getType()))
                    .toList().forEach(credential -> user.credentialManager().removeStoredCredentialById(credential.getId()));
        }
        event(OperationType.ACTION, ResourceType.USER, null);
    }

    /** The password for a user imported by an enabled LDAP storage, which checks it; else none. */
    @GET
    @Path("configured-user-storage-credential-types")
    @Produces(MediaType.APPLICATION_JSON)
    public List<String> getConfiguredUserStorageCredentialTypes() {
        auth.users().requireView(user);
        // The federation link holds the id of the storage component; with no link there is no
        // storage to check.
        ComponentModel storage = user.getFederationLink() == null ? null : realm.getComponent(user.getFederationLink());
        // Any value but the literal "false", including a missing one, counts as enabled. An LDAP
        // component whose `enabled` is unset therefore yields ["password"].
        return storage != null && LDAPStorageProvider.isLdap(storage) && !"false".equals(storage.get("enabled"))
                ? List.of(CredentialModel.PASSWORD) : List.of();
    }

    /** Sets the password; a temporary one makes the user update it at the next login. */
    @PUT
    @Path("reset-password")
    @Consumes(MediaType.APPLICATION_JSON)
    public void resetPassword(CredentialRepresentation credential) {
        auth.users().requireManage(user);
        // A missing body or value gives "No password provided". A blank value such as "   " gives
        // a separate message.
        if (credential == null || credential.getValue() == null) {
            throw new BadRequestException("No password provided");
        }
        if (credential.getValue().isBlank()) {
            throw new BadRequestException("Empty password not allowed");
        }
        // The realm's password policy is checked before anything is stored; a violation becomes a
        // 400 carrying the policy's message and description.
        PolicyError error = PasswordPolicies.validate(realm, user, credential.getValue());
        if (error != null) {
            throw new ErrorResponseException(error.message(), error.description(), Response.Status.BAD_REQUEST);
        }
        user.credentialManager().updateCredential(UserCredentialModel.password(credential.getValue()));
        // A missing `temporary` flag counts as false, which removes any pending update-password
        // action.
        if (Boolean.TRUE.equals(credential.isTemporary())) {
            user.addRequiredAction(UPDATE_PASSWORD);
        } else {
            user.removeRequiredAction(UPDATE_PASSWORD);
        }
        event(OperationType.ACTION, ResourceType.USER, null);
    }

    /** E-mails a link to do the required actions; it lasts 12 hours unless the realm or {@code lifespan} says otherwise. */
    @PUT
    @Path("execute-actions-email")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response executeActionsEmail(@QueryParam("redirect_uri") String redirectUri, @QueryParam("client_id") String clientId,
            @QueryParam("lifespan") Integer lifespan, List<String> actions) {
        // Each alias must resolve to an enabled required-action provider. An unknown alias
        // resolves to null and fails the request. A null list skips the check, and the permission
        // check happens later in `sendEmail`.
        if (actions != null && actions.stream().map(realm::getRequiredActionProviderByAlias)
                .anyMatch(action -> action == null || !action.isEnabled())) {
            return ErrorResponse.error("Provided invalid required actions", Response.Status.BAD_REQUEST);
        }
        // An explicit lifespan wins, then the realm attribute, then 43200 s, which is 12 hours.
        int lifespanSeconds = lifespan != null ? lifespan : realm.getAttribute("actionTokenGeneratedByAdminLifespan", 43200);
        return sendEmail(redirectUri, clientId, lifespanSeconds, ActionTokens.EXECUTE_ACTIONS, actions);
    }

    /** E-mails a link to verify the e-mail address; it lasts as long as the realm gives user action tokens. */
    @PUT
    @Path("send-verify-email")
    public Response sendVerifyEmail(@QueryParam("redirect_uri") String redirectUri, @QueryParam("client_id") String clientId,
            @QueryParam("lifespan") Integer lifespan) {
        // Falls back from the per-type attribute to the general user lifespan, then to 300 s,
        // which is 5 minutes.
        int lifespanSeconds = lifespan != null ? lifespan : realm.getAttribute("actionTokenGeneratedByUserLifespan."
                + ActionTokens.VERIFY_EMAIL, realm.getAttribute("actionTokenGeneratedByUserLifespan", 300));
        return sendEmail(redirectUri, clientId, lifespanSeconds, ActionTokens.VERIFY_EMAIL, null);
    }

    /** E-mails a link to update the password, as the required actions e-mail does. */
    @PUT
    @Path("reset-password-email")
    public Response resetPasswordEmail(@QueryParam("redirect_uri") String redirectUri, @QueryParam("client_id") String clientId) {
        // No lifespan is passed, so the realm's admin lifespan or the 12-hour default applies.
        return executeActionsEmail(redirectUri, clientId, null, List.of(UPDATE_PASSWORD));
    }

    /** Sends the e-mail of an action token for the client (the account console unless given) and its redirect URI. */
    private Response sendEmail(String redirectUri, String clientId, int lifespan, String type, List<String> actions) {
        // The single permission check for all three e-mail endpoints.
        auth.users().requireManage(user);
        String client = clientId == null ? "account" : clientId;
        ClientModel clientModel = session.clients().getClientByClientId(realm, client);
        // Checks run in order and the first failure wins. For example, a redirect_uri sent without
        // a client_id gives "Client id missing" even though the default account client exists. The
        // redirect URI is checked only when one is given.
        String error = user.getEmail() == null ? "User email missing" : !user.isEnabled() ? "User is disabled"
                : redirectUri != null && clientId == null ? "Client id missing" : clientModel == null ? "Client doesn't exist"
                : !clientModel.isEnabled() ? "Client is not enabled"
                : redirectUri != null && OIDCLoginProtocol.verifyRedirectUri(session, clientModel, redirectUri) == null
                        ? "Invalid redirect uri." : null;
        if (error != null) {
            return ErrorResponse.error(error, Response.Status.BAD_REQUEST);
        }
        // The token is bound to the chosen client and redirect URI, so its link acts for that
        // client.
        String token = ActionTokens.create(session, realm, user, type, actions, lifespan, client, redirectUri);
        boolean verify = type.equals(ActionTokens.VERIFY_EMAIL);
        try {
            // The verify-email token type picks the verification template and subject; every other
            // type uses the execute-actions ones.
            EmailTemplates.send(session, realm, user, verify ? "email-verification" : "executeActions",
                    verify ? "emailVerificationSubject" : "executeActionsSubject",
                    Map.of("link", ActionTokens.link(session, realm, token, client), "linkExpiration", lifespan / 60,
                            "requiredActions", Objects.requireNonNullElse(actions, List.of())));
        } catch (EmailException e) {
            // The token has already been created when sending fails; the caller gets a 500 and no
            // admin event is recorded.
            return ErrorResponse.error(verify ? "Failed to send verify email" : "Failed to send execute actions email",
                    Response.Status.INTERNAL_SERVER_ERROR);
        }
        // The event is recorded only after the mail was handed off without an exception.
        event(OperationType.ACTION, ResourceType.USER, null);
        return Response.noContent().build();
    }

    @GET
    @Path("sessions")
    @Produces(MediaType.APPLICATION_JSON)
    public List<UserSessionRepresentation> getSessions() {
        auth.users().requireView(user);
        return session.sessions().getUserSessionsStream(realm, user).map(UserResource::toRepresentation).toList();
    }

    /** The offline sessions with the client, each last accessed when the client's session was. */
    @GET
    @Path("offline-sessions/{clientUuid}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<UserSessionRepresentation> getOfflineSessions(@PathParam("clientUuid") String clientUuid) {
        auth.users().requireView(user);
        // Without this check, an unknown client id would just give an empty list instead of a 404.
        if (session.clients().getClientById(realm, clientUuid) == null) {
            throw new NotFoundException("Client not found");
        }
        return session.sessions().getOfflineUserSessionsStream(realm, user).map(userSession -> {
            // Offline sessions without a session for this client map to null and are filtered out;
            // the others report the client session's timestamp as their last access.
            AuthenticatedClientSessionModel clientSession = userSession.getAuthenticatedClientSessionByClient(clientUuid);
            return clientSession == null ? null : toRepresentation(userSession, clientSession.getTimestamp());
        }).filter(Objects::nonNull).toList();
    }

    public static UserSessionRepresentation toRepresentation(UserSessionModel userSession) {
        // Online sessions report the user session's last refresh as their last access.
        return toRepresentation(userSession, userSession.getLastSessionRefresh());
    }

    private static UserSessionRepresentation toRepresentation(UserSessionModel userSession, int lastAccess) {
        // Seconds are multiplied by `1000L` to give milliseconds in a long; an int product would
        // overflow once the seconds pass about 2,147,483. The clients map goes from internal id to
        // clientId.
        return new UserSessionRepresentation(userSession.getId(), userSession.getUser().getUsername(), userSession.getUser().getId(),
                userSession.getIpAddress(), userSession.getStarted() * 1000L, lastAccess * 1000L, userSession.isRememberMe(),
                userSession.getAuthenticatedClientSessions().values().stream().map(AuthenticatedClientSessionModel::getClient)
                        .collect(Collectors.toMap(ClientModel::getId, ClientModel::getClientId)), false);
    }

    /** Removes the user's online sessions and makes the tokens issued so far invalid. */
    @POST
    @Path("logout")
    public void logout() {
        auth.users().requireManage(user);
        // `notBefore` is set before the sessions are removed, so tokens issued up to this moment
        // no longer count even if a session removal fails.
        user.setNotBefore(TokenManager.currentTime());
        session.sessions().removeUserSessions(realm, user);
        event(OperationType.ACTION, ResourceType.USER, null);
    }

    /** The consents the user gave, and the clients with offline tokens as an additional grant. */
    @GET
    @Path("consents")
    @Produces(MediaType.APPLICATION_JSON)
    public List<Map<String, Object>> getConsents() {
        auth.users().requireView(user);
        // The merge keeps the first client when one client appears in several offline sessions.
        Map<String, ClientModel> offline = session.sessions().getOfflineUserSessionsStream(realm, user)
                .flatMap(userSession -> userSession.getAuthenticatedClientSessions().values().stream())
                .map(AuthenticatedClientSessionModel::getClient)
                .collect(Collectors.toMap(ClientModel::getId, client -> client, (a, b) -> a));
        List<UserConsentModel> consents = session.users().getConsentsStream(realm, user.getId()).toList();
        // The consented client ids keep clients that have a consent from being listed a second
        // time as offline-only.
        Set<String> consented = consents.stream().map(consent -> consent.client().getId()).collect(Collectors.toSet());
        // Consents come first; clients that only hold offline tokens follow with a null consent.
        return Stream.concat(consents.stream().map(consent -> consent(consent.client(), consent, offline.keySet())),
                offline.values().stream().filter(client -> !consented.contains(client.getId()))
                        .map(client -> consent(client, null, offline.keySet()))).toList();
    }

    private static Map<String, Object> consent(ClientModel client, UserConsentModel consent, Set<String> offlineClients) {
        Map<String, Object> rep = new HashMap<>();
        rep.put("clientId", client.getClientId());
        // A null consent gives no scopes and null dates.
        rep.put("grantedClientScopes", consent == null ? List.of()
                : consent.grantedClientScopes().stream().map(ClientScopeModel::getName).toList());
        rep.put("createdDate", consent == null ? null : consent.createdDate());
        rep.put("lastUpdatedDate", consent == null ? null : consent.lastUpdatedDate());
        // The grant entry is present only for clients found in the user's offline sessions.
        rep.put("additionalGrants", offlineClients.contains(client.getId())
                ? List.of(Map.of("client", client.getId(), "key", "Offline Token")) : List.of());
        return rep;
    }

    /** Revokes the consent to the client (its clientId) and its offline tokens; 404 when there is neither. */
    @DELETE
    @Path("consents/{client}")
    public void revokeConsent(@PathParam("client") String clientId) {
        auth.users().requireManage(user);
        // Looked up by clientId here, unlike the offline-sessions path, which takes the internal
        // id.
        ClientModel client = session.clients().getClientByClientId(realm, clientId);
        if (client == null) {
            throw new NotFoundException("Client not found");
        }
        // The return value tells whether a consent existed.
        boolean consent = session.users().revokeConsentForClient(realm, user.getId(), client.getId());
        if (consent) {
            // Online client sessions are dropped only when a consent was revoked.
            removeClientSessions(session.sessions().getUserSessionsStream(realm, user), client);
        }
        // Offline removal is evaluated first and always runs. A 404 follows only when there were
        // neither offline sessions with the client nor a consent.
        if (!removeClientSessions(session.sessions().getOfflineUserSessionsStream(realm, user), client) && !consent) {
            throw new NotFoundException("Consent nor offline token not found");
        }
        event(OperationType.ACTION, ResourceType.USER, null);
    }

    /** Removes the client's sessions from the user sessions, and the offline ones left without any; whether there were some. */
    private boolean removeClientSessions(Stream<UserSessionModel> userSessions, ClientModel client) {
        // Matching sessions are collected before any is changed, so the loop does not alter the
        // stream it reads.
        List<UserSessionModel> withClient = userSessions
                .filter(userSession -> userSession.getAuthenticatedClientSessionByClient(client.getId()) != null).toList();
        withClient.forEach(userSession -> {
            userSession.removeAuthenticatedClientSessions(List.of(client.getId()));
            // Online user sessions stay even with no clients left; only offline ones are removed
            // once empty.
            if (userSession.isOffline() && userSession.getAuthenticatedClientSessions().isEmpty()) {
                session.sessions().removeOfflineUserSession(realm, userSession);
            }
        });
        return !withClient.isEmpty();
    }

    @GET
    @Path("federated-identity")
    @Produces(MediaType.APPLICATION_JSON)
    public List<FederatedIdentityRepresentation> getFederatedIdentity() {
        auth.users().requireView(user);
        return federatedIdentities();
    }

    /**
     * Shared by `getUser` and `getFederatedIdentity`; each of those does its own permission check
     * first.
     */
    private List<FederatedIdentityRepresentation> federatedIdentities() {
        return session.users().getFederatedIdentitiesStream(realm, user).map(identity -> {
            FederatedIdentityRepresentation rep = new FederatedIdentityRepresentation();
            rep.setIdentityProvider(identity.identityProvider());
            rep.setUserId(identity.userId());
            rep.setUserName(identity.userName());
            return rep;
        }).toList();
    }

    /** Links the user to an account at the identity provider; 409 when linked already, 404 when the realm lacks the provider. */
    @POST
    @Path("federated-identity/{provider}")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response addFederatedIdentity(@PathParam("provider") String provider, FederatedIdentityRepresentation rep) {
        auth.users().requireManage(user);
        // One link per provider: an existing link gives a 409 before anything is added.
        if (session.users().getFederatedIdentitiesStream(realm, user)
                .anyMatch(identity -> identity.identityProvider().equals(provider))) {
            return ErrorResponse.exists("User is already linked with provider");
        }
        FederatedIdentityModel identity = new FederatedIdentityModel(provider, rep.getUserId(), rep.getUserName());
        // A false return from `addFederatedIdentity` is treated as a provider the realm lacks.
        if (!session.users().addFederatedIdentity(realm, user, identity)) {
            throw new NotFoundException("Identity provider not found");
        }
        event(OperationType.CREATE, ResourceType.USER, rep);
        return Response.noContent().build();
    }

    @DELETE
    @Path("federated-identity/{provider}")
    public void removeFederatedIdentity(@PathParam("provider") String provider) {
        auth.users().requireManage(user);
        if (!session.users().removeFederatedIdentity(realm, user, provider)) {
            throw new NotFoundException("Link not found");
        }
        event(OperationType.DELETE, ResourceType.USER, null);
    }

    /**
     * Logs the admin in as the user: a new user session whose SSO cookies the answer sets. An admin of this realm is
     * logged out first ({@code sameRealm}).
     */
    @POST
    @Path("impersonation")
    @Produces(MediaType.APPLICATION_JSON)
    public Response impersonate() {
        // With the feature off, the answer is a plain 404, given before the permission check.
        if (!Profile.isFeatureEnabled("impersonation")) {
            throw new NotFoundException();
        }
        auth.users().requireImpersonate(user);
        AdminAuth admin = auth.adminAuth();
        String adminSessionId = admin.getToken().getSessionId();
        // True only for an admin authenticated in this realm whose token has a session id. A
        // master-realm admin impersonating someone in another realm gives false, and that admin's
        // session is left alone.
        boolean sameRealm = admin.getRealm().getId().equals(realm.getId()) && adminSessionId != null;
        UserSessionModel adminSession = sameRealm ? session.sessions().getUserSession(realm, adminSessionId) : null;
        if (adminSession != null) {
            session.sessions().removeUserSession(realm, adminSession);
        }
        // The new session records the caller's remote address and the "impersonate" method, and
        // remember-me is off.
        UserSessionModel userSession = session.sessions().createUserSession(realm, user, user.getUsername(),
                session.getContext().getConnection().getRemoteAddr(), "impersonate", false, null, null);
        // The notes keep the impersonating admin's id and username on the user's session.
        userSession.setNote("IMPERSONATOR_ID", admin.getUser().getId());
        userSession.setNote("IMPERSONATOR_USERNAME", admin.getUser().getUsername());
        // A user event of type IMPERSONATE is recorded instead of an admin event.
        new EventBuilder(realm, session).event(EventType.IMPERSONATE).session(userSession).user(user)
                .detail("impersonator_realm", admin.getRealm().getName()).detail(Details.IMPERSONATOR, admin.getUser().getUsername())
                .success();
        // `sameRealm` tells the caller whether its own admin session was ended; `redirect` points
        // to the user's account page.
        Response.ResponseBuilder response = Response.ok(Map.of("sameRealm", sameRealm,
                "redirect", Urls.accountPage(session.getContext().getUri().getBaseUri(), realm.getName())));
        // The login cookies are added to the builder before `build`, so they reach the response.
        AuthenticationManager.createLoginCookie(session, realm, user, userSession, response);
        return response.build();
    }

    /** The user's groups whose name contains {@code search}, with their attributes and roles unless brief. */
    @GET
    @Path("groups")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GroupRepresentation> groupMembership(@QueryParam("search") String search, @QueryParam("first") Integer first,
            @QueryParam("max") Integer max, @DefaultValue("true") @QueryParam("briefRepresentation") Boolean briefRepresentation) {
        auth.users().requireView(user);
        // An absent or negative `first` gives 0, and an absent or negative `max` means no limit.
        // For example, first=2 and max=3 return the 3rd to 5th matching groups.
        return groups(search).skip(first == null || first < 0 ? 0 : first).limit(max == null || max < 0 ? Long.MAX_VALUE : max)
                .map(group -> ModelToRepresentation.toRepresentation(group, !briefRepresentation)).toList();
    }

    @GET
    @Path("groups/count")
    @Produces(MediaType.APPLICATION_JSON)
    public Map<String, Long> getGroupMembershipCount(@QueryParam("search") String search) {
        auth.users().requireView(user);
        // Counts the same filtered groups as the listing, without paging.
        return Map.of("count", groups(search).count());
    }

    private Stream<GroupModel> groups(String search) {
        // Case-insensitive substring match; a null search keeps every group.
        return user.getGroupsStream().filter(group -> search == null || group.getName().toLowerCase().contains(search.toLowerCase()));
    }

    @PUT
    @Path("groups/{groupId}")
    public void joinGroup(@PathParam("groupId") String groupId) {
        GroupModel group = group(groupId);
        // Joining an existing membership does nothing and records no event; leaving works the same
        // way below.
        if (!isDirectMember(group)) {
            user.joinGroup(group);
            event(OperationType.CREATE, ResourceType.GROUP_MEMBERSHIP, ModelToRepresentation.toRepresentation(group, true));
        }
    }

    @DELETE
    @Path("groups/{groupId}")
    public void removeMembership(@PathParam("groupId") String groupId) {
        GroupModel group = group(groupId);
        if (isDirectMember(group)) {
            user.leaveGroup(group);
            event(OperationType.DELETE, ResourceType.GROUP_MEMBERSHIP, ModelToRepresentation.toRepresentation(group, true));
        }
    }

    /** The group whose membership is to change; 404 when the realm has none of that id. */
    private GroupModel group(String id) {
        // Membership rights on the user are checked before the lookup, so an unauthorised caller
        // is refused before it could learn that a group is missing. Rights on the group follow
        // after the lookup.
        auth.users().requireManageGroupMembership(user);
        GroupModel group = session.groups().getGroupById(realm, id);
        if (group == null) {
            throw new NotFoundException("Group not found");
        }
        auth.groups().requireManageMembership(group);
        return group;
    }

    private boolean isDirectMember(GroupModel group) {
        // Compares by id, over the same groups stream that `groups` filters.
        return user.getGroupsStream().anyMatch(member -> member.getId().equals(group.getId()));
    }

    @Path("role-mappings")
    public RoleMapperResource getRoleMappings() {
        return new RoleMapperResource(session, auth, user, adminEvent, true);
    }

    private void event(OperationType operation, ResourceType resource, Object representation) {
        // The resource type is set on every call because the builder is shared across this
        // resource's events.
        adminEvent.operation(operation).resource(resource).resourcePath(session.getContext().getUri()).representation(representation)
                .success();
    }
}
