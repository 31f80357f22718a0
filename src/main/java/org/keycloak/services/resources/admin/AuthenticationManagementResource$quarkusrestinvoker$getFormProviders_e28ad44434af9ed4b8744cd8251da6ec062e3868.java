/*
 * Calls the no-argument getFormProviders on the AuthenticationManagementResource instance and
 * returns its result; the parameters array is not used at all.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AuthenticationManagementResource$quarkusrestinvoker$getFormProviders_e28ad44434af9ed4b8744cd8251da6ec062e3868 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((AuthenticationManagementResource)instance).getFormProviders();
    }
}
