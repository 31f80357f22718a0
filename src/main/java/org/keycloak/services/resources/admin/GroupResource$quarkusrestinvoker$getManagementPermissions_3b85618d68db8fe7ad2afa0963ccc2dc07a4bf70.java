/*
 * Lets the REST layer call getManagementPermissions on a GroupResource via the EndpointInvoker
 * interface and returns that method's value as is.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Auto-generated invoker for GroupResource.getManagementPermissions
 */
public class GroupResource$quarkusrestinvoker$getManagementPermissions_3b85618d68db8fe7ad2afa0963ccc2dc07a4bf70 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // An instance that is not a GroupResource makes the cast throw ClassCastException.
        return ((GroupResource) instance).getManagementPermissions();
    }
}
