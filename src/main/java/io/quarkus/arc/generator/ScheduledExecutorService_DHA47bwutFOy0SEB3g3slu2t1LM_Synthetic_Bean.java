/*
 * Defines an application-scoped bean exposed as ScheduledExecutorService, ExecutorService,
 * Executor and Object. Its instance comes from a Function kept in
 * ArcRecorder.syntheticBeanProviders under a fixed key. create applies that Function to a
 * SyntheticCreationalContextImpl around the caller's context. get returns a single client proxy,
 * built on first use, which finds this bean again through its identifier. The key must be
 * registered before create is called, or CreationException is thrown. No qualifiers field is
 * declared or returned here.
 */
package io.quarkus.arc.generator;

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
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Function;
import java.util.function.Supplier;

public class ScheduledExecutorService_DHA47bwutFOy0SEB3g3slu2t1LM_Synthetic_Bean implements InjectableBean, Supplier {
    private final Set<Type> types;
    /**
     * Holds the proxy once it is built. Being volatile, it is published to other threads fully
     * constructed.
     */
    private volatile ScheduledExecutorService_DHA47bwutFOy0SEB3g3slu2t1LM_Synthetic_ClientProxy proxy;

    public ScheduledExecutorService_DHA47bwutFOy0SEB3g3slu2t1LM_Synthetic_Bean() {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            // Listing every supertype lets an injection point of any of these types match this
            // bean. Passing false to forName skips static initializers.
            this.types = Sets.of(Class.forName("java.util.concurrent.ScheduledExecutorService", false, loader), Class.forName("java.util.concurrent.ExecutorService", false, loader), Class.forName("java.util.concurrent.Executor", false, loader), Object.class);
        } catch (ClassNotFoundException e) {
            // The exception escapes unchecked and unwrapped. The throw keyword marks this path as
            // ending before the final field is set.
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "DHA47bwutFOy0SEB3g3slu2t1LM";
    }

    @Override
    public Object get() {
        // Supplier access returns this bean object, not the executor.
        return this;
    }

    private java.util.concurrent.ScheduledExecutorService doCreate(CreationalContext creationalContext) {
        Function function = (Function) ArcRecorder.syntheticBeanProviders.get("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51");
        // Fails fast when the provider for this key is absent from the map.
        if (function == null) {
            throw new CreationException("Synthetic bean instance for java.util.concurrent.ScheduledExecutorService not initialized yet: java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51");
        }
        Map injectedReferences = new HashMap();
        // The context gets two fresh empty maps. A result that is not a ScheduledExecutorService
        // fails at the cast.
        return (java.util.concurrent.ScheduledExecutorService) function.apply(new SyntheticCreationalContextImpl(creationalContext, new HashMap(), injectedReferences));
    }

    @Override
    public java.util.concurrent.ScheduledExecutorService create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Unchecked exceptions are rethrown as they are. Checked ones become the cause of a
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    private ScheduledExecutorService_DHA47bwutFOy0SEB3g3slu2t1LM_Synthetic_ClientProxy proxy() {
        // Reads the volatile field once, so the check and the return agree on one reference.
        ScheduledExecutorService_DHA47bwutFOy0SEB3g3slu2t1LM_Synthetic_ClientProxy p = proxy;
        if (p == null) {
            p = new ScheduledExecutorService_DHA47bwutFOy0SEB3g3slu2t1LM_Synthetic_ClientProxy("DHA47bwutFOy0SEB3g3slu2t1LM");
            proxy = p;
        }
        return p;
    }

    @Override
    public java.util.concurrent.ScheduledExecutorService get(CreationalContext creationalContext) {
        // Callers always receive the proxy, and the given context is ignored.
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
        return java.util.concurrent.ScheduledExecutorService.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return java.util.concurrent.ScheduledExecutorService.class;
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
            // Equality compares only identifiers, so any InjectableBean with this identifier
            // matches.
            return "DHA47bwutFOy0SEB3g3slu2t1LM".equals(((InjectableBean<?>) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant hash, equal for all instances of this class, in line with equals.
        return -1234598793;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the Throwable is thrown unchanged.
        throw (T) thrown;
    }
}
