/*
 * Casts the instance to TokenRevocationEndpoint and calls preflight(), returning its result; the
 * parameters array is ignored because preflight() takes no arguments.
 */
package org.keycloak.protocol.oidc.endpoints;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class TokenRevocationEndpoint$quarkusrestinvoker$preflight_643cad60b99c711d39155f76fa834c4607c7545a implements EndpointInvoker {
  @Override
  public Object invoke(Object instance, Object[] parameters) {
    return ((TokenRevocationEndpoint) instance).preflight();
  }
}
