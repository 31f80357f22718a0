/*
 * Stands in for the application-scoped TransactionSynchronizationRegistry at injection points.
 * Each registry method first asks the bean's context for the current contextual instance and then
 * forwards the call with its arguments and result untouched. The proxy therefore keeps no registry
 * state of its own.
 */
package io.quarkus.narayana.jta.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_bBrh9sABV2TvKl0YN2UrqpBUvbU_ClientProxy implements jakarta.transaction.TransactionSynchronizationRegistry, ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    public NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_bBrh9sABV2TvKl0YN2UrqpBUvbU_ClientProxy(String identifier) {
        ArcContainer container = Arc.container();
        // Needs a running container that holds a bean with this identifier. The producer bean
        // passes its own identifier here.
        this.bean = container.bean(identifier);
        // Takes the first context registered for the bean's scope. An empty list would fail here
        // with an index error.
        this.context = (InjectableContext) container.getContexts(this.bean.getScope()).get(0);
    }

    private jakarta.transaction.TransactionSynchronizationRegistry arc$delegate() {
        // Looked up on every call instead of being cached in a field, so the proxy always reaches
        // whatever instance the context currently holds. The context creates that instance on
        // first use.
        return (jakarta.transaction.TransactionSynchronizationRegistry) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    @Override
    public Object arc_contextualInstance() {
        // Gives container code the real registry behind the proxy.
        return this.arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return this.bean;
    }

    @Override
    public java.lang.Object getResource(java.lang.Object arg0) {
        return this.arc$delegate().getResource(arg0);
    }

    @Override
    public boolean getRollbackOnly() {
        return this.arc$delegate().getRollbackOnly();
    }

    @Override
    public java.lang.Object getTransactionKey() {
        return this.arc$delegate().getTransactionKey();
    }

    @Override
    public int getTransactionStatus() {
        return this.arc$delegate().getTransactionStatus();
    }

    @Override
    public void putResource(java.lang.Object arg0, java.lang.Object arg1) {
        this.arc$delegate().putResource(arg0, arg1);
    }

    @Override
    public void registerInterposedSynchronization(jakarta.transaction.Synchronization arg0) {
        this.arc$delegate().registerInterposedSynchronization(arg0);
    }

    @Override
    public void setRollbackOnly() {
        this.arc$delegate().setRollbackOnly();
    }
}
