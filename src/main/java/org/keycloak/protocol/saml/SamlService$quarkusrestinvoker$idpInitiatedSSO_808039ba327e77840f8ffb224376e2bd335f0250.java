package org.keycloak.protocol.saml;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class SamlService$quarkusrestinvoker$idpInitiatedSSO_808039ba327e77840f8ffb224376e2bd335f0250 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        java.lang.String first = (java.lang.String) parameters[0];
        java.lang.String second = (java.lang.String) parameters[1];
        return ((org.keycloak.protocol.saml.SamlService) instance).idpInitiatedSSO(first, second);
    }
}
