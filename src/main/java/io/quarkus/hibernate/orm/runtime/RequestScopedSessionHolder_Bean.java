/*
 * Describes the request-scoped RequestScopedSessionHolder bean to the Arc container.
 * get(CreationalContext) returns one lazily built client proxy. create builds a plain holder with
 * no injected dependencies whenever a new instance is needed. destroy runs the holder's own
 * cleanup first and then releases its creational context.
 */
package io.quarkus.hibernate.orm.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class RequestScopedSessionHolder_Bean implements InjectableBean, Supplier {
    private final Set<Type> types;
    /**
     * This is the cached client proxy, and volatile makes a proxy written by one thread visible to
     * others.
     */
    private volatile RequestScopedSessionHolder_ClientProxy proxy;

    public RequestScopedSessionHolder_Bean() {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(Class.forName("io.quarkus.hibernate.orm.runtime.RequestScopedSessionHolder", false, loader), Object.class);
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "hBSgMLy3HDTZLfnBebH1UpRMV9g";
    }

    @Override
    public Object get() {
        return this;
    }

    private RequestScopedSessionHolder doCreate(CreationalContext creationalContext) {
        return new RequestScopedSessionHolder();
    }

    @Override
    public RequestScopedSessionHolder create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    private RequestScopedSessionHolder_ClientProxy proxy() {
        RequestScopedSessionHolder_ClientProxy p = proxy;
        // Two threads may both see null here and each build a proxy. The last write is kept, and
        // both proxies are built from the same bean identifier.
        if (p == null) {
            p = new RequestScopedSessionHolder_ClientProxy("hBSgMLy3HDTZLfnBebH1UpRMV9g");
            proxy = p;
        }
        return p;
    }

    @Override
    public RequestScopedSessionHolder get(CreationalContext creationalContext) {
        // Returns the shared proxy rather than a new holder.
        return proxy();
    }

    @Override
    public void destroy(Object instance, CreationalContext creationalContext) {
        ((RequestScopedSessionHolder) instance).destroy();
        // The creational context is released only after the holder has finished its own cleanup.
        creationalContext.release();
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return RequestScoped.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return RequestScopedSessionHolder.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and hashCode depend only on the fixed identifier.
        if (obj instanceof InjectableBean<?>) {
            return "hBSgMLy3HDTZLfnBebH1UpRMV9g".equals(((InjectableBean<?>) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -2137224431;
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
