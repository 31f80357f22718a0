/*
 * Calls the single-String overload of getAuthenticatorConfig on AuthenticationManagementResource
 * with parameters[0] and returns its result; any further array entries are not read.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AuthenticationManagementResource$quarkusrestinvoker$getAuthenticatorConfig_d6fbf7ebd823e97144429b80c3114605d1f7bb97 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((AuthenticationManagementResource)instance).getAuthenticatorConfig((java.lang.String) parameters[0]);
    }
}
