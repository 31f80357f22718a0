/*
 * Lets the REST layer call clientScopeEvaluateResource on a ClientResource through the generic
 * invoke signature.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Invoker for the endpoint resource method.
 *
 * See: ClientResource#clientScopeEvaluateResource()
 */
public class ClientResource$quarkusrestinvoker$clientScopeEvaluateResource_ccf37610f7485b5ca3ac6da31923b2e0a4c96cdc implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // No arguments are read, and a non-ClientResource instance fails the cast with
        // ClassCastException before any call is made.
        return ((ClientResource) instance).clientScopeEvaluateResource();
    }
}
