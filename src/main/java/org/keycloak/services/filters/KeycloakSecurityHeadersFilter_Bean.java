/*
 * Registers KeycloakSecurityHeadersFilter with the ArC container as a ContainerResponseFilter bean
 * and creates plain instances with nothing injected. Types are resolved once at construction.
 * get(CreationalContext) creates a filter and links it to the parent context only when dependents
 * were recorded. Unlike the error-handler beans beside it, this bean also reports a fixed
 * priority.
 */
package org.keycloak.services.filters;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Bean that creates <code>org.keycloak.services.filters.KeycloakSecurityHeadersFilter</code> instances.
 */
public class KeycloakSecurityHeadersFilter_Bean implements InjectableBean, Supplier {

	/**
	 * Object, the filter class and ContainerResponseFilter, looked up without class
	 * initialization.
	 */
	private final Set types;

	public KeycloakSecurityHeadersFilter_Bean() {
		try {
			ClassLoader classloader = Thread.currentThread().getContextClassLoader();
			this.types = Sets.of(
				Object.class,
				Class.forName("org.keycloak.services.filters.KeycloakSecurityHeadersFilter", false, classloader),
				Class.forName("jakarta.ws.rs.container.ContainerResponseFilter", false, classloader)
			);
		} catch (Throwable exc) {
			throw rethrow(exc);
		}
	}

	@Override
	public String getIdentifier() {
		return "WvVNS5RxtOemQ6pez-7fthHchJU";
	}

	@Override
	public Object get() {
		return this;
	}

	private KeycloakSecurityHeadersFilter doCreate(CreationalContext creational) {
		// No fields are injected, so the creational context is not used.
		KeycloakSecurityHeadersFilter instance = new KeycloakSecurityHeadersFilter();
		return instance;
	}

	@Override
	public KeycloakSecurityHeadersFilter create(CreationalContext creational) {
		
		try {
			return doCreate(creational);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new CreationException(e);
		}

	}

	public KeycloakSecurityHeadersFilter get(CreationalContext creational) {
		KeycloakSecurityHeadersFilter proxy = create(creational);
		// The caller must pass ArC's CreationalContextImpl; any other context type fails with
		// ClassCastException.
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

	/**
	 * Constant priority reported for this bean; none of the handler beans alongside define this
	 * method.
	 */
	public int getPriority() {
		return 10;
	}

	public Class getBeanClass() {
		return KeycloakSecurityHeadersFilter.class;
	}

	public boolean isSuppressed() {
		return false;
	}

	public boolean equals(Object m) {
		// Equal to itself or to any InjectableBean with the same identifier; never to null.
		if (this != m) return (m == null) ? false : (m instanceof InjectableBean) ? "WvVNS5RxtOemQ6pez-7fthHchJU".equals(((InjectableBean) m).getIdentifier()) : false; else return true;
	}

	public int hashCode() {
		return 172297382;
	}

	public String toString() {
		return Beans.toString((InjectableBean) this);
	}

	/**
	 * Throws the argument as is, letting checked exceptions leave undeclared because the cast to T
	 * is erased.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable exc) throws T {
		throw (T) exc;
	}
}
