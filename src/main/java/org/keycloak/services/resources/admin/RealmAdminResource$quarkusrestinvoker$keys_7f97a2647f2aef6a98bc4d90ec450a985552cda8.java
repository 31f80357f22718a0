/*
 * Calls keys() on the instance cast to RealmAdminResource and returns its result unchanged; the
 * parameters array is ignored by this invoker.
 */
package org.keycloak.services.resources.admin;

public class RealmAdminResource$quarkusrestinvoker$keys_7f97a2647f2aef6a98bc4d90ec450a985552cda8 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((org.keycloak.services.resources.admin.RealmAdminResource) instance).keys();
    }
}
