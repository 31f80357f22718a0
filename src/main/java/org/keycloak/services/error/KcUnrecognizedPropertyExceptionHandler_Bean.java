/*
 * Registers KcUnrecognizedPropertyExceptionHandler with the Quarkus ArC container and builds its
 * instances, filling each one's session field from an injected provider. The constructor resolves
 * the bean's type set once through the thread context class loader. create makes a new handler and
 * injects a KeycloakSession obtained through the provider. get(CreationalContext) also links the
 * result to the parent context when dependents were recorded. Equality rests only on the
 * identifier string, and the private rethrow helper lets checked exceptions leave methods that
 * declare none.
 */
package org.keycloak.services.error;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import org.keycloak.models.KeycloakSession;

/**
 * Bean that creates <code>org.keycloak.services.error.KcUnrecognizedPropertyExceptionHandler</code> instances and injects their session.
 */
public class KcUnrecognizedPropertyExceptionHandler_Bean implements InjectableBean, Supplier {

	/**
	 * Bean types this bean can be injected as: Object, the handler class, and ExceptionMapper
	 * parameterized with UnrecognizedPropertyException; built once and handed out unchanged by
	 * getTypes.
	 */
	private final Set types;
	/**
	 * Gives the provider of the KeycloakSession; it is read only inside doCreate, so the provider
	 * is looked up per creation rather than at construction.
	 */
	private final Supplier sessionProviderSupplier;

	/**
	 * Classes are looked up with initialize set to false so listing them does not run their static
	 * initializers; a missing class escapes as an undeclared ClassNotFoundException through
	 * rethrow.
	 */
	public KcUnrecognizedPropertyExceptionHandler_Bean(Supplier sessionProviderSupplier) {
		try {
			ClassLoader classloader = Thread.currentThread().getContextClassLoader();
			this.sessionProviderSupplier = sessionProviderSupplier;
			this.types = Sets.of(
				Object.class,
				new ParameterizedTypeImpl(
					Class.forName("jakarta.ws.rs.ext.ExceptionMapper", false, classloader),
					new Type[]{
						Class.forName("com.fasterxml.jackson.databind.exc.UnrecognizedPropertyException", false, classloader)
					}
				),
				Class.forName("org.keycloak.services.error.KcUnrecognizedPropertyExceptionHandler", false, classloader)
			);
		} catch (Throwable exc) {
			throw rethrow(exc);
		}
	}

	@Override
	public String getIdentifier() {
		return "k1hYniAYFqXKzyQbgGx4xWdvW8c";
	}

	@Override
	public Object get() {
		return this;
	}

	private KcUnrecognizedPropertyExceptionHandler doCreate(CreationalContext creational) {
		try {
			KcUnrecognizedPropertyExceptionHandler instance = new KcUnrecognizedPropertyExceptionHandler();
			try {
				Supplier bean = this.sessionProviderSupplier;
				Object provider = bean.get();
				// The session is fetched under a child of the caller's context, so anything it
				// creates belongs to this handler's creation; a provider returning something other
				// than a KeycloakSession fails the cast, and that ClassCastException is wrapped by
				// the catch below with the field named.
				KeycloakSession beanInstance = (KeycloakSession) ((InjectableReferenceProvider) provider)
					.get(CreationalContextImpl.child((InjectableReferenceProvider) provider, creational));
				instance.session = beanInstance;
			} catch (RuntimeException e) {
				throw new RuntimeException("Error injecting org.keycloak.models.KeycloakSession org.keycloak.services.error.KcUnrecognizedPropertyExceptionHandler.session", e);
			}
			return instance;
		} catch (Throwable exc) {
			throw rethrow(exc);
		}
	}

	@Override
	public KcUnrecognizedPropertyExceptionHandler create(CreationalContext creational) {
		
		try {
			return doCreate(creational);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new CreationException(e);
		}

	}

	public KcUnrecognizedPropertyExceptionHandler get(CreationalContext creational) {
		KcUnrecognizedPropertyExceptionHandler proxy = create(creational);
		CreationalContextImpl ctx = (CreationalContextImpl) creational;
		if (!ctx.hasDependentInstances()) {
			return proxy;
		}
		ctx.addDependencyToParent(this, proxy, creational);
		return proxy;
	}

	public Set getTypes() {
		return types;
	}

	public Class getBeanClass() {
		return KcUnrecognizedPropertyExceptionHandler.class;
	}

	public boolean isSuppressed() {
		return false;
	}

	public boolean equals(Object m) {
		// Equal to itself, never to null or to non-beans, and otherwise equal to any
		// InjectableBean reporting the same identifier.
		if (this != m) return (m == null) ? false : (m instanceof InjectableBean) ? "k1hYniAYFqXKzyQbgGx4xWdvW8c".equals(((InjectableBean) m).getIdentifier()) : false; else return true;
	}

	public int hashCode() {
		return -550749091;
	}

	public String toString() {
		return Beans.toString((InjectableBean) this);
	}

	/**
	 * Throws the given Throwable unchanged: the cast to T is unchecked after erasure, so a checked
	 * exception escapes undeclared; the return type exists only so callers can write throw
	 * rethrow(exc).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable exc) throws T {
		throw (T) exc;
	}
}
