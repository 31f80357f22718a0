/*
 * Forwards to copy on the AuthenticationManagementResource, taking parameters[0] as a String and
 * parameters[1] as a raw Map; a null slot is passed through as null.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AuthenticationManagementResource$quarkusrestinvoker$copy_bf2f7043ba15893fa5e31e3af235573207dcd5a6 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((AuthenticationManagementResource)instance).copy((java.lang.String) parameters[0],(java.util.Map)parameters[1]);
    }
}
