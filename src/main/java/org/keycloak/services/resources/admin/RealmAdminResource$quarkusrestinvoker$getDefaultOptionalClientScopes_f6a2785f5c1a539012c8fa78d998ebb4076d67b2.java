/*
 * Calls getDefaultOptionalClientScopes on the instance after casting it to RealmAdminResource and
 * passes its result straight back; the parameters go unused.
 */
package org.keycloak.services.resources.admin;

public class RealmAdminResource$quarkusrestinvoker$getDefaultOptionalClientScopes_f6a2785f5c1a539012c8fa78d998ebb4076d67b2 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((org.keycloak.services.resources.admin.RealmAdminResource) instance).getDefaultOptionalClientScopes();
    }
}
