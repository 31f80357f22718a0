/*
 * Forwards an EndpointInvoker call to EntityDescriptorClientRegistrationProvider.createSaml,
 * passing the first parameter as a String and returning that method's result.
 */
package org.keycloak.protocol.saml.clientregistration;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class EntityDescriptorClientRegistrationProvider$quarkusrestinvoker$createSaml_4d4bf42b224e4bee7fc9efc3b83eee0e1108ac83 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // A first element that is not a String fails the cast with ClassCastException before
        // createSaml runs.
        return ((org.keycloak.protocol.saml.clientregistration.EntityDescriptorClientRegistrationProvider) instance).createSaml((java.lang.String) parameters[0]);
    }
}
