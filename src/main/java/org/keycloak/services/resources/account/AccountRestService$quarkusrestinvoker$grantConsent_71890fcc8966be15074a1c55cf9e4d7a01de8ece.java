/*
 * Calls AccountRestService.grantConsent with a String from slot 0 and a ConsentRepresentation from
 * slot 1.
 */
package org.keycloak.services.resources.account;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AccountRestService$quarkusrestinvoker$grantConsent_71890fcc8966be15074a1c55cf9e4d7a01de8ece implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Each cast throws ClassCastException if a slot holds the wrong type.
        return ((AccountRestService)instance).grantConsent((java.lang.String)parameters[0],(org.keycloak.representations.account.ConsentRepresentation)parameters[1]);
    }
}
