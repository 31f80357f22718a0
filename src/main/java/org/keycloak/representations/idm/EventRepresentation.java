/*
 * Records an event for JSON. The fields are protected, so subclasses can read and write them
 * directly. The class lacks ignoreUnknown, so under Jackson's default settings reading JSON with
 * an unexpected key fails. NON_NULL still drops null strings and a null details map.
 */
package org.keycloak.representations.idm;

import java.util.Map;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * A user event.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class EventRepresentation {

    /**
     * A primitive long, so it is never null. It defaults to 0 and is always written, because
     * NON_NULL does not drop primitives. Its unit is not fixed here.
     */
    protected long time;
    protected String type;
    protected String realmId;
    protected String clientId;
    protected String userId;
    protected String sessionId;
    protected String ipAddress;
    /**
     * Null when the event carries no error, and then left out of the output.
     */
    protected String error;
    /**
     * An unchecked string-to-string map; getDetails returns the stored reference itself.
     */
    protected Map<String, String> details;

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

    public Map<String, String> getDetails() {
        return details;
    }

    public void setDetails(Map<String, String> details) {
        this.details = details;
    }
}
