package org.keycloak.models.sessions.infinispan;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A root authentication session as kept in the cache, with its tabs' sessions. Times are in seconds.
 */
public class RootAuthenticationSessionEntity implements Serializable {

    String id;
    String realmId;
    int timestamp;
    Map<String, AuthenticationSessionEntity> authenticationSessions = new ConcurrentHashMap<>();
}
