/*
 * Routes a generic EndpointInvoker call to ClientsResource.getClients, mapping six positional
 * slots onto typed arguments and returning the method's result unchanged.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Auto-generated invoker for ClientsResource.getClients
 */
public class ClientsResource$quarkusrestinvoker$getClients_812a2850596a9e31bd28d4e19f5e93c883050f40 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The slots map in order to String, Boolean, Boolean, String, Integer and Integer, and a
        // null in any slot passes through its cast as null.
        return ((ClientsResource) instance).getClients((String) parameters[0], (Boolean) parameters[1], (Boolean) parameters[2],
                (String) parameters[3], (Integer) parameters[4], (Integer) parameters[5]);
    }
}
