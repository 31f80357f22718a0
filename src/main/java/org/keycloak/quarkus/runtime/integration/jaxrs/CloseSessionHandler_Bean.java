/*
 * Registers CloseSessionHandler with the Arc container as a singleton bean. The constructor
 * resolves the bean's type set once. create builds a new handler with its no-argument constructor.
 * get asks the active Singleton context for the shared instance, and that context calls back into
 * create only while it holds none. The bean is identified by a fixed identifier string, which
 * equals compares.
 */
package org.keycloak.quarkus.runtime.integration.jaxrs;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class CloseSessionHandler_Bean implements InjectableBean, Supplier {

    private final Set types;

    public CloseSessionHandler_Bean() {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            // Each class is loaded through the thread context class loader without being
            // initialized (the false argument). The set lists every type an injection point may
            // request to receive this bean, including the TransactionalSessionHandler and
            // ContainerResponseFilter supertypes.
            this.types = Sets.of(Class.forName("org.keycloak.quarkus.runtime.transaction.TransactionalSessionHandler",false,loader), Class.forName("jakarta.ws.rs.container.ContainerResponseFilter",false,loader), Object.class, Class.forName("org.keycloak.quarkus.runtime.integration.jaxrs.CloseSessionHandler",false,loader));
        }
        catch (Throwable throwable) {
            // A ClassNotFoundException or linkage error escapes unchecked, so the constructor
            // declares no checked exceptions.
            throw rethrow(throwable);
        }
    }

    public String getIdentifier() {
        return "VwIJui8GoSdbxImMlasMVnMofOQ";
    }

    public Object get() {
        return this;
    }

    private CloseSessionHandler doCreate(CreationalContext param1) {
        return new CloseSessionHandler();
    }

    public CloseSessionHandler create(CreationalContext param1) {
        try {
            try {
                return doCreate(param1);
            }
            catch (Exception exception) {
                // Runtime exceptions pass through unchanged, while checked ones are wrapped in
                // CreationException. Either way the outer catch rethrows without a throws clause.
                if (exception instanceof RuntimeException) {
                    throw (RuntimeException)exception;
                }
                throw (Throwable)new CreationException(exception);
            }
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public CloseSessionHandler get(CreationalContext param1) {
        // A new CreationalContextImpl owned by this bean is handed to the Singleton context, which
        // uses it to call create on first lookup only. Later calls return the stored handler.
        return (CloseSessionHandler)Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public int getPriority() {
        return 1;
    }

    public Class getBeanClass() {
        return CloseSessionHandler.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (object instanceof InjectableBean) {
            // Equality rests on the identifier alone, so any InjectableBean reporting the same
            // identifier counts as equal, whatever its class.
            return "VwIJui8GoSdbxImMlasMVnMofOQ".equals(((InjectableBean)object).getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        return -1521738521;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable>RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
