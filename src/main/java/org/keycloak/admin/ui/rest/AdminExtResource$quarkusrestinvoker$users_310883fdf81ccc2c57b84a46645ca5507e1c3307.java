/*
 * Lets the REST server call users on an AdminExtResource through EndpointInvoker.
 */
package org.keycloak.admin.ui.rest;

public class AdminExtResource$quarkusrestinvoker$users_310883fdf81ccc2c57b84a46645ca5507e1c3307
        implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The no-argument call ignores parameters and passes users' result back unchanged.
        return ((AdminExtResource) instance).users();
    }

}
