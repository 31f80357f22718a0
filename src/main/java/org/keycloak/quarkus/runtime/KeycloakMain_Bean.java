/*
 * Describes KeycloakMain to the Arc CDI container as an application-scoped bean. It reports the
 * bean's identifier, exposed types, scope and class, and builds a plain instance in create.
 * Callers of get(CreationalContext) receive a single lazily built client proxy instead of that
 * instance. The type set is resolved once in the constructor, and bean equality rests only on the
 * identifier string.
 */
package org.keycloak.quarkus.runtime;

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

public class KeycloakMain_Bean implements InjectableBean<KeycloakMain>, Supplier {

  private final Set<Type> types;

  /**
   * Volatile so that a proxy published by one thread is fully visible to others; there is no lock,
   * so concurrent first calls to proxy() may each build one, and the later write is kept.
   */
  private volatile KeycloakMain_ClientProxy proxy;

  private KeycloakMain_ClientProxy proxy() {
    KeycloakMain_ClientProxy v = proxy;
    if (v == null) {
      v = new KeycloakMain_ClientProxy(
        "ZeqXUnG00IFxe4ecl9Up7-KQ43I"
      );
      proxy = v;
    }
    return v;
  }


  public KeycloakMain_Bean() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();

      // Classes are loaded with initialize set to false from the thread context loader, so the
      // static initialisers of QuarkusApplication and KeycloakMain do not run here; the bean is
      // exposed under exactly these three types.
      this.types = Sets.of(Class.forName("io.quarkus.runtime.QuarkusApplication", false, cl), Object.class, Class.forName("org.keycloak.quarkus.runtime.KeycloakMain", false, cl));
    } catch (ClassNotFoundException e) {
      throw rethrow(e);
    }
  }


  @Override
  public String getIdentifier() {
    return "ZeqXUnG00IFxe4ecl9Up7-KQ43I";
  }

  @Override
  public Object get() {
    // As a Supplier, the bean yields itself, so whoever holds it through that interface reaches
    // this bean object.
    return this;
  }

  @Override
  public KeycloakMain create(CreationalContext<KeycloakMain> creationalContext) {
    try {
      return doCreate(creationalContext);
    } catch (Exception e) {
      // Runtime exceptions from doCreate pass through unchanged; only checked ones are wrapped in
      // CreationException.
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new CreationException(e);
    }
  }

  @Override
  public KeycloakMain get(CreationalContext<KeycloakMain> creationalContext) {
    // Injection receives the shared proxy, not a new KeycloakMain; create is what builds the real
    // instance.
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
    return KeycloakMain.class;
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
    // Any InjectableBean with the same identifier counts as equal, whatever its class.
    if (obj instanceof InjectableBean<?>) {
        return "ZeqXUnG00IFxe4ecl9Up7-KQ43I".equals(((InjectableBean<?>) obj).getIdentifier());
    }
    return false;
  }

  @Override
  public int hashCode() {
    return -1731891014;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  private KeycloakMain doCreate(CreationalContext<KeycloakMain> creationalContext) {
    return new KeycloakMain();
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
