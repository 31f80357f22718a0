package org.keycloak.models.sessions.infinispan;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;

import org.keycloak.models.UserSessionModel;

/**
 * A user session as kept in the cache, or as JSON in the data of an offline session. Times are in seconds.
 */
public class UserSessionEntity implements Serializable {

    String id;
    String realmId;
    String userId;
    String loginUsername;
    String ipAddress;
    String authMethod;
    boolean rememberMe;
    String brokerSessionId;
    String brokerUserId;
    int started;
    int lastSessionRefresh;
    UserSessionModel.State state = UserSessionModel.State.LOGGED_IN;
    Map<String, String> notes = new ConcurrentHashMap<>();

    /** The ids of the online client sessions by client id; offline ones are rows of their own. */
    @JsonIgnore
    Map<String, String> clientSessions = new ConcurrentHashMap<>();
}
