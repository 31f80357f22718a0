/*
 * Bridges the generic EndpointInvoker call to ScopeService.update, casting a String and a
 * ScopeRepresentation from the parameter array.
 */
package org.keycloak.authorization.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;
import org.keycloak.representations.idm.authorization.ScopeRepresentation;

public class ScopeService$quarkusrestinvoker$update_9e97e6c2ef7c9a08a483e88c33ddd6586c614702 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // parameters[0] must be the String and parameters[1] the ScopeRepresentation; swapping
        // them fails the cast.
        return ((ScopeService)instance).update((java.lang.String) parameters[0], (ScopeRepresentation) parameters[1]);
    }
}
