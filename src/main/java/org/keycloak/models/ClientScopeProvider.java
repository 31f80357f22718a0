/*
 * Declares per-realm storage of client scopes: add by name or by id and name, look up by id, list
 * all, and remove with a boolean result.
 */
package org.keycloak.models;

import java.util.stream.Stream;

import org.keycloak.provider.Provider;

/**
 * Stores the client scopes of the realms.
 */
public interface ClientScopeProvider extends Provider {

    ClientScopeModel addClientScope(RealmModel realm, String name);

    ClientScopeModel addClientScope(RealmModel realm, String id, String name);

    ClientScopeModel getClientScopeById(RealmModel realm, String id);

    Stream<ClientScopeModel> getClientScopesStream(RealmModel realm);

    boolean removeClientScope(RealmModel realm, String id);
}
