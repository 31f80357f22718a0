/*
 * Routes EndpointInvoker.invoke to AdminRoot.getAdminConsole, casting the first parameter to
 * String; a non-String value throws ClassCastException before the call.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AdminRoot$quarkusrestinvoker$getAdminConsole_34da1f96442858f3e30d7b0b247494ad1437cf63 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((AdminRoot) instance).getAdminConsole((String) parameters[0]);
    }
}
