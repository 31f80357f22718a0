/*
 * Describes an application-scoped Hibernate SessionFactory bean, also exposed as
 * EntityManagerFactory, whose instance comes from a provider function in
 * ArcRecorder.syntheticBeanProviders. Unlike the beans without dependencies, doCreate first
 * resolves a JPAConfig reference through the supplier passed to the constructor. It places that
 * reference in the injected-references map, which the provider function reads from its
 * SyntheticCreationalContextImpl. Injection points receive a lazily built client proxy from
 * get(CreationalContext), and creation happens when the proxy needs the instance. The provider
 * function must be registered before that first use, or creation fails with a CreationException.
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

public class SessionFactory_LzRNLSdK5grbhtk3GLWmEjD1x5o_Synthetic_Bean implements InjectableBean, Supplier {
    private final Set<Type> types;
    /**
     * Held as a Supplier and only called inside doCreate, so the JPAConfig provider is looked up
     * at creation time rather than when this bean is built; its get must return an
     * InjectableReferenceProvider.
     */
    private final Supplier jpaConfigSupplier;
    /**
     * Built on first request; volatile so other threads see a fully constructed proxy.
     */
    private volatile SessionFactory_LzRNLSdK5grbhtk3GLWmEjD1x5o_Synthetic_ClientProxy proxy;

    public SessionFactory_LzRNLSdK5grbhtk3GLWmEjD1x5o_Synthetic_Bean(Supplier jpaConfigSupplier) {
        this.jpaConfigSupplier = jpaConfigSupplier;
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            // Both SessionFactory and EntityManagerFactory are in the type set, so either type
            // resolves to this bean.
            this.types = Sets.of(Class.forName("org.hibernate.SessionFactory", false, loader), Class.forName("jakarta.persistence.EntityManagerFactory", false, loader), Object.class);
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "LzRNLSdK5grbhtk3GLWmEjD1x5o";
    }

    @Override
    public Object get() {
        return this;
    }

    private SessionFactory doCreate(CreationalContext creationalContext) {
        // The provider function is checked before the JPAConfig dependency is resolved, so an
        // unregistered function fails without creating a JPAConfig reference.
        Function function = (Function) ArcRecorder.syntheticBeanProviders.get("org_hibernate_SessionFactory_24e15af8b58fb5f7f68ad26e401b537fb462c098");
        if (function == null) {
            throw new CreationException("Synthetic bean instance for org.hibernate.SessionFactory not initialized yet: org_hibernate_SessionFactory_24e15af8b58fb5f7f68ad26e401b537fb462c098");
        }
        Map injectedReferences = new HashMap();
        // A supplier result that is not an InjectableReferenceProvider fails here with a
        // ClassCastException.
        InjectableReferenceProvider provider0 = (InjectableReferenceProvider) jpaConfigSupplier.get();
        // The key is JPAConfig.class with null qualifiers; the reference is obtained under a child
        // of the incoming creational context, which ties it to this creation.
        injectedReferences.put(new SyntheticCreationalContextImpl.TypeAndQualifiers(io.quarkus.hibernate.orm.runtime.JPAConfig.class, null), provider0.get(CreationalContextImpl.child(provider0, creationalContext)));
        // The provider function receives an empty map as the second argument and the JPAConfig
        // reference in injectedReferences.
        return (SessionFactory) function.apply(new SyntheticCreationalContextImpl(creationalContext, new HashMap(), injectedReferences));
    }

    @Override
    public SessionFactory create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // RuntimeExceptions from the lookup, the JPAConfig provider or the function propagate
            // unchanged; checked ones are wrapped in CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    private SessionFactory_LzRNLSdK5grbhtk3GLWmEjD1x5o_Synthetic_ClientProxy proxy() {
        // Two racing threads may each build a proxy; the later write wins, and both look up the
        // same identifier.
        SessionFactory_LzRNLSdK5grbhtk3GLWmEjD1x5o_Synthetic_ClientProxy p = proxy;
        if (p == null) {
            p = new SessionFactory_LzRNLSdK5grbhtk3GLWmEjD1x5o_Synthetic_ClientProxy("LzRNLSdK5grbhtk3GLWmEjD1x5o");
            proxy = p;
        }
        return p;
    }

    @Override
    public SessionFactory get(CreationalContext creationalContext) {
        // Returns the proxy; the creational context is not used here.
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
        return SessionFactory.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return SessionFactory.class;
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
        if (obj instanceof InjectableBean<?>) {
            return "LzRNLSdK5grbhtk3GLWmEjD1x5o".equals(((InjectableBean<?>) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fixed value; equals compares only identifiers.
        return -550197737;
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
