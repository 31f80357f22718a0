package org.keycloak.models;

import java.util.Map;

import org.keycloak.provider.Provider;

/**
 * Keeps objects that may be used once only, such as used action tokens and authorization codes.
 */
public interface SingleUseObjectProvider extends Provider {

    void put(String key, long lifespanSeconds, Map<String, String> notes);

    Map<String, String> get(String key);

    /** Removes the key and gives its notes, or null when it was not there. */
    Map<String, String> remove(String key);

    /** Puts the key unless it is there; whether it was put. */
    boolean putIfAbsent(String key, long lifespanInSeconds);

    boolean contains(String key);
}
