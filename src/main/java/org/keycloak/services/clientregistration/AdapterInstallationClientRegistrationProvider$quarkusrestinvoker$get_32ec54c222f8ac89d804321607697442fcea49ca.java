package org.keycloak.services.clientregistration;

public class AdapterInstallationClientRegistrationProvider$quarkusrestinvoker$get_32ec54c222f8ac89d804321607697442fcea49ca implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public java.lang.Object invoke(Object instance, Object[] parameters) {
        java.lang.String magicalBloodyString1 = (java.lang.String) parameters[0];
        return ((org.keycloak.services.clientregistration.AdapterInstallationClientRegistrationProvider) instance)
                .get(
                        magicalBloodyString1);
    }
}
