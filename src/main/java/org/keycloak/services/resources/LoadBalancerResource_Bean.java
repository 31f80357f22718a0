/*
 * Describes LoadBalancerResource as a Singleton-scoped injectable bean. The constructor keeps a
 * provider supplier and resolves the bean's type set through the thread's context class loader.
 * get asks the container's active Singleton context for the instance, and that context either
 * returns an existing one or builds one through create. create delegates to doCreate, which
 * constructs the resource and fills its session field from the provider. Bean identity rests on a
 * fixed identifier string shared by equals and getIdentifier.
 */
package org.keycloak.services.resources;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class LoadBalancerResource_Bean implements InjectableBean<LoadBalancerResource>, Supplier<InjectableBean<LoadBalancerResource>> {

    /**
     * Read only inside doCreate, so the provider is resolved at instance creation rather than when
     * this bean is built.
     */
    private final Supplier<InjectableReferenceProvider<Object>> injectProviderSupplier;

    private final Set<Type> types;

    public LoadBalancerResource_Bean(
            final Supplier<InjectableReferenceProvider<Object>> injectProviderSupplier) {
        final ClassLoader currentLoader = Thread.currentThread()
                .getContextClassLoader();
        this.injectProviderSupplier = injectProviderSupplier;
        try {
            // Passing false loads the class without running its static initializers; getTypes
            // later returns this set of the resource type and Object.
            this.types = Sets.of(Class.forName("org.keycloak.services.resources.LoadBalancerResource", false,
                    currentLoader), Object.class);
        } catch (final ClassNotFoundException e) {
            // The leading throw tells the compiler this path ends, so the final field types counts
            // as assigned.
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "BU7gSdQ-85dHNGYQGOSCD-VRPhQ";
    }

    @Override
    public int hashCode() {
        // Constant, so every instance of this class hashes alike, matching equals, which compares
        // only the identifier.
        return -817986246;
    }

    @Override
    public InjectableBean<LoadBalancerResource> get() {
        // The supplier view hands back this bean itself.
        return this;
    }

    private LoadBalancerResource doCreate(
            final CreationalContext<LoadBalancerResource> creationalContext) {
        LoadBalancerResource instance =
                new org.keycloak.services.resources.LoadBalancerResource();
        InjectableReferenceProvider<Object> injectProvider = null;
        try {
            injectProvider = injectProviderSupplier.get();
            // The child context is linked to the creationalContext passed in, so the session
            // lookup is made under the resource's creation.
            CreationalContextImpl<Object> ctx = CreationalContextImpl.child(
                    injectProvider,
                    creationalContext);
            instance.session = (org.keycloak.models.KeycloakSession) injectProvider
                    .get(ctx);
        } catch (final RuntimeException e) {
            // Any runtime failure in getting the provider or the session is rewrapped with a
            // message naming the session type and target field, keeping the original as cause.
            throw new RuntimeException(
                    "Error injecting " +
                            "org.keycloak.models.KeycloakSession" +
                            " " +
                            "org.keycloak.services.resources.LoadBalancerResource" +
                            ".session", e);
        }
        return instance;
    }

    @Override
    public LoadBalancerResource create(
            final CreationalContext<LoadBalancerResource> creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (final Exception e) {
            // Runtime exceptions pass through, anything else is wrapped
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public LoadBalancerResource get(
            final CreationalContext<LoadBalancerResource> creationalContext) {
        final ArcContainer container = Arc.container();
        // A fresh context owned by this bean is built for the Singleton context to use if it must
        // create the instance.
        CreationalContext<LoadBalancerResource> ctx =
                new CreationalContextImpl<LoadBalancerResource>(
                        this);
        return container
                .getActiveContext(
                        jakarta.inject.Singleton.class)
                .get(this,
                        ctx);
    }
    @Override
    public Set<Type> getTypes() {
        return this.types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return jakarta.inject.Singleton.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return org.keycloak.services.resources.LoadBalancerResource.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @SuppressWarnings( {"checkstyle:EqualsHashCode", "checkstyle:needbraces"})
    @Override
    public boolean equals(final Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        // Any InjectableBean reporting the same identifier counts as equal, whatever its class.
        if (!(o instanceof InjectableBean))
            return false;
        return "BU7gSdQ-85dHNGYQGOSCD-VRPhQ".equals(((InjectableBean<?>) o).getIdentifier());
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
