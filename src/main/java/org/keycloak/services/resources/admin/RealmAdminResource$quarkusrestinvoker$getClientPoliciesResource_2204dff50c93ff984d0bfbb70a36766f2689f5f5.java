/*
 * Casts the instance to RealmAdminResource, calls getClientPoliciesResource and returns its result
 * directly; a non-matching instance type makes the cast throw.
 */
package org.keycloak.services.resources.admin;

public class RealmAdminResource$quarkusrestinvoker$getClientPoliciesResource_2204dff50c93ff984d0bfbb70a36766f2689f5f5 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((org.keycloak.services.resources.admin.RealmAdminResource) instance).getClientPoliciesResource();
    }
}
