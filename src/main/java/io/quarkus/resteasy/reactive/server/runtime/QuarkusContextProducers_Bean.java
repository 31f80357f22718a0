/*
 * Describes a singleton bean whose instance is a QuarkusContextProducers made with its no-argument
 * constructor. get asks the active Singleton context, so create and doCreate run only when that
 * context holds no instance yet, and later calls return the stored object. Identity rests on the
 * identifier string, and the type set is resolved once in the constructor.
 */
package io.quarkus.resteasy.reactive.server.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class QuarkusContextProducers_Bean implements InjectableBean, Supplier {
    private final Set<Type> types;

    public QuarkusContextProducers_Bean() {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            // Loads the class without initialising it. A missing class propagates as the original
            // ClassNotFoundException.
            this.types = Sets.of(Class.forName("io.quarkus.resteasy.reactive.server.runtime.QuarkusContextProducers", false, loader), Object.class);
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "DtP-EhZA5L6sjFmXGG2E86nEsM8";
    }

    @Override
    public Object get() {
        // The bean serves as a Supplier of itself, which is the form the declaringProviderSupplier
        // arguments expect.
        return this;
    }

    private QuarkusContextProducers doCreate(CreationalContext creationalContext) {
        // The creational context is unused because the constructor takes no dependencies.
        return new QuarkusContextProducers();
    }

    @Override
    public QuarkusContextProducers create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                // Unchecked exceptions pass through, and checked ones are wrapped.
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public QuarkusContextProducers get(CreationalContext creationalContext) {
        // A new CreationalContextImpl is made on every call, but it is used only on the first
        // creation of the singleton.
        return (QuarkusContextProducers) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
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
        return QuarkusContextProducers.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InjectableBean<?>) {
            // Matches any bean reporting this identifier.
            return "DtP-EhZA5L6sjFmXGG2E86nEsM8".equals(((InjectableBean<?>) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -154708892;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original exception as it is.
        throw (T) thrown;
    }
}
