/*
 * Calls AccountRestService.groupMemberships with the Boolean in slot 0; it is passed boxed, so
 * null is passed on unchanged.
 */
package org.keycloak.services.resources.account;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AccountRestService$quarkusrestinvoker$groupMemberships_a2b3624d4b4e4a2ffa9c44217035f648675dd5f7 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((AccountRestService)instance).groupMemberships((java.lang.Boolean)parameters[0]);
    }
}
