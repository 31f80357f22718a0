/*
 * Describes a dependent-scoped synthetic bean exposing a TransactionManagerConfiguration. Creation
 * builds nothing: doCreate returns whatever the static field
 * Config.TransactionManagerConfiguration_2 holds. So although get calls create on every lookup,
 * every caller receives that field's current object and not a new one.
 */
package io.quarkus.narayana.jta.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;
import io.quarkus.runtime.generated.Config;

import jakarta.enterprise.context.Dependent;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class TransactionManagerConfiguration_3P6B_xvhFjYgEiqWYrfC_z9P_MA_Synthetic_Bean implements InjectableBean, Supplier {
    private final Set<Type> types;

    public TransactionManagerConfiguration_3P6B_xvhFjYgEiqWYrfC_z9P_MA_Synthetic_Bean() {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            // Loads the configuration type without initialising it. A missing class aborts
            // construction with the original exception.
            this.types = Sets.of(Class.forName("io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration", false, loader), Object.class);
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "3P6B_xvhFjYgEiqWYrfC-z9P-MA";
    }

    @Override
    public Object get() {
        return this;
    }

    private TransactionManagerConfiguration doCreate(CreationalContext creationalContext) {
        // No instance is constructed here. The field's value is returned as it is.
        return Config.TransactionManagerConfiguration_2;
    }

    @Override
    public TransactionManagerConfiguration create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                // Runtime exceptions propagate unchanged, and checked ones are wrapped in
                // CreationException.
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public TransactionManagerConfiguration get(CreationalContext creationalContext) {
        // Dependent scope stores nothing, so each call reads the static field again.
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
        return TransactionManagerConfiguration.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        // The bean class and the implementation class are both the configuration type itself.
        return TransactionManagerConfiguration.class;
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
            // Identity rests on the identifier string, not on object identity.
            return "3P6B_xvhFjYgEiqWYrfC-z9P-MA".equals(((InjectableBean<?>) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 2003149815;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the caught exception is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
