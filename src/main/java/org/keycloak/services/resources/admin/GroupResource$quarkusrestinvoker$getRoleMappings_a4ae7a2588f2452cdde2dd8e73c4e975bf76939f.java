/*
 * Forwards an invoke call to getRoleMappings on a GroupResource and returns whatever that method
 * produces.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Auto-generated invoker for GroupResource.getRoleMappings
 */
public class GroupResource$quarkusrestinvoker$getRoleMappings_a4ae7a2588f2452cdde2dd8e73c4e975bf76939f implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Any values in parameters are ignored, because getRoleMappings is called with none.
        return ((GroupResource) instance).getRoleMappings();
    }
}
