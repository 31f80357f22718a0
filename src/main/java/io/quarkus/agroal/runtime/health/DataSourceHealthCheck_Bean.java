/*
 * Registers the application-scoped DataSourceHealthCheck bean. It carries the @Readiness and @Any
 * qualifiers and can be injected as itself, as HealthCheck or as Object. create builds the check
 * with its no-argument constructor and sets its dataSources field to an Instance<DataSources>
 * handle. Only after that does it call init. Callers never receive the instance directly: get
 * returns a cached client proxy that reaches the instance held by the application context.
 */
package io.quarkus.agroal.runtime.health;

import io.quarkus.agroal.runtime.DataSources;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;
import org.eclipse.microprofile.health.Readiness;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.inject.Instance;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class DataSourceHealthCheck_Bean implements InjectableBean, Supplier {
    private final Set<Type> types;
    private final Set<Annotation> qualifiers;
    /**
     * Caches the client proxy. The field is volatile so a proxy written by one thread is seen by
     * others. Two racing threads may each build one, and the later write replaces the earlier;
     * both look up the same bean and context.
     */
    private volatile DataSourceHealthCheck_ClientProxy proxy;

    public DataSourceHealthCheck_Bean() {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            // Classes are loaded with initialize=false through the context class loader, so their
            // static initializers do not run here. A missing class escapes the constructor
            // unchecked.
            this.types = Sets.of(Class.forName("io.quarkus.agroal.runtime.health.DataSourceHealthCheck", false, loader), Object.class, Class.forName("org.eclipse.microprofile.health.HealthCheck", false, loader));
            // The qualifier set has no @Default, so under CDI rules an unqualified HealthCheck
            // injection point does not select this bean; @Readiness or @Any does.
            this.qualifiers = Sets.of(Readiness.Literal.INSTANCE, Any.Literal.INSTANCE);
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "8mKrQs1d1-finHVD_LHzpYw7qGE";
    }

    @Override
    public Object get() {
        return this;
    }

    private DataSourceHealthCheck doCreate(CreationalContext creationalContext) {
        DataSourceHealthCheck instance = new DataSourceHealthCheck();
        // The field is filled before init runs; in the opposite order, init would see a null
        // dataSources field. An Instance handle lets the check resolve DataSources when it asks
        // for it, instead of at construction time.
        instance.dataSources = (Instance) new InstanceProvider(new ParameterizedTypeImpl(Instance.class, DataSources.class), Set.of(Default.Literal.INSTANCE), this, Set.of(), null, -1, false).get(creationalContext);
        instance.init();
        return instance;
    }

    @Override
    public DataSourceHealthCheck create(CreationalContext creationalContext) {
        try {
            // Runtime exceptions, including any thrown by init, pass through unchanged; a checked
            // exception is wrapped in a CreationException.
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    private DataSourceHealthCheck_ClientProxy proxy() {
        DataSourceHealthCheck_ClientProxy p = proxy;
        if (p == null) {
            p = new DataSourceHealthCheck_ClientProxy("8mKrQs1d1-finHVD_LHzpYw7qGE");
            proxy = p;
        }
        return p;
    }

    @Override
    public DataSourceHealthCheck get(CreationalContext creationalContext) {
        // Returns the shared proxy rather than a new check, so every injection point forwards to
        // the single instance in the application context.
        return proxy();
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return DataSourceHealthCheck.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InjectableBean<?>) {
            return "8mKrQs1d1-finHVD_LHzpYw7qGE".equals(((InjectableBean<?>) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Returns a fixed value, so the hash stays the same for the bean's whole life.
        return -1300558385;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast makes T a RuntimeException at the call site, so the checked exception
        // leaves the constructor undeclared.
        throw (T) thrown;
    }
}
