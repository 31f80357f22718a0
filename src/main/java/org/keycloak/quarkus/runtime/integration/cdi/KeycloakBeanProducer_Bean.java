/*
 * Registers KeycloakBeanProducer with the Arc container as an application-scoped bean, exposed as
 * itself and as Object. create builds a new producer with its no-argument constructor.
 * get(CreationalContext) instead returns one lazily built KeycloakBeanProducer_ClientProxy. That
 * proxy looks this bean up again by the same identifier string and forwards calls to the instance
 * held by the application context.
 */
package org.keycloak.quarkus.runtime.integration.cdi;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class KeycloakBeanProducer_Bean implements InjectableBean<KeycloakBeanProducer>, Supplier {

  private final Set<Type> types;

  /**
   * Set without a lock; if two threads race, each may build its own proxy. Both behave alike,
   * because every KeycloakBeanProducer_ClientProxy resolves the bean by identifier and fetches the
   * instance on each call.
   */
  private volatile KeycloakBeanProducer_ClientProxy proxy;

  private KeycloakBeanProducer_ClientProxy proxy() {
    KeycloakBeanProducer_ClientProxy v = proxy;
    if (v == null) {
      v = new KeycloakBeanProducer_ClientProxy(
        "0zyaN_k1vRIZxvYOJenPjbGTNVw"
      );
      proxy = v;
    }
    return v;
  }


  public KeycloakBeanProducer_Bean() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();

      // Passing false keeps KeycloakBeanProducer's static initialisers from running while the type
      // set is built; a missing class surfaces through rethrow as an undeclared
      // ClassNotFoundException from this constructor.
      this.types = Sets.of(Class.forName("org.keycloak.quarkus.runtime.integration.cdi.KeycloakBeanProducer", false, cl), Object.class);
    } catch (ClassNotFoundException e) {
      throw rethrow(e);
    }
  }


  @Override
  public String getIdentifier() {
    return "0zyaN_k1vRIZxvYOJenPjbGTNVw";
  }

  @Override
  public Object get() {
    // Yields the bean itself to whoever holds it as a Supplier.
    return this;
  }

  @Override
  public KeycloakBeanProducer create(CreationalContext<KeycloakBeanProducer> creationalContext) {
    try {
      return doCreate(creationalContext);
    } catch (Exception e) {
      // Runtime exceptions keep their own type; a checked exception becomes a CreationException
      // with the original as cause.
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new CreationException(e);
    }
  }

  @Override
  public KeycloakBeanProducer get(CreationalContext<KeycloakBeanProducer> creationalContext) {
    // Callers get the proxy rather than an instance, so every call on it reaches the one producer
    // instance held by the application context.
    return proxy();
  }

  @Override
  public Set<Type> getTypes() {
    return types;
  }

  @Override
  public Class<? extends Annotation> getScope() {
    return ApplicationScoped.class;
  }

  @Override
  public Class<?> getBeanClass() {
    return KeycloakBeanProducer.class;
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
        // Equality looks only at the identifier, so another bean object reporting the same string
        // is equal to this one.
        return "0zyaN_k1vRIZxvYOJenPjbGTNVw".equals(((InjectableBean<?>) obj).getIdentifier());
    }
    return false;
  }

  @Override
  public int hashCode() {
    return 2042631139;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  private KeycloakBeanProducer doCreate(CreationalContext<KeycloakBeanProducer> creationalContext) {
    return new KeycloakBeanProducer();
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
