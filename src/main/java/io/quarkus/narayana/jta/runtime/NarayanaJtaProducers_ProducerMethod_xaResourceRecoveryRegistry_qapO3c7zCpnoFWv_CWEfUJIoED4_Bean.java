/*
 * Describes a singleton-scoped XAResourceRecoveryRegistry bean produced by
 * xaResourceRecoveryRegistry() on a NarayanaJtaProducers instance. No client proxy is involved:
 * get asks the active Singleton context, and that context calls create, and through it doCreate,
 * when it holds no instance yet. Later calls return the stored one.
 */
package io.quarkus.narayana.jta.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import org.jboss.tm.XAResourceRecoveryRegistry;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class NarayanaJtaProducers_ProducerMethod_xaResourceRecoveryRegistry_qapO3c7zCpnoFWv_CWEfUJIoED4_Bean implements InjectableBean, Supplier {
    private final Set<Type> types;
    /**
     * Gives the declaring bean. It is used both to build the producer object and to answer
     * getDeclaringBean.
     */
    private final Supplier declaringProviderSupplier;

    public NarayanaJtaProducers_ProducerMethod_xaResourceRecoveryRegistry_qapO3c7zCpnoFWv_CWEfUJIoED4_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            // The type set holds only the registry interface and Object, so lookups by other types
            // won't match.
            this.types = Sets.of(Class.forName("org.jboss.tm.XAResourceRecoveryRegistry", false, loader), Object.class);
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "B29920Sn__tNgdVUsGEopkU9MAQ";
    }

    @Override
    public Object get() {
        return this;
    }

    private org.jboss.tm.XAResourceRecoveryRegistry doCreate(CreationalContext creationalContext) {
        // A child of the caller's creational context owns the declaring producers object, so
        // dependent objects created for it belong to this singleton's creation.
        NarayanaJtaProducers producers = (NarayanaJtaProducers) ((InjectableReferenceProvider) declaringProviderSupplier.get()).get(CreationalContextImpl.child((InjectableReferenceProvider) declaringProviderSupplier.get(), creationalContext));
        return producers.xaResourceRecoveryRegistry();
    }

    @Override
    public org.jboss.tm.XAResourceRecoveryRegistry create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Checked failures are wrapped in CreationException, and unchecked ones are rethrown
            // as they are.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public org.jboss.tm.XAResourceRecoveryRegistry get(CreationalContext creationalContext) {
        // A new CreationalContextImpl is made on each call, but the Singleton context uses it only
        // when it must create the instance. The call assumes that context is active.
        return (org.jboss.tm.XAResourceRecoveryRegistry) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return NarayanaJtaProducers.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        // Reports the produced interface instead of NarayanaJtaProducers.
        return org.jboss.tm.XAResourceRecoveryRegistry.class;
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public InjectableBean<?> getDeclaringBean() {
        return (InjectableBean<?>) declaringProviderSupplier.get();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InjectableBean<?>) {
            // Matches any bean reporting this identifier.
            return "B29920Sn__tNgdVUsGEopkU9MAQ".equals(((InjectableBean<?>) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 575767777;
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
