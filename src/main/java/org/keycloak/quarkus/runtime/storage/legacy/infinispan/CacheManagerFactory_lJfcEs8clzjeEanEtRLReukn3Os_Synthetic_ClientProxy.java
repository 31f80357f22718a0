/*
 * Forwards CacheManagerFactory calls to the contextual instance held by the bean's context. The
 * constructor looks up the bean by identifier and takes the first context registered for the
 * bean's scope. Each overriding method then resolves the delegate again through ClientProxies.
 */
package org.keycloak.quarkus.runtime.storage.legacy.infinispan;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.infinispan.manager.DefaultCacheManager;

/**
 * Client proxy abstracting the underlying contextual CacheManagerFactory instance.
 */
public class CacheManagerFactory_lJfcEs8clzjeEanEtRLReukn3Os_Synthetic_ClientProxy extends CacheManagerFactory implements ClientProxy {


    private final InjectableBean bean;
    private final InjectableContext context;

    public CacheManagerFactory_lJfcEs8clzjeEanEtRLReukn3Os_Synthetic_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.container();
        bean = container.bean(beanIdentifier);
        // Only the first context returned for the scope is used.
        context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private CacheManagerFactory delegate() {
        return (CacheManagerFactory) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public DefaultCacheManager getOrCreate() {
        Object bean = this.bean;
        // While the CacheManagerFactory constructor is still running, this field has not been
        // assigned yet, so any call made then falls back to the superclass implementation.
        if (bean != null) {
            return delegate().getOrCreate();
        } else {
            return super.getOrCreate();
        }
    }

    @Override
    public String toString() {
        Object bean = this.bean;
        if (bean != null) {
            return delegate().toString();
        } else {
            return super.toString();
        }
    }

}
