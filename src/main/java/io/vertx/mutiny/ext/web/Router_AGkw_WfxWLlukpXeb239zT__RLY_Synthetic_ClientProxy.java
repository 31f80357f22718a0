/*
 * Stands in for the application-scoped Mutiny Router by subclassing the Router class and
 * forwarding each overridden method to the contextual instance. That instance is obtained through
 * ClientProxies from the application context. The constructor resolves the bean by identifier and
 * keeps the first context for its scope. Because this is a subclass, the superclass constructor
 * runs before bean and context are assigned, so every override checks bean and falls back to the
 * superclass method while it is still null. Once construction finishes, all overridden calls,
 * including equals, hashCode and toString, are answered by the real instance, which is looked up
 * anew on every call.
 */
package io.vertx.mutiny.ext.web;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

/**
 * Extending the concrete Mutiny Router lets the proxy be used wherever that class type is
 * required, at the cost of running the superclass constructor first.
 */
public class Router_AGkw_WfxWLlukpXeb239zT__RLY_Synthetic_ClientProxy extends io.vertx.mutiny.ext.web.Router implements ClientProxy {
    /**
     * Null until the constructor assigns it; the null checks below rely on that to tell whether
     * construction has reached this point.
     */
    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * The implicit no-argument superclass constructor runs before these lines, so any overridden
     * method it calls sees bean as null and takes the superclass path.
     */
    public Router_AGkw_WfxWLlukpXeb239zT__RLY_Synthetic_ClientProxy(String identifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(identifier);
        this.context = (InjectableContext) container.getContexts(this.bean.getScope()).get(0);
    }

    private io.vertx.mutiny.ext.web.Router arc$delegate() {
        // Looked up on each call and never stored, so forwarding carries no cached instance.
        return (io.vertx.mutiny.ext.web.Router) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    @Override
    public Object arc_contextualInstance() {
        // Gives the real Router instance, not this proxy.
        return this.arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return this.bean;
    }

    @Override
    public void accept(io.vertx.mutiny.core.http.HttpServerRequest arg0) {
        // Void methods use if/else instead of a conditional expression; the branch choice is the
        // same as in the other methods.
        if (this.bean != null) {
            this.arc$delegate().accept(arg0);
        } else {
            super.accept(arg0);
        }
    }

    @Override
    public io.vertx.mutiny.ext.web.Router allowForward(io.vertx.ext.web.AllowForwardHeaders arg0) {
        // Fluent methods return what the instance returns; if the instance returns itself, a chain
        // that continues on the result leaves the proxy.
        return this.bean != null ? this.arc$delegate().allowForward(arg0) : super.allowForward(arg0);
    }

    @Override
    public io.vertx.mutiny.ext.web.Router clear() {
        return this.bean != null ? this.arc$delegate().clear() : super.clear();
    }

    @Override
    public io.vertx.mutiny.ext.web.Route connect() {
        return this.bean != null ? this.arc$delegate().connect() : super.connect();
    }

    @Override
    public io.vertx.mutiny.ext.web.Route connect(java.lang.String arg0) {
        return this.bean != null ? this.arc$delegate().connect(arg0) : super.connect(arg0);
    }

    @Override
    public io.vertx.mutiny.ext.web.Route connectWithRegex(java.lang.String arg0) {
        return this.bean != null ? this.arc$delegate().connectWithRegex(arg0) : super.connectWithRegex(arg0);
    }

    @Override
    public io.vertx.mutiny.ext.web.Route delete() {
        return this.bean != null ? this.arc$delegate().delete() : super.delete();
    }

    @Override
    public io.vertx.mutiny.ext.web.Route delete(java.lang.String arg0) {
        return this.bean != null ? this.arc$delegate().delete(arg0) : super.delete(arg0);
    }

    @Override
    public io.vertx.mutiny.ext.web.Route deleteWithRegex(java.lang.String arg0) {
        return this.bean != null ? this.arc$delegate().deleteWithRegex(arg0) : super.deleteWithRegex(arg0);
    }

    @Override
    public boolean equals(java.lang.Object arg0) {
        // Compares the instance, not the proxy, with arg0, so whether a proxy equals itself
        // depends on how the instance's equals treats a proxy argument.
        return this.bean != null ? this.arc$delegate().equals(arg0) : super.equals(arg0);
    }

    @Override
    public io.vertx.mutiny.ext.web.Router errorHandler(int arg0, java.util.function.Consumer<io.vertx.mutiny.ext.web.RoutingContext> arg1) {
        return this.bean != null ? this.arc$delegate().errorHandler(arg0, arg1) : super.errorHandler(arg0, arg1);
    }

    @Override
    public io.vertx.mutiny.ext.web.Route get() {
        return this.bean != null ? this.arc$delegate().get() : super.get();
    }

    @Override
    public io.vertx.mutiny.ext.web.Route get(java.lang.String arg0) {
        return this.bean != null ? this.arc$delegate().get(arg0) : super.get(arg0);
    }

    @Override
    public io.vertx.ext.web.Router getDelegate() {
        // Returns the core Vert.x Router held by the Mutiny instance; the superclass path applies
        // only before bean is assigned.
        return this.bean != null ? this.arc$delegate().getDelegate() : super.getDelegate();
    }

    @Override
    public <T> T getMetadata(java.lang.String arg0) {
        // The type T is chosen by the caller and not checked here; the value comes from the
        // instance's metadata.
        return this.bean != null ? this.arc$delegate().getMetadata(arg0) : super.getMetadata(arg0);
    }

    @Override
    public java.util.List<io.vertx.mutiny.ext.web.Route> getRoutes() {
        return this.bean != null ? this.arc$delegate().getRoutes() : super.getRoutes();
    }

    @Override
    public io.vertx.mutiny.ext.web.Route getWithRegex(java.lang.String arg0) {
        return this.bean != null ? this.arc$delegate().getWithRegex(arg0) : super.getWithRegex(arg0);
    }

    @Override
    public void handle(io.vertx.mutiny.core.http.HttpServerRequest arg0) {
        if (this.bean != null) {
            this.arc$delegate().handle(arg0);
        } else {
            super.handle(arg0);
        }
    }

    @Override
    public void handleContext(io.vertx.mutiny.ext.web.RoutingContext arg0) {
        if (this.bean != null) {
            this.arc$delegate().handleContext(arg0);
        } else {
            super.handleContext(arg0);
        }
    }

    @Override
    public void handleFailure(io.vertx.mutiny.ext.web.RoutingContext arg0) {
        if (this.bean != null) {
            this.arc$delegate().handleFailure(arg0);
        } else {
            super.handleFailure(arg0);
        }
    }

    @Override
    public int hashCode() {
        // After construction, the hash comes from the instance, so hash-based collections see the
        // proxy with the instance's hash.
        return this.bean != null ? this.arc$delegate().hashCode() : super.hashCode();
    }

    @Override
    public io.vertx.mutiny.ext.web.Route head() {
        return this.bean != null ? this.arc$delegate().head() : super.head();
    }

    @Override
    public io.vertx.mutiny.ext.web.Route head(java.lang.String arg0) {
        return this.bean != null ? this.arc$delegate().head(arg0) : super.head(arg0);
    }

    @Override
    public io.vertx.mutiny.ext.web.Route headWithRegex(java.lang.String arg0) {
        return this.bean != null ? this.arc$delegate().headWithRegex(arg0) : super.headWithRegex(arg0);
    }

    @Override
    public java.util.Map<java.lang.String, java.lang.Object> metadata() {
        return this.bean != null ? this.arc$delegate().metadata() : super.metadata();
    }

    @Override
    public io.vertx.mutiny.ext.web.Router modifiedHandler(java.util.function.Consumer<io.vertx.mutiny.ext.web.Router> arg0) {
        return this.bean != null ? this.arc$delegate().modifiedHandler(arg0) : super.modifiedHandler(arg0);
    }

    @Override
    public io.vertx.mutiny.ext.web.Route mountSubRouter(java.lang.String arg0, io.vertx.mutiny.ext.web.Router arg1) {
        // The sub-router argument goes to the instance unchanged, so it may be another client
        // proxy.
        return this.bean != null ? this.arc$delegate().mountSubRouter(arg0, arg1) : super.mountSubRouter(arg0, arg1);
    }

    @Override
    public io.vertx.mutiny.ext.web.Route options() {
        return this.bean != null ? this.arc$delegate().options() : super.options();
    }

    @Override
    public io.vertx.mutiny.ext.web.Route options(java.lang.String arg0) {
        return this.bean != null ? this.arc$delegate().options(arg0) : super.options(arg0);
    }

    @Override
    public io.vertx.mutiny.ext.web.Route optionsWithRegex(java.lang.String arg0) {
        return this.bean != null ? this.arc$delegate().optionsWithRegex(arg0) : super.optionsWithRegex(arg0);
    }

    @Override
    public io.vertx.mutiny.ext.web.Route patch() {
        return this.bean != null ? this.arc$delegate().patch() : super.patch();
    }

    @Override
    public io.vertx.mutiny.ext.web.Route patch(java.lang.String arg0) {
        return this.bean != null ? this.arc$delegate().patch(arg0) : super.patch(arg0);
    }

    @Override
    public io.vertx.mutiny.ext.web.Route patchWithRegex(java.lang.String arg0) {
        return this.bean != null ? this.arc$delegate().patchWithRegex(arg0) : super.patchWithRegex(arg0);
    }

    @Override
    public io.vertx.mutiny.ext.web.Route post() {
        return this.bean != null ? this.arc$delegate().post() : super.post();
    }

    @Override
    public io.vertx.mutiny.ext.web.Route post(java.lang.String arg0) {
        return this.bean != null ? this.arc$delegate().post(arg0) : super.post(arg0);
    }

    @Override
    public io.vertx.mutiny.ext.web.Route postWithRegex(java.lang.String arg0) {
        return this.bean != null ? this.arc$delegate().postWithRegex(arg0) : super.postWithRegex(arg0);
    }

    @Override
    public io.vertx.mutiny.ext.web.Route put() {
        return this.bean != null ? this.arc$delegate().put() : super.put();
    }

    @Override
    public io.vertx.mutiny.ext.web.Route put(java.lang.String arg0) {
        return this.bean != null ? this.arc$delegate().put(arg0) : super.put(arg0);
    }

    @Override
    public io.vertx.mutiny.ext.web.Router putMetadata(java.lang.String arg0, java.lang.Object arg1) {
        return this.bean != null ? this.arc$delegate().putMetadata(arg0, arg1) : super.putMetadata(arg0, arg1);
    }

    @Override
    public io.vertx.mutiny.ext.web.Route putWithRegex(java.lang.String arg0) {
        return this.bean != null ? this.arc$delegate().putWithRegex(arg0) : super.putWithRegex(arg0);
    }

    @Override
    public io.vertx.mutiny.ext.web.Route route() {
        return this.bean != null ? this.arc$delegate().route() : super.route();
    }

    @Override
    public io.vertx.mutiny.ext.web.Route route(io.vertx.core.http.HttpMethod arg0, java.lang.String arg1) {
        // Overloads with an HttpMethod take the core Vert.x type, not a Mutiny type, and pass it
        // through unchanged.
        return this.bean != null ? this.arc$delegate().route(arg0, arg1) : super.route(arg0, arg1);
    }

    @Override
    public io.vertx.mutiny.ext.web.Route route(java.lang.String arg0) {
        return this.bean != null ? this.arc$delegate().route(arg0) : super.route(arg0);
    }

    @Override
    public io.vertx.mutiny.ext.web.Route routeWithRegex(io.vertx.core.http.HttpMethod arg0, java.lang.String arg1) {
        return this.bean != null ? this.arc$delegate().routeWithRegex(arg0, arg1) : super.routeWithRegex(arg0, arg1);
    }

    @Override
    public io.vertx.mutiny.ext.web.Route routeWithRegex(java.lang.String arg0) {
        return this.bean != null ? this.arc$delegate().routeWithRegex(arg0) : super.routeWithRegex(arg0);
    }

    @Override
    public java.lang.String toString() {
        // While bean is null the superclass toString is used, so a string taken during superclass
        // construction does not describe the instance.
        return this.bean != null ? this.arc$delegate().toString() : super.toString();
    }

    @Override
    public io.vertx.mutiny.ext.web.Route trace() {
        return this.bean != null ? this.arc$delegate().trace() : super.trace();
    }

    @Override
    public io.vertx.mutiny.ext.web.Route trace(java.lang.String arg0) {
        return this.bean != null ? this.arc$delegate().trace(arg0) : super.trace(arg0);
    }

    @Override
    public io.vertx.mutiny.ext.web.Route traceWithRegex(java.lang.String arg0) {
        // Like every forwarding method, this can surface an exception from creating the instance,
        // such as the CreationException raised when the provider function is not yet registered.
        return this.bean != null ? this.arc$delegate().traceWithRegex(arg0) : super.traceWithRegex(arg0);
    }
}
