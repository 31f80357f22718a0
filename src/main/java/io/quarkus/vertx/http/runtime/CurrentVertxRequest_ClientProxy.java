/*
 * A subclass of CurrentVertxRequest that stands in for the request-scoped bean. Each overridden
 * method fetches the instance for the current request from the bean's context and forwards the
 * call. The constructor resolves the bean by identifier and keeps the first context registered for
 * its scope.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class CurrentVertxRequest_ClientProxy extends io.quarkus.vertx.http.runtime.CurrentVertxRequest implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    public CurrentVertxRequest_ClientProxy(String identifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(identifier);
        this.context = (InjectableContext) container.getContexts(this.bean.getScope()).get(0);
    }

    private io.quarkus.vertx.http.runtime.CurrentVertxRequest arc$delegate() {
        // The instance is fetched from the single kept context on every call, so once bean is set
        // the proxy's inherited fields are never used.
        return (io.quarkus.vertx.http.runtime.CurrentVertxRequest) ClientProxies.getSingleContextDelegate(this.context, this.bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return this.bean;
    }

    @Override
    public io.vertx.ext.web.RoutingContext getCurrent() {
        // bean is null only while the CurrentVertxRequest constructor runs, because final fields
        // are assigned after super() returns. Calls made during that time use the inherited code
        // on the proxy itself.
        return this.bean != null ? this.arc$delegate().getCurrent() : super.getCurrent();
    }

    @Override
    public java.lang.Object getOtherHttpContextObject() {
        return this.bean != null ? this.arc$delegate().getOtherHttpContextObject() : super.getOtherHttpContextObject();
    }

    @Override
    public io.quarkus.vertx.http.runtime.CurrentVertxRequest setCurrent(io.vertx.ext.web.RoutingContext arg0, java.lang.Object arg1) {
        return this.bean != null ? this.arc$delegate().setCurrent(arg0, arg1) : super.setCurrent(arg0, arg1);
    }

    @Override
    public io.quarkus.vertx.http.runtime.CurrentVertxRequest setCurrent(io.vertx.ext.web.RoutingContext arg0) {
        return this.bean != null ? this.arc$delegate().setCurrent(arg0) : super.setCurrent(arg0);
    }

    @Override
    public void setOtherHttpContextObject(java.lang.Object arg0) {
        if (this.bean != null) {
            this.arc$delegate().setOtherHttpContextObject(arg0);
        } else {
            super.setOtherHttpContextObject(arg0);
        }
    }

    @Override
    public java.lang.String toString() {
        // toString also forwards the call, so it describes the request's instance rather than the
        // proxy.
        return this.bean != null ? this.arc$delegate().toString() : super.toString();
    }
}
