/*
 * Forwards each invoke call to auth() on a DockerV2LoginProtocolService, ignoring the parameters
 * array; any other instance type raises ClassCastException.
 */
package org.keycloak.protocol.docker;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class DockerV2LoginProtocolService$quarkusrestinvoker$auth_5de0a5869df902ac3ecf8d0392dc4d3af768333f implements EndpointInvoker {
  @Override
  public Object invoke(Object instance, Object[] parameters) {
    return ((DockerV2LoginProtocolService) instance).auth();
  }
}
