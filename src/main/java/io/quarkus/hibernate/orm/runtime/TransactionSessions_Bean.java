/*
 * Describes the application-scoped TransactionSessions bean and builds its instances. Injection
 * gets a shared client proxy. When the application context needs the real object, create calls
 * doCreate, which fills three fields: the JPAConfig obtained through the supplier given to the
 * constructor, and two Instance handles for the request-scoped session holders.
 */
package io.quarkus.hibernate.orm.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.inject.Instance;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class TransactionSessions_Bean implements InjectableBean, Supplier {
    private final Set<Type> types;
    /**
     * This supplier yields the JPAConfig bean, which is cast to InjectableReferenceProvider when
     * it is used.
     */
    private final Supplier jpaConfigSupplier;
    private volatile TransactionSessions_ClientProxy proxy;

    public TransactionSessions_Bean(Supplier jpaConfigSupplier) {
        this.jpaConfigSupplier = jpaConfigSupplier;
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(Object.class, Class.forName("io.quarkus.hibernate.orm.runtime.TransactionSessions", false, loader));
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "F0DlpEV7EZr2h57Zu9y0BxTD3HY";
    }

    @Override
    public Object get() {
        return this;
    }

    private TransactionSessions doCreate(CreationalContext creationalContext) {
        TransactionSessions instance = new TransactionSessions();
        // The supplier is called twice. One result supplies the JPAConfig, and the other supplies
        // the provider used to make a child of this bean's creational context.
        instance.jpaConfig = (JPAConfig) ((InjectableReferenceProvider) jpaConfigSupplier.get()).get(CreationalContextImpl.child((InjectableReferenceProvider) jpaConfigSupplier.get(), creationalContext));
        // Builds an Instance of RequestScopedSessionHolder with the Default qualifier and this
        // bean as its owner. Under CDI, Instance resolves the holder when it is used, so no
        // request context needs to be active while this bean is built.
        instance.requestScopedSession = (Instance) new InstanceProvider(new ParameterizedTypeImpl(Instance.class, RequestScopedSessionHolder.class), Set.of(Default.Literal.INSTANCE), this, Set.of(), null, -1, false).get(creationalContext);
        // Builds the same kind of Instance for the stateless session holder.
        instance.requestScopedStatelessSession = (Instance) new InstanceProvider(new ParameterizedTypeImpl(Instance.class, RequestScopedStatelessSessionHolder.class), Set.of(Default.Literal.INSTANCE), this, Set.of(), null, -1, false).get(creationalContext);
        return instance;
    }

    @Override
    public TransactionSessions create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Unchecked exceptions pass through unchanged, and checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    private TransactionSessions_ClientProxy proxy() {
        TransactionSessions_ClientProxy p = proxy;
        // Callers that race here may each build a proxy, and the last write is kept.
        if (p == null) {
            p = new TransactionSessions_ClientProxy("F0DlpEV7EZr2h57Zu9y0BxTD3HY");
            proxy = p;
        }
        return p;
    }

    @Override
    public TransactionSessions get(CreationalContext creationalContext) {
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
        return TransactionSessions.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InjectableBean<?>) {
            return "F0DlpEV7EZr2h57Zu9y0BxTD3HY".equals(((InjectableBean<?>) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 1486765590;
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
