/*
 * Casts the instance to RealmAdminResource, calls getCredentialRegistrators and returns that
 * result directly; an instance of another type makes the cast throw.
 */
package org.keycloak.services.resources.admin;

public class RealmAdminResource$quarkusrestinvoker$getCredentialRegistrators_b101e8039c2bcfdea3b5cc1f17e0cbb71a0067d4 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((org.keycloak.services.resources.admin.RealmAdminResource) instance).getCredentialRegistrators();
    }
}
