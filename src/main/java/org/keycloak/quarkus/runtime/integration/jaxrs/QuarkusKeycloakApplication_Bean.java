/*
 * Registers QuarkusKeycloakApplication with the Arc container as a singleton bean. It can be
 * injected as jakarta.ws.rs.core.Application, as KeycloakApplication or as its own class. The
 * constructor fixes the type set. create instantiates the application directly, and get delegates
 * to the active Singleton context, so one instance is shared across all lookups. Equality and
 * identity rest on the fixed identifier string.
 */
package org.keycloak.quarkus.runtime.integration.jaxrs;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class QuarkusKeycloakApplication_Bean
implements InjectableBean,
Supplier {
    private final Set types;

    public QuarkusKeycloakApplication_Bean() {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            // Loading by name with initialize=false records the types without running their static
            // initializers. A failed lookup is rethrown as is by rethrow.
            this.types = Sets.of(
                    Class.forName("jakarta.ws.rs.core.Application", false, loader),
                    Class.forName("org.keycloak.quarkus.runtime.integration.jaxrs.QuarkusKeycloakApplication", false, loader),
                    Object.class,
                    Class.forName("org.keycloak.services.resources.KeycloakApplication", false, loader)
                    );
        }
        catch (Throwable throwable) {
            throw QuarkusKeycloakApplication_Bean.rethrow(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "26_o986_Yxuwc1Ym-kXS-WHoERo";
    }

    @Override
    public Object get() {
        return this;
    }

    private QuarkusKeycloakApplication doCreate(CreationalContext creationalContext) {
        return new QuarkusKeycloakApplication();
    }

    @Override
    public QuarkusKeycloakApplication create(CreationalContext creationalContext) {
        try {
            try {
                return this.doCreate(creationalContext);
            }
            catch (Exception exception) {
                // Checked exceptions from construction are wrapped in CreationException. Unchecked
                // ones keep their original type, so callers see the real cause.
                if (exception instanceof RuntimeException) {
                    throw (RuntimeException)exception;
                }
                throw (Throwable)new CreationException(exception);
            }
        }
        catch (Throwable throwable) {
            throw QuarkusKeycloakApplication_Bean.rethrow(throwable);
        }
    }

    @Override
    public QuarkusKeycloakApplication get(CreationalContext creationalContext) {
        // The Singleton context keys the instance by this bean, which is why equals and hashCode
        // must stay stable. It receives a new creational context so that it can invoke create when
        // no instance exists yet.
        return (QuarkusKeycloakApplication)((Context)Arc.container().getActiveContext(Singleton.class)).get((Contextual)this, new CreationalContextImpl(this));
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return QuarkusKeycloakApplication.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (object instanceof InjectableBean) {
            // Comparing identifiers rather than references lets two bean objects describing the
            // same bean compare equal.
            return "26_o986_Yxuwc1Ym-kXS-WHoERo".equals(((InjectableBean)object).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The fixed hash does not depend on instance state, so every instance of this class hashes
        // alike.
        return -738780295;
    }

    @Override
    public String toString() {
        return Beans.toString((InjectableBean)this);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable is thrown
        // unchanged. The RuntimeException return type only lets callers write "throw rethrow(t)"
        // so the compiler sees the path end.
        throw (T)throwable;
    }
}
