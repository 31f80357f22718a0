/*
 * Calls createFlow on the AuthenticationManagementResource with parameters[0] cast to
 * AuthenticationFlowRepresentation and returns its result; only the first array slot is read, so
 * extra entries are ignored.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AuthenticationManagementResource$quarkusrestinvoker$createFlow_1c9ff01e0c32fbc277a3dc7f76d9468cb7a25536 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((AuthenticationManagementResource)instance).createFlow((org.keycloak.representations.idm.AuthenticationFlowRepresentation) parameters[0]);
    }
}
