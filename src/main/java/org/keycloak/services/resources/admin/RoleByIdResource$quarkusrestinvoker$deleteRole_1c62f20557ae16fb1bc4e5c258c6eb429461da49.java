/*
 * Casts parameters[0] to String, passes it to deleteRole on the RoleByIdResource instance and
 * returns null, as the call yields no value.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class RoleByIdResource$quarkusrestinvoker$deleteRole_1c62f20557ae16fb1bc4e5c258c6eb429461da49
        implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((RoleByIdResource) instance).deleteRole((String) parameters[0]);
        return null;
    }
}
