/*
 * Lets RESTEasy Reactive reach UserResource.logout through EndpointInvoker: invoke casts the
 * instance and ignores the parameters.
 */
package org.keycloak.services.resources.admin;

public class UserResource$quarkusrestinvoker$logout_7cf970647893afc68dae8ad5b0653a94d703ede4 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        ((org.keycloak.services.resources.admin.UserResource) instance).logout();
        // logout returns nothing, so invoke reports null instead.
        return null;
    }
}
