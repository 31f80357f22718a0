/*
 * Lets the RESTEasy Reactive server call
 * AvailableRoleMappingResource.listAvailableClientScopeRoleMappings through the EndpointInvoker
 * interface.
 */
package org.keycloak.admin.ui.rest;

public class AvailableRoleMappingResource$quarkusrestinvoker$listAvailableClientScopeRoleMappings_ed1dd4a61c160d886fcc3e7bc1381e4cea383c6a
        implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The argument array must have at least four slots, with Strings at 0 and 3 and Integers
        // at 1 and 2; a shorter array throws ArrayIndexOutOfBoundsException.
        return ((AvailableRoleMappingResource) instance).listAvailableClientScopeRoleMappings((java.lang.String) parameters[0],
                (java.lang.Integer) parameters[1], (java.lang.Integer) parameters[2], (java.lang.String) parameters[3]);
    }

}
