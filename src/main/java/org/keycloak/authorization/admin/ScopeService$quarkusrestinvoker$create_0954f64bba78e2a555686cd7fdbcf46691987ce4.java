/*
 * Bridges the generic EndpointInvoker call to ScopeService.create, casting the resource instance
 * and its first argument to ScopeRepresentation.
 */
package org.keycloak.authorization.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;
import org.keycloak.representations.idm.authorization.ScopeRepresentation;

public class ScopeService$quarkusrestinvoker$create_0954f64bba78e2a555686cd7fdbcf46691987ce4 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // A null argument passes through the cast unchanged; any other type throws
        // ClassCastException.
        return ((ScopeService)instance).create((ScopeRepresentation) parameters[0]);
    }
}
