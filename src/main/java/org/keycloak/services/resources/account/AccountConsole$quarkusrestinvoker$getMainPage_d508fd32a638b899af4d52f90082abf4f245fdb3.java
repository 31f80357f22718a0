/*
 * Runs AccountConsole.getMainPage on the given instance through EndpointInvoker and ignores the
 * parameters array.
 */
package org.keycloak.services.resources.account;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AccountConsole$quarkusrestinvoker$getMainPage_d508fd32a638b899af4d52f90082abf4f245fdb3 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((AccountConsole)instance).getMainPage();
    }
}
