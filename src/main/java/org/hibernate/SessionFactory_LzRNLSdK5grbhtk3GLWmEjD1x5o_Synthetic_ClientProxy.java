/*
 * Makes a SessionFactory stand in for the application-scoped SessionFactory bean that the ArC
 * container knows by the identifier passed to the constructor. The constructor looks up the bean
 * and its scope's context once. After that, each SessionFactory method calls arc$delegate to fetch
 * the current contextual instance and passes its arguments and result through unchanged. No
 * factory state lives in this object, so building the proxy does not create the real factory. It
 * must be constructed while the container is running.
 */
package org.hibernate;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class SessionFactory_LzRNLSdK5grbhtk3GLWmEjD1x5o_Synthetic_ClientProxy implements org.hibernate.SessionFactory, ClientProxy {
    /**
     * Container metadata for the target bean. arc_bean returns it, and arc$delegate passes it to
     * the context so the right instance is looked up.
     */
    private final InjectableBean bean;
    /**
     * The first context the container lists for the bean's scope. It is fixed at construction and
     * reused by every delegate lookup.
     */
    private final InjectableContext context;

    /**
     * getScope is called on the lookup result at once, so the identifier must name a bean that the
     * running container already holds.
     */
    public SessionFactory_LzRNLSdK5grbhtk3GLWmEjD1x5o_Synthetic_ClientProxy(String identifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(identifier);
        this.context = (InjectableContext) container.getContexts(this.bean.getScope()).get(0);
    }

    /**
     * Resolved again on every call rather than cached, so a forwarded call reaches whatever
     * instance the application context holds at that moment. If the context has none yet, this
     * lookup is where creation happens and where its errors surface.
     */
    private org.hibernate.SessionFactory arc$delegate() {
        return (org.hibernate.SessionFactory) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    /**
     * Hands the resolved instance itself to code that holds the proxy.
     */
    @Override
    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    /**
     * Returns the stored bean without resolving an instance, so it cannot trigger creation.
     */
    @Override
    public InjectableBean arc_bean() {
        return this.bean;
    }

    @Override
    public <T> void addNamedEntityGraph(java.lang.String arg0, jakarta.persistence.EntityGraph<T> arg1) {
        this.arc$delegate().addNamedEntityGraph(arg0, arg1);
    }

    @Override
    public void addNamedQuery(java.lang.String arg0, jakarta.persistence.Query arg1) {
        this.arc$delegate().addNamedQuery(arg0, arg1);
    }

    /**
     * Closes the resolved factory only. The proxy keeps no open or closed flag of its own, and
     * later calls still go through arc$delegate.
     */
    @Override
    public void close() throws org.hibernate.HibernateException {
        this.arc$delegate().close();
    }

    @Override
    public jakarta.persistence.EntityManager createEntityManager() {
        return this.arc$delegate().createEntityManager();
    }

    @Override
    public jakarta.persistence.EntityManager createEntityManager(jakarta.persistence.SynchronizationType arg0, java.util.Map arg1) {
        return this.arc$delegate().createEntityManager(arg0, arg1);
    }

    @Override
    public jakarta.persistence.EntityManager createEntityManager(jakarta.persistence.SynchronizationType arg0) {
        return this.arc$delegate().createEntityManager(arg0);
    }

    @Override
    public jakarta.persistence.EntityManager createEntityManager(java.util.Map arg0) {
        return this.arc$delegate().createEntityManager(arg0);
    }

    @Override
    public org.hibernate.graph.RootGraph<?> findEntityGraphByName(java.lang.String arg0) {
        return this.arc$delegate().findEntityGraphByName(arg0);
    }

    @Override
    public <T> java.util.List<jakarta.persistence.EntityGraph<? super T>> findEntityGraphsByType(java.lang.Class<T> arg0) {
        return this.arc$delegate().findEntityGraphsByType(arg0);
    }

    @Override
    public org.hibernate.Cache getCache() {
        return this.arc$delegate().getCache();
    }

    @Override
    public org.hibernate.query.criteria.HibernateCriteriaBuilder getCriteriaBuilder() {
        return this.arc$delegate().getCriteriaBuilder();
    }

    @Override
    public org.hibernate.Session getCurrentSession() throws org.hibernate.HibernateException {
        return this.arc$delegate().getCurrentSession();
    }

    @Override
    public java.util.Set<java.lang.String> getDefinedFetchProfileNames() {
        return this.arc$delegate().getDefinedFetchProfileNames();
    }

    @Override
    public java.util.Set<java.lang.String> getDefinedFilterNames() {
        return this.arc$delegate().getDefinedFilterNames();
    }

    @Override
    public org.hibernate.engine.spi.FilterDefinition getFilterDefinition(java.lang.String arg0) throws org.hibernate.HibernateException {
        return this.arc$delegate().getFilterDefinition(arg0);
    }

    @Override
    public jakarta.persistence.metamodel.Metamodel getMetamodel() {
        return this.arc$delegate().getMetamodel();
    }

    @Override
    public jakarta.persistence.PersistenceUnitUtil getPersistenceUnitUtil() {
        return this.arc$delegate().getPersistenceUnitUtil();
    }

    @Override
    public java.util.Map<java.lang.String, java.lang.Object> getProperties() {
        return this.arc$delegate().getProperties();
    }

    @Override
    public javax.naming.Reference getReference() throws javax.naming.NamingException {
        return this.arc$delegate().getReference();
    }

    @Override
    public org.hibernate.relational.SchemaManager getSchemaManager() {
        return this.arc$delegate().getSchemaManager();
    }

    @Override
    public org.hibernate.boot.spi.SessionFactoryOptions getSessionFactoryOptions() {
        return this.arc$delegate().getSessionFactoryOptions();
    }

    @Override
    public org.hibernate.stat.Statistics getStatistics() {
        return this.arc$delegate().getStatistics();
    }

    /**
     * isClosed and isOpen each do a separate lookup, so each answers for whatever instance the
     * context holds at that moment.
     */
    @Override
    public boolean isClosed() {
        return this.arc$delegate().isClosed();
    }

    @Override
    public boolean isOpen() {
        return this.arc$delegate().isOpen();
    }

    @Override
    public org.hibernate.Session openSession() throws org.hibernate.HibernateException {
        return this.arc$delegate().openSession();
    }

    @Override
    public org.hibernate.StatelessSession openStatelessSession() {
        return this.arc$delegate().openStatelessSession();
    }

    @Override
    public org.hibernate.StatelessSession openStatelessSession(java.sql.Connection arg0) {
        return this.arc$delegate().openStatelessSession(arg0);
    }

    /**
     * The type check happens in the resolved factory, not in the proxy.
     */
    @Override
    public <T> T unwrap(java.lang.Class<T> arg0) {
        return this.arc$delegate().unwrap(arg0);
    }

    /**
     * Builders come straight from the resolved factory and are not wrapped, so the sessions they
     * open do not pass through this proxy.
     */
    @Override
    public org.hibernate.SessionBuilder withOptions() {
        return this.arc$delegate().withOptions();
    }

    @Override
    public org.hibernate.StatelessSessionBuilder withStatelessOptions() {
        return this.arc$delegate().withStatelessOptions();
    }
}
