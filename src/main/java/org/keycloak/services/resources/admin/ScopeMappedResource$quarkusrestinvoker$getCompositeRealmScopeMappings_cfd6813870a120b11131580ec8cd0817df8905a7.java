/*
 * Forwards a call to getCompositeRealmScopeMappings on a ScopeMappedResource and returns its
 * result.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ScopeMappedResource$quarkusrestinvoker$getCompositeRealmScopeMappings_cfd6813870a120b11131580ec8cd0817df8905a7
        implements EndpointInvoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        // Only entry 0 is read, and it is cast to Boolean.
        return ((ScopeMappedResource) target).getCompositeRealmScopeMappings((Boolean) parameters[0]);
    }
}
