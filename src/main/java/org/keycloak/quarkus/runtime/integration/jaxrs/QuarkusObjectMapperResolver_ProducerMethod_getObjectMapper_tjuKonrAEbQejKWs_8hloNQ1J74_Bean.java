/*
 * Describes the ObjectMapper returned by QuarkusObjectMapperResolver's getObjectMapper producer
 * method as a bean of its own. The constructor receives a supplier for the declaring resolver bean
 * and fixes the type set. create asks that bean for a reference, unwraps the client proxy to the
 * real resolver and calls getObjectMapper. get calls create on every lookup rather than consulting
 * a context. It then registers the mapper with the caller's creational context when that context
 * tracks dependent instances.
 */
package org.keycloak.quarkus.runtime.integration.jaxrs;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.io.Serializable;
import java.util.Set;
import java.util.function.Supplier;

public class QuarkusObjectMapperResolver_ProducerMethod_getObjectMapper_tjuKonrAEbQejKWs_8hloNQ1J74_Bean
implements InjectableBean,
Supplier {
    private final Set types;
    /**
     * Supplies the declaring resolver bean; it is read again on each doCreate and getDeclaringBean
     * call rather than cached here. The same object is cast to InjectableReferenceProvider for
     * lookups and to InjectableBean for metadata.
     */
    private final Supplier declaringProviderSupplier;

    public QuarkusObjectMapperResolver_ProducerMethod_getObjectMapper_tjuKonrAEbQejKWs_8hloNQ1J74_Bean(Supplier supplier) {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = supplier;
            // Lists ObjectMapper with its Jackson supertypes ObjectCodec, TreeCodec and Versioned,
            // plus Serializable and Object. An injection point of any of these types can receive
            // the produced mapper.
            this.types = Sets.of(Serializable.class, Class.forName("com.fasterxml.jackson.core.ObjectCodec", false, loader), Object.class, Class.forName("com.fasterxml.jackson.databind.ObjectMapper", false, loader), Class.forName("com.fasterxml.jackson.core.Versioned", false, loader), Class.forName("com.fasterxml.jackson.core.TreeCodec", false, loader));
        }
        catch (Throwable throwable) {
            throw QuarkusObjectMapperResolver_ProducerMethod_getObjectMapper_tjuKonrAEbQejKWs_8hloNQ1J74_Bean.rethrow(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "1wRcPtzuOyfr4JRv4-G5qCtQsmk";
    }

    @Override
    public Object get() {
        return this;
    }

    private ObjectMapper doCreate(CreationalContext creationalContext) {
        // The chain runs in three steps. First, the supplier yields the declaring bean. Second,
        // get with a new context owned by this bean returns the resolver's client proxy. Third,
        // arc_contextualInstance unwraps it to the resolver held by the application context.
        // getObjectMapper is then called on that instance directly instead of going through the
        // proxy.
        return ((QuarkusObjectMapperResolver)((ClientProxy)((InjectableReferenceProvider)this.declaringProviderSupplier.get()).get(new CreationalContextImpl(this))).arc_contextualInstance()).getObjectMapper();
    }

    @Override
    public ObjectMapper create(CreationalContext creationalContext) {
        try {
            try {
                return this.doCreate(creationalContext);
            }
            catch (Exception exception) {
                // Non-runtime exceptions from the producer call become CreationException, keeping
                // the cause. Runtime exceptions keep their own type.
                if (exception instanceof RuntimeException) {
                    throw (RuntimeException)exception;
                }
                throw (Throwable)new CreationException(exception);
            }
        }
        catch (Throwable throwable) {
            throw QuarkusObjectMapperResolver_ProducerMethod_getObjectMapper_tjuKonrAEbQejKWs_8hloNQ1J74_Bean.rethrow(throwable);
        }
    }

    @Override
    public ObjectMapper get(CreationalContext creationalContext) {
        // No caching happens here, so each call runs the producer method again. Whether it returns
        // a new mapper or a shared one depends on getObjectMapper.
        ObjectMapper objectMapper = this.create(creationalContext);
        // The cast assumes the caller passes a CreationalContextImpl. When that context has no
        // dependent instances, the mapper is returned without being recorded.
        if (!((CreationalContextImpl)creationalContext).hasDependentInstances()) {
            return objectMapper;
        }
        // Records the mapper as a dependency of the parent context, tying its lifecycle to that
        // context.
        CreationalContextImpl.addDependencyToParent(this, objectMapper, creationalContext);
        return objectMapper;
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        // The declaring bean is fetched from the supplier on each call, so it reflects whatever
        // the supplier currently returns.
        return (InjectableBean)this.declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return QuarkusObjectMapperResolver.class;
    }

    @Override
    public Class getImplementationClass() {
        // The bean class is the declaring resolver, while the implementation class is the produced
        // ObjectMapper type.
        return ObjectMapper.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        // Marks the bean as produced by a method, which is why getDeclaringBean is overridden here
        // and not in the other beans.
        return InjectableBean.Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (object instanceof InjectableBean) {
            return "1wRcPtzuOyfr4JRv4-G5qCtQsmk".equals(((InjectableBean)object).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -1195836011;
    }

    @Override
    public String toString() {
        return Beans.toString((InjectableBean)this);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
