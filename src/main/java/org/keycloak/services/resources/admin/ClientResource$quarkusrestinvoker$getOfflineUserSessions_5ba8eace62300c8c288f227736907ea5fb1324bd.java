/*
 * Lets the REST layer call getOfflineUserSessions on a ClientResource, passing slots 0 and 1 of
 * the parameter array as its two Integer arguments.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Invoker for the endpoint resource method.
 *
 * See: ClientResource#getOfflineUserSessions(Integer, Integer)
 */
public class ClientResource$quarkusrestinvoker$getOfflineUserSessions_5ba8eace62300c8c288f227736907ea5fb1324bd implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Slot order must match the method signature, and either slot may hold null because the
        // casts target Integer rather than int.
        return ((ClientResource) instance).getOfflineUserSessions((Integer) parameters[0],(Integer) parameters[1]);
    }
}
