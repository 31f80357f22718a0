/*
 * Routes a generic EndpointInvoker call to GroupResource.addChild, passing the GroupRepresentation
 * held in slot 0.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;
import org.keycloak.representations.idm.GroupRepresentation;

/**
 * Auto-generated invoker for GroupResource.addChild
 */
public class GroupResource$quarkusrestinvoker$addChild_20d05083ad666ccf995575cbc77f02b5fc7f5ad5 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // A slot 0 value of another type throws ClassCastException, and the method's result is
        // returned unchanged.
        return ((GroupResource) instance).addChild((GroupRepresentation) parameters[0]);
    }
}
