/*
 * Lets the RESTEasy Reactive server call ScopeMappedResource.getScopeMappings through the
 * EndpointInvoker interface.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ScopeMappedResource$quarkusrestinvoker$getScopeMappings_f7c8f76c5c9032229493e8d19845ab4c09bd15b2
        implements EndpointInvoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        // The cast fails with ClassCastException for any other target type, and the parameters
        // array is ignored.
        return ((ScopeMappedResource) target).getScopeMappings();
    }
}
