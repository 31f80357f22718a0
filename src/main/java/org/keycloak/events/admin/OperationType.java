package org.keycloak.events.admin;

/**
 * What an admin event did to its resource.
 */
public enum OperationType {
    CREATE, UPDATE, DELETE, ACTION
}
