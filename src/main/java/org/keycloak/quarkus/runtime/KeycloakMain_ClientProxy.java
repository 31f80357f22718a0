/*
 * Stands in for the KeycloakMain bean. On construction it looks up the bean and its scope's
 * context from the Arc container. Each delegated call resolves the current application-scoped
 * instance and forwards to it. When the bean is null, toString and run fall back to the inherited
 * KeycloakMain behaviour.
 */
package org.keycloak.quarkus.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class KeycloakMain_ClientProxy extends KeycloakMain implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    public KeycloakMain_ClientProxy(String identifier) {
        ArcContainer arcContainer = Arc.container();
        this.bean = arcContainer.bean(identifier);
        // The first context registered for the bean's scope is the one used for every later
        // lookup.
        this.context = (InjectableContext)arcContainer.getContexts(this.bean.getScope()).get(0);
    }

    private KeycloakMain arc$delegate() {
        InjectableBean injectableBean = this.bean;
        // The instance is resolved on every call rather than cached in a field.
        return (KeycloakMain)ClientProxies.getApplicationScopedDelegate(this.context, injectableBean);
    }

    @Override
    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return this.bean;
    }

    @Override
    public String toString() {
        InjectableBean injectableBean = this.bean;
        return injectableBean != null ? this.arc$delegate().toString() : super.toString();
    }

    @Override
    public int run(String... args) {
        InjectableBean injectableBean = this.bean;
        return injectableBean != null ? this.arc$delegate().run(args) : super.run(args);
    }
}
