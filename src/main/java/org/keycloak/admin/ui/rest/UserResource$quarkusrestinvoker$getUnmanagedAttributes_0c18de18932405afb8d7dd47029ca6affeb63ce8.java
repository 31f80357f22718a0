/*
 * Lets the REST server call getUnmanagedAttributes on a UserResource through EndpointInvoker.
 */
package org.keycloak.admin.ui.rest;

public class UserResource$quarkusrestinvoker$getUnmanagedAttributes_0c18de18932405afb8d7dd47029ca6affeb63ce8
        implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The no-argument call ignores parameters and returns the method's result unchanged.
        return ((UserResource) instance).getUnmanagedAttributes();
    }

}
