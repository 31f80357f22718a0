package org.keycloak.models;

import java.util.stream.Stream;

import org.keycloak.provider.Provider;

/**
 * Stores the clients of the realms.
 */
public interface ClientProvider extends Provider {

    /** A new client, enabled, with the realm's default and optional client scopes (those of its protocol). */
    ClientModel addClient(RealmModel realm, String clientId);

    ClientModel addClient(RealmModel realm, String id, String clientId);

    ClientModel getClientById(RealmModel realm, String id);

    ClientModel getClientByClientId(RealmModel realm, String clientId);

    /** The clients ordered by clientId; {@code first} and {@code max} page them when not null. */
    Stream<ClientModel> getClientsStream(RealmModel realm, Integer first, Integer max);

    /** Clients whose clientId contains the text, ignoring case. */
    Stream<ClientModel> searchClientsByClientIdStream(RealmModel realm, String clientId, Integer first, Integer max);

    long getClientsCount(RealmModel realm);

    boolean removeClient(RealmModel realm, String id);
}
