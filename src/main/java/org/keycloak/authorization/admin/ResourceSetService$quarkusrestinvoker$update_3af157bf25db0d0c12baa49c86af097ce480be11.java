package org.keycloak.authorization.admin;

public class ResourceSetService$quarkusrestinvoker$update_3af157bf25db0d0c12baa49c86af097ce480be11 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        java.lang.Object val0 = parameters[0];
        java.lang.Object val1 = parameters[1];
        return ((ResourceSetService) instance).update(((java.lang.String) val0), ((org.keycloak.representations.idm.authorization.ResourceRepresentation) val1));
    }
}
