/*
 * Extends QuarkusObjectMapperResolver so it can stand in wherever a resolver is injected. Each
 * public method forwards to the current application-scoped instance. The constructor resolves the
 * bean by identifier and takes the first context registered for its scope, both once. Every call
 * then asks ClientProxies for the delegate held by that context, which creates it through the bean
 * on first use.
 */
package org.keycloak.quarkus.runtime.integration.jaxrs;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class QuarkusObjectMapperResolver_ClientProxy
extends QuarkusObjectMapperResolver
implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    public QuarkusObjectMapperResolver_ClientProxy(String identifier) {
        ArcContainer arcContainer = Arc.container();
        this.bean = arcContainer.bean(identifier);
        // The first context listed for the bean's scope is used; the bean's scope is
        // ApplicationScoped.
        this.context = (InjectableContext)arcContainer.getContexts(this.bean.getScope()).get(0);
    }

    private QuarkusObjectMapperResolver arc$delegate() {
        InjectableBean injectableBean = this.bean;
        return (QuarkusObjectMapperResolver)ClientProxies.getApplicationScopedDelegate(this.context, injectableBean);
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
    public String toString() {
        InjectableBean injectableBean = this.bean;
        // The bean field is still null while the superclass constructor runs, before this
        // constructor assigns it. Calls made then fall back to the inherited implementation
        // instead of a delegate.
        return injectableBean != null ? this.arc$delegate().toString() : super.toString();
    }

    public ObjectMapper getObjectMapper() {
        InjectableBean injectableBean = this.bean;
        return injectableBean != null ? this.arc$delegate().getObjectMapper() : super.getObjectMapper();
    }

    public ObjectMapper getContext(Class<?> type) {
        InjectableBean injectableBean = this.bean;
        // The type argument is passed to the delegate unchanged, so its result matches calling the
        // resolver directly.
        return injectableBean != null ? this.arc$delegate().getContext(type) : super.getContext(type);
    }
}
