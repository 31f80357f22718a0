/*
 * Describes an application-scoped Providers bean produced by providers() on the
 * QuarkusContextProducers instance reached through declaringProviderSupplier. Injection points
 * receive one shared client proxy built with this bean's identifier, while the real Providers
 * object comes from create. create fetches the declaring instance and invokes the producer method.
 * The declaring bean is exposed to the container through getDeclaringBean.
 */
package io.quarkus.resteasy.reactive.server.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.ws.rs.ext.Providers;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class QuarkusContextProducers_ProducerMethod_providers_HZqlmFyAJ9hlyMcrIzRlosoXjKw_Bean implements InjectableBean, Supplier {
    private final Set<Type> types;
    private final Supplier declaringProviderSupplier;
    /**
     * Caches the single proxy. It is volatile so that other threads see it fully constructed once
     * published.
     */
    private volatile QuarkusContextProducers_ProducerMethod_providers_HZqlmFyAJ9hlyMcrIzRlosoXjKw_ClientProxy proxy;

    public QuarkusContextProducers_ProducerMethod_providers_HZqlmFyAJ9hlyMcrIzRlosoXjKw_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            // Object is listed first here; as elsewhere, Providers is loaded without
            // initialisation.
            this.types = Sets.of(Object.class, Class.forName("jakarta.ws.rs.ext.Providers", false, loader));
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "3h0RwO30CHo6rN3NOshtPVy3WRw";
    }

    @Override
    public Object get() {
        return this;
    }

    private jakarta.ws.rs.ext.Providers doCreate(CreationalContext creationalContext) {
        // The declaring instance is requested under a child of the given creational context. When
        // the supplier is QuarkusContextProducers_Bean, its Singleton context returns the stored
        // instance instead of a new one.
        QuarkusContextProducers producers = (QuarkusContextProducers) ((InjectableReferenceProvider) declaringProviderSupplier.get()).get(CreationalContextImpl.child((InjectableReferenceProvider) declaringProviderSupplier.get(), creationalContext));
        // The Providers object returned here becomes the contextual instance behind the proxy.
        return producers.providers();
    }

    @Override
    public jakarta.ws.rs.ext.Providers create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions are rethrown unchanged, and checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    private QuarkusContextProducers_ProducerMethod_providers_HZqlmFyAJ9hlyMcrIzRlosoXjKw_ClientProxy proxy() {
        QuarkusContextProducers_ProducerMethod_providers_HZqlmFyAJ9hlyMcrIzRlosoXjKw_ClientProxy p = proxy;
        // Without a lock, two first callers may each build a proxy. Both are built from the same
        // identifier.
        if (p == null) {
            p = new QuarkusContextProducers_ProducerMethod_providers_HZqlmFyAJ9hlyMcrIzRlosoXjKw_ClientProxy("3h0RwO30CHo6rN3NOshtPVy3WRw");
            proxy = p;
        }
        return p;
    }

    @Override
    public jakarta.ws.rs.ext.Providers get(CreationalContext creationalContext) {
        // The creational context is ignored, so injection always receives the proxy.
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
        return QuarkusContextProducers.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        // Reports the produced interface, while getBeanClass reports the declaring class.
        return jakarta.ws.rs.ext.Providers.class;
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public InjectableBean<?> getDeclaringBean() {
        // Expects the supplier to return the declaring bean object, as
        // QuarkusContextProducers_Bean.get() does.
        return (InjectableBean<?>) declaringProviderSupplier.get();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InjectableBean<?>) {
            // Equality depends only on the identifier string.
            return "3h0RwO30CHo6rN3NOshtPVy3WRw".equals(((InjectableBean<?>) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 428619453;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original exception leaves without being wrapped.
        throw (T) thrown;
    }
}
