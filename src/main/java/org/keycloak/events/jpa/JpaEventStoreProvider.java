/*
 * Stores and queries user events and admin events through the session's JPA EntityManager. The two
 * onEvent methods copy an event into an EventEntity or AdminEventEntity and persist it. getEvents
 * and getAdminEvents build a JPQL string, appending an and-clause with a named parameter for each
 * filter that is set, then share find for the time range, newest-first order and paging. toEvent
 * and toAdminEvent copy rows back into events, and clear and clearAdmin bulk-delete a realm's
 * rows. Enum values are stored by their names.
 */
package org.keycloak.events.jpa;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import jakarta.persistence.EntityManager;
import jakarta.persistence.TypedQuery;

import org.keycloak.connections.jpa.JpaConnectionProvider;
import org.keycloak.events.Event;
import org.keycloak.events.EventStoreProvider;
import org.keycloak.events.EventType;
import org.keycloak.events.admin.AdminEvent;
import org.keycloak.events.admin.AuthDetails;
import org.keycloak.events.admin.OperationType;
import org.keycloak.events.admin.ResourceType;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.provider.ProviderFactory;

/**
 * The user and admin events, in the database; the details of user events as JSON.
 */
public class JpaEventStoreProvider implements EventStoreProvider {

    /**
     * Shared by every provider instance; nothing here changes its configuration after it is
     * created.
     */
    private static final ObjectMapper JSON = new ObjectMapper();
    /**
     * The anonymous subclass keeps the type Map<String, String> available at run time, so
     * readValue builds a string map rather than a raw Map.
     */
    private static final TypeReference<Map<String, String>> DETAILS = new TypeReference<>() {
    };

    /**
     * Taken once per provider from the session's JpaConnectionProvider; this class never opens or
     * closes it.
     */
    private final EntityManager em;

    public JpaEventStoreProvider(KeycloakSession session) {
        this.em = session.getProvider(JpaConnectionProvider.class).getEntityManager();
    }

    @Override
    public void onEvent(Event event) {
        EventEntity entity = new EventEntity();
        entity.setId(event.getId());
        entity.setTime(event.getTime());
        // Stores the enum constant name, so the event must carry a type.
        entity.setType(event.getType().name());
        entity.setRealmId(event.getRealmId());
        entity.setClientId(event.getClientId());
        entity.setUserId(event.getUserId());
        entity.setSessionId(event.getSessionId());
        entity.setIpAddress(event.getIpAddress());
        entity.setError(event.getError());
        try {
            // Null details stay null rather than becoming JSON text. A map of method to otp, for
            // example, is stored as {"method":"otp"}.
            entity.setDetailsJson(event.getDetails() == null ? null : JSON.writeValueAsString(event.getDetails()));
            // persist only schedules the insert; the row reaches the database when the
            // EntityManager flushes or the transaction commits.
            em.persist(entity);
        } catch (IOException e) {
            // A serialization failure from Jackson arrives as an IOException and is rewrapped
            // unchecked, since this method declares none.
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public Stream<Event> getEvents(String realmId, List<String> types, String client, String user, String ipAddress,
            Long fromTime, Long toTime, Integer first, Integer max) {
        // The realm condition is always present, which lets every optional filter be appended as "
        // and ...".
        StringBuilder query = new StringBuilder("select e from EventEntity e where e.realmId = :realmId");
        // Copied into a HashMap because Map.of is immutable and where adds entries to it.
        Map<String, Object> parameters = new HashMap<>(Map.of("realmId", realmId));
        where(query, parameters, "e.type in :types", "types", types);
        where(query, parameters, "e.clientId = :client", "client", client);
        where(query, parameters, "e.userId = :user", "user", user);
        where(query, parameters, "e.ipAddress = :ipAddress", "ipAddress", ipAddress);
        // For example, types [LOGIN], client null and user u1 give "... e.realmId = :realmId and
        // e.type in :types and e.userId = :user". find then adds the time conditions and the
        // ordering.
        return find(query, parameters, fromTime, toTime, first, max, EventEntity.class).map(JpaEventStoreProvider::toEvent);
    }

    /** The entities matching the query and the time range, newest first, paged. */
    private <T> Stream<T> find(StringBuilder query, Map<String, Object> parameters, Long fromTime, Long toTime,
            Integer first, Integer max, Class<T> type) {
        where(query, parameters, "e.time >= :fromTime", "fromTime", fromTime);
        where(query, parameters, "e.time <= :toTime", "toTime", toTime);
        // The time conditions are appended before "order by", which has to end the JPQL string.
        TypedQuery<T> typed = em.createQuery(query.append(" order by e.time desc").toString(), type);
        // Every collected name is bound, and each name appears in the query exactly once because
        // where adds the condition and the parameter together.
        parameters.forEach(typed::setParameter);
        // first is a zero-based offset. With first 20 and max 10 the result is rows 21 to 30 of
        // the newest-first list. A null first starts at the beginning, and a null max returns
        // every match.
        if (first != null) {
            typed.setFirstResult(first);
        }
        if (max != null) {
            typed.setMaxResults(max);
        }
        // The whole page is loaded into a list before streaming.
        return typed.getResultList().stream();
    }

    /** Adds the condition when its value is given: not null, nor an empty list. */
    private static void where(StringBuilder query, Map<String, Object> parameters, String condition, String name,
            Object value) {
        // Skipping an empty list means no filter at all rather than matching nothing: types []
        // returns events of every type.
        if (value != null && !(value instanceof List<?> list && list.isEmpty())) {
            query.append(" and ").append(condition);
            parameters.put(name, value);
        }
    }

    private static Event toEvent(EventEntity entity) {
        Event event = new Event();
        event.setId(entity.getId());
        event.setTime(entity.getTime());
        // valueOf throws IllegalArgumentException for a stored name that EventType does not have.
        // Because the stream maps lazily, the exception surfaces while the stream is consumed.
        event.setType(EventType.valueOf(entity.getType()));
        event.setRealmId(entity.getRealmId());
        event.setClientId(entity.getClientId());
        event.setUserId(entity.getUserId());
        event.setSessionId(entity.getSessionId());
        event.setIpAddress(entity.getIpAddress());
        event.setError(entity.getError());
        try {
            // A null column gives null details; otherwise the JSON object is read back into a
            // Map<String, String> through DETAILS.
            event.setDetails(entity.getDetailsJson() == null ? null : JSON.readValue(entity.getDetailsJson(), DETAILS));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return event;
    }

    @Override
    public void clear(RealmModel realm) {
        // A bulk JPQL delete does not pass through the persistence context, so EventEntity objects
        // already loaded in this EntityManager stay in it.
        em.createQuery("delete from EventEntity e where e.realmId = :realmId").setParameter("realmId", realm.getId())
                .executeUpdate();
    }

    @Override
    public void onEvent(AdminEvent event, boolean includeRepresentation) {
        AdminEventEntity entity = new AdminEventEntity();
        entity.setId(event.getId());
        entity.setTime(event.getTime());
        entity.setRealmId(event.getRealmId());
        // The operation type is required; the resource type is optional and stored as null when
        // absent.
        entity.setOperationType(event.getOperationType().name());
        entity.setResourceType(event.getResourceType() == null ? null : event.getResourceType().name());
        // getAuthDetails must be non-null, because all four auth columns are read from it.
        entity.setAuthRealmId(event.getAuthDetails().getRealmId());
        entity.setAuthClientId(event.getAuthDetails().getClientId());
        entity.setAuthUserId(event.getAuthDetails().getUserId());
        entity.setAuthIpAddress(event.getAuthDetails().getIpAddress());
        entity.setResourcePath(event.getResourcePath());
        // The representation is dropped unless includeRepresentation is true, so a stored row can
        // lack it even when the event had one.
        entity.setRepresentation(includeRepresentation ? event.getRepresentation() : null);
        entity.setError(event.getError());
        em.persist(entity);
    }

    @Override
    public Stream<AdminEvent> getAdminEvents(String realmId, List<String> operationTypes, List<String> resourceTypes,
            String authRealm, String authClient, String authUser, String authIpAddress, String resourcePath,
            Long fromTime, Long toTime, Integer first, Integer max) {
        StringBuilder query = new StringBuilder("select e from AdminEventEntity e where e.realmId = :realmId");
        Map<String, Object> parameters = new HashMap<>(Map.of("realmId", realmId));
        where(query, parameters, "e.operationType in :operationTypes", "operationTypes", operationTypes);
        where(query, parameters, "e.resourceType in :resourceTypes", "resourceTypes", resourceTypes);
        where(query, parameters, "e.authRealmId = :authRealm", "authRealm", authRealm);
        where(query, parameters, "e.authClientId = :authClient", "authClient", authClient);
        where(query, parameters, "e.authUserId = :authUser", "authUser", authUser);
        where(query, parameters, "e.authIpAddress = :authIpAddress", "authIpAddress", authIpAddress);
        where(query, parameters, "e.resourcePath like :resourcePath", "resourcePath",
                resourcePath == null ? null : resourcePath.replace('*', '%'));
        return find(query, parameters, fromTime, toTime, first, max, AdminEventEntity.class)
                .map(JpaEventStoreProvider::toAdminEvent);
    }

    private static AdminEvent toAdminEvent(AdminEventEntity entity) {
        AdminEvent event = new AdminEvent();
        event.setId(entity.getId());
        event.setTime(entity.getTime());
        event.setRealmId(entity.getRealmId());
        // The operation type must be an OperationType name; a null resource type maps back to
        // null.
        event.setOperationType(OperationType.valueOf(entity.getOperationType()));
        event.setResourceType(entity.getResourceType() == null ? null : ResourceType.valueOf(entity.getResourceType()));
        // The auth details are rebuilt as a new AuthDetails from the four flat columns.
        AuthDetails authDetails = new AuthDetails();
        authDetails.setRealmId(entity.getAuthRealmId());
        authDetails.setClientId(entity.getAuthClientId());
        authDetails.setUserId(entity.getAuthUserId());
        authDetails.setIpAddress(entity.getAuthIpAddress());
        event.setAuthDetails(authDetails);
        event.setResourcePath(entity.getResourcePath());
        event.setRepresentation(entity.getRepresentation());
        event.setError(entity.getError());
        return event;
    }

    @Override
    public void clearAdmin(RealmModel realm) {
        // The same bulk delete, applied to admin rows only; the realm's user events are left
        // untouched.
        em.createQuery("delete from AdminEventEntity e where e.realmId = :realmId").setParameter("realmId", realm.getId())
                .executeUpdate();
    }

    /**
     * Nothing to release, because the EntityManager belongs to the connection provider.
     */
    @Override
    public void close() {
    }

    /** Creates the event store of a session. */
    public static class Factory implements ProviderFactory<EventStoreProvider> {

        @Override
        public EventStoreProvider create(KeycloakSession session) {
            // Creates a new provider for each session, bound to that session's EntityManager.
            return new JpaEventStoreProvider(session);
        }

        @Override
        public String getId() {
            // The id under which this factory is known among EventStoreProvider factories.
            return "jpa";
        }
    }
}
