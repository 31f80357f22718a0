/*
 * Delivers the server's ShutdownEvent to QuarkusKeycloakApplication.onShutdownEvent. The Supplier
 * yields the declaring bean; on each notify, the bean is fetched, its instance obtained with a new
 * creational context, and the method called with the event cast to ShutdownEvent.
 */
package org.keycloak.quarkus.runtime.integration.jaxrs;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.ShutdownEvent;

import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.function.Supplier;

public class QuarkusKeycloakApplication_Observer_onShutdownEvent_twTBYFGt8XmSD26Lx0ni0jbf_WY implements InjectableObserverMethod {
    /**
     * Read on each notify rather than at construction.
     */
    private final Supplier declaringProviderSupplier;

    public QuarkusKeycloakApplication_Observer_onShutdownEvent_twTBYFGt8XmSD26Lx0ni0jbf_WY(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public Class getBeanClass() {
        return QuarkusKeycloakApplication.class;
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        // The same identifier as the startup observer's, since both observed methods belong to one
        // bean.
        return "26_o986_Yxuwc1Ym-kXS-WHoERo";
    }

    @Override
    public Type getObservedType() {
        // Only ShutdownEvent notifications reach notify, and its cast relies on that.
        return ShutdownEvent.class;
    }

    @Override
    public void notify(EventContext eventContext) {
        InjectableBean declaringProvider = (InjectableBean) this.declaringProviderSupplier.get();
        // A new creational context is created for each notification.
        QuarkusKeycloakApplication instance = (QuarkusKeycloakApplication) declaringProvider.get(new CreationalContextImpl(null));
        instance.onShutdownEvent((ShutdownEvent) eventContext.getEvent());
    }
}
