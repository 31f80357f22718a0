/*
 * Describes the singleton JacksonSupport bean to the Arc container. Its instance comes from a
 * provider function that a recorder places in ArcRecorder.syntheticBeanProviders.
 * get(CreationalContext) asks the active Singleton context for the instance, and that context
 * calls create only when it has none yet. doCreate looks up the provider by key and applies it to
 * a synthetic creational context. The provider must already be present when the first lookup
 * happens.
 */
package io.quarkus.jackson.runtime;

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

public class JacksonSupport_fRqO007voVblR_BoQkAFpaGPHtI_Synthetic_Bean implements InjectableBean, Supplier {
    private final Set<Type> types;

    public JacksonSupport_fRqO007voVblR_BoQkAFpaGPHtI_Synthetic_Bean() {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            // Loads JacksonSupport by name without initializing the class. A
            // ClassNotFoundException escapes the constructor unchecked through rethrow.
            this.types = Sets.of(Class.forName("io.quarkus.jackson.runtime.JacksonSupport", false, loader), Object.class);
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "fRqO007voVblR_BoQkAFpaGPHtI";
    }

    @Override
    public Object get() {
        // Supplier.get returns this descriptor, not a JacksonSupport instance.
        return this;
    }

    private JacksonSupport doCreate(CreationalContext creationalContext) {
        Function function = (Function) ArcRecorder.syntheticBeanProviders.get("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da");
        // A missing provider becomes a CreationException that names the key. This happens when the
        // bean is requested before the recorder has run.
        if (function == null) {
            throw new CreationException("Synthetic bean instance for io.quarkus.jackson.runtime.JacksonSupport not initialized yet: io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da");
        }
        // Both maps passed to the synthetic creational context start empty, and the caller's
        // creational context is wrapped inside it.
        Map injectedReferences = new HashMap();
        return (JacksonSupport) function.apply(new SyntheticCreationalContextImpl(creationalContext, new HashMap(), injectedReferences));
    }

    @Override
    public JacksonSupport create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Unchecked exceptions are rethrown as they are, and checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public JacksonSupport get(CreationalContext creationalContext) {
        // Each call creates a fresh CreationalContextImpl, but the Singleton context uses it only
        // if it still has to create the instance.
        return (JacksonSupport) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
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
        return JacksonSupport.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return JacksonSupport.class;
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
        // Two beans are equal when their identifiers match. The constant hashCode keeps equal
        // beans hashing alike.
        if (obj instanceof InjectableBean<?>) {
            return "fRqO007voVblR_BoQkAFpaGPHtI".equals(((InjectableBean<?>) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -407756688;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave the constructor without a throws
        // clause, and the method never returns normally.
        throw (T) thrown;
    }
}
