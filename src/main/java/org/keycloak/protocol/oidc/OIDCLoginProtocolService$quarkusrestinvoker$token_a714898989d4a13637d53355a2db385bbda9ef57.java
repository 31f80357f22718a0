/*
 * Forwards invoke to token() on an OIDCLoginProtocolService and returns its result; the parameters
 * array is ignored because token() takes no arguments.
 */
package org.keycloak.protocol.oidc;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class OIDCLoginProtocolService$quarkusrestinvoker$token_a714898989d4a13637d53355a2db385bbda9ef57 implements EndpointInvoker {
  @Override
  public Object invoke(Object instance, Object[] parameters) {
    return ((OIDCLoginProtocolService) instance).token();
  }
}
