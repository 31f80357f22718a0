/*
 * Implements KeycloakSession without holding any session state of its own: every interface method
 * looks up the current contextual session through getDelegate and forwards its arguments and
 * result unchanged. The constructor resolves the bean by id from the Arc container and fixes one
 * context for that bean's scope. Those two final fields are the only state all methods share.
 * Because the lookup happens on every call, two calls on the same proxy can reach different
 * session objects if the context's current instance changes between them.
 */
package org.keycloak.models;

import io.quarkus.arc.ClientProxy;

/**
 * Callers hold this object in place of a real session, so it can be injected once and still reach
 * whichever session the context currently supplies.
 */
public class KeycloakBeanProducer_ProducerMethod_getKeycloakSession_XoSEUTXOsE3bpqXlGMAykCiECUM_ClientProxy implements ClientProxy, org.keycloak.models.KeycloakSession {

    /**
     * Set once in the constructor from the bean id, and then used both for delegate lookup and as
     * the value of arc_bean.
     */
    private final io.quarkus.arc.InjectableBean bean;
    /**
     * Captured once at construction, so later changes to the contexts registered for the scope are
     * not seen by this proxy.
     */
    private final io.quarkus.arc.InjectableContext context;

    
    /**
     * Requires the Arc container to be running and to know beanId, because both the bean and its
     * scope's context are read here.
     */
    public KeycloakBeanProducer_ProducerMethod_getKeycloakSession_XoSEUTXOsE3bpqXlGMAykCiECUM_ClientProxy(java.lang.String beanId) {
        io.quarkus.arc.ArcContainer container = io.quarkus.arc.Arc.container();
        this.bean = container.bean(beanId);
        // Takes the first context listed for the bean's scope and casts it to InjectableContext;
        // any other contexts for that scope are ignored.
        this.context = (io.quarkus.arc.InjectableContext) container.getContexts(bean.getScope()).get(0);
    }
    
    // Resolves the current contextual instance on every call
    private org.keycloak.models.KeycloakSession getDelegate() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        // Goes through the context captured at construction rather than asking the container
        // again, so each delegated call does one context lookup.
        return (org.keycloak.models.KeycloakSession)io.quarkus.arc.impl.ClientProxies.getSingleContextDelegate(context, bean);
    }

    /**
     * Exposes the same per-call lookup as every business method, so the returned session is the
     * current one and not a cached reference.
     */
    @Override
    public Object arc_contextualInstance() {
        return getDelegate();
    }

    /**
     * Returns the bean handle fixed at construction, which does not change even when the
     * underlying session does.
     */
    public io.quarkus.arc.InjectableBean arc_bean() {
        return bean;
    }
    
    @Override
    public java.lang.Object removeAttribute(java.lang.String param1) {
        return getDelegate().removeAttribute(param1);
    }

    @Override
    public org.keycloak.models.GroupProvider groups() {
        return getDelegate().groups();
    }

    @Override
    public java.util.Map<java.lang.String, java.lang.Object> getAttributes() {
        return getDelegate().getAttributes();
    }

    @Override
    public java.lang.Object getAttribute(java.lang.String param1) {
        return getDelegate().getAttribute(param1);
    }

    @Override
    public java.lang.String toString() {
        // Delegates even toString, so printing or logging the proxy performs a context lookup and
        // shows the current session's text.
        return getDelegate().toString();
    }

    @Override
    public org.keycloak.vault.VaultTranscriber vault() {
        return getDelegate().vault();
    }

    /**
     * The factory function is handed through untouched, so it is the underlying session, not this
     * proxy, that decides when to call it.
     */
    @Override
    public <T extends org.keycloak.provider.Provider> T getComponentProvider(java.lang.Class<T> param1, java.lang.String param2, java.util.function.Function<org.keycloak.models.KeycloakSessionFactory, org.keycloak.component.ComponentModel> param3) {
        return getDelegate().getComponentProvider(param1, param2, param3);
    }

    @Override
    public java.lang.Class<? extends org.keycloak.provider.Provider> getProviderClass(java.lang.String param1) {
        return getDelegate().getProviderClass(param1);
    }

    @Override
    public org.keycloak.models.TokenManager tokens() {
        return getDelegate().tokens();
    }

    @Override
    public <T extends org.keycloak.provider.Provider> java.util.Set<T> getAllProviders(java.lang.Class<T> param1) {
        return getDelegate().getAllProviders(param1);
    }

    @Override
    public org.keycloak.models.ThemeManager theme() {
        return getDelegate().theme();
    }

    @Override
    public void close() {
        // Closes the session the context currently supplies; the proxy itself stays usable, and a
        // later call resolves the delegate again.
        getDelegate().close();
    }

    @Override
    public void setAttribute(java.lang.String param1, java.lang.Object param2) {
        getDelegate().setAttribute(param1, param2);
    }

    @Override
    public <T extends org.keycloak.provider.Provider> T getProvider(java.lang.Class<T> param1, org.keycloak.component.ComponentModel param2) {
        return getDelegate().getProvider(param1, param2);
    }

    @Override
    public <T extends org.keycloak.provider.Provider> java.util.Set<java.lang.String> listProviderIds(java.lang.Class<T> param1) {
        return getDelegate().listProviderIds(param1);
    }

    @Override
    public org.keycloak.models.ClientProvider clients() {
        return getDelegate().clients();
    }

    @Override
    public org.keycloak.models.RoleProvider roles() {
        return getDelegate().roles();
    }

    @Override
    public void enlistForClose(org.keycloak.provider.Provider param1) {
        // The provider is enlisted with whichever session is current at the moment of this call,
        // not with one fixed when the proxy was created.
        getDelegate().enlistForClose(param1);
    }

    @Override
    public <T extends org.keycloak.provider.Provider> T getProvider(java.lang.Class<T> param1, java.lang.String param2) {
        return getDelegate().getProvider(param1, param2);
    }

    @Override
    public org.keycloak.models.KeycloakTransactionManager getTransactionManager() {
        return getDelegate().getTransactionManager();
    }

    @Override
    public org.keycloak.models.KeyManager keys() {
        return getDelegate().keys();
    }

    @Override
    public void invalidate(org.keycloak.provider.InvalidationHandler.InvalidableObjectType param1, java.lang.Object[] param2) {
        getDelegate().invalidate(param1, param2);
    }

    @Override
    public <T extends org.keycloak.provider.Provider> T getProvider(java.lang.Class<T> param1) {
        return getDelegate().getProvider(param1);
    }

    @Override
    public org.keycloak.models.SingleUseObjectProvider singleUseObjects() {
        return getDelegate().singleUseObjects();
    }

    @Override
    public org.keycloak.models.ClientScopeProvider clientScopes() {
        return getDelegate().clientScopes();
    }

    @Override
    public org.keycloak.models.UserProvider users() {
        return getDelegate().users();
    }

    @Override
    public org.keycloak.models.UserLoginFailureProvider loginFailures() {
        return getDelegate().loginFailures();
    }

    @Override
    public org.keycloak.models.RealmProvider realms() {
        return getDelegate().realms();
    }

    @Override
    public <T extends org.keycloak.provider.Provider> T getComponentProvider(java.lang.Class<T> param1, java.lang.String param2) {
        return getDelegate().getComponentProvider(param1, param2);
    }

    @Override
    public <T> T getAttribute(java.lang.String param1, java.lang.Class<T> param2) {
        return getDelegate().getAttribute(param1, param2);
    }

    @Override
    public org.keycloak.models.KeycloakContext getContext() {
        return getDelegate().getContext();
    }

    @Override
    public org.keycloak.sessions.AuthenticationSessionProvider authenticationSessions() {
        return getDelegate().authenticationSessions();
    }

    @Override
    public <T> T getAttributeOrDefault(java.lang.String param1, T param2) {
        return getDelegate().getAttributeOrDefault(param1, param2);
    }

    @Override
    public org.keycloak.models.KeycloakSessionFactory getKeycloakSessionFactory() {
        return getDelegate().getKeycloakSessionFactory();
    }

    @Override
    public org.keycloak.models.UserSessionProvider sessions() {
        return getDelegate().sessions();
    }

    @Override
    public org.keycloak.services.clientpolicy.ClientPolicyManager clientPolicy() {
        return getDelegate().clientPolicy();
    }

}
