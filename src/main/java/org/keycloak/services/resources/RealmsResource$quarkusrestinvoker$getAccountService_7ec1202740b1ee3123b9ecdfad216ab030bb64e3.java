/*
 * Lets the endpoint framework call RealmsResource.getAccountService with a single String taken
 * from the argument array.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RealmsResource$quarkusrestinvoker$getAccountService_7ec1202740b1ee3123b9ecdfad216ab030bb64e3 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The receiver must be a RealmsResource; element 0 must be String or null.
        return ((RealmsResource)instance).getAccountService((String)parameters[0]);
    }
}
