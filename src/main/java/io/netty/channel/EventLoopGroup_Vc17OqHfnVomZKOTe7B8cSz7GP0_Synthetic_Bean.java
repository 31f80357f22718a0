/*
 * Registers a singleton bean for Netty's EventLoopGroup. It carries the @MainEventLoopGroup and
 * @Any qualifiers, and its instance comes from a provider function stored in
 * ArcRecorder.syntheticBeanProviders. get(CreationalContext) asks the active Singleton context for
 * the instance. That context calls create to build it when it holds none yet. create looks up the
 * function and applies it with no injected references, so the function must be registered before
 * the first lookup.
 */
package io.netty.channel;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.netty.MainEventLoopGroup;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.util.AnnotationLiteral;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class EventLoopGroup_Vc17OqHfnVomZKOTe7B8cSz7GP0_Synthetic_Bean implements InjectableBean, Supplier {
    private final Set<Type> types;
    private final Set<Annotation> qualifiers;

    public EventLoopGroup_Vc17OqHfnVomZKOTe7B8cSz7GP0_Synthetic_Bean() {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(Class.forName("io.netty.channel.EventLoopGroup", false, loader), Object.class);
            // The anonymous AnnotationLiteral subclass gives a runtime instance of
            // @MainEventLoopGroup, so it can be compared with the qualifiers at injection points.
            this.qualifiers = Sets.of(new AnnotationLiteral<MainEventLoopGroup>() { }, Any.Literal.INSTANCE);
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "Vc17OqHfnVomZKOTe7B8cSz7GP0";
    }

    @Override
    public Object get() {
        return this;
    }

    private EventLoopGroup doCreate(CreationalContext creationalContext) {
        // Looks up the provider function under a fixed key. Null means it has not been stored yet,
        // and creation fails with a CreationException naming the key.
        Function function = (Function) ArcRecorder.syntheticBeanProviders.get("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8");
        if (function == null) {
            throw new CreationException("Synthetic bean instance for io.netty.channel.EventLoopGroup not initialized yet: io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8");
        }
        Map injectedReferences = new HashMap();
        // The reference map stays empty because this bean injects nothing; the function gets only
        // the caller's context and two empty maps.
        return (EventLoopGroup) function.apply(new SyntheticCreationalContextImpl(creationalContext, new HashMap(), injectedReferences));
    }

    @Override
    public EventLoopGroup create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; any checked exception is wrapped in a
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public EventLoopGroup get(CreationalContext creationalContext) {
        // Passes the Singleton context a new CreationalContextImpl owned by this bean rather than
        // the caller's, so objects created for the instance belong to the singleton itself.
        return (EventLoopGroup) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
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
        // Singleton scope has no client proxy, so callers receive the EventLoopGroup instance
        // directly.
        return Singleton.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return EventLoopGroup.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return EventLoopGroup.class;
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
            return "Vc17OqHfnVomZKOTe7B8cSz7GP0".equals(((InjectableBean<?>) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Returns a fixed value, so the hash stays the same for the bean's whole life.
        return 216492611;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException, so the checked
        // ClassNotFoundException leaves the constructor undeclared through throw rethrow(e).
        throw (T) thrown;
    }
}
