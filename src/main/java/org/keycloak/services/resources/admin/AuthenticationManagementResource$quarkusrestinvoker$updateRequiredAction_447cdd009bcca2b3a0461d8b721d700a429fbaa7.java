/*
 * Adapts an EndpointInvoker call to AuthenticationManagementResource: casts the instance, then
 * passes parameters[0] as a String and parameters[1] as a RequiredActionProviderRepresentation to
 * updateRequiredAction.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;
import org.keycloak.representations.idm.RequiredActionProviderRepresentation;

public class AuthenticationManagementResource$quarkusrestinvoker$updateRequiredAction_447cdd009bcca2b3a0461d8b721d700a429fbaa7 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((AuthenticationManagementResource) instance).updateRequiredAction((java.lang.String) parameters[0], (RequiredActionProviderRepresentation) parameters[1]);
        // Any value from updateRequiredAction is dropped, so callers always get null.
        return null;
    }
}
