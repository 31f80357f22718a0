/*
 * Tells ArC how to handle an application-scoped synthetic SmallRyeManagedExecutor bean. Its
 * instance comes from a function registered in ArcRecorder.syntheticBeanProviders under a fixed
 * key, not from a constructor. get(CreationalContext) asks the active ApplicationScoped context
 * for the instance, and that context calls create when it holds none; create looks up the function
 * and applies it to a synthetic creational context. The bean exposes ManagedExecutor,
 * SmallRyeManagedExecutor and Object as its types.
 */
package io.smallrye.context;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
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

public class SmallRyeManagedExecutor_N80A159oF8msb0BBZG1sW4wdTGk_Synthetic_Bean implements InjectableBean, Supplier {
    private final Set<Type> types;

    public SmallRyeManagedExecutor_N80A159oF8msb0BBZG1sW4wdTGk_Synthetic_Bean() {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(Class.forName("org.eclipse.microprofile.context.ManagedExecutor", false, loader), Object.class, Class.forName("io.smallrye.context.SmallRyeManagedExecutor", false, loader));
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "N80A159oF8msb0BBZG1sW4wdTGk";
    }

    @Override
    public Object get() {
        return this;
    }

    private SmallRyeManagedExecutor doCreate(CreationalContext creationalContext) {
        // The function is looked up on each creation, so it must be in the map before the first
        // instance is needed. Until it is there, creation fails with the CreationException below.
        Function function = (Function) ArcRecorder.syntheticBeanProviders.get("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8");
        if (function == null) {
            throw new CreationException("Synthetic bean instance for io.smallrye.context.SmallRyeManagedExecutor not initialized yet: io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8");
        }
        // Both maps handed to the synthetic context are empty, so the function gets no injected
        // references through them.
        Map injectedReferences = new HashMap();
        return (SmallRyeManagedExecutor) function.apply(new SyntheticCreationalContextImpl(creationalContext, new HashMap(), injectedReferences));
    }

    @Override
    public SmallRyeManagedExecutor create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Unchecked exceptions, including that CreationException, pass through unwrapped; only
            // checked ones are wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public SmallRyeManagedExecutor get(CreationalContext creationalContext) {
        // The application context holds a single instance, so later calls return it without
        // running the function again.
        return (SmallRyeManagedExecutor) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl(this));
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
        return SmallRyeManagedExecutor.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return SmallRyeManagedExecutor.class;
    }

    @Override
    public Kind getKind() {
        // Marks the bean as synthetic, which matches the provider-function creation in doCreate.
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InjectableBean<?>) {
            // Equality rests on the identifier alone, so any InjectableBean reporting this
            // identifier counts as equal.
            return "N80A159oF8msb0BBZG1sW4wdTGk".equals(((InjectableBean<?>) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -1906824220;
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
