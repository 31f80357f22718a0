/*
 * Implements StatelessSession as an ArC client proxy: it holds no session of its own and forwards
 * each interface method to the contextual instance of the bean named by the identifier. The
 * constructor resolves the bean and its scope's context once; arc$delegate asks that context for
 * the instance on every call, so the proxy can be injected before any session exists. Arguments,
 * return values and exceptions pass through unchanged.
 */
package org.hibernate;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class StatelessSession_d3OszmtYcfJEgu_EqbsiytgZg5I_Synthetic_ClientProxy implements org.hibernate.StatelessSession, ClientProxy {
    private final InjectableBean bean;
    /**
     * The first context the container lists for the bean's scope, fixed at construction.
     */
    private final InjectableContext context;

    public StatelessSession_d3OszmtYcfJEgu_EqbsiytgZg5I_Synthetic_ClientProxy(String identifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(identifier);
        this.context = (InjectableContext) container.getContexts(this.bean.getScope()).get(0);
    }

    private org.hibernate.StatelessSession arc$delegate() {
        // The instance is not cached in the proxy; each forwarded call repeats this lookup.
        return (org.hibernate.StatelessSession) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    @Override
    public Object arc_contextualInstance() {
        // Resolves the instance the same way as any forwarded call, so it returns whatever the
        // context currently holds for the bean.
        return this.arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        // Returns the bean without consulting the context.
        return this.bean;
    }

    @Override
    public org.hibernate.Transaction beginTransaction() {
        // Transaction calls reach the shared contextual instance, so a transaction begun through
        // one injected proxy is the one every other holder of the proxy sees.
        return this.arc$delegate().beginTransaction();
    }

    @Override
    public void close() {
        // Closes the contextual instance, not the proxy; the proxy keeps forwarding later calls
        // through the context.
        this.arc$delegate().close();
    }

    @Override
    public <T> org.hibernate.graph.RootGraph<T> createEntityGraph(java.lang.Class<T> arg0, java.lang.String arg1) {
        // Each overload forwards with the same argument types, so the delegate receives the
        // overload the caller's static types selected.
        return this.arc$delegate().createEntityGraph(arg0, arg1);
    }

    @Override
    public <T> org.hibernate.graph.RootGraph<T> createEntityGraph(java.lang.Class<T> arg0) {
        return this.arc$delegate().createEntityGraph(arg0);
    }

    @Override
    public org.hibernate.graph.RootGraph<?> createEntityGraph(java.lang.String arg0) {
        return this.arc$delegate().createEntityGraph(arg0);
    }

    @Override
    public org.hibernate.query.MutationQuery createMutationQuery(java.lang.String arg0) {
        // String, CriteriaDelete, CriteriaUpdate and insert-select mutation queries each map to
        // the matching delegate overload.
        return this.arc$delegate().createMutationQuery(arg0);
    }

    @Override
    public org.hibernate.query.MutationQuery createMutationQuery(jakarta.persistence.criteria.CriteriaDelete arg0) {
        return this.arc$delegate().createMutationQuery(arg0);
    }

    @Override
    public org.hibernate.query.MutationQuery createMutationQuery(jakarta.persistence.criteria.CriteriaUpdate arg0) {
        return this.arc$delegate().createMutationQuery(arg0);
    }

    @Override
    public org.hibernate.query.MutationQuery createMutationQuery(org.hibernate.query.criteria.JpaCriteriaInsertSelect arg0) {
        return this.arc$delegate().createMutationQuery(arg0);
    }

    @Override
    public org.hibernate.query.MutationQuery createNamedMutationQuery(java.lang.String arg0) {
        return this.arc$delegate().createNamedMutationQuery(arg0);
    }

    @Override
    public <R> org.hibernate.query.Query<R> createNamedQuery(java.lang.String arg0, java.lang.Class<R> arg1) {
        return this.arc$delegate().createNamedQuery(arg0, arg1);
    }

    @Override
    public org.hibernate.query.Query createNamedQuery(java.lang.String arg0) {
        return this.arc$delegate().createNamedQuery(arg0);
    }

    @Override
    public <R> org.hibernate.query.SelectionQuery<R> createNamedSelectionQuery(java.lang.String arg0, java.lang.Class<R> arg1) {
        return this.arc$delegate().createNamedSelectionQuery(arg0, arg1);
    }

    @Override
    public org.hibernate.query.SelectionQuery<?> createNamedSelectionQuery(java.lang.String arg0) {
        return this.arc$delegate().createNamedSelectionQuery(arg0);
    }

    @Override
    public org.hibernate.procedure.ProcedureCall createNamedStoredProcedureQuery(java.lang.String arg0) {
        return this.arc$delegate().createNamedStoredProcedureQuery(arg0);
    }

    @Override
    public org.hibernate.query.MutationQuery createNativeMutationQuery(java.lang.String arg0) {
        return this.arc$delegate().createNativeMutationQuery(arg0);
    }

    @Override
    public <R> org.hibernate.query.NativeQuery<R> createNativeQuery(java.lang.String arg0, java.lang.Class<R> arg1, java.lang.String arg2) {
        // Native query overloads differ by argument order: (sql, class, mapping name) here versus
        // (sql, mapping name, class) below; both forward in their own order.
        return this.arc$delegate().createNativeQuery(arg0, arg1, arg2);
    }

    @Override
    public <R> org.hibernate.query.NativeQuery<R> createNativeQuery(java.lang.String arg0, java.lang.Class<R> arg1) {
        return this.arc$delegate().createNativeQuery(arg0, arg1);
    }

    @Override
    public <R> org.hibernate.query.NativeQuery<R> createNativeQuery(java.lang.String arg0, java.lang.String arg1, java.lang.Class<R> arg2) {
        return this.arc$delegate().createNativeQuery(arg0, arg1, arg2);
    }

    @Override
    public org.hibernate.query.NativeQuery createNativeQuery(java.lang.String arg0, java.lang.String arg1) {
        return this.arc$delegate().createNativeQuery(arg0, arg1);
    }

    @Override
    public org.hibernate.query.NativeQuery createNativeQuery(java.lang.String arg0) {
        return this.arc$delegate().createNativeQuery(arg0);
    }

    @Override
    public <R> org.hibernate.query.Query<R> createQuery(java.lang.String arg0, java.lang.Class<R> arg1) {
        // The query object is created by the delegate and returned as is; it is bound to the
        // shared instance, not to the proxy.
        return this.arc$delegate().createQuery(arg0, arg1);
    }

    @Override
    public org.hibernate.query.Query createQuery(java.lang.String arg0) {
        return this.arc$delegate().createQuery(arg0);
    }

    @Override
    public org.hibernate.query.Query createQuery(jakarta.persistence.criteria.CriteriaDelete arg0) {
        return this.arc$delegate().createQuery(arg0);
    }

    @Override
    public <R> org.hibernate.query.Query<R> createQuery(jakarta.persistence.criteria.CriteriaQuery<R> arg0) {
        return this.arc$delegate().createQuery(arg0);
    }

    @Override
    public org.hibernate.query.Query createQuery(jakarta.persistence.criteria.CriteriaUpdate arg0) {
        return this.arc$delegate().createQuery(arg0);
    }

    @Override
    public <R> org.hibernate.query.SelectionQuery<R> createSelectionQuery(java.lang.String arg0, java.lang.Class<R> arg1) {
        return this.arc$delegate().createSelectionQuery(arg0, arg1);
    }

    @Override
    public org.hibernate.query.SelectionQuery<?> createSelectionQuery(java.lang.String arg0) {
        return this.arc$delegate().createSelectionQuery(arg0);
    }

    @Override
    public <R> org.hibernate.query.SelectionQuery<R> createSelectionQuery(jakarta.persistence.criteria.CriteriaQuery<R> arg0) {
        return this.arc$delegate().createSelectionQuery(arg0);
    }

    @Override
    public org.hibernate.procedure.ProcedureCall createStoredProcedureCall(java.lang.String arg0, java.lang.Class... arg1) {
        // The varargs array is passed on as one array, so the delegate sees the same elements and
        // length.
        return this.arc$delegate().createStoredProcedureCall(arg0, arg1);
    }

    @Override
    public org.hibernate.procedure.ProcedureCall createStoredProcedureCall(java.lang.String arg0, java.lang.String... arg1) {
        return this.arc$delegate().createStoredProcedureCall(arg0, arg1);
    }

    @Override
    public org.hibernate.procedure.ProcedureCall createStoredProcedureCall(java.lang.String arg0) {
        return this.arc$delegate().createStoredProcedureCall(arg0);
    }

    @Override
    public org.hibernate.procedure.ProcedureCall createStoredProcedureQuery(java.lang.String arg0, java.lang.Class... arg1) {
        return this.arc$delegate().createStoredProcedureQuery(arg0, arg1);
    }

    @Override
    public org.hibernate.procedure.ProcedureCall createStoredProcedureQuery(java.lang.String arg0, java.lang.String... arg1) {
        return this.arc$delegate().createStoredProcedureQuery(arg0, arg1);
    }

    @Override
    public org.hibernate.procedure.ProcedureCall createStoredProcedureQuery(java.lang.String arg0) {
        return this.arc$delegate().createStoredProcedureQuery(arg0);
    }

    @Override
    public void delete(java.lang.Object arg0) {
        // Entity operations such as delete, update, insert and upsert all act on the single
        // application-scoped instance behind the proxy.
        this.arc$delegate().delete(arg0);
    }

    @Override
    public void delete(java.lang.String arg0, java.lang.Object arg1) {
        this.arc$delegate().delete(arg0, arg1);
    }

    @Override
    public void fetch(java.lang.Object arg0) {
        this.arc$delegate().fetch(arg0);
    }

    @Override
    public <T> T get(java.lang.Class<T> arg0, java.lang.Object arg1, org.hibernate.LockMode arg2) {
        // Generic lookups return the delegate's result typed by the caller's class argument; the
        // proxy adds no cast or check.
        return this.arc$delegate().get(arg0, arg1, arg2);
    }

    @Override
    public <T> T get(java.lang.Class<T> arg0, java.lang.Object arg1) {
        return this.arc$delegate().get(arg0, arg1);
    }

    @Override
    public java.lang.Object get(java.lang.String arg0, java.lang.Object arg1, org.hibernate.LockMode arg2) {
        return this.arc$delegate().get(arg0, arg1, arg2);
    }

    @Override
    public java.lang.Object get(java.lang.String arg0, java.lang.Object arg1) {
        return this.arc$delegate().get(arg0, arg1);
    }

    @Override
    public <T> T get(jakarta.persistence.EntityGraph<T> arg0, org.hibernate.graph.GraphSemantic arg1, java.lang.Object arg2, org.hibernate.LockMode arg3) {
        return this.arc$delegate().get(arg0, arg1, arg2, arg3);
    }

    @Override
    public <T> T get(jakarta.persistence.EntityGraph<T> arg0, org.hibernate.graph.GraphSemantic arg1, java.lang.Object arg2) {
        return this.arc$delegate().get(arg0, arg1, arg2);
    }

    @Override
    public org.hibernate.query.criteria.HibernateCriteriaBuilder getCriteriaBuilder() {
        return this.arc$delegate().getCriteriaBuilder();
    }

    @Override
    public org.hibernate.graph.RootGraph<?> getEntityGraph(java.lang.String arg0) {
        return this.arc$delegate().getEntityGraph(arg0);
    }

    @Override
    public <T> java.util.List<jakarta.persistence.EntityGraph<? super T>> getEntityGraphs(java.lang.Class<T> arg0) {
        return this.arc$delegate().getEntityGraphs(arg0);
    }

    @Override
    public org.hibernate.SessionFactory getFactory() {
        // Returns the delegate's factory directly, not a proxy of it.
        return this.arc$delegate().getFactory();
    }

    @Override
    public java.lang.Integer getJdbcBatchSize() {
        // Reads the batch size of the shared instance; a value set through any proxy is what every
        // other caller reads.
        return this.arc$delegate().getJdbcBatchSize();
    }

    @Override
    public org.hibernate.query.NativeQuery getNamedNativeQuery(java.lang.String arg0, java.lang.String arg1) {
        return this.arc$delegate().getNamedNativeQuery(arg0, arg1);
    }

    @Override
    public org.hibernate.query.NativeQuery getNamedNativeQuery(java.lang.String arg0) {
        return this.arc$delegate().getNamedNativeQuery(arg0);
    }

    @Override
    public org.hibernate.procedure.ProcedureCall getNamedProcedureCall(java.lang.String arg0) {
        return this.arc$delegate().getNamedProcedureCall(arg0);
    }

    @Override
    public org.hibernate.query.Query getNamedQuery(java.lang.String arg0) {
        return this.arc$delegate().getNamedQuery(arg0);
    }

    @Override
    public java.lang.String getTenantIdentifier() {
        // Tenant values come from the shared instance.
        return this.arc$delegate().getTenantIdentifier();
    }

    @Override
    public java.lang.Object getTenantIdentifierValue() {
        return this.arc$delegate().getTenantIdentifierValue();
    }

    @Override
    public org.hibernate.Transaction getTransaction() {
        return this.arc$delegate().getTransaction();
    }

    @Override
    public java.lang.Object insert(java.lang.Object arg0) {
        // Returns what the delegate returns, in Hibernate's API the inserted entity's identifier.
        return this.arc$delegate().insert(arg0);
    }

    @Override
    public java.lang.Object insert(java.lang.String arg0, java.lang.Object arg1) {
        return this.arc$delegate().insert(arg0, arg1);
    }

    @Override
    public boolean isConnected() {
        return this.arc$delegate().isConnected();
    }

    @Override
    public boolean isJoinedToTransaction() {
        return this.arc$delegate().isJoinedToTransaction();
    }

    @Override
    public boolean isOpen() {
        // Reports on the current contextual instance.
        return this.arc$delegate().isOpen();
    }

    @Override
    public void joinTransaction() {
        this.arc$delegate().joinTransaction();
    }

    @Override
    public void refresh(java.lang.Object arg0, org.hibernate.LockMode arg1) {
        this.arc$delegate().refresh(arg0, arg1);
    }

    @Override
    public void refresh(java.lang.Object arg0) {
        this.arc$delegate().refresh(arg0);
    }

    @Override
    public void refresh(java.lang.String arg0, java.lang.Object arg1, org.hibernate.LockMode arg2) {
        this.arc$delegate().refresh(arg0, arg1, arg2);
    }

    @Override
    public void refresh(java.lang.String arg0, java.lang.Object arg1) {
        this.arc$delegate().refresh(arg0, arg1);
    }

    @Override
    public void setJdbcBatchSize(java.lang.Integer arg0) {
        // Changes the shared instance, so the new batch size applies to all callers using this
        // bean.
        this.arc$delegate().setJdbcBatchSize(arg0);
    }

    @Override
    public void update(java.lang.Object arg0) {
        this.arc$delegate().update(arg0);
    }

    @Override
    public void update(java.lang.String arg0, java.lang.Object arg1) {
        this.arc$delegate().update(arg0, arg1);
    }

    @Override
    public void upsert(java.lang.Object arg0) {
        this.arc$delegate().upsert(arg0);
    }

    @Override
    public void upsert(java.lang.String arg0, java.lang.Object arg1) {
        this.arc$delegate().upsert(arg0, arg1);
    }
}
