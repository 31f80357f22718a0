/*
 * Calls AccountRestService.updateAccount with slot 0 cast to UserRepresentation and returns the
 * result.
 */
package org.keycloak.services.resources.account;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AccountRestService$quarkusrestinvoker$updateAccount_b5b8247034728cd3cc1f640ca7e3f7fb0b38a9f9 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // A slot 0 value of another type makes the cast throw ClassCastException.
        return ((AccountRestService)instance).updateAccount((org.keycloak.representations.account.UserRepresentation)parameters[0]);
    }
}
