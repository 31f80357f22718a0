package org.keycloak.models.sessions.infinispan;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A client session as kept in the cache, or as JSON in the data of an offline client session.
 */
public class AuthenticatedClientSessionEntity implements Serializable {

    String id;
    String userSessionId;
    String clientId;
    String realmId;
    int timestamp;
    String protocol;
    String redirectUri;
    String action;
    /**
     * A ConcurrentHashMap, so neither names nor values may be null; setNote removes on null
     * instead.
     */
    Map<String, String> notes = new ConcurrentHashMap<>();
    String currentRefreshToken;
    int currentRefreshTokenUseCount;
}
