/*
 * Registers KeycloakMismatchedInputExceptionHandler with the ArC container and creates its
 * instances with a KeycloakSession injected into their session field. The bean type set is
 * resolved once through the context class loader. doCreate constructs the handler and then asks
 * the supplied provider for the session under a child creational context. get(CreationalContext)
 * ties the new instance to the parent context only when dependents exist, and equality depends
 * solely on the identifier.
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
 * Bean that creates <code>org.keycloak.services.error.KeycloakMismatchedInputExceptionHandler</code> instances and injects their session.
 */
public class KeycloakMismatchedInputExceptionHandler_Bean implements InjectableBean, Supplier {

	/**
	 * Object, the handler class and ExceptionMapper parameterized with MismatchedInputException,
	 * computed once at construction.
	 */
	private final Set types;
	/**
	 * Called only from doCreate, so the session provider is obtained afresh on every creation.
	 */
	private final Supplier sessionProviderSupplier;

	/**
	 * Classes are named with initialize set to false, so no static initializer runs here; lookup
	 * failures leave as undeclared exceptions through rethrow.
	 */
	public KeycloakMismatchedInputExceptionHandler_Bean(Supplier sessionProviderSupplier) {
		try {
			ClassLoader classloader = Thread.currentThread().getContextClassLoader();
			this.sessionProviderSupplier = sessionProviderSupplier;
			this.types = Sets.of(
				Class.forName("org.keycloak.services.error.KeycloakMismatchedInputExceptionHandler", false, classloader),
				Object.class,
				new ParameterizedTypeImpl(
					Class.forName("jakarta.ws.rs.ext.ExceptionMapper", false, classloader),
					new Type[]{
						Class.forName("com.fasterxml.jackson.databind.exc.MismatchedInputException", false, classloader)
					}
				)
			);
		} catch (Throwable exc) {
			throw rethrow(exc);
		}
	}

	@Override
	public String getIdentifier() {
		return "Pk22HiYgCd9Qs4LxdS8PJPbAxro";
	}

	@Override
	public Object get() {
		return this;
	}

	private KeycloakMismatchedInputExceptionHandler doCreate(CreationalContext creational) {
		try {
			KeycloakMismatchedInputExceptionHandler instance = new KeycloakMismatchedInputExceptionHandler();
			try {
				Supplier bean = this.sessionProviderSupplier;
				Object provider = bean.get();
				// Using a child of the caller's context keeps any dependents of the session bound
				// to this handler; a wrong result type fails the cast and is wrapped by the catch
				// below with the field named.
				KeycloakSession beanInstance = (KeycloakSession) ((InjectableReferenceProvider) provider)
					.get(CreationalContextImpl.child((InjectableReferenceProvider) provider, creational));
				instance.session = beanInstance;
			} catch (RuntimeException e) {
				throw new RuntimeException("Error injecting org.keycloak.models.KeycloakSession org.keycloak.services.error.KeycloakMismatchedInputExceptionHandler.session", e);
			}
			return instance;
		} catch (Throwable exc) {
			throw rethrow(exc);
		}
	}

	@Override
	public KeycloakMismatchedInputExceptionHandler create(CreationalContext creational) {
		
		try {
			return doCreate(creational);
		} catch (Exception e) {
			// Runtime exceptions, including the injection error, propagate unchanged; other
			// Exceptions become CreationException, and Errors bypass this catch.
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new CreationException(e);
		}

	}

	public KeycloakMismatchedInputExceptionHandler get(CreationalContext creational) {
		KeycloakMismatchedInputExceptionHandler proxy = create(creational);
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
		return KeycloakMismatchedInputExceptionHandler.class;
	}

	public boolean isSuppressed() {
		return false;
	}

	public boolean equals(Object m) {
		// Identity wins first; otherwise only an InjectableBean with the same identifier counts as
		// equal, and null never does.
		if (this != m) return (m == null) ? false : (m instanceof InjectableBean) ? "Pk22HiYgCd9Qs4LxdS8PJPbAxro".equals(((InjectableBean) m).getIdentifier()) : false; else return true;
	}

	public int hashCode() {
		return 208066137;
	}

	public String toString() {
		return Beans.toString((InjectableBean) this);
	}

	/**
	 * Rethrows any Throwable without wrapping; erasure makes the cast to T unchecked, so checked
	 * exceptions need no throws clause.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable exc) throws T {
		throw (T) exc;
	}
}
