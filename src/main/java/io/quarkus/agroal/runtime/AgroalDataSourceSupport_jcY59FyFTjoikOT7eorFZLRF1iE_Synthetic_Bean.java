/*
 * Registers a singleton bean for AgroalDataSourceSupport whose instance comes from a provider
 * function stored in ArcRecorder.syntheticBeanProviders. get(CreationalContext) defers to the
 * active Singleton context, which calls create to build the instance when it holds none yet.
 * create applies the function with no injected references and no parameters. The bean can be
 * injected as AgroalDataSourceSupport or Object, and equality rests only on its identifier string.
 */
package io.quarkus.agroal.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class AgroalDataSourceSupport_jcY59FyFTjoikOT7eorFZLRF1iE_Synthetic_Bean implements InjectableBean, Supplier {
    private final Set<Type> types;

    public AgroalDataSourceSupport_jcY59FyFTjoikOT7eorFZLRF1iE_Synthetic_Bean() {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            // Classes are loaded with initialize=false through the context class loader, so their
            // static initializers do not run here. A missing class leaves the constructor as an
            // undeclared ClassNotFoundException.
            this.types = Sets.of(Class.forName("io.quarkus.agroal.runtime.AgroalDataSourceSupport", false, loader), Object.class);
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "jcY59FyFTjoikOT7eorFZLRF1iE";
    }

    @Override
    public Object get() {
        return this;
    }

    private AgroalDataSourceSupport doCreate(CreationalContext creationalContext) {
        // Looks up the provider function under a fixed key. Null means it has not been stored yet,
        // and creation fails with a CreationException naming the key instead of a
        // NullPointerException.
        Function function = (Function) ArcRecorder.syntheticBeanProviders.get("io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415");
        if (function == null) {
            throw new CreationException("Synthetic bean instance for io.quarkus.agroal.runtime.AgroalDataSourceSupport not initialized yet: io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415");
        }
        Map injectedReferences = new HashMap();
        // The function's result is cast to AgroalDataSourceSupport; any other type fails with
        // ClassCastException, which create passes on unchanged.
        return (AgroalDataSourceSupport) function.apply(new SyntheticCreationalContextImpl(creationalContext, new HashMap(), injectedReferences));
    }

    @Override
    public AgroalDataSourceSupport create(CreationalContext creationalContext) {
        // Runtime exceptions pass through as they are; a checked exception is wrapped in a
        // CreationException.
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public AgroalDataSourceSupport get(CreationalContext creationalContext) {
        // Passes the Singleton context a new CreationalContextImpl owned by this bean rather than
        // the caller's one, so objects created for the instance are tied to the singleton.
        // Repeated calls return the one instance held by that context.
        return (AgroalDataSourceSupport) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        // Singleton scope has no client proxy, so callers hold the instance itself.
        return Singleton.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return AgroalDataSourceSupport.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return AgroalDataSourceSupport.class;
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
            return "jcY59FyFTjoikOT7eorFZLRF1iE".equals(((InjectableBean<?>) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Returns a fixed value, so the hash stays the same for the bean's whole life.
        return -295696477;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast makes T a RuntimeException at the call site, so a checked exception
        // escapes without a throws clause.
        throw (T) thrown;
    }
}
