/*
 * Dispatches an EndpointInvoker call to RealmsResource.getBrokerService, casting the receiver and
 * one String argument.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RealmsResource$quarkusrestinvoker$getBrokerService_885a2bde86346302a5281a9173ed7d91d054702a implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The returned object is handed back as-is, whatever getBrokerService yields.
        return ((RealmsResource)instance).getBrokerService((String)parameters[0]);
    }
}
