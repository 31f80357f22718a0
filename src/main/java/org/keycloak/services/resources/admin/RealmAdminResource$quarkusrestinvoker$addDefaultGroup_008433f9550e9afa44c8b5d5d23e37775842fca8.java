/*
 * Routes an EndpointInvoker call to addDefaultGroup on the given RealmAdminResource, casting
 * parameters[0] to String.
 */
package org.keycloak.services.resources.admin;

public class RealmAdminResource$quarkusrestinvoker$addDefaultGroup_008433f9550e9afa44c8b5d5d23e37775842fca8 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((org.keycloak.services.resources.admin.RealmAdminResource) instance).addDefaultGroup((java.lang.String) parameters[0]);
        // Returns null whatever the call's outcome.
        return null;
    }
}
