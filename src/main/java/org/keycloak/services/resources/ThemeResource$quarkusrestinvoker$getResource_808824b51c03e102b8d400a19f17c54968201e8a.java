package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ThemeResource$quarkusrestinvoker$getResource_808824b51c03e102b8d400a19f17c54968201e8a
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameterValues) {
        Object arg0 = parameterValues[0];
        Object arg1 = parameterValues[1];
        Object arg2 = parameterValues[2];
        Object arg3 = parameterValues[3];
        return ((ThemeResource) instance).getResource(((String) arg0), ((String) arg1), ((String) arg2),
                ((String) arg3));
    }
}
