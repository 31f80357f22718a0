package org.keycloak.broker.provider;

import jakarta.ws.rs.core.Response;

/**
 * Where a provider's endpoint hands the outcome of a login at the provider.
 */
public interface AuthenticationCallback {

    /** The user signed in at the provider; the context carries the identity and its auth session. */
    Response authenticated(BrokeredIdentityContext context);

    /** The user cancelled at the provider. */
    Response cancelled();

    /** The login at the provider failed. */
    Response error(String message);
}
