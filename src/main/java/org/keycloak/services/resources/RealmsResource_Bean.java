/*
 * Registers RealmsResource with the Arc container as a singleton bean. A lookup goes through
 * get(CreationalContext), which asks the active Singleton context for the instance, and that
 * context calls create only when it holds none yet. create hands off to doCreate, which builds the
 * resource and fills its session field from the reference provider that the constructor's supplier
 * returns. Checked failures during creation become CreationException, while unchecked ones pass
 * through unchanged by way of rethrow.
 */
package org.keycloak.services.resources;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

import org.keycloak.models.KeycloakSession;

public class RealmsResource_Bean implements InjectableBean, Supplier {
    /**
     * Bean types reported by getTypes, fixed at construction to RealmsResource and Object.
     */
    private final Set types;
    private final Supplier injectProviderSupplier1;

    public RealmsResource_Bean(Supplier supplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = supplier;
            // The class is loaded by name through the thread's context class loader without
            // running its static initializers, and a lookup failure leaves the constructor
            // unchecked via rethrow.
            this.types = Sets.of(new Class[]{Class.forName("org.keycloak.services.resources.RealmsResource", false, contextClassLoader), Object.class});
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // io.quarkus.arc.InjectableBean
    public String getIdentifier() {
        return "89Lp2SyXX4Bwimmdk4eDYnnFbUQ";
    }

    @Override // java.util.function.Supplier
    public Object get() {
        return this;
    }

    private RealmsResource doCreate(CreationalContext creationalContext) {
        try {
            RealmsResource realmsResource = new RealmsResource();
            try {
                // The provider is taken from the supplier on each creation rather than kept in a
                // field.
                InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
                // A child of the incoming creational context is passed, so the session reference
                // is tracked under this bean's creation.
                realmsResource.session = (KeycloakSession) injectableReferenceProvider.get(CreationalContextImpl.child(injectableReferenceProvider, creationalContext));
                return realmsResource;
            } catch (RuntimeException e) {
                throw rethrow(new RuntimeException("Error injecting org.keycloak.models.KeycloakSession org.keycloak.services.resources.RealmsResource.session", e));
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // io.quarkus.arc.InjectableBean
    public RealmsResource create(CreationalContext creationalContext) {
        try {
            try {
                return doCreate(creationalContext);
            } catch (Exception e) {
                if (e instanceof RuntimeException) {
                    throw rethrow(e);
                }
                // Only checked exceptions reach this line, and they are wrapped in
                // CreationException.
                throw rethrow((Throwable) new CreationException(e));
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // io.quarkus.arc.InjectableBean
    public RealmsResource get(CreationalContext creationalContext) {
        // The passed context is not used; a new one owned by this bean goes to the Singleton
        // context, which returns the existing instance or builds one through create.
        return (RealmsResource) ((Context) Arc.container().getActiveContext(Singleton.class)).get(this, new CreationalContextImpl(this));
    }

    @Override // io.quarkus.arc.InjectableBean
    public Set getTypes() {
        return this.types;
    }

    @Override // io.quarkus.arc.InjectableBean
    public Class getScope() {
        return Singleton.class;
    }

    @Override // io.quarkus.arc.InjectableBean
    public Class getBeanClass() {
        return RealmsResource.class;
    }

    @Override // io.quarkus.arc.InjectableBean
    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof InjectableBean)) {
            return false;
        }
        // Any InjectableBean reporting the same identifier counts as equal, whatever its class.
        return "89Lp2SyXX4Bwimmdk4eDYnnFbUQ".equals(((InjectableBean) obj).getIdentifier());
    }

    public int hashCode() {
        return 348578616;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to the type parameter is unchecked, so the original throwable leaves as it is,
        // and the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) th;
    }
}
