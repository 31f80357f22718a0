/*
 * Describes CacheManagerFactory to Quarkus ArC as an application-scoped synthetic bean whose types
 * are Object and CacheManagerFactory. Instances are not built here: create fetches a provider
 * function registered in ArcRecorder.syntheticBeanProviders under a fixed key and applies it,
 * while get returns a lazily made client proxy that carries the bean's identifier. Identity rests
 * on that identifier, which equals compares and hashCode matches with a constant.
 */
package org.keycloak.quarkus.runtime.storage.legacy.infinispan;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class CacheManagerFactory_lJfcEs8clzjeEanEtRLReukn3Os_Synthetic_Bean implements InjectableBean, Supplier {
    private final Set<Type> types;
    private volatile CacheManagerFactory_lJfcEs8clzjeEanEtRLReukn3Os_Synthetic_ClientProxy proxy;

    public CacheManagerFactory_lJfcEs8clzjeEanEtRLReukn3Os_Synthetic_Bean() {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            // Loads the class through the context class loader with initialize set to false, so
            // its static initializers do not run here.
            this.types = Sets.of(Object.class, Class.forName("org.keycloak.quarkus.runtime.storage.legacy.infinispan.CacheManagerFactory", false, loader));
        } catch (ClassNotFoundException e) {
            // rethrow throws the ClassNotFoundException itself, unchecked; the throw keyword only
            // marks that this path never completes normally.
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "lJfcEs8clzjeEanEtRLReukn3Os";
    }

    @Override
    public Object get() {
        return this;
    }

    private CacheManagerFactory doCreate(CreationalContext creationalContext) {
        Function function = (Function) ArcRecorder.syntheticBeanProviders.get("org_keycloak_quarkus_runtime_storage_legacy_infinispan_CacheManagerFactory_8edadefd29d708e52aa98e01d72c29a42a4a7652");
        // A null provider means the recorder has not registered this bean's function yet, so
        // creation fails here rather than returning null.
        if (function == null) {
            throw new CreationException("Synthetic bean instance for org.keycloak.quarkus.runtime.storage.legacy.infinispan.CacheManagerFactory not initialized yet: org_keycloak_quarkus_runtime_storage_legacy_infinispan_CacheManagerFactory_8edadefd29d708e52aa98e01d72c29a42a4a7652");
        }
        Map injectedReferences = new HashMap();
        // The provider gets the creational context with empty parameter and injected-reference
        // maps.
        return (CacheManagerFactory) function.apply(new SyntheticCreationalContextImpl(creationalContext, new HashMap(), injectedReferences));
    }

    @Override
    public CacheManagerFactory create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; only checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    private CacheManagerFactory_lJfcEs8clzjeEanEtRLReukn3Os_Synthetic_ClientProxy proxy() {
        // Reads the volatile field once into a local, so the null check and the return work on the
        // same value.
        CacheManagerFactory_lJfcEs8clzjeEanEtRLReukn3Os_Synthetic_ClientProxy p = proxy;
        if (p == null) {
            p = new CacheManagerFactory_lJfcEs8clzjeEanEtRLReukn3Os_Synthetic_ClientProxy("lJfcEs8clzjeEanEtRLReukn3Os");
            proxy = p;
        }
        return p;
    }

    @Override
    public CacheManagerFactory get(CreationalContext creationalContext) {
        // Callers get the shared client proxy rather than a CacheManagerFactory built by create.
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
        return CacheManagerFactory.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return CacheManagerFactory.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InjectableBean<?>) {
            // Any injectable bean with the same identifier counts as equal, even when it is
            // another object.
            return "lJfcEs8clzjeEanEtRLReukn3Os".equals(((InjectableBean<?>) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 2049650672;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
