/*
 * Registers KeycloakErrorHandler with the ArC container as an ExceptionMapper for Throwable and
 * makes plain instances with no injected fields. The type set is resolved once in the constructor.
 * create builds a handler, and get(CreationalContext) returns it, linking it to the parent context
 * only when the creational context holds dependent instances.
 */
package org.keycloak.services.error;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Bean that creates <code>org.keycloak.services.error.KeycloakErrorHandler</code> instances.
 */
public class KeycloakErrorHandler_Bean implements InjectableBean, Supplier {

	/**
	 * Holds the handler class, Object and ExceptionMapper<Throwable>, resolved without
	 * initializing those classes; returned as is by getTypes.
	 */
	private final Set types;

	public KeycloakErrorHandler_Bean() {
		try {
			ClassLoader classloader = Thread.currentThread().getContextClassLoader();
			this.types = Sets.of(
				Class.forName("org.keycloak.services.error.KeycloakErrorHandler", false, classloader),
				Object.class,
				new ParameterizedTypeImpl(
					Class.forName("jakarta.ws.rs.ext.ExceptionMapper", false, classloader),
					new Type[]{
						Throwable.class
					}
				)
			);
		} catch (Throwable exc) {
			throw rethrow(exc);
		}
	}

	@Override
	public String getIdentifier() {
		return "7b1I7CwwY4ueSITWWgOyOdIVSxA";
	}

	@Override
	public Object get() {
		return this;
	}

	private KeycloakErrorHandler doCreate(CreationalContext creational) {
		// Nothing is injected into this handler, so the creational context goes unused.
		KeycloakErrorHandler instance = new KeycloakErrorHandler();
		return instance;
	}

	@Override
	public KeycloakErrorHandler create(CreationalContext creational) {
		
		try {
			return doCreate(creational);
		} catch (Exception e) {
			// A RuntimeException from the handler's constructor is passed on as is; other
			// exceptions are wrapped in CreationException.
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new CreationException(e);
		}

	}

	public KeycloakErrorHandler get(CreationalContext creational) {
		KeycloakErrorHandler proxy = create(creational);
		// The cast requires ArC's CreationalContextImpl; any other CreationalContext fails here
		// with ClassCastException after the handler was already created.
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
		return KeycloakErrorHandler.class;
	}

	public boolean isSuppressed() {
		return false;
	}

	public boolean equals(Object m) {
		// Two beans match when they are the same object or when the other InjectableBean reports
		// this identifier.
		if (this != m) return (m == null) ? false : (m instanceof InjectableBean) ? "7b1I7CwwY4ueSITWWgOyOdIVSxA".equals(((InjectableBean) m).getIdentifier()) : false; else return true;
	}

	public int hashCode() {
		// Fixed value, the same for every instance of this bean class.
		return 1355109293;
	}

	public String toString() {
		return Beans.toString((InjectableBean) this);
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable exc) throws T {
		throw (T) exc;
	}
}
