/*
 * Exposes the JDBC build-time data source settings as a dependent bean. Each call to get runs
 * create. create reads the config mapping for DataSourcesJdbcBuildTimeConfig under the prefix
 * quarkus.datasource from the current SmallRyeConfig. No instance is cached here, so each
 * injection point receives whatever getConfigMapping returns.
 */
package io.quarkus.agroal.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;
import io.smallrye.config.SmallRyeConfig;
import org.eclipse.microprofile.config.ConfigProvider;

import jakarta.enterprise.context.Dependent;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class DataSourcesJdbcBuildTimeConfig_VHv7eWJ8yqC9xdWbxEt4CPa3vn4_Synthetic_Bean implements InjectableBean, Supplier {
    private final Set<Type> types;

    public DataSourcesJdbcBuildTimeConfig_VHv7eWJ8yqC9xdWbxEt4CPa3vn4_Synthetic_Bean() {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            // Classes are loaded with initialize=false through the context class loader, so their
            // initializers do not run here. A missing class escapes the constructor unchecked.
            this.types = Sets.of(Class.forName("io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig", false, loader), Object.class);
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "VHv7eWJ8yqC9xdWbxEt4CPa3vn4";
    }

    @Override
    public Object get() {
        return this;
    }

    private DataSourcesJdbcBuildTimeConfig doCreate(CreationalContext creationalContext) {
        // Casts the MicroProfile Config to SmallRyeConfig. A different Config implementation fails
        // with ClassCastException, which create passes on unchanged. Properties under
        // quarkus.datasource are bound to the mapping interface.
        return ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(DataSourcesJdbcBuildTimeConfig.class, "quarkus.datasource");
    }

    @Override
    public DataSourcesJdbcBuildTimeConfig create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions from the config lookup pass through unchanged; any checked
            // exception is wrapped in a CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public DataSourcesJdbcBuildTimeConfig get(CreationalContext creationalContext) {
        // Dependent scope means no context lookup and no proxy: each request builds its value
        // directly through create.
        return create(creationalContext);
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Dependent.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return DataSourcesJdbcBuildTimeConfig.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return DataSourcesJdbcBuildTimeConfig.class;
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
            return "VHv7eWJ8yqC9xdWbxEt4CPa3vn4".equals(((InjectableBean<?>) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Returns a fixed value, so the hash stays the same for the bean's whole life.
        return 560680664;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast makes T a RuntimeException at the call site, so
        // ClassNotFoundException leaves the constructor without being declared.
        throw (T) thrown;
    }
}
