/*
 * Stands in for the application-scoped TransactionSessions bean. getSession, getStatelessSession
 * and toString each fetch the current instance through the application-scoped delegate lookup and
 * forward the call to it. The bean and its context are fixed at construction from the identifier.
 */
package io.quarkus.hibernate.orm.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class TransactionSessions_ClientProxy extends io.quarkus.hibernate.orm.runtime.TransactionSessions implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    public TransactionSessions_ClientProxy(String identifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(identifier);
        // Uses the first context the container lists for the bean's scope.
        this.context = (InjectableContext) container.getContexts(this.bean.getScope()).get(0);
    }

    private io.quarkus.hibernate.orm.runtime.TransactionSessions arc$delegate() {
        return (io.quarkus.hibernate.orm.runtime.TransactionSessions) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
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
    public org.hibernate.Session getSession(java.lang.String arg0) {
        // bean is null only while the superclass constructor is still running, before this class
        // assigns the field. Calls made during that time go to the superclass.
        return this.bean != null ? this.arc$delegate().getSession(arg0) : super.getSession(arg0);
    }

    @Override
    public org.hibernate.StatelessSession getStatelessSession(java.lang.String arg0) {
        return this.bean != null ? this.arc$delegate().getStatelessSession(arg0) : super.getStatelessSession(arg0);
    }

    @Override
    public java.lang.String toString() {
        return this.bean != null ? this.arc$delegate().toString() : super.toString();
    }
}
