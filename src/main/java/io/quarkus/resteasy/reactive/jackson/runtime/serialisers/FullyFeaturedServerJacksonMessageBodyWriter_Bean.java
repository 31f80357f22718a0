/*
 * Describes a singleton bean whose instance is a FullyFeaturedServerJacksonMessageBodyWriter built
 * from an ObjectMapper and a Providers object. Each comes from another bean reached through a
 * constructor supplier. The type set covers the writer class, ServerMessageBodyWriter and
 * MessageBodyWriter parameterised with Object, and two further types. get defers to the Singleton
 * context, which runs create and doCreate only when it has no instance yet.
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

public class FullyFeaturedServerJacksonMessageBodyWriter_Bean implements InjectableBean, Supplier {
    private final Set<Type> types;
    private final Supplier objectMapperSupplier;
    /**
     * Its get result must be an InjectableReferenceProvider yielding a Providers object.
     */
    private final Supplier providersSupplier;

    public FullyFeaturedServerJacksonMessageBodyWriter_Bean(Supplier objectMapperSupplier, Supplier providersSupplier) {
        this.objectMapperSupplier = objectMapperSupplier;
        this.providersSupplier = providersSupplier;
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            // The dollar sign is the binary name Class.forName needs for the nested
            // AllWriteableMessageBodyWriter type. The writer interfaces enter the set
            // parameterised with Object, not as raw types.
            this.types = Sets.of(Class.forName("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.FullyFeaturedServerJacksonMessageBodyWriter", false, loader), Class.forName("org.jboss.resteasy.reactive.server.spi.ServerMessageBodyWriter$AllWriteableMessageBodyWriter", false, loader), new ParameterizedTypeImpl(Class.forName("org.jboss.resteasy.reactive.server.spi.ServerMessageBodyWriter", false, loader), new Type[]{Object.class}), new ParameterizedTypeImpl(Class.forName("jakarta.ws.rs.ext.MessageBodyWriter", false, loader), new Type[]{Object.class}), Class.forName("org.jboss.resteasy.reactive.common.types.AllWriteableMarker", false, loader), Object.class);
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "shzGbyRab1YY-jE9kxLUS_Y5DGE";
    }

    @Override
    public Object get() {
        return this;
    }

    private FullyFeaturedServerJacksonMessageBodyWriter doCreate(CreationalContext creationalContext) {
        // ObjectMapper is resolved before Providers, each under a child of the given creational
        // context. A failure in either stops the writer from being constructed.
        return new FullyFeaturedServerJacksonMessageBodyWriter((ObjectMapper) ((InjectableReferenceProvider) objectMapperSupplier.get()).get(CreationalContextImpl.child((InjectableReferenceProvider) objectMapperSupplier.get(), creationalContext)), (Providers) ((InjectableReferenceProvider) providersSupplier.get()).get(CreationalContextImpl.child((InjectableReferenceProvider) providersSupplier.get(), creationalContext)));
    }

    @Override
    public FullyFeaturedServerJacksonMessageBodyWriter create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                // Runtime failures keep their type, and checked ones become CreationException.
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public FullyFeaturedServerJacksonMessageBodyWriter get(CreationalContext creationalContext) {
        // The first call stores the writer in the Singleton context, and later calls get that same
        // object back. This requires the Singleton context to be active.
        return (FullyFeaturedServerJacksonMessageBodyWriter) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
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
        return FullyFeaturedServerJacksonMessageBodyWriter.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InjectableBean<?>) {
            // Equality is by identifier, so another object with the same string matches.
            return "shzGbyRab1YY-jE9kxLUS_Y5DGE".equals(((InjectableBean<?>) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 1572050972;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The caught exception leaves through the erased cast unchanged.
        throw (T) thrown;
    }
}
