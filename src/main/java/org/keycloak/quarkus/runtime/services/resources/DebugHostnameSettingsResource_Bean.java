/*
 * Registers DebugHostnameSettingsResource as a singleton bean in the ArC container. The
 * constructor resolves the bean's type set, and get(ctx) asks the active Singleton context for the
 * shared instance. That context calls create, which builds the resource and fills its
 * keycloakSession field from the supplied provider. Bean equality rests only on the identifier
 * string, so any InjectableBean that reports the same identifier counts as equal.
 */
package org.keycloak.quarkus.runtime.services.resources;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import org.keycloak.models.KeycloakSession;

public class DebugHostnameSettingsResource_Bean implements InjectableBean<DebugHostnameSettingsResource>, Supplier<InjectableBean<DebugHostnameSettingsResource>> {

    /**
     * The supplier is only invoked inside doCreate, so the session provider is looked up when an
     * instance is built, not when this bean object is constructed.
     */
    private final Supplier<InjectableReferenceProvider<KeycloakSession>> injectProviderSupplier;
    private final Set<Type> types;

    public DebugHostnameSettingsResource_Bean(Supplier<InjectableReferenceProvider<KeycloakSession>> injectProviderSupplier){
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier = injectProviderSupplier;
            // Passing false to Class.forName loads the resource class through the thread's context
            // class loader without running its static initializers; the resulting type set holds
            // exactly that class and Object.
            this.types = Sets.of(Class.forName("org.keycloak.quarkus.runtime.services.resources.DebugHostnameSettingsResource", false, cl), Object.class);
        } catch (Throwable e) {
            // rethrow$ lets a checked exception such as ClassNotFoundException leave the
            // constructor unwrapped, even though the constructor declares none.
            throw rethrow$(e);
        }
    }


    @Override
    public String getIdentifier() {
        return "sMQe1Xef1ol5uJTlF2rAa9pUskE";
    }


    @Override
    public InjectableBean<DebugHostnameSettingsResource> get() {
        return this;
    }

    private DebugHostnameSettingsResource doCreate(CreationalContext<DebugHostnameSettingsResource> ctx) {
      DebugHostnameSettingsResource keycloak_quarkus_runtime_services_resources_DebugHostnameSettingsResource1 = new DebugHostnameSettingsResource();
      try {
        InjectableReferenceProvider<KeycloakSession> injectProvider11 = injectProviderSupplier.get();
        // The session is obtained with a creational context that is a child of ctx, which ties it
        // to the creation of this resource.
        keycloak_quarkus_runtime_services_resources_DebugHostnameSettingsResource1.keycloakSession = injectProvider11.get(CreationalContextImpl.child(injectProvider11, ctx));
      } catch (RuntimeException e) {
        // Any runtime failure during injection is wrapped with a message naming the target field,
        // and the original exception is kept as the cause.
        throw new RuntimeException("Error injecting org.keycloak.models.KeycloakSession org.keycloak.quarkus.runtime.services.resources.DebugHostnameSettingsResource.keycloakSession", e);
      }
      return keycloak_quarkus_runtime_services_resources_DebugHostnameSettingsResource1;
    }

    @Override
    public DebugHostnameSettingsResource create(CreationalContext<DebugHostnameSettingsResource> ctx) {
        try {
            return doCreate(ctx);
        } catch (Exception e) {
            // Unchecked exceptions pass through unchanged, while checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public DebugHostnameSettingsResource get(CreationalContext<DebugHostnameSettingsResource> ctx) {
        ArcContainer container = Arc.container();
        Context context = container.getActiveContext(Singleton.class);
        // The singleton context returns the existing instance when there is one; otherwise it
        // calls create with this fresh creational context.
        return context.get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }


    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }


    @Override
    public Class<?> getBeanClass() {
        return DebugHostnameSettingsResource.class;
    }


    @Override
    public boolean isSuppressed() {
        return false;
    }


    @Override
    public boolean equals(Object obj) {
        if (this==obj) {
            return true;
        }
        else if (obj!=null) {
            if (obj instanceof InjectableBean) {
                // Only identifiers are compared, which stays consistent with hashCode returning
                // the same constant for every instance.
                return getIdentifier().equals(((InjectableBean<DebugHostnameSettingsResource>)obj).getIdentifier());
            }
            else {
                return false;
            }
        }
        else {
            return false;
        }
    }


    @Override
    public int hashCode() {
        return -1184809205;
    }


    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
