/*
 * Each public operation first has ClientRegistrationAuth check the caller (requireCreate or
 * require), which sets auth.kind. It then changes the client and, except delete, finishes through
 * result, which builds the representation and marks the event a success. create and update run
 * registration policies, URL validation and client policies before answering, and create also uses
 * up one registration of an initial access token. The auth passed in must be the one checked,
 * since kind, initialAccess and the token come from it.
 */
package org.keycloak.services.clientregistration;

import jakarta.ws.rs.core.Response;

import org.keycloak.events.EventType;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.utils.KeycloakModelUtils;
import org.keycloak.models.utils.ModelToRepresentation;
import org.keycloak.models.utils.RepresentationToModel;
import org.keycloak.representations.idm.ClientRepresentation;
import org.keycloak.services.ErrorResponseException;
import org.keycloak.services.clientpolicy.ClientPolicyManager;
import org.keycloak.services.clientregistration.policy.ClientRegistrationPolicies;
import org.keycloak.services.resources.admin.ClientResource;

/**
 * What the client registration providers share: registering, reading, updating and removing a client for the caller
 * that {@link ClientRegistrationAuth} checks. Registering and updating with a registration access token give a new one.
 */
public final class ClientRegistrationHelper {

    private static final String INVALID_CLIENT_METADATA = "invalid_client_metadata";

    private ClientRegistrationHelper() {
    }

    /** Registers the client (its clientId generated when absent); the result carries its registration access token. */
    public static ClientRepresentation create(KeycloakSession session, ClientRegistrationAuth auth, ClientRepresentation rep) {
        // Must come first: it verifies the token and sets auth.kind and initialAccess, which the
        // steps below read.
        auth.requireCreate(rep);
        RealmModel realm = session.getContext().getRealm();
        // The id is generated before the duplicate check, so a generated id is checked too.
        if (rep.getClientId() == null) {
            rep.setClientId(KeycloakModelUtils.generateId());
        }
        if (session.clients().getClientByClientId(realm, rep.getClientId()) != null) {
            auth.event.error(INVALID_CLIENT_METADATA);
            throw new ErrorResponseException(INVALID_CLIENT_METADATA, "Client Identifier in use", Response.Status.BAD_REQUEST);
        }
        // The body's id and registration access token are dropped before the client is created;
        // result sets the returned token.
        rep.setId(null);
        rep.setRegistrationAccessToken(null);
        ClientModel client = RepresentationToModel.createClient(session, realm, rep);
        ClientResource.validateUrls(session, client, true);
        // The after-policies run with the kind that requireCreate recorded.
        ClientRegistrationPolicies.after(session, auth.kind, client);
        session.clientPolicy().updateClient(rep, client, auth.updaterSource(), auth.updater(), auth.event);
        if (auth.initialAccess != null) {
            // One registration is consumed. requireCreate refuses a count at or below zero, so a
            // token with 1 left allows this create and refuses the next.
            auth.initialAccess.setRemainingCount(auth.initialAccess.getRemainingCount() - 1);
        }
        // true: every successful create returns a new registration access token.
        return result(session, auth, client, true);
    }

    /** The client; with the registration access token it was asked with. */
    public static ClientRepresentation get(KeycloakSession session, ClientRegistrationAuth auth, String clientId) {
        ClientModel client = auth.require(clientId, EventType.CLIENT_INFO);
        ClientRepresentation rep = result(session, auth, client, false);
        // Only a caller using a registration access token gets that same token back. Bearer and
        // client-credential callers get null, as result set it.
        if (auth.isRegistrationAccessToken()) {
            rep.setRegistrationAccessToken(auth.registrationAccessToken());
        }
        return rep;
    }

    /** Updates the fields given of the client, whose clientId may not change. */
    public static ClientRepresentation update(KeycloakSession session, ClientRegistrationAuth auth, String clientId, ClientRepresentation rep) {
        ClientModel client = auth.require(clientId, EventType.CLIENT_UPDATE);
        // A body without clientId keeps the current one; a different one is refused before
        // anything changes.
        if (rep.getClientId() != null && !rep.getClientId().equals(clientId)) {
            auth.event.error(INVALID_CLIENT_METADATA);
            throw new ErrorResponseException(INVALID_CLIENT_METADATA, "Client Identifier modified", Response.Status.BAD_REQUEST);
        }
        // For a registration access token, the kind comes from the token's claim, so update
        // policies match how the client was first registered.
        ClientRegistrationPolicies.before(session, auth.event, auth.kind, rep, client);
        rep.setRegistrationAccessToken(null);
        RepresentationToModel.updateClient(rep, client, session);
        ClientResource.validateUrls(session, client, true);
        session.clientPolicy().updateClient(rep, client, auth.updaterSource(), auth.updater(), auth.event);
        // When an executed client policy disables rotation, the token the request came with stays
        // valid instead of being replaced.
        boolean keep = session.clientPolicy().executed(ClientPolicyManager.REGISTRATION_ACCESS_TOKEN_ROTATION_DISABLED);
        // A new token is issued only to a registration-access-token caller with rotation enabled;
        // bearer callers get none.
        ClientRepresentation result = result(session, auth, client, auth.isRegistrationAccessToken() && !keep);
        if (keep && auth.isRegistrationAccessToken()) { // the token asked with stays the client's
            result.setRegistrationAccessToken(auth.registrationAccessToken());
        }
        return result;
    }

    public static void delete(KeycloakSession session, ClientRegistrationAuth auth, String clientId) {
        ClientModel client = auth.require(clientId, EventType.CLIENT_DELETE);
        // Removal uses the client's own realm and internal id, and the event succeeds only after
        // it.
        session.clients().removeClient(client.getRealm(), client.getId());
        auth.event.success();
    }

    /** The client's representation, with a new registration access token when asked; the event succeeds. */
    private static ClientRepresentation result(KeycloakSession session, ClientRegistrationAuth auth, ClientModel client,
            boolean newToken) {
        ClientRepresentation rep = ModelToRepresentation.toRepresentation(session, client);
        // false leaves the token null, so callers such as get and update can set the one they were
        // asked with.
        rep.setRegistrationAccessToken(newToken ? ClientRegistrationTokens.registrationAccessToken(session, client, auth.kind) : null);
        // Success is logged here with the client, so every operation that returns through result
        // records its event.
        auth.event.client(client).success();
        return rep;
    }
}
