/*
 * Tells ArC how to handle the request-scoped CurrentVertxRequest bean. get(CreationalContext)
 * never returns a real instance: it returns one shared client proxy, built on first use, and that
 * proxy looks up the current request's instance on each call. create makes a plain
 * CurrentVertxRequest with no dependencies, and the request context holds it.
 */
package io.quarkus.vertx.http.runtime;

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

public class CurrentVertxRequest_Bean implements InjectableBean, Supplier {
    private final Set<Type> types;
    /**
     * Holds the cached proxy; it is volatile so that a proxy stored by one thread is visible to
     * the others.
     */
    private volatile CurrentVertxRequest_ClientProxy proxy;

    public CurrentVertxRequest_Bean() {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(Class.forName("io.quarkus.vertx.http.runtime.CurrentVertxRequest", false, loader), Object.class);
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "0_6n6EmChCiiDdd8HelptG_A0AE";
    }

    @Override
    public Object get() {
        return this;
    }

    private CurrentVertxRequest doCreate(CreationalContext creationalContext) {
        // The creational context goes unused because the bean has nothing to inject.
        return new CurrentVertxRequest();
    }

    @Override
    public CurrentVertxRequest create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    private CurrentVertxRequest_ClientProxy proxy() {
        // The field is read once into a local, so the null check and the return see the same
        // value. If two threads both see null, each builds a proxy and the last write stays; both
        // proxies resolve the same bean by identifier.
        CurrentVertxRequest_ClientProxy p = proxy;
        if (p == null) {
            // The proxy constructor looks this bean up in the container by the same identifier, so
            // the bean must already be registered there.
            p = new CurrentVertxRequest_ClientProxy("0_6n6EmChCiiDdd8HelptG_A0AE");
            proxy = p;
        }
        return p;
    }

    @Override
    public CurrentVertxRequest get(CreationalContext creationalContext) {
        // The caller gets the proxy rather than a request instance, so it can keep one reference
        // across requests.
        return proxy();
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
        return CurrentVertxRequest.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InjectableBean<?>) {
            return "0_6n6EmChCiiDdd8HelptG_A0AE".equals(((InjectableBean<?>) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -1022372765;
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
