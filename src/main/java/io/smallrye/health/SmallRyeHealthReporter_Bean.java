/*
 * Tells ArC how to handle the application-scoped SmallRyeHealthReporter bean and builds its
 * instances by field injection. get(CreationalContext) hands out one shared client proxy, and the
 * real instance is made by create when the application context first needs it. doCreate fills ten
 * Instance fields, each a lazy handle on HealthCheck or AsyncHealthCheck beans chosen by one
 * qualifier. It then sets the bean manager and the async check factory, and only after that calls
 * postConstruct.
 */
package io.smallrye.health;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.BeanManagerProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;
import io.smallrye.health.api.AsyncHealthCheck;
import io.smallrye.health.api.Wellness;
import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness;
import org.eclipse.microprofile.health.Startup;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class SmallRyeHealthReporter_Bean implements InjectableBean, Supplier {
    private final Set<Type> types;
    /**
     * This supplier yields the provider of the AsyncHealthCheckFactory bean. It is queried in
     * doCreate, not in the constructor.
     */
    private final Supplier asyncHealthCheckFactorySupplier;
    /**
     * Holds the cached client proxy; it is volatile so a proxy stored by one thread is seen by the
     * others.
     */
    private volatile SmallRyeHealthReporter_ClientProxy proxy;

    public SmallRyeHealthReporter_Bean(Supplier asyncHealthCheckFactorySupplier) {
        this.asyncHealthCheckFactorySupplier = asyncHealthCheckFactorySupplier;
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(Class.forName("io.smallrye.health.SmallRyeHealthReporter", false, loader), Object.class);
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "j0hpinrovEeMMNPv1bQxlyTN4yg";
    }

    @Override
    public Object get() {
        return this;
    }

    private SmallRyeHealthReporter doCreate(CreationalContext creationalContext) {
        // Fields are assigned directly after the no-argument constructor, so the constructor
        // itself still sees them unset.
        SmallRyeHealthReporter instance = new SmallRyeHealthReporter();
        // Each InstanceProvider pairs a required type with one qualifier, here HealthCheck beans
        // with @Liveness. The same pattern follows for readiness, wellness, startup and @Any, then
        // repeats for AsyncHealthCheck.
        instance.livenessChecks = (Instance) new InstanceProvider(new ParameterizedTypeImpl(Instance.class, HealthCheck.class), Set.of(Liveness.Literal.INSTANCE), this, Set.of(), null, -1, false).get(creationalContext);
        instance.readinessChecks = (Instance) new InstanceProvider(new ParameterizedTypeImpl(Instance.class, HealthCheck.class), Set.of(Readiness.Literal.INSTANCE), this, Set.of(), null, -1, false).get(creationalContext);
        instance.wellnessChecks = (Instance) new InstanceProvider(new ParameterizedTypeImpl(Instance.class, HealthCheck.class), Set.of(Wellness.Literal.INSTANCE), this, Set.of(), null, -1, false).get(creationalContext);
        instance.startupChecks = (Instance) new InstanceProvider(new ParameterizedTypeImpl(Instance.class, HealthCheck.class), Set.of(Startup.Literal.INSTANCE), this, Set.of(), null, -1, false).get(creationalContext);
        // @Any matches every HealthCheck bean whatever its other qualifiers, so a check qualified
        // @Liveness also appears in allHealthChecks.
        instance.allHealthChecks = (Instance) new InstanceProvider(new ParameterizedTypeImpl(Instance.class, HealthCheck.class), Set.of(Any.Literal.INSTANCE), this, Set.of(), null, -1, false).get(creationalContext);
        instance.asyncLivenessChecks = (Instance) new InstanceProvider(new ParameterizedTypeImpl(Instance.class, AsyncHealthCheck.class), Set.of(Liveness.Literal.INSTANCE), this, Set.of(), null, -1, false).get(creationalContext);
        instance.asyncReadinessChecks = (Instance) new InstanceProvider(new ParameterizedTypeImpl(Instance.class, AsyncHealthCheck.class), Set.of(Readiness.Literal.INSTANCE), this, Set.of(), null, -1, false).get(creationalContext);
        instance.asyncWellnessChecks = (Instance) new InstanceProvider(new ParameterizedTypeImpl(Instance.class, AsyncHealthCheck.class), Set.of(Wellness.Literal.INSTANCE), this, Set.of(), null, -1, false).get(creationalContext);
        instance.asyncStartupChecks = (Instance) new InstanceProvider(new ParameterizedTypeImpl(Instance.class, AsyncHealthCheck.class), Set.of(Startup.Literal.INSTANCE), this, Set.of(), null, -1, false).get(creationalContext);
        // This is the async counterpart of allHealthChecks and covers every AsyncHealthCheck bean.
        instance.allAsyncHealthChecks = (Instance) new InstanceProvider(new ParameterizedTypeImpl(Instance.class, AsyncHealthCheck.class), Set.of(Any.Literal.INSTANCE), this, Set.of(), null, -1, false).get(creationalContext);
        instance.beanManager = new BeanManagerProvider().get(creationalContext);
        // The supplier is called twice: once for the provider and once to make a child creational
        // context, so the factory dependency is tracked under this reporter's creation.
        instance.asyncHealthCheckFactory = (AsyncHealthCheckFactory) ((InjectableReferenceProvider) asyncHealthCheckFactorySupplier.get()).get(CreationalContextImpl.child((InjectableReferenceProvider) asyncHealthCheckFactorySupplier.get(), creationalContext));
        // postConstruct runs last, after every field is assigned, so it can read all of them;
        // called any earlier, it would find some of them null.
        instance.postConstruct();
        return instance;
    }

    @Override
    public SmallRyeHealthReporter create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Unchecked exceptions pass through as they are; only checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    private SmallRyeHealthReporter_ClientProxy proxy() {
        SmallRyeHealthReporter_ClientProxy p = proxy;
        // If two threads both see null, each builds a proxy and the last write stays; both resolve
        // the same bean by identifier.
        if (p == null) {
            p = new SmallRyeHealthReporter_ClientProxy("j0hpinrovEeMMNPv1bQxlyTN4yg");
            proxy = p;
        }
        return p;
    }

    @Override
    public SmallRyeHealthReporter get(CreationalContext creationalContext) {
        // Callers get the proxy; the reporter itself is obtained from the application context when
        // a call is first forwarded.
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
        return SmallRyeHealthReporter.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InjectableBean<?>) {
            return "j0hpinrovEeMMNPv1bQxlyTN4yg".equals(((InjectableBean<?>) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 1951574261;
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
