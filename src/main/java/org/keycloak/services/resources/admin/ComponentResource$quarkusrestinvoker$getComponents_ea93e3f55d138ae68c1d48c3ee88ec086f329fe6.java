package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Auto-generated invoker for ComponentResource.getComponents
 */
public class ComponentResource$quarkusrestinvoker$getComponents_ea93e3f55d138ae68c1d48c3ee88ec086f329fe6 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        String realm = (String) parameters[0];
        String name = (String) parameters[1];
        String type = (String) parameters[2];
        return ((ComponentResource) instance).getComponents(realm, name, type);
    }
}
