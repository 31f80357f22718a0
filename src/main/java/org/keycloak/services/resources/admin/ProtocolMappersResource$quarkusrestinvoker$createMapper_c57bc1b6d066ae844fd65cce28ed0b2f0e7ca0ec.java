/*
 * Invokes the list-taking ProtocolMappersResource.createMapper overload, casting parameter slot
 * zero to a raw java.util.List.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ProtocolMappersResource$quarkusrestinvoker$createMapper_c57bc1b6d066ae844fd65cce28ed0b2f0e7ca0ec
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((org.keycloak.services.resources.admin.ProtocolMappersResource) instance)
                .createMapper(
                        ((java.util.List) parameters[0]));
        // Nothing from the createMapper call is passed back; this invoker always returns null.
        return null;
    }
}
