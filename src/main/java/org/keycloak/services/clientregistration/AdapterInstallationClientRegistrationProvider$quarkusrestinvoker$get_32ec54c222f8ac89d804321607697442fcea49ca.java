/*
 * Routes an EndpointInvoker call to get on an AdapterInstallationClientRegistrationProvider,
 * turning the first argument into its String input and returning get's result.
 */
package org.keycloak.services.clientregistration;

public class AdapterInstallationClientRegistrationProvider$quarkusrestinvoker$get_32ec54c222f8ac89d804321607697442fcea49ca implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public java.lang.Object invoke(Object instance, Object[] parameters) {
        // Only parameters[0] is read, so any extra array entries are ignored.
        return ((org.keycloak.services.clientregistration.AdapterInstallationClientRegistrationProvider) instance)
                .get(
                        (java.lang.String) parameters[0]);
    }
}
