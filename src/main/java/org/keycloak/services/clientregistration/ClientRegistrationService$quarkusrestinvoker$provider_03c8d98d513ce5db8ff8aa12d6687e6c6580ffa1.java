/*
 * Lets the REST server call provider on a ClientRegistrationService through EndpointInvoker,
 * handing back provider's result as a plain Object.
 */
package org.keycloak.services.clientregistration;

public class ClientRegistrationService$quarkusrestinvoker$provider_03c8d98d513ce5db8ff8aa12d6687e6c6580ffa1 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public java.lang.Object invoke(Object instance, Object[] parameters) {
        // A null String in parameters[0] passes the cast and reaches provider unchanged.
        return ((org.keycloak.services.clientregistration.ClientRegistrationService) instance)
                .provider(
                        (java.lang.String) parameters[0]);
    }
}
