/*
 * Describes a dependent-scoped synthetic bean of type String[] with the CommandLineArguments
 * qualifier. Its instance comes from a function that ArcRecorder.syntheticBeanProviders holds
 * under a fixed key. create looks that function up and applies it to a synthetic creational
 * context. Because the scope is Dependent, each get(CreationalContext) call runs create again, so
 * every lookup invokes the provider function anew.
 */
package io.quarkus.runtime.annotations;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.Dependent;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.util.AnnotationLiteral;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class CommandLineArguments_486dwYxFob3q9vUas7e_wKhDNQI_Synthetic_Bean implements InjectableBean, Supplier {
    private final Set<Type> types;
    private final Set<Annotation> qualifiers;

    public CommandLineArguments_486dwYxFob3q9vUas7e_wKhDNQI_Synthetic_Bean() {
        this.types = Sets.of(String[].class, Object.class);
        // An anonymous AnnotationLiteral subclass supplies a CommandLineArguments instance, and
        // the Any qualifier is added alongside it.
        this.qualifiers = Sets.of(new AnnotationLiteral<CommandLineArguments>() { }, Any.Literal.INSTANCE);
    }

    @Override
    public String getIdentifier() {
        return "486dwYxFob3q9vUas7e-wKhDNQI";
    }

    @Override
    public Object get() {
        return this;
    }

    private java.lang.Object doCreate(CreationalContext creationalContext) {
        // If nothing is registered under the key, function is null and apply throws
        // NullPointerException, which create passes on unchanged.
        Function function = (Function) ArcRecorder.syntheticBeanProviders.get("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a");
        // Both maps start empty and are made new on each call.
        return function.apply(new SyntheticCreationalContextImpl(creationalContext, new HashMap(), new HashMap()));
    }

    @Override
    public java.lang.Object create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public java.lang.Object get(CreationalContext creationalContext) {
        // With Dependent scope no context caches the result, so every call creates a new one
        // through the provider function.
        return create(creationalContext);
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
        return Dependent.class;
    }

    @Override
    public Class<?> getBeanClass() {
        // The bean class and implementation class are both Object, while the bean types name
        // String[].
        return java.lang.Object.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return java.lang.Object.class;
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
            return "486dwYxFob3q9vUas7e-wKhDNQI".equals(((InjectableBean<?>) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 1696196942;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the exception is thrown as it is.
        throw (T) thrown;
    }
}
