/*
 * Lets the RESTEasy Reactive server call WelcomeResource.getResource through EndpointInvoker,
 * passing the first array element as its single String argument.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class WelcomeResource$quarkusrestinvoker$getResource_4b750814b19c932746e2ea966d1485c32fb50c26
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameterValues) {
        return ((WelcomeResource) instance).getResource(((String) parameterValues[0]));
    }
}
