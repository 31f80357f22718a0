/*
 * Routes an EndpointInvoker call to UserResource.moveCredentialToFirst, reading parameters[0] as a
 * String.
 */
package org.keycloak.services.resources.admin;

public class UserResource$quarkusrestinvoker$moveCredentialToFirst_dd07951b263d250875836e7d3732e81fec602e46 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        ((org.keycloak.services.resources.admin.UserResource) instance).moveCredentialToFirst(((java.lang.String) parameters[0]));
        // moveCredentialToFirst returns nothing, so null is returned here.
        return null;
    }
}
