/*
 * Lets the RESTEasy Reactive server call ScopeMappedResource.getAvailableRealmScopeMappings
 * through the EndpointInvoker interface.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ScopeMappedResource$quarkusrestinvoker$getAvailableRealmScopeMappings_74ff899ea155f491762f2dde21fb98c745a68ded
        implements EndpointInvoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        // The parameters array is ignored because the method takes no arguments; a target of any
        // other type throws ClassCastException.
        return ((ScopeMappedResource) target).getAvailableRealmScopeMappings();
    }
}
