/*
 * Routes EndpointInvoker.invoke to AdminRoot.masterRealmAdminConsoleRedirect on the given instance
 * and returns its result; the parameters array is not read at all.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AdminRoot$quarkusrestinvoker$masterRealmAdminConsoleRedirect_363186da816c22fcd0ec07e4b2f217993536dcec implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((AdminRoot) instance).masterRealmAdminConsoleRedirect();
    }
}
