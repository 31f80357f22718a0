/*
 * Lets the REST layer call update on a ClientResource, passing slot 0 of the parameter array as
 * the ClientRepresentation argument.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;
import org.keycloak.representations.idm.ClientRepresentation;

/**
 * Invoker for the endpoint resource method.
 *
 * See: ClientResource#update(ClientRepresentation)
 */
public class ClientResource$quarkusrestinvoker$update_c18fc2ee235fe1638ccf09830bdd635e799b1172 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // A wrong type in slot 0 fails the cast before update runs; otherwise the method's result
        // is returned as is.
        return ((ClientResource) instance).update((ClientRepresentation) parameters[0]);
    }
}
