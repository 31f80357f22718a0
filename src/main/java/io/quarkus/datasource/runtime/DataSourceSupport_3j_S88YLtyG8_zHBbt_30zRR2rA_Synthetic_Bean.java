/*
 * Defines a singleton-scoped bean of type DataSourceSupport whose instance is produced by a
 * Function registered in ArcRecorder.syntheticBeanProviders. get goes through the container's
 * active Singleton context. Following CDI context rules, that context returns the existing
 * instance or obtains one through create. create looks up the Function and applies it to a
 * SyntheticCreationalContextImpl. No client proxy is involved here, so callers receive the
 * instance itself.
 */
package io.quarkus.datasource.runtime;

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

public class DataSourceSupport_3j_S88YLtyG8_zHBbt_30zRR2rA_Synthetic_Bean implements InjectableBean, Supplier {
    private final Set<Type> types;

    public DataSourceSupport_3j_S88YLtyG8_zHBbt_30zRR2rA_Synthetic_Bean() {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            // The type set is DataSourceSupport plus Object, loaded without running static
            // initializers.
            this.types = Sets.of(Class.forName("io.quarkus.datasource.runtime.DataSourceSupport", false, loader), Object.class);
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "3j-S88YLtyG8-zHBbt_30zRR2rA";
    }

    @Override
    public Object get() {
        // As a Supplier, this object returns itself.
        return this;
    }

    private DataSourceSupport doCreate(CreationalContext creationalContext) {
        Function function = (Function) ArcRecorder.syntheticBeanProviders.get("io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4");
        // The provider must have been stored under this key before the first creation, or a
        // CreationException results.
        if (function == null) {
            throw new CreationException("Synthetic bean instance for io.quarkus.datasource.runtime.DataSourceSupport not initialized yet: io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4");
        }
        Map injectedReferences = new HashMap();
        // Both maps passed in start empty. The cast fails if the Function returns another type.
        return (DataSourceSupport) function.apply(new SyntheticCreationalContextImpl(creationalContext, new HashMap(), injectedReferences));
    }

    @Override
    public DataSourceSupport create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime failures pass through unchanged. Checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public DataSourceSupport get(CreationalContext creationalContext) {
        // The caller's context is ignored. A fresh CreationalContextImpl owned by this bean is
        // handed to the Singleton context instead.
        return (DataSourceSupport) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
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
        return DataSourceSupport.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return DataSourceSupport.class;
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
            // Beans are equal whenever their identifiers match, regardless of class.
            return "3j-S88YLtyG8-zHBbt_30zRR2rA".equals(((InjectableBean<?>) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed hash shared by all instances of this class, consistent with equals.
        return 1722103332;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original Throwable escapes as it is.
        throw (T) thrown;
    }
}
