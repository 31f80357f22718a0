package org.keycloak.services.clientpolicy;

import org.keycloak.provider.Provider;

/**
 * Applies the client policies of a realm to the requests of its clients.
 */
public interface ClientPolicyManager extends Provider {
}
