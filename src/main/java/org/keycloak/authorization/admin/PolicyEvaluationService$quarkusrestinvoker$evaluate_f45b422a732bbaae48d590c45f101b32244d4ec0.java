/*
 * Adapts the REST server's generic endpoint call to PolicyEvaluationService.evaluate, treating
 * argument slot 0 as a PolicyEvaluationRequest and returning evaluate's result unchanged.
 */
package org.keycloak.authorization.admin;

public class PolicyEvaluationService$quarkusrestinvoker$evaluate_f45b422a732bbaae48d590c45f101b32244d4ec0 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((PolicyEvaluationService) instance).evaluate(((org.keycloak.representations.idm.authorization.PolicyEvaluationRequest) parameters[0]));
    }
}
