/*
 * Calls AccountRestService.account with the Boolean in slot 0, passed through without unboxing so
 * null reaches the method.
 */
package org.keycloak.services.resources.account;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AccountRestService$quarkusrestinvoker$account_4577a177e5dae789f8346bc21d68a8dcbf455552 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((AccountRestService)instance).account((java.lang.Boolean)parameters[0]);
    }
}
