/*
 * Passes parameters[0] as a String to ResourceService.delete and returns its result; a non-String
 * entry throws ClassCastException before delete runs.
 */
package org.keycloak.authorization.protection.resource;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ResourceService$quarkusrestinvoker$delete_c01e869e1166dab666b97cafa3a1abe52a737f25 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((ResourceService) instance).delete((java.lang.String) parameters[0]);
    }
}
