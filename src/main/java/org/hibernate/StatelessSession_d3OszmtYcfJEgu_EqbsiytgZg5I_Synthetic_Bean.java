/*
 * Registers an application-scoped StatelessSession with the ArC container as a synthetic bean.
 * create builds the real session by looking up a provider function recorded under a fixed key and
 * handing it the TransactionSessions reference inside a synthetic creational context.
 * get(CreationalContext) never returns that session: it returns one lazily built client proxy,
 * which later asks the context for the instance. Bean identity rests only on the identifier
 * string, which equals compares and hashCode matches with a constant.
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

public class StatelessSession_d3OszmtYcfJEgu_EqbsiytgZg5I_Synthetic_Bean implements InjectableBean, Supplier {
    /**
     * Built once in the constructor: StatelessSession, loaded through the thread's context class
     * loader, plus Object.
     */
    private final Set<Type> types;
    /**
     * Yields the InjectableReferenceProvider for TransactionSessions; it is asked again on every
     * create, not cached.
     */
    private final Supplier transactionSessionsSupplier;
    /**
     * Volatile so a proxy written by one thread is seen by others; two racing threads may each
     * build one, and both point at the same bean identifier.
     */
    private volatile StatelessSession_d3OszmtYcfJEgu_EqbsiytgZg5I_Synthetic_ClientProxy proxy;

    public StatelessSession_d3OszmtYcfJEgu_EqbsiytgZg5I_Synthetic_Bean(Supplier transactionSessionsSupplier) {
        this.transactionSessionsSupplier = transactionSessionsSupplier;
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            // Passing false loads the class without running its static initializers.
            this.types = Sets.of(Class.forName("org.hibernate.StatelessSession", false, loader), Object.class);
        } catch (ClassNotFoundException e) {
            // Written as a throw so the compiler sees that the final types field is never left
            // unassigned.
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "d3OszmtYcfJEgu_EqbsiytgZg5I";
    }

    @Override
    public Object get() {
        return this;
    }

    private StatelessSession doCreate(CreationalContext creationalContext) {
        // The function is looked up per call; until the recorder has stored it, creation fails
        // with a CreationException naming the key.
        Function function = (Function) ArcRecorder.syntheticBeanProviders.get("org_hibernate_StatelessSession_0929bd8b1a5d5d471240020dcfefa313d546c21a");
        if (function == null) {
            throw new CreationException("Synthetic bean instance for org.hibernate.StatelessSession not initialized yet: org_hibernate_StatelessSession_0929bd8b1a5d5d471240020dcfefa313d546c21a");
        }
        Map injectedReferences = new HashMap();
        InjectableReferenceProvider provider0 = (InjectableReferenceProvider) transactionSessionsSupplier.get();
        // The dependency is keyed by type with null qualifiers and obtained under a child of the
        // caller's creational context, so it is tied to this creation.
        injectedReferences.put(new SyntheticCreationalContextImpl.TypeAndQualifiers(io.quarkus.hibernate.orm.runtime.TransactionSessions.class, null), provider0.get(CreationalContextImpl.child(provider0, creationalContext)));
        // The second map, for bean parameters, is always empty here.
        return (StatelessSession) function.apply(new SyntheticCreationalContextImpl(creationalContext, new HashMap(), injectedReferences));
    }

    @Override
    public StatelessSession create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; only checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    private StatelessSession_d3OszmtYcfJEgu_EqbsiytgZg5I_Synthetic_ClientProxy proxy() {
        StatelessSession_d3OszmtYcfJEgu_EqbsiytgZg5I_Synthetic_ClientProxy p = proxy;
        if (p == null) {
            p = new StatelessSession_d3OszmtYcfJEgu_EqbsiytgZg5I_Synthetic_ClientProxy("d3OszmtYcfJEgu_EqbsiytgZg5I");
            proxy = p;
        }
        return p;
    }

    @Override
    public StatelessSession get(CreationalContext creationalContext) {
        // Injection points receive the proxy; the real session comes from create when the context
        // needs one.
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
        return StatelessSession.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return StatelessSession.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any InjectableBean with the same identifier counts as equal, even of another class.
        if (obj instanceof InjectableBean<?>) {
            return "d3OszmtYcfJEgu_EqbsiytgZg5I".equals(((InjectableBean<?>) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant keeps hashCode consistent with equals, since equal beans share the one
        // identifier.
        return -804283063;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception object is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
