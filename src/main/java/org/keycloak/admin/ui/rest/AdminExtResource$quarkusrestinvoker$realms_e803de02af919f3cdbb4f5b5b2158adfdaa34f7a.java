/*
 * Lets the REST server invoke realms on an AdminExtResource through EndpointInvoker.
 */
package org.keycloak.admin.ui.rest;

public class AdminExtResource$quarkusrestinvoker$realms_e803de02af919f3cdbb4f5b5b2158adfdaa34f7a
        implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Parameters are ignored since realms takes no arguments, and its result returns
        // unchanged.
        return ((AdminExtResource) instance).realms();
    }

}
