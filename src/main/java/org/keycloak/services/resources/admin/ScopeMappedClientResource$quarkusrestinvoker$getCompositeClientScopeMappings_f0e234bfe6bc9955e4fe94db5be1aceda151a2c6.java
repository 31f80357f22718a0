/*
 * Forwards a call to getCompositeClientScopeMappings on a ScopeMappedClientResource and returns
 * its result.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ScopeMappedClientResource$quarkusrestinvoker$getCompositeClientScopeMappings_f0e234bfe6bc9955e4fe94db5be1aceda151a2c6
        implements EndpointInvoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        // Only entry 0 is read, and it is cast to Boolean.
        return ((ScopeMappedClientResource) target).getCompositeClientScopeMappings((Boolean) parameters[0]);
    }
}
