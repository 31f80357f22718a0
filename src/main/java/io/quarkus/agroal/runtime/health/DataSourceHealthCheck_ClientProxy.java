/*
 * Subclasses DataSourceHealthCheck and forwards call and toString to the instance that the
 * application context holds for the bean. The constructor finds that bean by identifier and takes
 * the first context registered for the bean's scope.
 */
package io.quarkus.agroal.runtime.health;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class DataSourceHealthCheck_ClientProxy extends io.quarkus.agroal.runtime.health.DataSourceHealthCheck implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    public DataSourceHealthCheck_ClientProxy(String identifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(identifier);
        // Uses element 0 of the context list; an empty list throws IndexOutOfBoundsException, so
        // the scope's context must be registered before the proxy is built.
        this.context = (InjectableContext) container.getContexts(this.bean.getScope()).get(0);
    }

    private io.quarkus.agroal.runtime.health.DataSourceHealthCheck arc$delegate() {
        // Resolves the bean's contextual instance in the stored context on each call; the proxy
        // keeps no reference to it.
        return (io.quarkus.agroal.runtime.health.DataSourceHealthCheck) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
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
    public org.eclipse.microprofile.health.HealthCheckResponse call() {
        // The bean field is final and set in this constructor, so it is null only while the
        // superclass constructor runs. A call made from there falls back to the superclass method
        // instead of dereferencing the null field.
        return this.bean != null ? this.arc$delegate().call() : super.call();
    }

    @Override
    public java.lang.String toString() {
        // Same null check as call: once the proxy is built, the text comes from the delegate, not
        // from the proxy object.
        return this.bean != null ? this.arc$delegate().toString() : super.toString();
    }
}
