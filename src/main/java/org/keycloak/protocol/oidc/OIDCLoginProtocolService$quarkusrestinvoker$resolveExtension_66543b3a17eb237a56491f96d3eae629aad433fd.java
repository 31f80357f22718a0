package org.keycloak.protocol.oidc;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class OIDCLoginProtocolService$quarkusrestinvoker$resolveExtension_66543b3a17eb237a56491f96d3eae629aad433fd implements EndpointInvoker {
  @Override
  public Object invoke(Object instance, Object[] parameters) {
    var param0 = (String) parameters[0];
    return ((OIDCLoginProtocolService) instance).resolveExtension(param0);
  }
}
