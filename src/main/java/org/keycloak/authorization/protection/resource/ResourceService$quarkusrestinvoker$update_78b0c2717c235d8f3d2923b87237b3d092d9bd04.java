/*
 * Calls ResourceService.update with parameters[0] as a String and parameters[1] as a
 * ResourceRepresentation, returning its result; a mismatched type throws ClassCastException.
 */
package org.keycloak.authorization.protection.resource;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ResourceService$quarkusrestinvoker$update_78b0c2717c235d8f3d2923b87237b3d092d9bd04 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((ResourceService) instance).update((java.lang.String) parameters[0],
                (org.keycloak.representations.idm.authorization.ResourceRepresentation) parameters[1]);
    }
}
