/*
 * Collects one mutable Event through chained setters that each return the builder, and hands it to
 * storage when success() or error(String) is called. The public constructor records the request's
 * remote address. realm(...) keeps both the RealmModel, which send() consults for the realm's
 * event settings, and its id on the event. send() stamps a fresh id and time on every call, so one
 * builder can send several events, and clone() branches it around event.clone() with the same
 * session and realm.
 */
package org.keycloak.events;

import java.util.HashMap;
import java.util.Set;

import org.keycloak.common.ClientConnection;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserModel;
import org.keycloak.models.UserSessionModel;
import org.keycloak.models.utils.KeycloakModelUtils;

/**
 * Builds a user event and stores it on success or error, when the realm saves events of its type; reusable after.
 */
public class EventBuilder {

    /**
     * Serves both the connection lookup in the constructor and the EventStoreProvider lookups in
     * send().
     */
    private final KeycloakSession session;
    /**
     * Not final because realm(...) can replace it; send() reads it for isEventsEnabled and the
     * enabled type names, and stores nothing when it is null.
     */
    private RealmModel realm;
    private final Event event;

    /** An event of the realm, from the IP address of the request when there is one. */
    public EventBuilder(RealmModel realm, KeycloakSession session) {
        // The private constructor runs first, so realm and realmId are set before the address;
        // with no ClientConnection the address is simply not set.
        this(session, realm, new Event());
        ClientConnection connection = session.getContext().getConnection();
        if (connection != null) {
            ipAddress(connection.getRemoteAddr());
        }
    }

    private EventBuilder(KeycloakSession session, RealmModel realm, Event event) {
        this.session = session;
        this.event = event;
        // Goes through realm(...) so that a null realm yields a null realmId instead of a
        // NullPointerException.
        realm(realm);
    }

    public EventBuilder event(EventType type) {
        event.setType(type);
        return this;
    }

    public EventBuilder realm(RealmModel realm) {
        this.realm = realm;
        event.setRealmId(realm == null ? null : realm.getId());
        return this;
    }

    public EventBuilder client(ClientModel client) {
        return client(client == null ? null : client.getClientId());
    }

    public EventBuilder client(String clientId) {
        event.setClientId(clientId);
        return this;
    }

    public EventBuilder user(UserModel user) {
        return user(user == null ? null : user.getId());
    }

    public EventBuilder user(String userId) {
        event.setUserId(userId);
        return this;
    }

    public EventBuilder session(UserSessionModel userSession) {
        return session(userSession == null ? null : userSession.getId());
    }

    public EventBuilder session(String sessionId) {
        event.setSessionId(sessionId);
        return this;
    }

    public EventBuilder ipAddress(String ipAddress) {
        event.setIpAddress(ipAddress);
        return this;
    }

    /** Adds a detail; null or empty values are ignored. */
    public EventBuilder detail(String key, String value) {
        // The details map is created only on the first non-empty value, so detail("k", "") on a
        // fresh event leaves it null; a key already present is overwritten.
        if (value != null && !value.isEmpty()) {
            if (event.getDetails() == null) {
                event.setDetails(new HashMap<>());
            }
            event.getDetails().put(key, value);
        }
        return this;
    }

    public EventBuilder removeDetail(String key) {
        // A builder that never received a detail still has a null map, which this check tolerates.
        if (event.getDetails() != null) {
            event.getDetails().remove(key);
        }
        return this;
    }

    public Event getEvent() {
        return event;
    }

    @Override
    public EventBuilder clone() {
        // The copy wraps its own Event object, so event(), client(), user() and the other field
        // setters on one builder change only that builder's Event.
        return new EventBuilder(session, realm, event.clone());
    }

    public void success() {
        // Clears any error left by an earlier error() call on this builder before sending.
        event.setError(null);
        send();
    }

    /** Sends the event as the {@code _ERROR} twin of its type. */
    public void error(String error) {
        // A type FOO becomes FOO_ERROR; a type already ending in _ERROR is kept, so calling error
        // twice never gives FOO_ERROR_ERROR. A type must be set first, and valueOf throws
        // IllegalArgumentException when no constant has the suffixed name.
        if (!event.getType().name().endsWith("_ERROR")) {
            event.setType(EventType.valueOf(event.getType().name() + "_ERROR"));
        }
        event.setError(error);
        send();
    }

    private void send() {
        // Stamped on every send, so reusing the builder yields distinct events rather than one
        // overwritten record.
        event.setId(KeycloakModelUtils.generateId());
        event.setTime(System.currentTimeMillis());
        // With no realm or with events disabled nothing is stored, though the id and time above
        // are still set on the Event.
        if (realm != null && realm.isEventsEnabled()) {
            Set<String> types = realm.getEnabledEventTypes();
            // An empty set stores every type. Only exact names match: with {"FOO"} enabled, a
            // FOO_ERROR event is skipped.
            if (types.isEmpty() || types.contains(event.getType().name())) {
                if (event.getError() == null) {
                    // Success events go to the provider of the request's own session.
                    session.getProvider(EventStoreProvider.class).onEvent(event);
                } else { // kept when the request is refused and its transaction rolled back
                    // The lambda receives a new session s for the job and stores the same Event
                    // object through that session's provider.
                    KeycloakModelUtils.runJobInTransaction(session.getKeycloakSessionFactory(),
                            s -> s.getProvider(EventStoreProvider.class).onEvent(event));
                }
            }
        }
    }
}
