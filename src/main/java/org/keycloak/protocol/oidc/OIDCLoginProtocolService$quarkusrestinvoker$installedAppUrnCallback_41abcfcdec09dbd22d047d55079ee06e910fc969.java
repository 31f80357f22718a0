package org.keycloak.protocol.oidc;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class OIDCLoginProtocolService$quarkusrestinvoker$installedAppUrnCallback_41abcfcdec09dbd22d047d55079ee06e910fc969 implements EndpointInvoker {
  @Override
  public Object invoke(Object instance, Object[] parameters) {
    var param0 = (String) parameters[0];
    var param1 = (String) parameters[1];
    var param2 = (String) parameters[2];
    return ((OIDCLoginProtocolService) instance).installedAppUrnCallback(param0, param1, param2);
  }
}
