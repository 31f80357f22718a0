/*
 * Registers AdminRoot as a singleton bean in the Quarkus ArC container and builds its instance
 * with a KeycloakSession injected into its session field. The container calls get, which asks the
 * active Singleton context for the instance; that context calls create when it holds none, and
 * create delegates to doCreate. doCreate resolves the session through the supplied reference
 * provider under a child creational context. The bean's type set is resolved once in the
 * constructor, and equality rests on the fixed identifier string.
 */
package org.keycloak.services.resources.admin;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import org.keycloak.models.KeycloakSession;

public class AdminRoot_Bean implements InjectableBean<AdminRoot>, Supplier<InjectableBean<AdminRoot>> {

    private final Set<Type> types;
    private final Supplier<InjectableReferenceProvider<KeycloakSession>> injectProviderSupplier;

    public AdminRoot_Bean(Supplier<InjectableReferenceProvider<KeycloakSession>> injectProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier = injectProviderSupplier;
            // The class is loaded by name through the thread context class loader without being
            // initialised, and the set holds it and Object, so lookups by either type match this
            // bean.
            this.types = Sets.of(Class.forName("org.keycloak.services.resources.admin.AdminRoot", false, classLoader),
                    Object.class);
        } catch (Throwable t) {
            // rethrow throws the original throwable itself, so a checked ClassNotFoundException
            // leaves the constructor unchanged and undeclared.
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "zOobZ4IRHul23iXdV1lLx8SWdOg";
    }

    @Override
    public InjectableBean<AdminRoot> get() {
        return this;
    }

    private AdminRoot doCreate(CreationalContext<AdminRoot> creationalContext) {
        AdminRoot adminRoot = new AdminRoot();
        try {
            InjectableReferenceProvider<KeycloakSession> provider = injectProviderSupplier.get();
            // The child context is tied to the AdminRoot's creational context, so objects created
            // for the session belong to this instance.
            CreationalContextImpl<KeycloakSession> ctx = CreationalContextImpl.child(provider, creationalContext);
            adminRoot.session = provider.get(ctx);
        } catch (RuntimeException e) {
            // Any runtime failure while resolving the session is wrapped with a message naming the
            // injection point.
            throw new RuntimeException("Error injecting org.keycloak.models.KeycloakSession "
                    + "org.keycloak.services.resources.admin.AdminRoot.session",
                    e);
        }
        return adminRoot;
    }

    @Override
    public AdminRoot create(CreationalContext<AdminRoot> creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Unchecked exceptions pass through as they are, and checked ones become
            // CreationException.
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new CreationException(e);
        }
    }

    @Override
    public AdminRoot get(CreationalContext<AdminRoot> creationalContext) {
        // The singleton context creates the instance with its own creational context
        ArcContainer container = Arc.container();
        CreationalContextImpl<AdminRoot> ctx = new CreationalContextImpl<>(this);
        // The caller's creationalContext is ignored: the Singleton context returns the instance it
        // already holds, or calls create with ctx.
        return container.getActiveContext(Singleton.class).get(this, ctx);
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
        return AdminRoot.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null) {
            return false;
        } else if (o instanceof InjectableBean) {
            // Any InjectableBean reporting the same identifier counts as equal, even if it is a
            // different class.
            return "zOobZ4IRHul23iXdV1lLx8SWdOg".equals(((InjectableBean<?>) o).getIdentifier());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Every instance returns this same value, which keeps hashCode consistent with equals for
        // instances of this class.
        return -2030607395;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as is and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
