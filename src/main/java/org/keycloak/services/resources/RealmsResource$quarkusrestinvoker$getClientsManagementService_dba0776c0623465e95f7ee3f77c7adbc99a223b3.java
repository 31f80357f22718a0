/*
 * Converts the framework's untyped invoke call into RealmsResource.getClientsManagementService,
 * using only the first array element as its String argument.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RealmsResource$quarkusrestinvoker$getClientsManagementService_dba0776c0623465e95f7ee3f77c7adbc99a223b3 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // A non-String first element throws ClassCastException; null passes through unchanged.
        return ((RealmsResource)instance).getClientsManagementService((String)parameters[0]);
    }
}
