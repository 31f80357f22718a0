/*
 * Lets RESTEasy Reactive reach UserResource.getFederatedIdentity through EndpointInvoker: invoke
 * casts the instance, ignores the parameters and returns the method's result.
 */
package org.keycloak.services.resources.admin;

public class UserResource$quarkusrestinvoker$getFederatedIdentity_aced9f28f755a6793f7a536589c4792ca1688012 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((org.keycloak.services.resources.admin.UserResource) instance).getFederatedIdentity();
    }
}
