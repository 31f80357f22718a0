/*
 * Invokes getPolicyAdminResourceProvider on the instance cast to PolicyTypeService and returns its
 * result; passing any other type throws ClassCastException.
 */
package org.keycloak.authorization.admin;

public class PolicyTypeService$quarkusrestinvoker$getPolicyAdminResourceProvider_1d99823f68d15a7bd5dcb14f34746518f9db4285 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((PolicyTypeService) instance).getPolicyAdminResourceProvider();
    }
}
