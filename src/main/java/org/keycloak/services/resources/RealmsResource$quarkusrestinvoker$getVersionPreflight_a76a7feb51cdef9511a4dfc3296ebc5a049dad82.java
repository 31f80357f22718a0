/*
 * Routes the framework's untyped invoke call to RealmsResource.getVersionPreflight, casting the
 * receiver and the first two array elements to String.
 */
package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RealmsResource$quarkusrestinvoker$getVersionPreflight_a76a7feb51cdef9511a4dfc3296ebc5a049dad82 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Null elements reach getVersionPreflight as null, since casting null never fails.
        return ((RealmsResource)instance).getVersionPreflight((String)parameters[0],(String)parameters[1]);
    }
}
