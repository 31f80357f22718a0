/*
 * Holds the login state of one browser tab: its client, user, redirect, action and protocol, plus
 * notes, execution statuses and required actions. These are kept in concurrent collections, so
 * each can be changed from several threads, and the class is serializable for the cache.
 */
package org.keycloak.models.sessions.infinispan;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The authentication session of one tab, kept inside its root session.
 */
public class AuthenticationSessionEntity implements Serializable {

    String clientUUID;
    String authUserId;
    String redirectUri;
    String action;
    String protocol;
    Map<String, String> clientNotes = new ConcurrentHashMap<>();
    Map<String, String> authNotes = new ConcurrentHashMap<>();
    Map<String, String> userSessionNotes = new ConcurrentHashMap<>();
    Map<String, String> executionStatus = new ConcurrentHashMap<>();
    Set<String> requiredActions = ConcurrentHashMap.newKeySet();
}
