package org.keycloak.authorization.admin;

public class PolicyService$quarkusrestinvoker$getResource_9c0ba7de6e64bebef8d6a0645ff58f57731f9963 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        java.lang.Object val0 = parameters[0];
        return ((PolicyService) instance).getResource(((java.lang.String) val0));
    }
}
