/*
 * Lets the REST layer call getCertficateResource on a ClientResource, passing slot 0 of the
 * parameter array as its String argument.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Invoker for the endpoint resource method.
 *
 * See: ClientResource#getCertficateResource(String)
 */
public class ClientResource$quarkusrestinvoker$getCertficateResource_f33cf77983862a291bf6a157a5f3cba313f0cd80 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Slot 0 may be null, but a value of any other type fails the String cast.
        return ((ClientResource) instance).getCertficateResource((String) parameters[0]);
    }
}
