package org.keycloak.services.clientregistration;

public class DefaultClientRegistrationProvider$quarkusrestinvoker$deleteDefault_7db0ab3d63befbcca3f323976f7edb3d9738a1fd implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public java.lang.Object invoke(Object instance, Object[] parameters) {
        java.lang.String magicalBloodyString1 = (java.lang.String) parameters[0];
        ((org.keycloak.services.clientregistration.DefaultClientRegistrationProvider) instance)
                .deleteDefault(
                        magicalBloodyString1);
        return null;
    }
}
