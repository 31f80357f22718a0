/*
 * Stands in for the request-scoped stateless session holder. Each call fetches the current
 * instance from the bean's context and forwards the call to it. The bean and its context are
 * resolved only once, from the identifier, when the proxy is constructed.
 */
package io.quarkus.hibernate.orm.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class RequestScopedStatelessSessionHolder_ClientProxy extends io.quarkus.hibernate.orm.runtime.RequestScopedStatelessSessionHolder implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    public RequestScopedStatelessSessionHolder_ClientProxy(String identifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(identifier);
        // Uses the first context the container lists for the bean's scope.
        this.context = (InjectableContext) container.getContexts(this.bean.getScope()).get(0);
    }

    private io.quarkus.hibernate.orm.runtime.RequestScopedStatelessSessionHolder arc$delegate() {
        return (io.quarkus.hibernate.orm.runtime.RequestScopedStatelessSessionHolder) ClientProxies.getSingleContextDelegate(this.context, this.bean);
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
    public void destroy() {
        // bean is final and assigned in this class's constructor, so it is null only if a
        // superclass constructor calls this method before that assignment. In that case the call
        // goes to the superclass, and getOrCreateSession and toString follow the same rule.
        if (this.bean != null) {
            this.arc$delegate().destroy();
        } else {
            super.destroy();
        }
    }

    @Override
    public org.hibernate.StatelessSession getOrCreateSession(java.lang.String arg0, org.hibernate.SessionFactory arg1) {
        return this.bean != null ? this.arc$delegate().getOrCreateSession(arg0, arg1) : super.getOrCreateSession(arg0, arg1);
    }

    @Override
    public java.lang.String toString() {
        return this.bean != null ? this.arc$delegate().toString() : super.toString();
    }
}
