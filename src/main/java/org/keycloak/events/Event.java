/*
 * Plain bean, filled field by field; clone gives a copy whose details map can be changed without
 * touching the original.
 */
package org.keycloak.events;

import java.util.HashMap;
import java.util.Map;

/**
 * A user event: what happened, when (milliseconds), to whom, through which client, and its details.
 */
public class Event {

    private String id;
    private long time;
    /**
     * This is null until set; the type is not checked anywhere here.
     */
    private EventType type;
    private String realmId;
    private String clientId;
    private String userId;
    private String sessionId;
    private String ipAddress;
    /**
     * Only set for failed events; it stays null otherwise.
     */
    private String error;
    /**
     * This may be null; the getter hands out the same map, so changes made through it reach this
     * event.
     */
    private Map<String, String> details;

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

    public EventType getType() {
        return type;
    }

    public void setType(EventType type) {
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

    public Map<String, String> getDetails() {
        return details;
    }

    public void setDetails(Map<String, String> details) {
        this.details = details;
    }

    @Override
    public Event clone() {
        // The copy is built through the constructor and plain field copies rather than
        // Object.clone, so no CloneNotSupportedException can arise.
        Event clone = new Event();
        clone.id = id;
        clone.time = time;
        clone.type = type;
        clone.realmId = realmId;
        clone.clientId = clientId;
        clone.userId = userId;
        clone.sessionId = sessionId;
        clone.ipAddress = ipAddress;
        clone.error = error;
        // The details map is copied so that the two events do not share it; since its keys and
        // values are Strings, a shallow copy suffices. Null details stay null.
        clone.details = details == null ? null : new HashMap<>(details);
        return clone;
    }
}
