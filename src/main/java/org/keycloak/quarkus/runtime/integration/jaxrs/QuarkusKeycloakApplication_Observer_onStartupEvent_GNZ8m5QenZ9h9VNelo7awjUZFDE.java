/*
 * Hands the server's StartupEvent to QuarkusKeycloakApplication.onStartupEvent. At each
 * notification, the declaring bean is taken from the Supplier, its instance is obtained with a new
 * creational context, and the method is called with the event cast to StartupEvent.
 */
package org.keycloak.quarkus.runtime.integration.jaxrs;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.StartupEvent;

import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.function.Supplier;

public class QuarkusKeycloakApplication_Observer_onStartupEvent_GNZ8m5QenZ9h9VNelo7awjUZFDE implements InjectableObserverMethod {
    /**
     * Supplies the declaring bean; read on each notify.
     */
    private final Supplier declaringProviderSupplier;

    public QuarkusKeycloakApplication_Observer_onStartupEvent_GNZ8m5QenZ9h9VNelo7awjUZFDE(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public Class getBeanClass() {
        return QuarkusKeycloakApplication.class;
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        // Shared with the shutdown observer, since both methods are declared on one bean.
        return "26_o986_Yxuwc1Ym-kXS-WHoERo";
    }

    @Override
    public Type getObservedType() {
        // Restricts notify to StartupEvent, which the cast in notify depends on.
        return StartupEvent.class;
    }

    @Override
    public void notify(EventContext eventContext) {
        InjectableBean declaringProvider = (InjectableBean) this.declaringProviderSupplier.get();
        QuarkusKeycloakApplication instance = (QuarkusKeycloakApplication) declaringProvider.get(new CreationalContextImpl(null));
        instance.onStartupEvent((StartupEvent) eventContext.getEvent());
    }
}
