package org.keycloak.events;

import java.util.List;
import java.util.stream.Stream;

import org.keycloak.events.admin.AdminEvent;
import org.keycloak.models.RealmModel;
import org.keycloak.provider.Provider;

/**
 * Stores the user and admin events and finds them back.
 */
public interface EventStoreProvider extends Provider {

    void onEvent(Event event);

    /**
     * The realm's events, newest first; each criterion applies when not null: the type names (when not empty), the
     * clientId, the user id, the IP address, the time range in milliseconds (inclusive), the paging.
     */
    Stream<Event> getEvents(String realmId, List<String> types, String client, String user, String ipAddress,
            Long fromTime, Long toTime, Integer first, Integer max);

    void clear(RealmModel realm);

    /** Stores the admin event, with its representation only when asked. */
    void onEvent(AdminEvent event, boolean includeRepresentation);

    /**
     * The realm's admin events, newest first; each criterion applies when not null: the operation and resource type
     * names (when not empty), the ids of the token's realm, client and user, the IP address, the resource path (where
     * {@code *} matches any text), the time range in milliseconds (inclusive), the paging.
     */
    Stream<AdminEvent> getAdminEvents(String realmId, List<String> operationTypes, List<String> resourceTypes,
            String authRealm, String authClient, String authUser, String authIpAddress, String resourcePath,
            Long fromTime, Long toTime, Integer first, Integer max);

    void clearAdmin(RealmModel realm);
}
