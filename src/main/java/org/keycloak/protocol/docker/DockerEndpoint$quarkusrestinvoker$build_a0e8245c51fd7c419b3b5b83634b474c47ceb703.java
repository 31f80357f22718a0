/*
 * Lets the RESTEasy Reactive server call build() on a DockerEndpoint instance through the
 * EndpointInvoker interface, ignoring the parameters array and returning the method's result.
 */
package org.keycloak.protocol.docker;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class DockerEndpoint$quarkusrestinvoker$build_a0e8245c51fd7c419b3b5b83634b474c47ceb703 implements EndpointInvoker {
  @Override
  public Object invoke(Object instance, Object[] parameters) {
    return ((DockerEndpoint) instance).build();
  }
}
