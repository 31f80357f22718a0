/*
 * Calls the one-argument IdentityProvidersResource.importFrom overload, casting parameter slot
 * zero to a raw java.util.Map and returning the method's result.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class IdentityProvidersResource$quarkusrestinvoker$importFrom_a2928105606b1cfb77befafeb917cf58b5abe0c4
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((org.keycloak.services.resources.admin.IdentityProvidersResource) instance)
                .importFrom(
                        ((java.util.Map) parameters[0]));
    }
}
