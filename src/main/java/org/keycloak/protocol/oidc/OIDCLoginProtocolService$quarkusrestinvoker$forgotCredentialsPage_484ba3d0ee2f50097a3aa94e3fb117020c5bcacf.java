/*
 * Dispatches an endpoint call to forgotCredentialsPage() on an OIDCLoginProtocolService and
 * returns whatever that call yields; the parameters array is ignored.
 */
package org.keycloak.protocol.oidc;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class OIDCLoginProtocolService$quarkusrestinvoker$forgotCredentialsPage_484ba3d0ee2f50097a3aa94e3fb117020c5bcacf implements EndpointInvoker {
  @Override
  public Object invoke(Object instance, Object[] parameters) {
    return ((OIDCLoginProtocolService) instance).forgotCredentialsPage();
  }
}
