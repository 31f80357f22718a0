/*
 * Bridges EndpointInvoker to ResourceService.revoke: the first parameter is cast, unchecked, to
 * List<String>, so element types are not verified before the call.
 */
package org.keycloak.services.resources.account.resources;

import java.util.List;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ResourceService$quarkusrestinvoker$revoke_9129033ddf0f138d340d9559db715c43a781a375 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((ResourceService) instance).revoke((List<String>) parameters[0]);
    }
}
