/*
 * Describes to the ArC container a dependent-scoped bean whose instances are NarayanaJtaProducers
 * objects made with the no-argument constructor. The constructor resolves the type set once.
 * get(CreationalContext) forwards to create, which runs doCreate and normalises failures, so each
 * lookup builds a fresh instance. Identity rests on the identifier string alone.
 */
package io.quarkus.narayana.jta.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.Dependent;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class NarayanaJtaProducers_Bean implements InjectableBean, Supplier {
    private final Set<Type> types;

    public NarayanaJtaProducers_Bean() {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            // Passing false for initialize loads the class through the context class loader
            // without running its static initialisers. A missing class leaves the constructor as
            // the original ClassNotFoundException.
            this.types = Sets.of(Class.forName("io.quarkus.narayana.jta.runtime.NarayanaJtaProducers", false, loader), Object.class);
        } catch (ClassNotFoundException e) {
            // Written as a throw so the compiler treats the constructor as ending here and accepts
            // the final types field.
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "znij5Eiz6zODvIA_J4YXC0P-KWM";
    }

    @Override
    public Object get() {
        // Returning the bean itself lets it be handed over wherever a Supplier of this bean is
        // expected, such as the declaringProviderSupplier constructor arguments elsewhere here.
        return this;
    }

    private NarayanaJtaProducers doCreate(CreationalContext creationalContext) {
        return new NarayanaJtaProducers();
    }

    @Override
    public NarayanaJtaProducers create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Unchecked exceptions propagate as they are. Only checked ones are wrapped, so the
            // cause survives inside a CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public NarayanaJtaProducers get(CreationalContext creationalContext) {
        // Dependent scope stores nothing, so every call makes a new NarayanaJtaProducers.
        return create(creationalContext);
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Dependent.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return NarayanaJtaProducers.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InjectableBean<?>) {
            // Any InjectableBean reporting the same identifier counts as equal, even a different
            // object.
            return "znij5Eiz6zODvIA_J4YXC0P-KWM".equals(((InjectableBean<?>) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 230186798;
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
