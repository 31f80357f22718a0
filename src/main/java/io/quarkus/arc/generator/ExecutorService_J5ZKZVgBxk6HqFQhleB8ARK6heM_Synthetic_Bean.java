/*
 * Defines an application-scoped bean of type ExecutorService, qualified with VirtualThreads and
 * Any. Its instance is built by a Function stored in ArcRecorder.syntheticBeanProviders under a
 * fixed key. create looks that Function up and applies it to a SyntheticCreationalContextImpl that
 * wraps the caller's context. get instead returns one lazily built client proxy, which refers back
 * to this bean by its identifier. The provider map must hold the key before create runs, or
 * creation fails with CreationException.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.virtual.threads.VirtualThreads;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.util.AnnotationLiteral;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.function.Function;
import java.util.function.Supplier;

public class ExecutorService_J5ZKZVgBxk6HqFQhleB8ARK6heM_Synthetic_Bean implements InjectableBean, Supplier {
    private final Set<Type> types;
    private final Set<Annotation> qualifiers;
    /**
     * Cached client proxy. It is volatile so that a proxy written by one thread is seen fully
     * constructed by any thread that reads the field later.
     */
    private volatile ExecutorService_J5ZKZVgBxk6HqFQhleB8ARK6heM_Synthetic_ClientProxy proxy;

    public ExecutorService_J5ZKZVgBxk6HqFQhleB8ARK6heM_Synthetic_Bean() {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            // Class.forName with initialize set to false loads each type through the thread's
            // context class loader without running its static initializers.
            this.types = Sets.of(Class.forName("java.util.concurrent.ExecutorService", false, loader), Class.forName("java.util.concurrent.Executor", false, loader), Object.class);
            this.qualifiers = Sets.of(new AnnotationLiteral<VirtualThreads>() { }, Any.Literal.INSTANCE);
        } catch (ClassNotFoundException e) {
            // rethrow throws the ClassNotFoundException itself, unwrapped. The leading throw ends
            // this path, so the final fields need no assignment on it.
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "J5ZKZVgBxk6HqFQhleB8ARK6heM";
    }

    @Override
    public Object get() {
        // The Supplier view of this object yields the bean itself, not an executor.
        return this;
    }

    private java.util.concurrent.ExecutorService doCreate(CreationalContext creationalContext) {
        Function function = (Function) ArcRecorder.syntheticBeanProviders.get("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4");
        // A null means no provider has been registered under the key yet, so creation is refused
        // outright.
        if (function == null) {
            throw new CreationException("Synthetic bean instance for java.util.concurrent.ExecutorService not initialized yet: java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4");
        }
        Map injectedReferences = new HashMap();
        // Both maps handed to the creational context start empty. The Function's result is cast,
        // so a value of another type fails with ClassCastException.
        return (java.util.concurrent.ExecutorService) function.apply(new SyntheticCreationalContextImpl(creationalContext, new HashMap(), injectedReferences));
    }

    @Override
    public java.util.concurrent.ExecutorService create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions, including the CreationException from doCreate, pass through
            // unchanged. Only checked exceptions are wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    private ExecutorService_J5ZKZVgBxk6HqFQhleB8ARK6heM_Synthetic_ClientProxy proxy() {
        // The volatile field is read once into a local, so the null check and the return use the
        // same reference.
        ExecutorService_J5ZKZVgBxk6HqFQhleB8ARK6heM_Synthetic_ClientProxy p = proxy;
        if (p == null) {
            p = new ExecutorService_J5ZKZVgBxk6HqFQhleB8ARK6heM_Synthetic_ClientProxy("J5ZKZVgBxk6HqFQhleB8ARK6heM");
            proxy = p;
        }
        return p;
    }

    @Override
    public java.util.concurrent.ExecutorService get(CreationalContext creationalContext) {
        // Returns the shared proxy rather than a new instance. The context argument is not used.
        return proxy();
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return java.util.concurrent.ExecutorService.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return java.util.concurrent.ExecutorService.class;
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
        // Any InjectableBean that reports the same identifier counts as equal, whatever its class.
        if (obj instanceof InjectableBean<?>) {
            return "J5ZKZVgBxk6HqFQhleB8ARK6heM".equals(((InjectableBean<?>) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed value, so every instance of this class hashes alike, which matches equals for
        // them.
        return 2101893217;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T has no effect at run time, so the original Throwable is thrown as it is.
        // The declared RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
