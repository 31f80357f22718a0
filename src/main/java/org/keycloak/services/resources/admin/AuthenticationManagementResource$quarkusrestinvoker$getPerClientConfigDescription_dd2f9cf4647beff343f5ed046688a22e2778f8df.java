/*
 * Returns getPerClientConfigDescription() from the AuthenticationManagementResource; an instance
 * of another type throws ClassCastException, and the parameters array is never touched.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AuthenticationManagementResource$quarkusrestinvoker$getPerClientConfigDescription_dd2f9cf4647beff343f5ed046688a22e2778f8df implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((AuthenticationManagementResource)instance).getPerClientConfigDescription();
    }
}
