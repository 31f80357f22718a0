/*
 * Maps one row of EVENT_ENTITY to plain fields. JpaEventStoreProvider copies an Event into it
 * before persisting and copies it back into a new Event when querying, while the proxy subclass
 * routes each accessor through Hibernate's interceptor. Identity rests on the id alone.
 */
package org.keycloak.events.jpa;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

/**
 * A stored login event.
 */
@Entity
@Table(name = "EVENT_ENTITY")
public class EventEntity {
    /**
     * Primary key copied from the event's id; equality rests on it.
     */
    @Id
    @Column(name = "ID")
    protected String id;

    /**
     * Primitive, so an unset time reads as 0; getEvents filters on it and returns the newest
     * first.
     */
    @Column(name = "EVENT_TIME")
    protected long time;

    /**
     * An EventType constant name, which is parsed back with valueOf.
     */
    @Column(name = "TYPE")
    protected String type;

    @Column(name = "REALM_ID")
    protected String realmId;

    @Column(name = "CLIENT_ID")
    protected String clientId;

    @Column(name = "USER_ID")
    protected String userId;

    @Column(name = "SESSION_ID")
    protected String sessionId;

    @Column(name = "IP_ADDRESS")
    protected String ipAddress;

    @Column(name = "ERROR")
    protected String error;

    /**
     * The event's details map as JSON object text, or null when the event had none.
     */
    @Column(name = "DETAILS_JSON")
    protected String detailsJson;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRealmId() {
        return realmId;
    }

    public void setRealmId(String realmId) {
        this.realmId = realmId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getDetailsJson() {
        return detailsJson;
    }

    public void setDetailsJson(String detailsJson) {
        this.detailsJson = detailsJson;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EventEntity)) return false;
        EventEntity that = (EventEntity) o;
        // With a null id the entity equals only itself. The other id comes through getId, so a
        // proxy answers via its interceptor.
        return id != null && id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // Returns 0 for a null id; equal entities share an id and therefore a hash.
        return id == null ? 0 : id.hashCode();
    }
}
