/*
 * Lets the REST layer call addClientRoleMapping on a ClientRoleMappingsResource, passing slot 0 of
 * the parameter array as its List argument.
 */
package org.keycloak.services.resources.admin;

import java.util.List;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Invoker for the endpoint resource method.
 *
 * See: ClientRoleMappingsResource#addClientRoleMapping(List)
 */
public class ClientRoleMappingsResource$quarkusrestinvoker$addClientRoleMapping_0fe303fb7b0e4d53fea0a836eb395b35bba67642 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((ClientRoleMappingsResource) instance).addClientRoleMapping((List) parameters[0]);
        // The method returns nothing, so null is reported as the result.
        return null;
    }
}
