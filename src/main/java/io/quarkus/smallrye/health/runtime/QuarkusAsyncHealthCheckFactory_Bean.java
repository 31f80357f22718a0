/*
 * Tells the ArC container how to handle a singleton QuarkusAsyncHealthCheckFactory bean: its
 * types, scope, identity and how an instance is made. get(CreationalContext) asks the active
 * Singleton context for the instance, and that context calls create when it holds none. create
 * builds the factory with a Vert.x reference taken from the supplier given to the constructor.
 * get() returns this bean object itself, so it can be passed around as a Supplier of the bean.
 */
package io.quarkus.smallrye.health.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.vertx.core.Vertx;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class QuarkusAsyncHealthCheckFactory_Bean implements InjectableBean, Supplier {
    private final Set<Type> types;
    /**
     * This supplier yields the reference provider for the Vert.x dependency. It is only queried in
     * doCreate, never at construction.
     */
    private final Supplier vertxSupplier;

    public QuarkusAsyncHealthCheckFactory_Bean(Supplier vertxSupplier) {
        this.vertxSupplier = vertxSupplier;
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            // Classes are loaded by name through the thread's context class loader without running
            // their static initialisers. Object is part of the bean types, as every CDI bean has
            // it.
            this.types = Sets.of(Class.forName("io.quarkus.smallrye.health.runtime.QuarkusAsyncHealthCheckFactory", false, loader), Class.forName("io.smallrye.health.AsyncHealthCheckFactory", false, loader), Object.class);
        } catch (ClassNotFoundException e) {
            // rethrow lets the checked ClassNotFoundException leave the constructor undeclared, so
            // a missing class stops construction at once.
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "6bXzwE3i0C0b0VgHwUP84OPxlek";
    }

    @Override
    public Object get() {
        return this;
    }

    private QuarkusAsyncHealthCheckFactory doCreate(CreationalContext creationalContext) {
        // The supplier is called twice: once for the provider that yields the Vert.x reference,
        // and once to make a child of the given creational context. This ties the dependency to
        // the factory's creation.
        return new QuarkusAsyncHealthCheckFactory((Vertx) ((InjectableReferenceProvider) vertxSupplier.get()).get(CreationalContextImpl.child((InjectableReferenceProvider) vertxSupplier.get(), creationalContext)));
    }

    @Override
    public QuarkusAsyncHealthCheckFactory create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Unchecked exceptions pass through as they are; only checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public QuarkusAsyncHealthCheckFactory get(CreationalContext creationalContext) {
        // create is not called directly; the Singleton context returns the instance it already
        // holds, so repeated calls share one factory.
        return (QuarkusAsyncHealthCheckFactory) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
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
        return QuarkusAsyncHealthCheckFactory.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InjectableBean<?>) {
            // Equality rests on the identifier alone, so any InjectableBean reporting the same
            // identifier counts as equal.
            return "6bXzwE3i0C0b0VgHwUP84OPxlek".equals(((InjectableBean<?>) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -1706773429;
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
