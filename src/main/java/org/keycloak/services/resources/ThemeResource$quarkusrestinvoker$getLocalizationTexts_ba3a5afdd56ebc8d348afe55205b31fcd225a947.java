package org.keycloak.services.resources;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ThemeResource$quarkusrestinvoker$getLocalizationTexts_ba3a5afdd56ebc8d348afe55205b31fcd225a947
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameterValues) {
        Object arg0 = parameterValues[0];
        Object arg1 = parameterValues[1];
        Object arg2 = parameterValues[2];
        Object arg3 = parameterValues[3];
        Object arg4 = parameterValues[4];
        return ((ThemeResource) instance).getLocalizationTexts(((String) arg0), ((String) arg1), ((String) arg2),
                ((String) arg3), ((Boolean) arg4));
    }
}
