/*
 * Describes a singleton bean whose instance is a FullyFeaturedServerJacksonMessageBodyReader built
 * from an ObjectMapper and a Providers object. Each of the two comes from another bean reached
 * through a constructor supplier. The type set names the reader class, two further classes, and
 * MessageBodyReader and ServerMessageBodyReader parameterised with Object, so lookups by any of
 * those can match. get hands the work to the Singleton context, which calls create once and then
 * reuses the result.
 */
package io.quarkus.resteasy.reactive.jackson.runtime.serialisers;

import com.fasterxml.jackson.databind.ObjectMapper;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;
import jakarta.ws.rs.ext.Providers;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class FullyFeaturedServerJacksonMessageBodyReader_Bean implements InjectableBean, Supplier {
    private final Set<Type> types;
    /**
     * Its get result must be an InjectableReferenceProvider yielding an ObjectMapper. The cast in
     * doCreate fails otherwise.
     */
    private final Supplier objectMapperSupplier;
    private final Supplier providersSupplier;

    public FullyFeaturedServerJacksonMessageBodyReader_Bean(Supplier objectMapperSupplier, Supplier providersSupplier) {
        this.objectMapperSupplier = objectMapperSupplier;
        this.providersSupplier = providersSupplier;
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            // The interfaces are wrapped in ParameterizedTypeImpl with Object as the argument, so
            // the set holds MessageBodyReader<Object> instead of the raw type. Any class missing
            // from the loader aborts the constructor.
            this.types = Sets.of(Class.forName("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.FullyFeaturedServerJacksonMessageBodyReader", false, loader), Class.forName("org.jboss.resteasy.reactive.server.jackson.JacksonBasicMessageBodyReader", false, loader), Class.forName("org.jboss.resteasy.reactive.common.providers.serialisers.AbstractJsonMessageBodyReader", false, loader), new ParameterizedTypeImpl(Class.forName("jakarta.ws.rs.ext.MessageBodyReader", false, loader), new Type[]{Object.class}), new ParameterizedTypeImpl(Class.forName("org.jboss.resteasy.reactive.server.spi.ServerMessageBodyReader", false, loader), new Type[]{Object.class}), Object.class);
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "59X2LbHX5_ZyidKhaHM3qpAJDQE";
    }

    @Override
    public Object get() {
        return this;
    }

    private FullyFeaturedServerJacksonMessageBodyReader doCreate(CreationalContext creationalContext) {
        // Java evaluates the arguments left to right, so the ObjectMapper is resolved first and
        // then Providers. Each is resolved under its own child of the given creational context, so
        // dependent objects they create belong to this reader.
        return new FullyFeaturedServerJacksonMessageBodyReader((ObjectMapper) ((InjectableReferenceProvider) objectMapperSupplier.get()).get(CreationalContextImpl.child((InjectableReferenceProvider) objectMapperSupplier.get(), creationalContext)), (Providers) ((InjectableReferenceProvider) providersSupplier.get()).get(CreationalContextImpl.child((InjectableReferenceProvider) providersSupplier.get(), creationalContext)));
    }

    @Override
    public FullyFeaturedServerJacksonMessageBodyReader create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                // Unchecked exceptions from either dependency are rethrown unchanged, and checked
                // ones are wrapped.
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public FullyFeaturedServerJacksonMessageBodyReader get(CreationalContext creationalContext) {
        // The Singleton context keeps the first reader it creates and returns it on later calls.
        // The fresh CreationalContextImpl matters only for that first creation.
        return (FullyFeaturedServerJacksonMessageBodyReader) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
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
        return FullyFeaturedServerJacksonMessageBodyReader.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InjectableBean<?>) {
            // Any InjectableBean reporting this identifier counts as equal.
            return "59X2LbHX5_ZyidKhaHM3qpAJDQE".equals(((InjectableBean<?>) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -1122044258;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The exception escapes through the erased cast exactly as it was caught.
        throw (T) thrown;
    }
}
