/*
 * Lets the RESTEasy Reactive server pass the UIRealmRepresentation in slot 0 to
 * UIRealmResource.updateRealm and return its result.
 */
package org.keycloak.admin.ui.rest;

public class UIRealmResource$quarkusrestinvoker$updateRealm_2f546196d030eb2891b1de43d51f96f864cecd01
        implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Any other type in slot 0 throws ClassCastException before updateRealm runs.
        return ((UIRealmResource) instance).updateRealm((org.keycloak.admin.ui.rest.model.UIRealmRepresentation) parameters[0]);
    }

}
