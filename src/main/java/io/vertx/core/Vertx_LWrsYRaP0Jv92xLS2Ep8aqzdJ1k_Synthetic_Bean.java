/*
 * Describes a singleton Vertx bean to the dependency injection container. Its instance comes from
 * a provider function registered in ArcRecorder.syntheticBeanProviders under a fixed key. Lookups
 * go through get(CreationalContext), which asks the container's active Singleton context for the
 * instance; that context can call create, which runs doCreate to apply the provider function. No
 * client proxy is involved, so callers receive the Vertx object itself. The provider map has to be
 * filled before the first creation, or creation fails with a CreationException.
 */
package io.vertx.core;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Supplier.get returns the bean descriptor itself, not a Vertx instance, so a Supplier of this
 * class hands out the bean's metadata and lookup methods.
 */
public class Vertx_LWrsYRaP0Jv92xLS2Ep8aqzdJ1k_Synthetic_Bean implements InjectableBean, Supplier {
    private final Set<Type> types;

    public Vertx_LWrsYRaP0Jv92xLS2Ep8aqzdJ1k_Synthetic_Bean() {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            // The context class loader is used and initialize is false, so Vertx is loaded without
            // running its static initializers; the type set is Vertx plus Object.
            this.types = Sets.of(Class.forName("io.vertx.core.Vertx", false, loader), Object.class);
        } catch (ClassNotFoundException e) {
            // Passes the ClassNotFoundException on unchanged; the throw keyword only tells the
            // compiler that the constructor ends here.
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "LWrsYRaP0Jv92xLS2Ep8aqzdJ1k";
    }

    @Override
    public Object get() {
        return this;
    }

    private Vertx doCreate(CreationalContext creationalContext) {
        Function function = (Function) ArcRecorder.syntheticBeanProviders.get("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185");
        if (function == null) {
            // Reached when create runs before the provider function has been put in the map under
            // this key.
            throw new CreationException("Synthetic bean instance for io.vertx.core.Vertx not initialized yet: io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185");
        }
        // This bean declares no injection points, so both maps handed to the provider function are
        // empty.
        Map injectedReferences = new HashMap();
        return (Vertx) function.apply(new SyntheticCreationalContextImpl(creationalContext, new HashMap(), injectedReferences));
    }

    @Override
    public Vertx create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // RuntimeExceptions, including the CreationException from doCreate, propagate
            // unchanged; only checked exceptions get wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public Vertx get(CreationalContext creationalContext) {
        // A new CreationalContextImpl is built on each call; the Singleton context returns its
        // existing instance or creates one, so lookups share one Vertx while the context holds it.
        return (Vertx) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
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
        return Vertx.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return Vertx.class;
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
            // Equality depends only on the identifier, so any bean reporting the same identifier
            // string counts as equal.
            return "LWrsYRaP0Jv92xLS2Ep8aqzdJ1k".equals(((InjectableBean<?>) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed value keeps the hash the same for every instance of this class, in line with the
        // identifier-based equals.
        return -1668243983;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves as is and the
        // declared RuntimeException return value is never produced.
        throw (T) thrown;
    }
}
