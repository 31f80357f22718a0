/*
 * Routes a generic EndpointInvoker call to ClientScopeEvaluateResource.generateExampleIdToken,
 * passing two String arguments taken by position from the parameters array.
 */
package org.keycloak.services.resources.admin;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Auto-generated invoker for ClientScopeEvaluateResource.generateExampleIdToken
 */
public class ClientScopeEvaluateResource$quarkusrestinvoker$generateExampleIdToken_8999e068dc5a71d57d036b9a7f1bc9f94d671f80 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The argument order must match the target method, and a null slot passes through the
        // String cast as null.
        return ((ClientScopeEvaluateResource) instance).generateExampleIdToken((String) parameters[0], (String) parameters[1]);
    }
}
