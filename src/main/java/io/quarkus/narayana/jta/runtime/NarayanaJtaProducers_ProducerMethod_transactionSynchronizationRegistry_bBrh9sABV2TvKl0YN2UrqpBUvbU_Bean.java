/*
 * Describes an application-scoped TransactionSynchronizationRegistry bean produced by calling
 * transactionSynchronizationRegistry() on a NarayanaJtaProducers instance reached through
 * declaringProviderSupplier. Injection points get one shared client proxy from
 * get(CreationalContext). The application context calls create, and so doCreate, when the proxy
 * first needs a real instance. The proxy finds this bean again by its identifier string, so
 * getIdentifier and the value passed to the proxy constructor must stay equal.
 */
package io.quarkus.narayana.jta.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.transaction.TransactionSynchronizationRegistry;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_bBrh9sABV2TvKl0YN2UrqpBUvbU_Bean implements InjectableBean, Supplier {
    private final Set<Type> types;
    private final Supplier declaringProviderSupplier;
    /**
     * Holds the one proxy handed out. It is volatile so that a proxy published by one thread is
     * seen fully built by others.
     */
    private volatile NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_bBrh9sABV2TvKl0YN2UrqpBUvbU_ClientProxy proxy;

    public NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_bBrh9sABV2TvKl0YN2UrqpBUvbU_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(Class.forName("jakarta.transaction.TransactionSynchronizationRegistry", false, loader), Object.class);
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "EKv88Z3XgX-k7ANExaWImy2EVMI";
    }

    @Override
    public Object get() {
        return this;
    }

    private jakarta.transaction.TransactionSynchronizationRegistry doCreate(CreationalContext creationalContext) {
        // The declaring bean is fetched twice: once to obtain the producer object and once to
        // parent a child of the caller's creational context. With a dependent declaring bean such
        // as NarayanaJtaProducers_Bean, this ties the fresh producers object to this creation.
        NarayanaJtaProducers producers = (NarayanaJtaProducers) ((InjectableReferenceProvider) declaringProviderSupplier.get()).get(CreationalContextImpl.child((InjectableReferenceProvider) declaringProviderSupplier.get(), creationalContext));
        // The registry returned here becomes the contextual instance that the proxy later forwards
        // to.
        return producers.transactionSynchronizationRegistry();
    }

    @Override
    public jakarta.transaction.TransactionSynchronizationRegistry create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged. Checked ones become CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    private NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_bBrh9sABV2TvKl0YN2UrqpBUvbU_ClientProxy proxy() {
        NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_bBrh9sABV2TvKl0YN2UrqpBUvbU_ClientProxy p = proxy;
        // No lock is taken, so two first callers may each build a proxy and the last write stays.
        // Both resolve the same bean and context by identifier.
        if (p == null) {
            p = new NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_bBrh9sABV2TvKl0YN2UrqpBUvbU_ClientProxy("EKv88Z3XgX-k7ANExaWImy2EVMI");
            proxy = p;
        }
        return p;
    }

    @Override
    public jakarta.transaction.TransactionSynchronizationRegistry get(CreationalContext creationalContext) {
        // The creational context is ignored. Callers receive the proxy, never the registry object
        // itself.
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
        return NarayanaJtaProducers.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        // Reports the produced interface, while getBeanClass reports the declaring class.
        return jakarta.transaction.TransactionSynchronizationRegistry.class;
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public InjectableBean<?> getDeclaringBean() {
        // Expects the supplier to return the declaring bean object itself, as
        // NarayanaJtaProducers_Bean.get() does.
        return (InjectableBean<?>) declaringProviderSupplier.get();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InjectableBean<?>) {
            // Equality is by identifier, so another object reporting the same string matches.
            return "EKv88Z3XgX-k7ANExaWImy2EVMI".equals(((InjectableBean<?>) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -1765684999;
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
