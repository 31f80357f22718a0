package org.keycloak.services.resources.account;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AccountCredentialResource$quarkusrestinvoker$removeCredential_14f19251ac2eb84dbef854a1030b2020e83da447 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((AccountCredentialResource)instance).removeCredential((java.lang.String)parameters[0]);
        // Returns null because removeCredential returns nothing.
        return null;
    }
}
