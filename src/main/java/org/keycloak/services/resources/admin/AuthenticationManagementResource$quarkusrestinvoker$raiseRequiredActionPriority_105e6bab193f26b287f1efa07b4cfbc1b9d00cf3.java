/*
 * Calls raiseRequiredActionPriority on the AuthenticationManagementResource with parameters[0]
 * cast to String; a non-String there throws ClassCastException.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AuthenticationManagementResource$quarkusrestinvoker$raiseRequiredActionPriority_105e6bab193f26b287f1efa07b4cfbc1b9d00cf3 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((AuthenticationManagementResource)instance).raiseRequiredActionPriority((java.lang.String) parameters[0]);
        // The method is void, so null is the only result invoke can give.
        return null;
    }
}
