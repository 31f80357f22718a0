/*
 * Invokes revoke() on the given TokenRevocationEndpoint and returns its result unchanged; the
 * parameters array is never read, so any values passed there are dropped.
 */
package org.keycloak.protocol.oidc.endpoints;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class TokenRevocationEndpoint$quarkusrestinvoker$revoke_56d651e91eaa446c6f3ea508587aabd1d3b09af9 implements EndpointInvoker {
  @Override
  public Object invoke(Object instance, Object[] parameters) {
    return ((TokenRevocationEndpoint) instance).revoke();
  }
}
