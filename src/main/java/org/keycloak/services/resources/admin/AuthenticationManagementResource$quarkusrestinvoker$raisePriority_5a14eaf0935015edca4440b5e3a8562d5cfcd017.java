/*
 * Calls raisePriority on the AuthenticationManagementResource with parameters[0] cast to a String.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AuthenticationManagementResource$quarkusrestinvoker$raisePriority_5a14eaf0935015edca4440b5e3a8562d5cfcd017 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((AuthenticationManagementResource)instance).raisePriority((java.lang.String) parameters[0]);
        // Because raisePriority has no return value, invoke returns null once it completes.
        return null;
    }
}
