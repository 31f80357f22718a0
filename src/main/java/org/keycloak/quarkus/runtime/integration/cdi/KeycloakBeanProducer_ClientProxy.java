/*
 * Stands in for KeycloakBeanProducer. Once, at construction, it finds the bean by identifier and
 * takes the first context registered for that bean's scope. On each call it asks ClientProxies for
 * the application-scoped instance and forwards toString and getKeycloakSession to it.
 */
package org.keycloak.quarkus.runtime.integration.cdi;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.keycloak.models.KeycloakSession;

public class KeycloakBeanProducer_ClientProxy extends KeycloakBeanProducer implements ClientProxy {

  private final InjectableBean bean;
  private final InjectableContext context;

  public KeycloakBeanProducer_ClientProxy(String beanIdentifier) {
    ArcContainer container = Arc.container();
    this.bean = container.bean(beanIdentifier);
    this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
  }

  private KeycloakBeanProducer delegate() {
    InjectableBean bean = this.bean;
    return (KeycloakBeanProducer) ClientProxies.getApplicationScopedDelegate(context, bean);
  }

  public Object arc_contextualInstance() {
    return delegate();
  }

  public InjectableBean arc_bean() {
    return bean;
  }

  public String toString() {
      // bean is null only while the superclass constructor runs, before this constructor assigns
      // its final fields; any call made then falls back to the superclass method.
      return (bean != null) ? delegate().toString() : super.toString();
  }

  public org.keycloak.models.KeycloakSession getKeycloakSession() {
      return (bean != null) ? delegate().getKeycloakSession() : super.getKeycloakSession();
  }
}
