/*
 * Keeps the session as a property of the current RESTEasy Reactive request, under the session
 * interface's class name, so code without a session parameter can reach it while that request is
 * served.
 */
package org.keycloak.utils;

import org.jboss.resteasy.reactive.server.core.CurrentRequestManager;
import org.jboss.resteasy.reactive.server.core.ResteasyReactiveRequestContext;
import org.keycloak.models.KeycloakSession;

/**
 * The session of the request being served, once the request has created it.
 */
public class KeycloakSessionUtil {

    private static final String SESSION = KeycloakSession.class.getName();

    public static KeycloakSession getKeycloakSession() {
        ResteasyReactiveRequestContext request = CurrentRequestManager.get();
        // Outside a request this gives null, and setKeycloakSession stores nothing.
        return request == null ? null : (KeycloakSession) request.getProperty(SESSION);
    }

    public static void setKeycloakSession(KeycloakSession session) {
        ResteasyReactiveRequestContext request = CurrentRequestManager.get();
        if (request != null) {
            request.setProperty(SESSION, session);
        }
    }
}
