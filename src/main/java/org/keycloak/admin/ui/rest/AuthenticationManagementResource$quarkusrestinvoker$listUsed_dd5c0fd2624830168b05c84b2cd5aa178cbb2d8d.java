/*
 * Lets the RESTEasy Reactive server call AuthenticationManagementResource.listUsed through the
 * EndpointInvoker interface.
 */
package org.keycloak.admin.ui.rest;

public class AuthenticationManagementResource$quarkusrestinvoker$listUsed_dd5c0fd2624830168b05c84b2cd5aa178cbb2d8d
        implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Slots 0, 1 and 4 must hold Strings and slots 2 and 3 Longs, in the method's parameter
        // order; a mistyped slot throws ClassCastException, while nulls pass through.
        return ((AuthenticationManagementResource) instance).listUsed((java.lang.String) parameters[0], (java.lang.String) parameters[1],
                (java.lang.Long) parameters[2], (java.lang.Long) parameters[3], (java.lang.String) parameters[4]);
    }

}
