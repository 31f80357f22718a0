/*
 * Describes the singleton JPAConfig bean to the Arc container and builds its instance from a
 * provider function that a recorder registers at startup. get(CreationalContext) goes through the
 * active Singleton context, which calls create only when it holds no instance yet. create
 * delegates to doCreate, which looks up the provider by its key and applies it. The provider must
 * be present in ArcRecorder.syntheticBeanProviders before the first lookup, or creation fails with
 * a CreationException.
 */
package io.quarkus.hibernate.orm.runtime;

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

public class JPAConfig_tEQAB5gn18rlWMOQ2NlMrb1xFJg_Synthetic_Bean implements InjectableBean, Supplier {
    private final Set<Type> types;

    public JPAConfig_tEQAB5gn18rlWMOQ2NlMrb1xFJg_Synthetic_Bean() {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            // Loads JPAConfig by name with initialize set to false, so its static initializers do
            // not run here. A ClassNotFoundException escapes the constructor unchecked through
            // rethrow.
            this.types = Sets.of(Class.forName("io.quarkus.hibernate.orm.runtime.JPAConfig", false, loader), Object.class);
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "tEQAB5gn18rlWMOQ2NlMrb1xFJg";
    }

    @Override
    public Object get() {
        // Supplier.get returns the bean descriptor itself, not a JPAConfig instance.
        return this;
    }

    private JPAConfig doCreate(CreationalContext creationalContext) {
        Function function = (Function) ArcRecorder.syntheticBeanProviders.get("io_quarkus_hibernate_orm_runtime_JPAConfig_752f2d4061a18272e1e881e14d5ca420bdef499f");
        // A missing entry means the recorder has not registered the provider yet. The container
        // then gets a descriptive CreationException instead of a NullPointerException from apply.
        if (function == null) {
            throw new CreationException("Synthetic bean instance for io.quarkus.hibernate.orm.runtime.JPAConfig not initialized yet: io_quarkus_hibernate_orm_runtime_JPAConfig_752f2d4061a18272e1e881e14d5ca420bdef499f");
        }
        // Both maps handed to the synthetic creational context start empty. The provider reaches
        // the caller's creational context through that wrapper.
        Map injectedReferences = new HashMap();
        return (JPAConfig) function.apply(new SyntheticCreationalContextImpl(creationalContext, new HashMap(), injectedReferences));
    }

    @Override
    public JPAConfig create(CreationalContext creationalContext) {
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

    @Override
    public JPAConfig get(CreationalContext creationalContext) {
        return (JPAConfig) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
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
        return JPAConfig.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return JPAConfig.class;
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
        // Equality depends on the identifier alone, so any bean that reports the same identifier
        // is equal. hashCode is a constant, which stays consistent with that rule.
        if (obj instanceof InjectableBean<?>) {
            return "tEQAB5gn18rlWMOQ2NlMrb1xFJg".equals(((InjectableBean<?>) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 1484424699;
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
