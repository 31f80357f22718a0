/*
 * Stands in for a JAX-RS Providers object that is held in a context. Each of the four lookup
 * methods fetches the bean's current contextual instance through
 * ClientProxies.getApplicationScopedDelegate and passes the arguments and result through
 * unchanged. The constructor must run first: it finds the bean by identifier and keeps the first
 * context registered for the bean's scope, and every later call reads those two fields.
 */
package io.quarkus.resteasy.reactive.server.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class QuarkusContextProducers_ProducerMethod_providers_HZqlmFyAJ9hlyMcrIzRlosoXjKw_ClientProxy implements jakarta.ws.rs.ext.Providers, ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    public QuarkusContextProducers_ProducerMethod_providers_HZqlmFyAJ9hlyMcrIzRlosoXjKw_ClientProxy(String identifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(identifier);
        // get(0) takes the first context registered for the scope and throws if there is none. If
        // container.bean returns null, getScope throws NullPointerException before that.
        this.context = (InjectableContext) container.getContexts(this.bean.getScope()).get(0);
    }

    private jakarta.ws.rs.ext.Providers arc$delegate() {
        // The instance is resolved again on each call rather than cached, so the proxy never keeps
        // the instance itself.
        return (jakarta.ws.rs.ext.Providers) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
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
    public <T> jakarta.ws.rs.ext.ContextResolver<T> getContextResolver(java.lang.Class<T> arg0, jakarta.ws.rs.core.MediaType arg1) {
        return this.arc$delegate().getContextResolver(arg0, arg1);
    }

    @Override
    public <T extends java.lang.Throwable> jakarta.ws.rs.ext.ExceptionMapper<T> getExceptionMapper(java.lang.Class<T> arg0) {
        return this.arc$delegate().getExceptionMapper(arg0);
    }

    @Override
    public <T> jakarta.ws.rs.ext.MessageBodyReader<T> getMessageBodyReader(java.lang.Class<T> arg0, java.lang.reflect.Type arg1, java.lang.annotation.Annotation[] arg2, jakarta.ws.rs.core.MediaType arg3) {
        return this.arc$delegate().getMessageBodyReader(arg0, arg1, arg2, arg3);
    }

    @Override
    public <T> jakarta.ws.rs.ext.MessageBodyWriter<T> getMessageBodyWriter(java.lang.Class<T> arg0, java.lang.reflect.Type arg1, java.lang.annotation.Annotation[] arg2, jakarta.ws.rs.core.MediaType arg3) {
        return this.arc$delegate().getMessageBodyWriter(arg0, arg1, arg2, arg3);
    }
}
