/*
 * Lets the REST layer call getUserSessions on a ClientResource, passing slots 0 and 1 of the
 * parameter array as its two Integer arguments.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Invoker for the endpoint resource method.
 *
 * See: ClientResource#getUserSessions(Integer, Integer)
 */
public class ClientResource$quarkusrestinvoker$getUserSessions_4c3731918ed86046c93feb95c77105a8341eea57 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Slot order must follow the method signature, and null is allowed in either slot because
        // the casts target Integer rather than int.
        return ((ClientResource) instance).getUserSessions((Integer) parameters[0],(Integer) parameters[1]);
    }
}
