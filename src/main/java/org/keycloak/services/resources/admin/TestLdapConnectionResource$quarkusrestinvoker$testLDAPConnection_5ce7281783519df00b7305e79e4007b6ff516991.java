package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class TestLdapConnectionResource$quarkusrestinvoker$testLDAPConnection_5ce7281783519df00b7305e79e4007b6ff516991
        implements EndpointInvoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        Object connectionUrl = parameters[0];
        Object bindDn = parameters[1];
        Object bindCredential = parameters[2];
        Object useTruststoreSpi = parameters[3];
        Object connectionTimeout = parameters[4];
        Object startTls = parameters[5];
        Object authType = parameters[6];
        Object componentId = parameters[7];
        return ((TestLdapConnectionResource) target)
                .testLDAPConnection((String) connectionUrl, (String) bindDn, (String) bindCredential,
                (String) useTruststoreSpi, (String) connectionTimeout, (String) startTls, (String) authType,
                (String) componentId);
    }
}
