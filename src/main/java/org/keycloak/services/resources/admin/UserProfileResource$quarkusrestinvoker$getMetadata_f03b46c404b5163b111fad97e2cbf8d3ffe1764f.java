/*
 * Lets RESTEasy Reactive reach UserProfileResource.getMetadata through EndpointInvoker: invoke
 * casts the given instance, ignores the parameters array and returns the method's result as is.
 */
package org.keycloak.services.resources.admin;

public class UserProfileResource$quarkusrestinvoker$getMetadata_f03b46c404b5163b111fad97e2cbf8d3ffe1764f implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((org.keycloak.services.resources.admin.UserProfileResource) instance).getMetadata();
    }
}
