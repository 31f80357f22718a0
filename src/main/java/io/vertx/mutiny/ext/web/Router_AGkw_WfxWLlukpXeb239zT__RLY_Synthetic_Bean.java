/*
 * Describes an application-scoped bean for the Mutiny Router type, whose instance comes from the
 * provider function registered in ArcRecorder.syntheticBeanProviders under a fixed key.
 * get(CreationalContext) returns one lazily built client proxy. The proxy obtains the real Router
 * from the application context when its methods run, and that is when create and doCreate are
 * reached. The type set has only the Mutiny Router and Object, so this bean does not match the
 * core Router or Handler types. A missing provider function surfaces as a CreationException at
 * first use.
 */
package io.vertx.mutiny.ext.web;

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
import java.util.function.Function;
import java.util.function.Supplier;

public class Router_AGkw_WfxWLlukpXeb239zT__RLY_Synthetic_Bean implements InjectableBean, Supplier {
    private final Set<Type> types;
    /**
     * Built on first request; volatile so other threads see the proxy fully constructed.
     */
    private volatile Router_AGkw_WfxWLlukpXeb239zT__RLY_Synthetic_ClientProxy proxy;

    public Router_AGkw_WfxWLlukpXeb239zT__RLY_Synthetic_Bean() {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            // Loaded through the context class loader without running static initializers.
            this.types = Sets.of(Class.forName("io.vertx.mutiny.ext.web.Router", false, loader), Object.class);
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        // The proxy is constructed with this exact string, and equals compares against it, so all
        // three places must stay identical.
        return "AGkw_WfxWLlukpXeb239zT--RLY";
    }

    @Override
    public Object get() {
        return this;
    }

    private Router doCreate(CreationalContext creationalContext) {
        Function function = (Function) ArcRecorder.syntheticBeanProviders.get("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790");
        if (function == null) {
            // Hit when the instance is needed before the provider function has been registered.
            throw new CreationException("Synthetic bean instance for io.vertx.mutiny.ext.web.Router not initialized yet: io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790");
        }
        Map injectedReferences = new HashMap();
        // No injection points, so the function receives empty maps.
        return (Router) function.apply(new SyntheticCreationalContextImpl(creationalContext, new HashMap(), injectedReferences));
    }

    @Override
    public Router create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // RuntimeExceptions propagate unchanged; checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    private Router_AGkw_WfxWLlukpXeb239zT__RLY_Synthetic_ClientProxy proxy() {
        // A race may build two proxies; the later write wins, and both resolve the same bean and
        // context.
        Router_AGkw_WfxWLlukpXeb239zT__RLY_Synthetic_ClientProxy p = proxy;
        if (p == null) {
            p = new Router_AGkw_WfxWLlukpXeb239zT__RLY_Synthetic_ClientProxy("AGkw_WfxWLlukpXeb239zT--RLY");
            proxy = p;
        }
        return p;
    }

    @Override
    public Router get(CreationalContext creationalContext) {
        // Does not create a Router; the creational context is unused.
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
            return "AGkw_WfxWLlukpXeb239zT--RLY".equals(((InjectableBean<?>) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fixed value; equals compares only identifiers.
        return 1008650531;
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
