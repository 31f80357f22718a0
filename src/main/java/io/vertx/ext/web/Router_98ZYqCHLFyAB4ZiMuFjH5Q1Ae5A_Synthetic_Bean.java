/*
 * Describes an application-scoped Router bean whose instance comes from a provider function in
 * ArcRecorder.syntheticBeanProviders. Injection points get a single client proxy built lazily by
 * proxy(). The proxy later resolves the real Router through the application context, and that is
 * where create and doCreate run. The bean's type set also contains Handler<HttpServerRequest>, so
 * the same bean can be injected wherever such a request handler is required. Creation fails with a
 * CreationException if the provider function is not yet registered when the instance is first
 * needed.
 */
package io.vertx.ext.web;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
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

/**
 * Supplier.get returns this bean descriptor itself, not a Router.
 */
public class Router_98ZYqCHLFyAB4ZiMuFjH5Q1Ae5A_Synthetic_Bean implements InjectableBean, Supplier {
    private final Set<Type> types;
    /**
     * Created on first use; volatile so a proxy written by one thread is seen fully constructed by
     * others.
     */
    private volatile Router_98ZYqCHLFyAB4ZiMuFjH5Q1Ae5A_Synthetic_ClientProxy proxy;

    public Router_98ZYqCHLFyAB4ZiMuFjH5Q1Ae5A_Synthetic_Bean() {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            // ParameterizedTypeImpl builds the generic type Handler<HttpServerRequest>, so type
            // resolution can match the parameterized type and not only raw Handler.
            this.types = Sets.of(Class.forName("io.vertx.ext.web.Router", false, loader), new ParameterizedTypeImpl(Class.forName("io.vertx.core.Handler", false, loader), new Type[]{Class.forName("io.vertx.core.http.HttpServerRequest", false, loader)}), Object.class);
        } catch (ClassNotFoundException e) {
            // Rethrows the ClassNotFoundException unchanged, so construction of this bean stops
            // here.
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "98ZYqCHLFyAB4ZiMuFjH5Q1Ae5A";
    }

    @Override
    public Object get() {
        return this;
    }

    private Router doCreate(CreationalContext creationalContext) {
        Function function = (Function) ArcRecorder.syntheticBeanProviders.get("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675");
        if (function == null) {
            throw new CreationException("Synthetic bean instance for io.vertx.ext.web.Router not initialized yet: io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675");
        }
        // No injected references are needed, so both maps passed to the provider function are
        // empty.
        Map injectedReferences = new HashMap();
        return (Router) function.apply(new SyntheticCreationalContextImpl(creationalContext, new HashMap(), injectedReferences));
    }

    @Override
    public Router create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // RuntimeExceptions propagate unchanged; only checked exceptions are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    private Router_98ZYqCHLFyAB4ZiMuFjH5Q1Ae5A_Synthetic_ClientProxy proxy() {
        // Reads the volatile field once. Two threads that both see null each build a proxy and the
        // last write wins; because each proxy is built from the same identifier, either one
        // reaches the same bean and context.
        Router_98ZYqCHLFyAB4ZiMuFjH5Q1Ae5A_Synthetic_ClientProxy p = proxy;
        if (p == null) {
            // The identifier passed here must match getIdentifier, because the proxy looks the
            // bean up by it.
            p = new Router_98ZYqCHLFyAB4ZiMuFjH5Q1Ae5A_Synthetic_ClientProxy("98ZYqCHLFyAB4ZiMuFjH5Q1Ae5A");
            proxy = p;
        }
        return p;
    }

    @Override
    public Router get(CreationalContext creationalContext) {
        // The creational context is ignored; no Router is created here, only when a proxy method
        // first needs the instance.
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
        return Router.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return Router.class;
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
            return "98ZYqCHLFyAB4ZiMuFjH5Q1Ae5A".equals(((InjectableBean<?>) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fixed value, consistent with equals, which compares only identifiers.
        return 235500644;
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
