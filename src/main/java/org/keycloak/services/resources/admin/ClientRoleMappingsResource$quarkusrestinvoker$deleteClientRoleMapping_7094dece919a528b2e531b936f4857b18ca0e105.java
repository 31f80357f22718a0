/*
 * Lets the REST layer call deleteClientRoleMapping on a ClientRoleMappingsResource, passing slot 0
 * of the parameter array as its List argument.
 */
package org.keycloak.services.resources.admin;

import java.util.List;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Invoker for the endpoint resource method.
 *
 * See: ClientRoleMappingsResource#deleteClientRoleMapping(List)
 */
public class ClientRoleMappingsResource$quarkusrestinvoker$deleteClientRoleMapping_7094dece919a528b2e531b936f4857b18ca0e105 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((ClientRoleMappingsResource) instance).deleteClientRoleMapping((List) parameters[0]);
        // The method returns nothing, so null is reported as the result.
        return null;
    }
}
