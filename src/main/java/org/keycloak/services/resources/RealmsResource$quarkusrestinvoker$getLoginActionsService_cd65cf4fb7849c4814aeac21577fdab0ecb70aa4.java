/*
 * Bridges an EndpointInvoker call to RealmsResource.getLoginActionsService, casting the receiver
 * and array element 0.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RealmsResource$quarkusrestinvoker$getLoginActionsService_cd65cf4fb7849c4814aeac21577fdab0ecb70aa4 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Whatever LoginActionsService-related value getLoginActionsService returns is passed back
        // unchanged.
        return ((RealmsResource)instance).getLoginActionsService((String)parameters[0]);
    }
}
