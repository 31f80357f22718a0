/*
 * Runs LinkedAccountsResource.linkedAccounts on the given instance and returns its result; no
 * parameters are read.
 */
package org.keycloak.services.resources.account;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LinkedAccountsResource$quarkusrestinvoker$linkedAccounts_28906e868927e99fb75115f2cb5a61a3472a1b3a implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((LinkedAccountsResource)instance).linkedAccounts();
    }
}
