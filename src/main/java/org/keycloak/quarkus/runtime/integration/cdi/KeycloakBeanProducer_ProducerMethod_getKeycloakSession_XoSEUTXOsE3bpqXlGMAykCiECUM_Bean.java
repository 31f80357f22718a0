/*
 * Describes the request-scoped KeycloakSession produced by
 * KeycloakBeanProducer.getKeycloakSession(), exposed as AutoCloseable, KeycloakSession and Object.
 * Its declaring bean arrives as a Supplier, whose result is cast to InjectableBean for
 * getDeclaringBean and to InjectableReferenceProvider for creation. doCreate asks that provider
 * for a reference, unwraps the proxy to reach the real producer, calls the producer method and
 * rejects a null result. get(CreationalContext) instead returns one lazily built client proxy.
 * Equality rests on the identifier string.
 */
package org.keycloak.quarkus.runtime.integration.cdi;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import org.keycloak.models.KeycloakBeanProducer_ProducerMethod_getKeycloakSession_XoSEUTXOsE3bpqXlGMAykCiECUM_ClientProxy;
import org.keycloak.models.KeycloakSession;

/**
 * @RequestScoped
 *
 *  types: [java.lang.AutoCloseable, org.keycloak.models.KeycloakSession, java.lang.Object]
 *  target: org.keycloak.quarkus.runtime.integration.cdi.KeycloakBeanProducer#getKeycloakSession()
 */
public class KeycloakBeanProducer_ProducerMethod_getKeycloakSession_XoSEUTXOsE3bpqXlGMAykCiECUM_Bean implements InjectableBean<KeycloakSession>, Supplier {

  private final Set<Type> types;

  /**
   * Volatile for visibility across threads; there is no lock, so racing first calls may each build
   * a proxy, and the later write is kept.
   */
  private volatile KeycloakBeanProducer_ProducerMethod_getKeycloakSession_XoSEUTXOsE3bpqXlGMAykCiECUM_ClientProxy proxy;

  private KeycloakBeanProducer_ProducerMethod_getKeycloakSession_XoSEUTXOsE3bpqXlGMAykCiECUM_ClientProxy proxy() {
    KeycloakBeanProducer_ProducerMethod_getKeycloakSession_XoSEUTXOsE3bpqXlGMAykCiECUM_ClientProxy v = proxy;
    if (v == null) {
      v = new KeycloakBeanProducer_ProducerMethod_getKeycloakSession_XoSEUTXOsE3bpqXlGMAykCiECUM_ClientProxy(
        "rPsHR8WsEMQ0OxHRs9KeDAMEeHE"
      );
      proxy = v;
    }
    return v;
  }


  /**
   * Read on every getDeclaringBean and doCreate call, never cached; its result must implement both
   * InjectableBean and InjectableReferenceProvider, or the casts throw ClassCastException.
   */
  private final Supplier declaringProviderSupplier;

  public KeycloakBeanProducer_ProducerMethod_getKeycloakSession_XoSEUTXOsE3bpqXlGMAykCiECUM_Bean(Supplier declaringProviderSupplier) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();

      this.declaringProviderSupplier = declaringProviderSupplier;
      // AutoCloseable is a platform class and needs no lookup; KeycloakSession is loaded by name
      // without running its static initialisers.
      this.types = Sets.of(AutoCloseable.class, Class.forName("org.keycloak.models.KeycloakSession", false, cl), Object.class);
    } catch (ClassNotFoundException e) {
      throw rethrow(e);
    }
  }


  @Override
  public String getIdentifier() {
    return "rPsHR8WsEMQ0OxHRs9KeDAMEeHE";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public KeycloakSession create(CreationalContext<KeycloakSession> creationalContext) {
    try {
      return doCreate(creationalContext);
    } catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new CreationException(e);
    }
  }

  @Override
  public KeycloakSession get(CreationalContext<KeycloakSession> creationalContext) {
    // Callers get the proxy, not a session; a session is built only when create is called.
    return proxy();
  }

  @Override
  public Set<Type> getTypes() {
    return types;
  }

  @Override
  public Class<? extends Annotation> getScope() {
    return RequestScoped.class;
  }

  @Override
  public InjectableBean getDeclaringBean() {
    // Calls the supplier each time, so this returns whatever bean the supplier currently yields.
    return (InjectableBean) declaringProviderSupplier.get();
  }

  @Override
  public Class<?> getBeanClass() {
    // The bean class is the declaring producer class, while getImplementationClass reports the
    // produced type, KeycloakSession.
    return KeycloakBeanProducer.class;
  }

  @Override
  public Class<?> getImplementationClass() {
    return KeycloakSession.class;
  }

  @Override
  public Kind getKind() {
    return Kind.PRODUCER_METHOD;
  }

  @Override
  public boolean isSuppressed() {
    return false;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
        return true;
    }
    if (obj == null) {
        return false;
    }
    if (obj instanceof InjectableBean<?>) {
        return "rPsHR8WsEMQ0OxHRs9KeDAMEeHE".equals(((InjectableBean<?>) obj).getIdentifier());
    }
    return false;
  }

  @Override
  public int hashCode() {
    return -1665757250;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  private KeycloakSession doCreate(CreationalContext<KeycloakSession> creationalContext) {
    // A fresh context owned by this bean, used only to obtain the declaring bean's reference; the
    // creationalContext argument is not passed on.
    CreationalContextImpl ctx = new CreationalContextImpl(this);
    InjectableReferenceProvider delegate = (InjectableReferenceProvider) declaringProviderSupplier.get();
    // The declaring provider must return a ClientProxy, as KeycloakBeanProducer_Bean.get does with
    // its proxy; otherwise this cast throws ClassCastException, which create rethrows unchanged.
    ClientProxy proxy = (ClientProxy) delegate.get(ctx);
    // arc_contextualInstance skips the proxy layer, so getKeycloakSession runs directly on the
    // underlying producer instance.
    KeycloakSession instance = ((KeycloakBeanProducer) proxy.arc_contextualInstance()).getKeycloakSession();
    // A null session is refused because a request-scoped bean needs a real instance behind its
    // proxy; IllegalProductException is unchecked, so create rethrows it without wrapping.
    if (instance == null) {
        throw new IllegalProductException("Normal scoped producer method may not return null: org.keycloak.quarkus.runtime.integration.cdi.KeycloakBeanProducer.getKeycloakSession()");
    }
    return instance;
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
