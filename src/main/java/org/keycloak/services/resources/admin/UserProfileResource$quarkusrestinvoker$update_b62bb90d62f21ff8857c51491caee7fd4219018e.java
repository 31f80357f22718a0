/*
 * Lets RESTEasy Reactive reach UserProfileResource.update through EndpointInvoker: invoke casts
 * the instance, reads parameters[0] as a UPConfig and returns update's result, so a wrongly typed
 * element throws ClassCastException.
 */
package org.keycloak.services.resources.admin;

public class UserProfileResource$quarkusrestinvoker$update_b62bb90d62f21ff8857c51491caee7fd4219018e implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((org.keycloak.services.resources.admin.UserProfileResource) instance).update(((org.keycloak.representations.userprofile.config.UPConfig) parameters[0]));
    }
}
