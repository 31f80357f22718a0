/*
 * Lets the RESTEasy Reactive server call ThemeResource.getResource through EndpointInvoker,
 * passing four String arguments taken from the array in order.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ThemeResource$quarkusrestinvoker$getResource_808824b51c03e102b8d400a19f17c54968201e8a
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameterValues) {
        // Indexes 0 to 3 map to the method's parameters by position, and any non-String value
        // there fails with ClassCastException.
        return ((ThemeResource) instance).getResource(((String) parameterValues[0]), ((String) parameterValues[1]),
                ((String) parameterValues[2]),
                ((String) parameterValues[3]));
    }
}
