package org.keycloak.provider;

/**
 * A provider: an object that a {@link ProviderFactory} creates for one session and that is closed with it.
 */
public interface Provider {

    void close();
}
