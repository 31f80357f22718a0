package org.keycloak.provider;

import org.keycloak.models.KeycloakSession;

/**
 * A provider factory that drops what it caches of an object when the object changes.
 */
public interface InvalidationHandler {

    /** The kinds of objects that can be invalidated. */
    interface InvalidableObjectType {
    }

    void invalidate(KeycloakSession session, InvalidableObjectType type, Object... params);
}
