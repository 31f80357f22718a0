/*
 * Registers with the container an application-scoped bean whose AgroalDataSource instances come
 * from a provider function stored in ArcRecorder.syntheticBeanProviders. Injection points get a
 * shared client proxy from get(CreationalContext). The application context calls create to build
 * the real instance. Creation first resolves the DataSources bean through the supplier given to
 * the constructor and hands it to the function. The provider must be registered before the first
 * creation, or creation fails. Two bean objects count as equal when their identifier strings
 * match.
 */
package io.agroal.api;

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

public class AgroalDataSource_OxMW0xOW_ty2qzMWfPBRolLb_LE_Synthetic_Bean implements InjectableBean, Supplier {
    private final Set<Type> types;
    /**
     * Yields the InjectableReferenceProvider for DataSources. It is called inside doCreate, not in
     * the constructor, so the DataSources bean need not exist when this bean object is built.
     */
    private final Supplier dataSourcesSupplier;
    /**
     * Caches the client proxy. The field is volatile so a proxy written by one thread is seen by
     * others. Two threads may both see null and each build a proxy; the later write replaces the
     * earlier, and both look up the same bean and context by identifier.
     */
    private volatile AgroalDataSource_OxMW0xOW_ty2qzMWfPBRolLb_LE_Synthetic_ClientProxy proxy;

    public AgroalDataSource_OxMW0xOW_ty2qzMWfPBRolLb_LE_Synthetic_Bean(Supplier dataSourcesSupplier) {
        this.dataSourcesSupplier = dataSourcesSupplier;
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            // Classes are loaded with initialize=false through the context class loader, so their
            // static initializers do not run here. An injection point typed AgroalDataSource,
            // DataSource or Object can match this bean. A missing class leaves the constructor as
            // an undeclared ClassNotFoundException.
            this.types = Sets.of(Class.forName("io.agroal.api.AgroalDataSource", false, loader), Class.forName("javax.sql.DataSource", false, loader), Object.class);
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "OxMW0xOW_ty2qzMWfPBRolLb-LE";
    }

    @Override
    public Object get() {
        // Returns the bean object itself, so it can be passed around as a Supplier of this bean.
        return this;
    }

    private AgroalDataSource doCreate(CreationalContext creationalContext) {
        // Looks up the provider function under a fixed key. Null means it has not been stored yet,
        // and the method throws CreationException naming the key rather than failing later with a
        // NullPointerException.
        Function function = (Function) ArcRecorder.syntheticBeanProviders.get("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680");
        if (function == null) {
            throw new CreationException("Synthetic bean instance for io.agroal.api.AgroalDataSource not initialized yet: io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680");
        }
        Map injectedReferences = new HashMap();
        InjectableReferenceProvider provider0 = (InjectableReferenceProvider) dataSourcesSupplier.get();
        // DataSources is resolved in a child of the caller's creational context, so anything
        // created for it is tracked under this instance. It is stored under its class with null
        // qualifiers, which is how the function finds it.
        injectedReferences.put(new SyntheticCreationalContextImpl.TypeAndQualifiers(io.quarkus.agroal.runtime.DataSources.class, null), provider0.get(CreationalContextImpl.child(provider0, creationalContext)));
        // The function receives the caller's context, an empty map and the injected references,
        // and its result is cast to AgroalDataSource; a different result type fails with
        // ClassCastException.
        return (AgroalDataSource) function.apply(new SyntheticCreationalContextImpl(creationalContext, new HashMap(), injectedReferences));
    }

    @Override
    public AgroalDataSource create(CreationalContext creationalContext) {
        // Runtime exceptions, including the CreationException from doCreate, pass through
        // unchanged; any checked exception is wrapped in a CreationException.
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    private AgroalDataSource_OxMW0xOW_ty2qzMWfPBRolLb_LE_Synthetic_ClientProxy proxy() {
        AgroalDataSource_OxMW0xOW_ty2qzMWfPBRolLb_LE_Synthetic_ClientProxy p = proxy;
        if (p == null) {
            p = new AgroalDataSource_OxMW0xOW_ty2qzMWfPBRolLb_LE_Synthetic_ClientProxy("OxMW0xOW_ty2qzMWfPBRolLb-LE");
            proxy = p;
        }
        return p;
    }

    @Override
    public AgroalDataSource get(CreationalContext creationalContext) {
        // Never hands out the data source itself. Callers get the cached proxy, which resolves the
        // current instance in the application context on each call.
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
        return AgroalDataSource.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return AgroalDataSource.class;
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
            return "OxMW0xOW_ty2qzMWfPBRolLb-LE".equals(((InjectableBean<?>) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Returns a fixed value, so the hash stays the same for the bean's whole life.
        return -1713066027;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and T is inferred as RuntimeException at the call site, so a
        // checked exception escapes undeclared. The RuntimeException return type lets callers
        // write throw rethrow(e), which ends the catch branch and keeps the final field assignment
        // valid.
        throw (T) thrown;
    }
}
