/*
 * Stands in for the application-scoped Router by implementing the Router interface and forwarding
 * every call to the current contextual instance. The constructor looks up the bean by identifier
 * in the running container and keeps the first context registered for that bean's scope. Each
 * forwarded call goes through arc$delegate, which asks ClientProxies for the instance from that
 * context. The real Router is therefore obtained only when a method is first called, and it is not
 * cached in the proxy. The container must be available when the proxy is constructed.
 */
package io.vertx.ext.web;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

/**
 * An interface has no constructor, so no superclass code can call these overrides before the
 * fields are set; this is why the methods forward without null checks.
 */
public class Router_98ZYqCHLFyAB4ZiMuFjH5Q1Ae5A_Synthetic_ClientProxy implements io.vertx.ext.web.Router, ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    public Router_98ZYqCHLFyAB4ZiMuFjH5Q1Ae5A_Synthetic_ClientProxy(String identifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(identifier);
        // Takes the first context in the list returned for the scope; a scope with no registered
        // context would make get(0) fail.
        this.context = (InjectableContext) container.getContexts(this.bean.getScope()).get(0);
    }

    private io.vertx.ext.web.Router arc$delegate() {
        // Runs on every forwarded call; the result is not stored, so the proxy itself holds no
        // Router state.
        return (io.vertx.ext.web.Router) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    @Override
    public Object arc_contextualInstance() {
        // Returns the underlying Router rather than the proxy, for code that needs the real
        // object.
        return this.arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return this.bean;
    }

    @Override
    public io.vertx.ext.web.Router allowForward(io.vertx.ext.web.AllowForwardHeaders arg0) {
        // Returns whatever the instance returns; if the instance returns itself for chaining,
        // further chained calls go to it directly instead of through this proxy.
        return this.arc$delegate().allowForward(arg0);
    }

    @Override
    public io.vertx.ext.web.Router clear() {
        return this.arc$delegate().clear();
    }

    @Override
    public io.vertx.ext.web.Route connect() {
        return this.arc$delegate().connect();
    }

    @Override
    public io.vertx.ext.web.Route connect(java.lang.String arg0) {
        return this.arc$delegate().connect(arg0);
    }

    @Override
    public io.vertx.ext.web.Route connectWithRegex(java.lang.String arg0) {
        return this.arc$delegate().connectWithRegex(arg0);
    }

    @Override
    public io.vertx.ext.web.Route delete() {
        return this.arc$delegate().delete();
    }

    @Override
    public io.vertx.ext.web.Route delete(java.lang.String arg0) {
        return this.arc$delegate().delete(arg0);
    }

    @Override
    public io.vertx.ext.web.Route deleteWithRegex(java.lang.String arg0) {
        return this.arc$delegate().deleteWithRegex(arg0);
    }

    @Override
    public io.vertx.ext.web.Router errorHandler(int arg0, io.vertx.core.Handler<io.vertx.ext.web.RoutingContext> arg1) {
        return this.arc$delegate().errorHandler(arg0, arg1);
    }

    @Override
    public io.vertx.ext.web.Route get() {
        // This is the route-building get for HTTP GET routes; it takes no creational context and
        // is unrelated to bean lookup.
        return this.arc$delegate().get();
    }

    @Override
    public io.vertx.ext.web.Route get(java.lang.String arg0) {
        return this.arc$delegate().get(arg0);
    }

    @Override
    public java.util.List<io.vertx.ext.web.Route> getRoutes() {
        return this.arc$delegate().getRoutes();
    }

    @Override
    public io.vertx.ext.web.Route getWithRegex(java.lang.String arg0) {
        return this.arc$delegate().getWithRegex(arg0);
    }

    @Override
    public void handle(io.vertx.core.http.HttpServerRequest arg0) {
        // Lets the proxy serve as the Handler<HttpServerRequest> the bean advertises; each request
        // resolves the instance before routing.
        this.arc$delegate().handle(arg0);
    }

    @Override
    public void handleContext(io.vertx.ext.web.RoutingContext arg0) {
        this.arc$delegate().handleContext(arg0);
    }

    @Override
    public void handleFailure(io.vertx.ext.web.RoutingContext arg0) {
        this.arc$delegate().handleFailure(arg0);
    }

    @Override
    public io.vertx.ext.web.Route head() {
        return this.arc$delegate().head();
    }

    @Override
    public io.vertx.ext.web.Route head(java.lang.String arg0) {
        return this.arc$delegate().head(arg0);
    }

    @Override
    public io.vertx.ext.web.Route headWithRegex(java.lang.String arg0) {
        return this.arc$delegate().headWithRegex(arg0);
    }

    @Override
    public java.util.Map<java.lang.String, java.lang.Object> metadata() {
        return this.arc$delegate().metadata();
    }

    @Override
    public io.vertx.ext.web.Router modifiedHandler(io.vertx.core.Handler<io.vertx.ext.web.Router> arg0) {
        return this.arc$delegate().modifiedHandler(arg0);
    }

    @Override
    public io.vertx.ext.web.Route mountSubRouter(java.lang.String arg0, io.vertx.ext.web.Router arg1) {
        // The sub-router is passed on unchanged, so it may itself be a client proxy.
        return this.arc$delegate().mountSubRouter(arg0, arg1);
    }

    @Override
    public io.vertx.ext.web.Route options() {
        return this.arc$delegate().options();
    }

    @Override
    public io.vertx.ext.web.Route options(java.lang.String arg0) {
        return this.arc$delegate().options(arg0);
    }

    @Override
    public io.vertx.ext.web.Route optionsWithRegex(java.lang.String arg0) {
        return this.arc$delegate().optionsWithRegex(arg0);
    }

    @Override
    public io.vertx.ext.web.Route patch() {
        return this.arc$delegate().patch();
    }

    @Override
    public io.vertx.ext.web.Route patch(java.lang.String arg0) {
        return this.arc$delegate().patch(arg0);
    }

    @Override
    public io.vertx.ext.web.Route patchWithRegex(java.lang.String arg0) {
        return this.arc$delegate().patchWithRegex(arg0);
    }

    @Override
    public io.vertx.ext.web.Route post() {
        return this.arc$delegate().post();
    }

    @Override
    public io.vertx.ext.web.Route post(java.lang.String arg0) {
        return this.arc$delegate().post(arg0);
    }

    @Override
    public io.vertx.ext.web.Route postWithRegex(java.lang.String arg0) {
        return this.arc$delegate().postWithRegex(arg0);
    }

    @Override
    public io.vertx.ext.web.Route put() {
        return this.arc$delegate().put();
    }

    @Override
    public io.vertx.ext.web.Route put(java.lang.String arg0) {
        return this.arc$delegate().put(arg0);
    }

    @Override
    public io.vertx.ext.web.Router putMetadata(java.lang.String arg0, java.lang.Object arg1) {
        return this.arc$delegate().putMetadata(arg0, arg1);
    }

    @Override
    public io.vertx.ext.web.Route putWithRegex(java.lang.String arg0) {
        return this.arc$delegate().putWithRegex(arg0);
    }

    @Override
    public io.vertx.ext.web.Route route() {
        return this.arc$delegate().route();
    }

    @Override
    public io.vertx.ext.web.Route route(io.vertx.core.http.HttpMethod arg0, java.lang.String arg1) {
        return this.arc$delegate().route(arg0, arg1);
    }

    @Override
    public io.vertx.ext.web.Route route(java.lang.String arg0) {
        return this.arc$delegate().route(arg0);
    }

    @Override
    public io.vertx.ext.web.Route routeWithRegex(io.vertx.core.http.HttpMethod arg0, java.lang.String arg1) {
        return this.arc$delegate().routeWithRegex(arg0, arg1);
    }

    @Override
    public io.vertx.ext.web.Route routeWithRegex(java.lang.String arg0) {
        return this.arc$delegate().routeWithRegex(arg0);
    }

    @Override
    public io.vertx.ext.web.Route trace() {
        return this.arc$delegate().trace();
    }

    @Override
    public io.vertx.ext.web.Route trace(java.lang.String arg0) {
        return this.arc$delegate().trace(arg0);
    }

    @Override
    public io.vertx.ext.web.Route traceWithRegex(java.lang.String arg0) {
        // Like every forwarding method, this can surface an exception from creating the instance,
        // such as the CreationException raised when the provider function is not registered.
        return this.arc$delegate().traceWithRegex(arg0);
    }
}
