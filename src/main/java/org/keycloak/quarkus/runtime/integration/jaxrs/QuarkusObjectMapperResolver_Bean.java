/*
 * Registers QuarkusObjectMapperResolver, a ContextResolver for Jackson's ObjectMapper, as an
 * application-scoped bean. Unlike the singleton beans, get does not return the instance. It
 * returns one lazily built client proxy, and the proxy fetches the real resolver from the
 * application context on each call. That context calls create when it first needs an instance, and
 * create runs the resolver's no-argument constructor. The proxy is cached in a volatile field
 * shared by all callers.
 */
package org.keycloak.quarkus.runtime.integration.jaxrs;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class QuarkusObjectMapperResolver_Bean
implements InjectableBean,
Supplier {
    private final Set types;
    /**
     * Volatile, so a proxy stored by one thread is visible to others. The proxy is only referenced
     * here and holds no instance state of its own.
     */
    private volatile QuarkusObjectMapperResolver_ClientProxy proxy;

    private QuarkusObjectMapperResolver_ClientProxy proxy() {
        // Reading the field once into a local avoids a second volatile read. Two threads that both
        // see null may each build a proxy; the one stored last is kept. Both proxies resolve the
        // same bean through the same identifier.
        QuarkusObjectMapperResolver_ClientProxy clientProxy = this.proxy;
        if (clientProxy == null) {
            // The proxy receives this bean's own identifier and uses it to look the bean up in the
            // container.
            clientProxy = new QuarkusObjectMapperResolver_ClientProxy("_00dJ9Uzp2IlJ1xVXt3Y8ga1464");
            this.proxy = clientProxy;
        }
        return clientProxy;
    }

    public QuarkusObjectMapperResolver_Bean() {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            // ParameterizedTypeImpl records the generic type ContextResolver<ObjectMapper>, so
            // injection points asking for that exact parameterization match this bean. A raw
            // ContextResolver class would not carry the type argument.
            this.types = Sets.of(
                    new ParameterizedTypeImpl(Class.forName("jakarta.ws.rs.ext.ContextResolver", false, loader), new Type[]{Class.forName("com.fasterxml.jackson.databind.ObjectMapper", false, loader)}),
                    Class.forName("org.keycloak.quarkus.runtime.integration.jaxrs.QuarkusObjectMapperResolver", false, loader),
                    Object.class
                    );
        }
        catch (Throwable throwable) {
            throw QuarkusObjectMapperResolver_Bean.rethrow(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "_00dJ9Uzp2IlJ1xVXt3Y8ga1464";
    }

    @Override
    public Object get() {
        return this;
    }

    private QuarkusObjectMapperResolver doCreate(CreationalContext creationalContext) {
        return new QuarkusObjectMapperResolver();
    }

    @Override
    public QuarkusObjectMapperResolver create(CreationalContext creationalContext) {
        try {
            try {
                return this.doCreate(creationalContext);
            }
            catch (Exception exception) {
                if (exception instanceof RuntimeException) {
                    throw (RuntimeException)exception;
                }
                throw (Throwable)new CreationException(exception);
            }
        }
        catch (Throwable throwable) {
            throw QuarkusObjectMapperResolver_Bean.rethrow(throwable);
        }
    }

    @Override
    public QuarkusObjectMapperResolver get(CreationalContext creationalContext) {
        // Callers always receive the same proxy object. The contextual instance behind it is
        // created and kept by the application context, not by this method.
        return this.proxy();
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return QuarkusObjectMapperResolver.class;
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
            // Matches by identifier, the same identifier the proxy uses to find this bean.
            return "_00dJ9Uzp2IlJ1xVXt3Y8ga1464".equals(((InjectableBean)object).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -1092692786;
    }

    @Override
    public String toString() {
        return Beans.toString((InjectableBean)this);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
