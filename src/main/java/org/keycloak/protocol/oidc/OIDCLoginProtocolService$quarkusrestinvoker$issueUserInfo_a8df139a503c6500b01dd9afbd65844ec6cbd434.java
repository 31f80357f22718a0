/*
 * Calls issueUserInfo() on the given OIDCLoginProtocolService and returns its result; the
 * parameters array is never read, so this invoker suits only that no-argument method.
 */
package org.keycloak.protocol.oidc;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class OIDCLoginProtocolService$quarkusrestinvoker$issueUserInfo_a8df139a503c6500b01dd9afbd65844ec6cbd434 implements EndpointInvoker {
  @Override
  public Object invoke(Object instance, Object[] parameters) {
    return ((OIDCLoginProtocolService) instance).issueUserInfo();
  }
}
