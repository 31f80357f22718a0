package org.keycloak.admin.ui.rest.model;

/**
 * What identifies the sessions the admin console lists: their type.
 */
public final class SessionId {

    private SessionId() {
    }

    public enum SessionType {
        ALL, REGULAR, OFFLINE
    }
}
