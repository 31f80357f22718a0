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
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.provider.ProviderFactory;

/**
 * The user events, in the database; their details as JSON.
 */
public class JpaEventStoreProvider implements EventStoreProvider {

    private static final ObjectMapper JSON = new ObjectMapper();
    private static final TypeReference<Map<String, String>> DETAILS = new TypeReference<>() {
    };

    private final EntityManager em;

    public JpaEventStoreProvider(KeycloakSession session) {
        this.em = session.getProvider(JpaConnectionProvider.class).getEntityManager();
    }

    @Override
    public void onEvent(Event event) {
        EventEntity entity = new EventEntity();
        entity.setId(event.getId());
        entity.setTime(event.getTime());
        entity.setType(event.getType().name());
        entity.setRealmId(event.getRealmId());
        entity.setClientId(event.getClientId());
        entity.setUserId(event.getUserId());
        entity.setSessionId(event.getSessionId());
        entity.setIpAddress(event.getIpAddress());
        entity.setError(event.getError());
        try {
            entity.setDetailsJson(event.getDetails() == null ? null : JSON.writeValueAsString(event.getDetails()));
            em.persist(entity);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public Stream<Event> getEvents(String realmId, List<String> types, String client, String user, String ipAddress,
            Long fromTime, Long toTime, Integer first, Integer max) {
        StringBuilder query = new StringBuilder("select e from EventEntity e where e.realmId = :realmId");
        Map<String, Object> parameters = new HashMap<>(Map.of("realmId", realmId));
        where(query, parameters, "e.type in :types", "types", types == null || types.isEmpty() ? null : types);
        where(query, parameters, "e.clientId = :client", "client", client);
        where(query, parameters, "e.userId = :user", "user", user);
        where(query, parameters, "e.ipAddress = :ipAddress", "ipAddress", ipAddress);
        where(query, parameters, "e.time >= :fromTime", "fromTime", fromTime);
        where(query, parameters, "e.time <= :toTime", "toTime", toTime);
        TypedQuery<EventEntity> typed = em.createQuery(query.append(" order by e.time desc").toString(), EventEntity.class);
        parameters.forEach(typed::setParameter);
        if (first != null) {
            typed.setFirstResult(first);
        }
        if (max != null) {
            typed.setMaxResults(max);
        }
        return typed.getResultList().stream().map(JpaEventStoreProvider::toEvent);
    }

    private static void where(StringBuilder query, Map<String, Object> parameters, String condition, String name,
            Object value) {
        if (value != null) {
            query.append(" and ").append(condition);
            parameters.put(name, value);
        }
    }

    private static Event toEvent(EventEntity entity) {
        Event event = new Event();
        event.setId(entity.getId());
        event.setTime(entity.getTime());
        event.setType(EventType.valueOf(entity.getType()));
        event.setRealmId(entity.getRealmId());
        event.setClientId(entity.getClientId());
        event.setUserId(entity.getUserId());
        event.setSessionId(entity.getSessionId());
        event.setIpAddress(entity.getIpAddress());
        event.setError(entity.getError());
        try {
            event.setDetails(entity.getDetailsJson() == null ? null : JSON.readValue(entity.getDetailsJson(), DETAILS));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return event;
    }

    @Override
    public void clear(RealmModel realm) {
        em.createQuery("delete from EventEntity e where e.realmId = :realmId").setParameter("realmId", realm.getId())
                .executeUpdate();
    }

    @Override
    public void close() {
    }

    /** Creates the event store of a session. */
    public static class Factory implements ProviderFactory<EventStoreProvider> {

        @Override
        public EventStoreProvider create(KeycloakSession session) {
            return new JpaEventStoreProvider(session);
        }

        @Override
        public String getId() {
            return "jpa";
        }
    }
}
