/*
 * Casts the instance to AuthenticationManagementResource and returns
 * getUnregisteredRequiredActions(); no element of parameters is read, so its contents do not
 * matter.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AuthenticationManagementResource$quarkusrestinvoker$getUnregisteredRequiredActions_3f7a9f1626e1be1eaceaae593db0b72ca739e3bb implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((AuthenticationManagementResource)instance).getUnregisteredRequiredActions();
    }
}
