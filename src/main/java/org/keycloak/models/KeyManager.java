package org.keycloak.models;

import java.util.stream.Stream;

import org.keycloak.crypto.KeyUse;
import org.keycloak.crypto.KeyWrapper;
import org.keycloak.provider.Provider;

/**
 * Gives the keys of a realm: signing keys and their certificates.
 */
public interface KeyManager extends Provider {

    /** The highest-priority active key of a use and algorithm; null when there is none. */
    KeyWrapper getActiveKey(RealmModel realm, KeyUse use, String algorithm);

    /** The active or passive key of a kid, use and algorithm; null when there is none. */
    KeyWrapper getKey(RealmModel realm, String kid, KeyUse use, String algorithm);

    /** The active and passive keys, highest priority first. */
    Stream<KeyWrapper> getKeysStream(RealmModel realm);

    Stream<KeyWrapper> getKeysStream(RealmModel realm, KeyUse use, String algorithm);
}
