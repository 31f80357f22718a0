/*
 * Casts the instance to AuthorizationEndpoint and calls authorizeDevice(), returning its result;
 * the parameters array is unused, so any values passed there are dropped.
 */
package org.keycloak.protocol.oidc.endpoints;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AuthorizationEndpoint$quarkusrestinvoker$authorizeDevice_76c943557eebba3a70ba234fcb39b8623663ce27 implements EndpointInvoker {
  @Override
  public Object invoke(Object instance, Object[] parameters) {
    return ((AuthorizationEndpoint) instance).authorizeDevice();
  }
}
