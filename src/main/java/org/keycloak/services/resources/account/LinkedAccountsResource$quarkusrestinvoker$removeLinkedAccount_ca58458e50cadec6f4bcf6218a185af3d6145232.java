/*
 * Calls LinkedAccountsResource.removeLinkedAccount with the String in slot 0 and returns the
 * result unchanged.
 */
package org.keycloak.services.resources.account;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LinkedAccountsResource$quarkusrestinvoker$removeLinkedAccount_ca58458e50cadec6f4bcf6218a185af3d6145232 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((LinkedAccountsResource)instance).removeLinkedAccount((java.lang.String)parameters[0]);
    }
}
