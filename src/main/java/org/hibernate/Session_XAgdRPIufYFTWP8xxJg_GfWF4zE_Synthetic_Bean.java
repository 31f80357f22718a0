/*
 * Registers org.hibernate.Session with the ArC container as an application-scoped synthetic bean.
 * When the application context needs an instance, the container calls create. doCreate then looks
 * up a recorded creation function, gives it a TransactionSessions reference and returns the
 * Session it builds. Injection points instead receive one lazily built client proxy from
 * get(CreationalContext), and that proxy defers to the context on each call. The creation function
 * must be stored in ArcRecorder before the first instance is needed.
 */
package org.hibernate;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class Session_XAgdRPIufYFTWP8xxJg_GfWF4zE_Synthetic_Bean implements InjectableBean, Supplier {
    /**
     * Bean types are Session, EntityManager and Object, loaded through the thread context class
     * loader without running their static initializers.
     */
    private final Set<Type> types;
    /**
     * Provides the InjectableReferenceProvider for TransactionSessions. It is only called inside
     * doCreate, so the provider is resolved at creation time, not at construction.
     */
    private final Supplier transactionSessionsSupplier;
    /**
     * Holds the single client proxy once it is built. Being volatile, a proxy written by one
     * thread is seen by others.
     */
    private volatile Session_XAgdRPIufYFTWP8xxJg_GfWF4zE_Synthetic_ClientProxy proxy;

    public Session_XAgdRPIufYFTWP8xxJg_GfWF4zE_Synthetic_Bean(Supplier transactionSessionsSupplier) {
        this.transactionSessionsSupplier = transactionSessionsSupplier;
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(Class.forName("org.hibernate.Session", false, loader), Class.forName("jakarta.persistence.EntityManager", false, loader), Object.class);
        } catch (ClassNotFoundException e) {
            // The outer throw is never reached, but it tells the compiler the constructor ends
            // here, so the final types field stays definitely assigned.
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "XAgdRPIufYFTWP8xxJg_GfWF4zE";
    }

    /**
     * Returning itself lets this bean be passed around as a Supplier, the same way this class
     * receives its TransactionSessions provider.
     */
    @Override
    public Object get() {
        return this;
    }

    private Session doCreate(CreationalContext creationalContext) {
        Function function = (Function) ArcRecorder.syntheticBeanProviders.get("org_hibernate_Session_ccfc3808aa5ca7f757242abfd01d0ea2d557cfe7");
        // A missing function means creation was attempted before the recorder stored it. That case
        // ends in CreationException instead of a null dereference.
        if (function == null) {
            throw new CreationException("Synthetic bean instance for org.hibernate.Session not initialized yet: org_hibernate_Session_ccfc3808aa5ca7f757242abfd01d0ea2d557cfe7");
        }
        Map injectedReferences = new HashMap();
        // The TransactionSessions instance is obtained under a child of this Session's creational
        // context. It is keyed by type with no qualifiers so the function can find it. The
        // parameter map handed over beside it is empty.
        InjectableReferenceProvider provider0 = (InjectableReferenceProvider) transactionSessionsSupplier.get();
        injectedReferences.put(new SyntheticCreationalContextImpl.TypeAndQualifiers(io.quarkus.hibernate.orm.runtime.TransactionSessions.class, null), provider0.get(CreationalContextImpl.child(provider0, creationalContext)));
        return (Session) function.apply(new SyntheticCreationalContextImpl(creationalContext, new HashMap(), injectedReferences));
    }

    /**
     * RuntimeExceptions pass through unchanged, and any other exception is wrapped in
     * CreationException.
     */
    @Override
    public Session create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    /**
     * Unsynchronized lazy initialization. If two threads race, each may build a proxy, and every
     * proxy resolves the same bean by identifier.
     */
    private Session_XAgdRPIufYFTWP8xxJg_GfWF4zE_Synthetic_ClientProxy proxy() {
        Session_XAgdRPIufYFTWP8xxJg_GfWF4zE_Synthetic_ClientProxy p = proxy;
        if (p == null) {
            p = new Session_XAgdRPIufYFTWP8xxJg_GfWF4zE_Synthetic_ClientProxy("XAgdRPIufYFTWP8xxJg_GfWF4zE");
            proxy = p;
        }
        return p;
    }

    /**
     * Injection points get the shared proxy, never a newly created Session. The creational context
     * argument is not used here.
     */
    @Override
    public Session get(CreationalContext creationalContext) {
        return proxy();
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    /**
     * This scope is what the client proxy relies on when it asks ClientProxies for an
     * application-scoped delegate.
     */
    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return Session.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return Session.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    /**
     * Two beans are equal when their identifiers match, whatever their class.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InjectableBean<?>) {
            return "XAgdRPIufYFTWP8xxJg_GfWF4zE".equals(((InjectableBean<?>) obj).getIdentifier());
        }
        return false;
    }

    /**
     * A constant, so instances of this class that are equal by identifier always share a hash
     * code.
     */
    @Override
    public int hashCode() {
        return 1265391645;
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
