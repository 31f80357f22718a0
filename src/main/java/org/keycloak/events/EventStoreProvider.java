package org.keycloak.events;

import java.util.List;
import java.util.stream.Stream;

import org.keycloak.models.RealmModel;
import org.keycloak.provider.Provider;

/**
 * Stores the user events and finds them back.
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
}
