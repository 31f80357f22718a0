/*
 * Casts the instance to OIDCLoginProtocolService and calls certs(), returning its result
 * unchanged; the parameters array goes unused, so any values passed there are dropped.
 */
package org.keycloak.protocol.oidc;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class OIDCLoginProtocolService$quarkusrestinvoker$certs_1733fcf7c61aca04aebce7f74553f34fd667b730 implements EndpointInvoker {
  @Override
  public Object invoke(Object instance, Object[] parameters) {
    return ((OIDCLoginProtocolService) instance).certs();
  }
}
