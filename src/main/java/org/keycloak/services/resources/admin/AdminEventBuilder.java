package org.keycloak.services.resources.admin;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.stream.Stream;

import com.fasterxml.jackson.databind.ObjectMapper;
import jakarta.ws.rs.core.UriInfo;

import org.keycloak.common.ClientConnection;
import org.keycloak.events.EventStoreProvider;
import org.keycloak.events.admin.AdminEvent;
import org.keycloak.events.admin.AuthDetails;
import org.keycloak.events.admin.OperationType;
import org.keycloak.events.admin.ResourceType;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.utils.KeycloakModelUtils;

/**
 * Builds an admin event and stores it on success when its realm saves admin events, with the representation (JSON)
 * when the realm saves their details; reusable after.
 */
public class AdminEventBuilder {

    private static final ObjectMapper JSON = new ObjectMapper();

    private final KeycloakSession session;
    private final AdminEvent event = new AdminEvent();
    private RealmModel realm;
    private Object representation;

    /** An event of the realm, made by the admin of the request from its IP address. */
    public AdminEventBuilder(RealmModel realm, AdminAuth auth, KeycloakSession session) {
        this.session = session;
        realm(realm);
        AuthDetails authDetails = new AuthDetails();
        authDetails.setRealmId(auth.getRealm().getId());
        authDetails.setClientId(auth.getClient().getId());
        authDetails.setUserId(auth.getUser().getId());
        ClientConnection connection = session.getContext().getConnection();
        authDetails.setIpAddress(connection == null ? null : connection.getRemoteAddr());
        event.setAuthDetails(authDetails);
    }

    /** The realm the event is stored under. */
    public AdminEventBuilder realm(RealmModel realm) {
        this.realm = realm;
        event.setRealmId(realm.getId());
        return this;
    }

    public AdminEventBuilder operation(OperationType operationType) {
        event.setOperationType(operationType);
        return this;
    }

    public AdminEventBuilder resource(ResourceType resourceType) {
        event.setResourceType(resourceType);
        return this;
    }

    public AdminEventBuilder resourcePath(String... pathParts) {
        event.setResourcePath(String.join("/", pathParts));
        return this;
    }

    /** The request's path after {@code /admin/realms/{realm}/}, then the parts given (the id of what it created). */
    public AdminEventBuilder resourcePath(UriInfo uri, String... more) {
        return resourcePath(Stream.concat(Stream.of(uri.getPath().replaceFirst("^/?admin/realms/[^/]+/?", "")), Stream.of(more))
                .toArray(String[]::new));
    }

    public AdminEventBuilder representation(Object representation) {
        this.representation = representation;
        return this;
    }

    public void success() {
        if (!realm.isAdminEventsEnabled()) {
            return;
        }
        boolean details = realm.isAdminEventsDetailsEnabled();
        event.setId(KeycloakModelUtils.generateId());
        event.setTime(System.currentTimeMillis());
        try {
            event.setRepresentation(details && representation != null ? JSON.writeValueAsString(representation) : null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        session.getProvider(EventStoreProvider.class).onEvent(event, details);
    }
}
