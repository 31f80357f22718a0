/*
 * Registers the singleton DataSources bean and builds it by constructor injection. The constructor
 * stores ten suppliers, one for each injected dependency, and each supplier yields an
 * InjectableReferenceProvider. doCreate resolves every provider in a child of the caller's
 * creational context. It then passes the results and two Instance handles to the DataSources
 * constructor in a fixed order. get(CreationalContext) goes through the active Singleton context,
 * so doCreate runs only when that context holds no instance yet. Equality rests only on the
 * identifier string.
 */
package io.quarkus.agroal.runtime;

import io.agroal.api.AgroalPoolInterceptor;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.datasource.runtime.DataSourceSupport;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration;
import org.jboss.tm.XAResourceRecoveryRegistry;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.inject.Instance;
import jakarta.inject.Singleton;
import jakarta.transaction.TransactionManager;
import jakarta.transaction.TransactionSynchronizationRegistry;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class DataSources_Bean implements InjectableBean, Supplier {
    private final Set<Type> types;
    /**
     * None of the suppliers is called in the constructor; they are first called in doCreate, so
     * the beans they refer to need not exist when this bean object is built.
     */
    private final Supplier buildTimeConfigSupplier;
    private final Supplier runtimeConfigSupplier;
    private final Supplier jdbcBuildTimeConfigSupplier;
    private final Supplier jdbcRuntimeConfigSupplier;
    private final Supplier transactionManagerConfigurationSupplier;
    private final Supplier transactionManagerSupplier;
    private final Supplier xaResourceRecoveryRegistrySupplier;
    private final Supplier transactionSynchronizationRegistrySupplier;
    private final Supplier dataSourceSupportSupplier;
    private final Supplier agroalDataSourceSupportSupplier;

    public DataSources_Bean(Supplier buildTimeConfigSupplier, Supplier runtimeConfigSupplier, Supplier jdbcBuildTimeConfigSupplier, Supplier jdbcRuntimeConfigSupplier, Supplier transactionManagerConfigurationSupplier, Supplier transactionManagerSupplier, Supplier xaResourceRecoveryRegistrySupplier, Supplier transactionSynchronizationRegistrySupplier, Supplier dataSourceSupportSupplier, Supplier agroalDataSourceSupportSupplier) {
        this.buildTimeConfigSupplier = buildTimeConfigSupplier;
        this.runtimeConfigSupplier = runtimeConfigSupplier;
        this.jdbcBuildTimeConfigSupplier = jdbcBuildTimeConfigSupplier;
        this.jdbcRuntimeConfigSupplier = jdbcRuntimeConfigSupplier;
        this.transactionManagerConfigurationSupplier = transactionManagerConfigurationSupplier;
        this.transactionManagerSupplier = transactionManagerSupplier;
        this.xaResourceRecoveryRegistrySupplier = xaResourceRecoveryRegistrySupplier;
        this.transactionSynchronizationRegistrySupplier = transactionSynchronizationRegistrySupplier;
        this.dataSourceSupportSupplier = dataSourceSupportSupplier;
        this.agroalDataSourceSupportSupplier = agroalDataSourceSupportSupplier;
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            // Classes are loaded with initialize=false through the context class loader, so their
            // static initializers do not run here. An injection point typed DataSources or Object
            // can match this bean.
            this.types = Sets.of(Class.forName("io.quarkus.agroal.runtime.DataSources", false, loader), Object.class);
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "BhQ7CidsQNb4fDkX_G76qhHwW9M";
    }

    @Override
    public Object get() {
        // Returns the bean object itself, so it can serve as a Supplier of this bean.
        return this;
    }

    /**
     * Java evaluates constructor arguments from left to right. The dependencies are therefore
     * resolved in the listed order, and the first one that fails stops creation before DataSources
     * is built.
     */
    private DataSources doCreate(CreationalContext creationalContext) {
        // Arguments are positional and must follow the DataSources constructor's order: build-time
        // config, runtime config, JDBC build-time config, JDBC runtime config, transaction manager
        // configuration, transaction manager, XA recovery registry, synchronization registry, data
        // source support, then Agroal support. Each supplier's get() is called twice, once to
        // resolve the reference and once to name the owner of the child context. The last two
        // arguments are Instance handles rather than resolved beans. The first covers
        // AgroalPoolInterceptor beans with any qualifier (@Any), and the second covers
        // AgroalOpenTelemetryWrapper with @Default.
        return new DataSources((DataSourcesBuildTimeConfig) ((InjectableReferenceProvider) buildTimeConfigSupplier.get()).get(CreationalContextImpl.child((InjectableReferenceProvider) buildTimeConfigSupplier.get(), creationalContext)), (DataSourcesRuntimeConfig) ((InjectableReferenceProvider) runtimeConfigSupplier.get()).get(CreationalContextImpl.child((InjectableReferenceProvider) runtimeConfigSupplier.get(), creationalContext)), (DataSourcesJdbcBuildTimeConfig) ((InjectableReferenceProvider) jdbcBuildTimeConfigSupplier.get()).get(CreationalContextImpl.child((InjectableReferenceProvider) jdbcBuildTimeConfigSupplier.get(), creationalContext)), (DataSourcesJdbcRuntimeConfig) ((InjectableReferenceProvider) jdbcRuntimeConfigSupplier.get()).get(CreationalContextImpl.child((InjectableReferenceProvider) jdbcRuntimeConfigSupplier.get(), creationalContext)), (TransactionManagerConfiguration) ((InjectableReferenceProvider) transactionManagerConfigurationSupplier.get()).get(CreationalContextImpl.child((InjectableReferenceProvider) transactionManagerConfigurationSupplier.get(), creationalContext)), (TransactionManager) ((InjectableReferenceProvider) transactionManagerSupplier.get()).get(CreationalContextImpl.child((InjectableReferenceProvider) transactionManagerSupplier.get(), creationalContext)), (XAResourceRecoveryRegistry) ((InjectableReferenceProvider) xaResourceRecoveryRegistrySupplier.get()).get(CreationalContextImpl.child((InjectableReferenceProvider) xaResourceRecoveryRegistrySupplier.get(), creationalContext)), (TransactionSynchronizationRegistry) ((InjectableReferenceProvider) transactionSynchronizationRegistrySupplier.get()).get(CreationalContextImpl.child((InjectableReferenceProvider) transactionSynchronizationRegistrySupplier.get(), creationalContext)), (DataSourceSupport) ((InjectableReferenceProvider) dataSourceSupportSupplier.get()).get(CreationalContextImpl.child((InjectableReferenceProvider) dataSourceSupportSupplier.get(), creationalContext)), (AgroalDataSourceSupport) ((InjectableReferenceProvider) agroalDataSourceSupportSupplier.get()).get(CreationalContextImpl.child((InjectableReferenceProvider) agroalDataSourceSupportSupplier.get(), creationalContext)),
                (Instance) new InstanceProvider(new ParameterizedTypeImpl(Instance.class, AgroalPoolInterceptor.class), Set.of(Any.Literal.INSTANCE), this, Set.of(), null, -1, false).get(creationalContext),
                (Instance) new InstanceProvider(new ParameterizedTypeImpl(Instance.class, AgroalOpenTelemetryWrapper.class), Set.of(Default.Literal.INSTANCE), this, Set.of(), null, -1, false).get(creationalContext));
    }

    @Override
    public DataSources create(CreationalContext creationalContext) {
        // Runtime exceptions from any dependency pass through unchanged; a checked exception is
        // wrapped in a CreationException.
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
    public DataSources get(CreationalContext creationalContext) {
        // Passes the Singleton context a new CreationalContextImpl owned by this bean rather than
        // the caller's, so objects created for DataSources belong to the singleton. Repeated calls
        // return the same instance.
        return (DataSources) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        // Singleton scope has no client proxy, so injection points get the DataSources object
        // itself.
        return Singleton.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return DataSources.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InjectableBean<?>) {
            return "BhQ7CidsQNb4fDkX_G76qhHwW9M".equals(((InjectableBean<?>) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Returns a fixed value, so the hash stays the same for the bean's whole life.
        return -1325759037;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast makes T a RuntimeException at the call site, so the checked exception
        // escapes undeclared while throw rethrow(e) still ends the catch branch.
        throw (T) thrown;
    }
}
