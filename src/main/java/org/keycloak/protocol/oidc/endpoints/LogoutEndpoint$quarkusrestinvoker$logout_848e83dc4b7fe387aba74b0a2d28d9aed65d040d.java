package org.keycloak.protocol.oidc.endpoints;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class LogoutEndpoint$quarkusrestinvoker$logout_848e83dc4b7fe387aba74b0a2d28d9aed65d040d implements EndpointInvoker {
  @Override
  public Object invoke(Object instance, Object[] parameters) {
    var param0 = (String) parameters[0];
    var param1 = (String) parameters[1];
    var param2 = (String) parameters[2];
    var param3 = (String) parameters[3];
    var param4 = (String) parameters[4];
    var param5 = (String) parameters[5];
    var param6 = (String) parameters[6];
    return ((LogoutEndpoint) instance)
        .logout(param0, param1, param2, param3, param4, param5, param6);
  }
}
