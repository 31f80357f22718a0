/*
 * Forwards a call to getClientByIdScopeMappings on a ScopeMappedResource, casting entry 0 to
 * String.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ScopeMappedResource$quarkusrestinvoker$getClientByIdScopeMappings_8b94cce84b1063d3e6140bc0cc9ca50c0ed67372
        implements EndpointInvoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        // The target's result is returned unchanged.
        return ((ScopeMappedResource) target).getClientByIdScopeMappings((String) parameters[0]);
    }
}
