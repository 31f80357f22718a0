/*
 * Calls AccountRestService.updateConsent with a String from slot 0 and a ConsentRepresentation
 * from slot 1, returning the result.
 */
package org.keycloak.services.resources.account;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AccountRestService$quarkusrestinvoker$updateConsent_aedc85b76aa91423fd103659ebe683a9e012857f implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The argument order here must match updateConsent's signature.
        return ((AccountRestService)instance).updateConsent((java.lang.String)parameters[0],(org.keycloak.representations.account.ConsentRepresentation)parameters[1]);
    }
}
