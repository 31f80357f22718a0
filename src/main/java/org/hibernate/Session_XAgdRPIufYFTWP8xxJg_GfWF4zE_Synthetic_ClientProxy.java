/*
 * Makes a Session stand in for the application-scoped Session bean that the container knows by the
 * identifier given to the constructor. Each Session and EntityManager method fetches the
 * contextual instance through arc$delegate and passes its arguments and result through, with no
 * catching, caching or conversion. The lookup is repeated on every call, so the proxy holds no
 * session state. Persistence context, transaction and flush state all live in the instance the
 * context returns, which the synthetic bean's create builds from a TransactionSessions reference.
 * The container must be running and must hold that bean when the proxy is constructed.
 */
package org.hibernate;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class Session_XAgdRPIufYFTWP8xxJg_GfWF4zE_Synthetic_ClientProxy implements org.hibernate.Session, ClientProxy {
    /**
     * Metadata of the target bean, returned by arc_bean and used in every lookup.
     */
    private final InjectableBean bean;
    /**
     * The first context listed for the bean's scope, chosen once at construction.
     */
    private final InjectableContext context;

    /**
     * getScope is called on the lookup result immediately, so the identifier must name a bean the
     * running container already holds.
     */
    public Session_XAgdRPIufYFTWP8xxJg_GfWF4zE_Synthetic_ClientProxy(String identifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(identifier);
        this.context = (InjectableContext) container.getContexts(this.bean.getScope()).get(0);
    }

    /**
     * No instance is cached here; each call asks the application context. The first request is
     * where the bean's create runs, so a missing creation function shows up as a CreationException
     * from whichever method is called first.
     */
    private org.hibernate.Session arc$delegate() {
        return (org.hibernate.Session) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    /**
     * Gives callers the resolved instance directly, outside the proxy.
     */
    @Override
    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    /**
     * Answers from the stored bean without resolving, so it cannot trigger creation.
     */
    @Override
    public InjectableBean arc_bean() {
        return this.bean;
    }

    /**
     * The listener array is passed on as the same reference, not copied, and a null array reaches
     * the delegate as null.
     */
    @Override
    public void addEventListeners(org.hibernate.SessionEventListener... arg0) {
        this.arc$delegate().addEventListeners(arg0);
    }

    /**
     * Transaction calls go to the resolved instance each time. beginTransaction and a later
     * getTransaction agree only as long as the context keeps returning the same Session.
     */
    @Override
    public org.hibernate.Transaction beginTransaction() {
        return this.arc$delegate().beginTransaction();
    }

    @Override
    public org.hibernate.Session.LockRequest buildLockRequest(org.hibernate.LockOptions arg0) {
        return this.arc$delegate().buildLockRequest(arg0);
    }

    /**
     * Each by* accessor has a Class form and an entity-name String form. Both return the
     * delegate's access object unwrapped, so later loads through it no longer pass through this
     * proxy.
     */
    @Override
    public <T> org.hibernate.IdentifierLoadAccess<T> byId(java.lang.Class<T> arg0) {
        return this.arc$delegate().byId(arg0);
    }

    @Override
    public <T> org.hibernate.IdentifierLoadAccess<T> byId(java.lang.String arg0) {
        return this.arc$delegate().byId(arg0);
    }

    @Override
    public <T> org.hibernate.MultiIdentifierLoadAccess<T> byMultipleIds(java.lang.Class<T> arg0) {
        return this.arc$delegate().byMultipleIds(arg0);
    }

    @Override
    public <T> org.hibernate.MultiIdentifierLoadAccess<T> byMultipleIds(java.lang.String arg0) {
        return this.arc$delegate().byMultipleIds(arg0);
    }

    @Override
    public <T> org.hibernate.NaturalIdMultiLoadAccess<T> byMultipleNaturalId(java.lang.Class<T> arg0) {
        return this.arc$delegate().byMultipleNaturalId(arg0);
    }

    @Override
    public <T> org.hibernate.NaturalIdMultiLoadAccess<T> byMultipleNaturalId(java.lang.String arg0) {
        return this.arc$delegate().byMultipleNaturalId(arg0);
    }

    @Override
    public <T> org.hibernate.NaturalIdLoadAccess<T> byNaturalId(java.lang.Class<T> arg0) {
        return this.arc$delegate().byNaturalId(arg0);
    }

    @Override
    public <T> org.hibernate.NaturalIdLoadAccess<T> byNaturalId(java.lang.String arg0) {
        return this.arc$delegate().byNaturalId(arg0);
    }

    @Override
    public <T> org.hibernate.SimpleNaturalIdLoadAccess<T> bySimpleNaturalId(java.lang.Class<T> arg0) {
        return this.arc$delegate().bySimpleNaturalId(arg0);
    }

    @Override
    public <T> org.hibernate.SimpleNaturalIdLoadAccess<T> bySimpleNaturalId(java.lang.String arg0) {
        return this.arc$delegate().bySimpleNaturalId(arg0);
    }

    /**
     * Like every method here, this runs on the caller's thread, and the proxy adds no locking
     * around the lookup or the call.
     */
    @Override
    public void cancelQuery() {
        this.arc$delegate().cancelQuery();
    }

    /**
     * Acts on the persistence context of the resolved instance, since the proxy has none of its
     * own to reset.
     */
    @Override
    public void clear() {
        this.arc$delegate().clear();
    }

    /**
     * Closes the resolved instance only. The proxy and its bean reference stay as they are, and
     * later calls are still routed through arc$delegate.
     */
    @Override
    public void close() throws org.hibernate.HibernateException {
        this.arc$delegate().close();
    }

    /**
     * Nothing here catches exceptions, so any failure from the delegate for an unknown entity or
     * name reaches the caller unchanged.
     */
    @Override
    public boolean contains(java.lang.Object arg0) {
        return this.arc$delegate().contains(arg0);
    }

    @Override
    public boolean contains(java.lang.String arg0, java.lang.Object arg1) {
        return this.arc$delegate().contains(arg0, arg1);
    }

    /**
     * Generic parameters are carried through the call, so the RootGraph keeps the entity type
     * given in arg0.
     */
    @Override
    public <T> org.hibernate.graph.RootGraph<T> createEntityGraph(java.lang.Class<T> arg0, java.lang.String arg1) {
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

    /**
     * Java picks among the four createMutationQuery overloads at compile time by argument type:
     * HQL string, CriteriaDelete, CriteriaUpdate or insert-select. The proxy calls the matching
     * overload on the delegate.
     */
    @Override
    public org.hibernate.query.MutationQuery createMutationQuery(java.lang.String arg0) {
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

    /**
     * The name lookup happens in the delegate, and any failure for an unknown name comes from
     * there unchanged.
     */
    @Override
    public <R> org.hibernate.query.Query<R> createNamedQuery(java.lang.String arg0, java.lang.Class<R> arg1) {
        return this.arc$delegate().createNamedQuery(arg0, arg1);
    }

    /**
     * Raw Query and NativeQuery results match the interface signatures, so callers of these
     * overloads work with unchecked result types.
     */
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

    /**
     * The two three-argument createNativeQuery overloads differ in parameter order. Here the
     * result class comes before the String, and in the later one the String comes first. Java
     * chooses between them by static types, not by content.
     */
    @Override
    public <R> org.hibernate.query.NativeQuery<R> createNativeQuery(java.lang.String arg0, java.lang.Class<R> arg1, java.lang.String arg2) {
        return this.arc$delegate().createNativeQuery(arg0, arg1, arg2);
    }

    @Override
    public org.hibernate.query.NativeQuery createNativeQuery(java.lang.String arg0, java.lang.Class arg1) {
        return this.arc$delegate().createNativeQuery(arg0, arg1);
    }

    @Override
    public <R> org.hibernate.query.NativeQuery<R> createNativeQuery(java.lang.String arg0, java.lang.String arg1, java.lang.Class<R> arg2) {
        return this.arc$delegate().createNativeQuery(arg0, arg1, arg2);
    }

    /**
     * Under JPA, the second String of this overload is a result-set mapping name.
     */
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

    /**
     * Class... and String... overloads are told apart by the array's element type, and the array
     * is forwarded as is. A call with only the procedure name picks the one-argument overload
     * below, not a varargs form with an empty array, because Java tries non-varargs matches first.
     */
    @Override
    public org.hibernate.procedure.ProcedureCall createStoredProcedureCall(java.lang.String arg0, java.lang.Class... arg1) {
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

    /**
     * Routed the same way as createStoredProcedureCall. The ProcedureCall from the delegate is
     * returned without wrapping.
     */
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

    /**
     * delete and remove are separate interface methods, and each is forwarded to its own
     * counterpart.
     */
    @Override
    public void delete(java.lang.Object arg0) {
        this.arc$delegate().delete(arg0);
    }

    @Override
    public void delete(java.lang.String arg0, java.lang.Object arg1) {
        this.arc$delegate().delete(arg0, arg1);
    }

    /**
     * Detach, evict, lock and refresh work on entities managed by the resolved instance. An entity
     * obtained in an earlier call is managed here only if the context still returns that same
     * Session.
     */
    @Override
    public void detach(java.lang.Object arg0) {
        this.arc$delegate().detach(arg0);
    }

    /**
     * The declared UnknownProfileException matches the interface, and any such exception from the
     * delegate propagates unwrapped.
     */
    @Override
    public void disableFetchProfile(java.lang.String arg0) throws org.hibernate.UnknownProfileException {
        this.arc$delegate().disableFetchProfile(arg0);
    }

    @Override
    public void disableFilter(java.lang.String arg0) {
        this.arc$delegate().disableFilter(arg0);
    }

    @Override
    public void enableFetchProfile(java.lang.String arg0) throws org.hibernate.UnknownProfileException {
        this.arc$delegate().enableFetchProfile(arg0);
    }

    /**
     * The returned Filter belongs to the resolved session, so parameters set on it take effect
     * there.
     */
    @Override
    public org.hibernate.Filter enableFilter(java.lang.String arg0) {
        return this.arc$delegate().enableFilter(arg0);
    }

    @Override
    public void evict(java.lang.Object arg0) {
        this.arc$delegate().evict(arg0);
    }

    /**
     * In the find overloads the lock mode and property map are optional. Each form calls the
     * delegate's form with the same arguments instead of filling in defaults here.
     */
    @Override
    public <T> T find(java.lang.Class<T> arg0, java.lang.Object arg1, jakarta.persistence.LockModeType arg2, java.util.Map<java.lang.String, java.lang.Object> arg3) {
        return this.arc$delegate().find(arg0, arg1, arg2, arg3);
    }

    @Override
    public <T> T find(java.lang.Class<T> arg0, java.lang.Object arg1, jakarta.persistence.LockModeType arg2) {
        return this.arc$delegate().find(arg0, arg1, arg2);
    }

    @Override
    public <T> T find(java.lang.Class<T> arg0, java.lang.Object arg1, java.util.Map<java.lang.String, java.lang.Object> arg2) {
        return this.arc$delegate().find(arg0, arg1, arg2);
    }

    @Override
    public <T> T find(java.lang.Class<T> arg0, java.lang.Object arg1) {
        return this.arc$delegate().find(arg0, arg1);
    }

    /**
     * Nothing is buffered in the proxy, so flush writes only what the resolved instance holds.
     */
    @Override
    public void flush() {
        this.arc$delegate().flush();
    }

    /**
     * get comes in Class and entity-name forms, each with optional LockMode or LockOptions. The
     * String forms return plain Object because the entity type is not known statically.
     */
    @Override
    public <T> T get(java.lang.Class<T> arg0, java.lang.Object arg1, org.hibernate.LockMode arg2) {
        return this.arc$delegate().get(arg0, arg1, arg2);
    }

    @Override
    public <T> T get(java.lang.Class<T> arg0, java.lang.Object arg1, org.hibernate.LockOptions arg2) {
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
    public java.lang.Object get(java.lang.String arg0, java.lang.Object arg1, org.hibernate.LockOptions arg2) {
        return this.arc$delegate().get(arg0, arg1, arg2);
    }

    @Override
    public java.lang.Object get(java.lang.String arg0, java.lang.Object arg1) {
        return this.arc$delegate().get(arg0, arg1);
    }

    /**
     * Cache settings are read and written on the resolved instance. setCacheMode followed by
     * getCacheMode returns the set value only while both calls reach the same Session.
     */
    @Override
    public org.hibernate.CacheMode getCacheMode() {
        return this.arc$delegate().getCacheMode();
    }

    @Override
    public jakarta.persistence.CacheRetrieveMode getCacheRetrieveMode() {
        return this.arc$delegate().getCacheRetrieveMode();
    }

    @Override
    public jakarta.persistence.CacheStoreMode getCacheStoreMode() {
        return this.arc$delegate().getCacheStoreMode();
    }

    @Override
    public org.hibernate.query.criteria.HibernateCriteriaBuilder getCriteriaBuilder() {
        return this.arc$delegate().getCriteriaBuilder();
    }

    @Override
    public org.hibernate.LockMode getCurrentLockMode(java.lang.Object arg0) {
        return this.arc$delegate().getCurrentLockMode(arg0);
    }

    /**
     * Answers from the resolved instance, so it describes the object behind the proxy.
     */
    @Override
    public java.lang.Object getDelegate() {
        return this.arc$delegate().getDelegate();
    }

    @Override
    public org.hibernate.Filter getEnabledFilter(java.lang.String arg0) {
        return this.arc$delegate().getEnabledFilter(arg0);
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
    public jakarta.persistence.EntityManagerFactory getEntityManagerFactory() {
        return this.arc$delegate().getEntityManagerFactory();
    }

    @Override
    public java.lang.String getEntityName(java.lang.Object arg0) {
        return this.arc$delegate().getEntityName(arg0);
    }

    /**
     * The SessionFactory returned is whatever the resolved session reports; nothing here swaps in
     * the SessionFactory client proxy.
     */
    @Override
    public org.hibernate.SessionFactory getFactory() {
        return this.arc$delegate().getFactory();
    }

    @Override
    public int getFetchBatchSize() {
        return this.arc$delegate().getFetchBatchSize();
    }

    /**
     * getFlushMode uses the JPA FlushModeType and getHibernateFlushMode uses Hibernate's
     * FlushMode, and each is forwarded separately.
     */
    @Override
    public jakarta.persistence.FlushModeType getFlushMode() {
        return this.arc$delegate().getFlushMode();
    }

    @Override
    public org.hibernate.FlushMode getHibernateFlushMode() {
        return this.arc$delegate().getHibernateFlushMode();
    }

    /**
     * Takes an entity and returns its id from the resolved session. It has no link to the bean
     * identifier the constructor uses.
     */
    @Override
    public java.lang.Object getIdentifier(java.lang.Object arg0) {
        return this.arc$delegate().getIdentifier(arg0);
    }

    /**
     * An Integer rather than an int, so a null batch size comes back unchanged; no unboxing
     * happens in the proxy.
     */
    @Override
    public java.lang.Integer getJdbcBatchSize() {
        return this.arc$delegate().getJdbcBatchSize();
    }

    @Override
    public org.hibernate.LobHelper getLobHelper() {
        return this.arc$delegate().getLobHelper();
    }

    @Override
    public jakarta.persistence.LockModeType getLockMode(java.lang.Object arg0) {
        return this.arc$delegate().getLockMode(arg0);
    }

    @Override
    public jakarta.persistence.metamodel.Metamodel getMetamodel() {
        return this.arc$delegate().getMetamodel();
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
    public java.util.Map<java.lang.String, java.lang.Object> getProperties() {
        return this.arc$delegate().getProperties();
    }

    /**
     * Three forms: class with id, entity name with id, and an existing entity. Each returns the
     * delegate's reference unchanged.
     */
    @Override
    public <T> T getReference(java.lang.Class<T> arg0, java.lang.Object arg1) {
        return this.arc$delegate().getReference(arg0, arg1);
    }

    @Override
    public <T> T getReference(T arg0) {
        return this.arc$delegate().getReference(arg0);
    }

    @Override
    public java.lang.Object getReference(java.lang.String arg0, java.lang.Object arg1) {
        return this.arc$delegate().getReference(arg0, arg1);
    }

    @Override
    public org.hibernate.SessionFactory getSessionFactory() {
        return this.arc$delegate().getSessionFactory();
    }

    @Override
    public org.hibernate.stat.SessionStatistics getStatistics() {
        return this.arc$delegate().getStatistics();
    }

    /**
     * The tenant identifier comes from the resolved instance, as a String here and as an Object in
     * getTenantIdentifierValue.
     */
    @Override
    public java.lang.String getTenantIdentifier() {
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

    /**
     * State queries such as isConnected, isDirty and isOpen each do their own lookup, so two in a
     * row can answer for different instances if the context changes between them.
     */
    @Override
    public boolean isConnected() {
        return this.arc$delegate().isConnected();
    }

    @Override
    public boolean isDefaultReadOnly() {
        return this.arc$delegate().isDefaultReadOnly();
    }

    @Override
    public boolean isDirty() {
        return this.arc$delegate().isDirty();
    }

    @Override
    public boolean isFetchProfileEnabled(java.lang.String arg0) throws org.hibernate.UnknownProfileException {
        return this.arc$delegate().isFetchProfileEnabled(arg0);
    }

    @Override
    public boolean isJoinedToTransaction() {
        return this.arc$delegate().isJoinedToTransaction();
    }

    @Override
    public boolean isOpen() {
        return this.arc$delegate().isOpen();
    }

    @Override
    public boolean isReadOnly(java.lang.Object arg0) {
        return this.arc$delegate().isReadOnly(arg0);
    }

    @Override
    public boolean isSubselectFetchingEnabled() {
        return this.arc$delegate().isSubselectFetchingEnabled();
    }

    /**
     * The proxy carries no transaction binding; joining happens on the resolved instance.
     */
    @Override
    public void joinTransaction() {
        this.arc$delegate().joinTransaction();
    }

    /**
     * load mirrors get, with Class or entity-name forms and optional LockMode or LockOptions. It
     * adds a void form that fills the given object arg0 for the id arg1.
     */
    @Override
    public <T> T load(java.lang.Class<T> arg0, java.lang.Object arg1, org.hibernate.LockMode arg2) {
        return this.arc$delegate().load(arg0, arg1, arg2);
    }

    @Override
    public <T> T load(java.lang.Class<T> arg0, java.lang.Object arg1, org.hibernate.LockOptions arg2) {
        return this.arc$delegate().load(arg0, arg1, arg2);
    }

    @Override
    public <T> T load(java.lang.Class<T> arg0, java.lang.Object arg1) {
        return this.arc$delegate().load(arg0, arg1);
    }

    @Override
    public void load(java.lang.Object arg0, java.lang.Object arg1) {
        this.arc$delegate().load(arg0, arg1);
    }

    @Override
    public java.lang.Object load(java.lang.String arg0, java.lang.Object arg1, org.hibernate.LockMode arg2) {
        return this.arc$delegate().load(arg0, arg1, arg2);
    }

    @Override
    public java.lang.Object load(java.lang.String arg0, java.lang.Object arg1, org.hibernate.LockOptions arg2) {
        return this.arc$delegate().load(arg0, arg1, arg2);
    }

    @Override
    public java.lang.Object load(java.lang.String arg0, java.lang.Object arg1) {
        return this.arc$delegate().load(arg0, arg1);
    }

    /**
     * Five lock overloads cover JPA LockModeType (with or without properties), Hibernate LockMode,
     * LockOptions and an entity-name form. The choice between them is made at compile time.
     */
    @Override
    public void lock(java.lang.Object arg0, jakarta.persistence.LockModeType arg1, java.util.Map<java.lang.String, java.lang.Object> arg2) {
        this.arc$delegate().lock(arg0, arg1, arg2);
    }

    @Override
    public void lock(java.lang.Object arg0, jakarta.persistence.LockModeType arg1) {
        this.arc$delegate().lock(arg0, arg1);
    }

    @Override
    public void lock(java.lang.Object arg0, org.hibernate.LockMode arg1) {
        this.arc$delegate().lock(arg0, arg1);
    }

    @Override
    public void lock(java.lang.Object arg0, org.hibernate.LockOptions arg1) {
        this.arc$delegate().lock(arg0, arg1);
    }

    @Override
    public void lock(java.lang.String arg0, java.lang.Object arg1, org.hibernate.LockMode arg2) {
        this.arc$delegate().lock(arg0, arg1, arg2);
    }

    /**
     * The returned object is the delegate's result, passed back as is.
     */
    @Override
    public <T> T merge(T arg0) {
        return this.arc$delegate().merge(arg0);
    }

    @Override
    public <T> T merge(java.lang.String arg0, T arg1) {
        return this.arc$delegate().merge(arg0, arg1);
    }

    /**
     * persist returns nothing, so its effect shows only in the resolved instance's state.
     */
    @Override
    public void persist(java.lang.Object arg0) {
        this.arc$delegate().persist(arg0);
    }

    @Override
    public void persist(java.lang.String arg0, java.lang.Object arg1) {
        this.arc$delegate().persist(arg0, arg1);
    }

    /**
     * Eight refresh overloads, each calling the delegate overload with the same parameter types.
     */
    @Override
    public void refresh(java.lang.Object arg0, jakarta.persistence.LockModeType arg1, java.util.Map<java.lang.String, java.lang.Object> arg2) {
        this.arc$delegate().refresh(arg0, arg1, arg2);
    }

    @Override
    public void refresh(java.lang.Object arg0, jakarta.persistence.LockModeType arg1) {
        this.arc$delegate().refresh(arg0, arg1);
    }

    @Override
    public void refresh(java.lang.Object arg0, org.hibernate.LockMode arg1) {
        this.arc$delegate().refresh(arg0, arg1);
    }

    @Override
    public void refresh(java.lang.Object arg0, org.hibernate.LockOptions arg1) {
        this.arc$delegate().refresh(arg0, arg1);
    }

    @Override
    public void refresh(java.lang.Object arg0, java.util.Map<java.lang.String, java.lang.Object> arg1) {
        this.arc$delegate().refresh(arg0, arg1);
    }

    @Override
    public void refresh(java.lang.Object arg0) {
        this.arc$delegate().refresh(arg0);
    }

    @Override
    public void refresh(java.lang.String arg0, java.lang.Object arg1, org.hibernate.LockOptions arg2) {
        this.arc$delegate().refresh(arg0, arg1, arg2);
    }

    @Override
    public void refresh(java.lang.String arg0, java.lang.Object arg1) {
        this.arc$delegate().refresh(arg0, arg1);
    }

    @Override
    public void remove(java.lang.Object arg0) {
        this.arc$delegate().remove(arg0);
    }

    /**
     * The caller must supply a ReplicationMode; none is defaulted here.
     */
    @Override
    public void replicate(java.lang.Object arg0, org.hibernate.ReplicationMode arg1) {
        this.arc$delegate().replicate(arg0, arg1);
    }

    @Override
    public void replicate(java.lang.String arg0, java.lang.Object arg1, org.hibernate.ReplicationMode arg2) {
        this.arc$delegate().replicate(arg0, arg1, arg2);
    }

    /**
     * Returns the identifier produced by the delegate, typed as Object.
     */
    @Override
    public java.lang.Object save(java.lang.Object arg0) {
        return this.arc$delegate().save(arg0);
    }

    @Override
    public java.lang.Object save(java.lang.String arg0, java.lang.Object arg1) {
        return this.arc$delegate().save(arg0, arg1);
    }

    @Override
    public void saveOrUpdate(java.lang.Object arg0) {
        this.arc$delegate().saveOrUpdate(arg0);
    }

    @Override
    public void saveOrUpdate(java.lang.String arg0, java.lang.Object arg1) {
        this.arc$delegate().saveOrUpdate(arg0, arg1);
    }

    /**
     * The builder comes from the resolved session and is returned without wrapping.
     */
    @Override
    public org.hibernate.SharedSessionBuilder sessionWithOptions() {
        return this.arc$delegate().sessionWithOptions();
    }

    @Override
    public void setCacheMode(org.hibernate.CacheMode arg0) {
        this.arc$delegate().setCacheMode(arg0);
    }

    @Override
    public void setCacheRetrieveMode(jakarta.persistence.CacheRetrieveMode arg0) {
        this.arc$delegate().setCacheRetrieveMode(arg0);
    }

    @Override
    public void setCacheStoreMode(jakarta.persistence.CacheStoreMode arg0) {
        this.arc$delegate().setCacheStoreMode(arg0);
    }

    /**
     * The read-only default is stored in the resolved instance, not in the proxy.
     */
    @Override
    public void setDefaultReadOnly(boolean arg0) {
        this.arc$delegate().setDefaultReadOnly(arg0);
    }

    @Override
    public void setFetchBatchSize(int arg0) {
        this.arc$delegate().setFetchBatchSize(arg0);
    }

    @Override
    public void setFlushMode(jakarta.persistence.FlushModeType arg0) {
        this.arc$delegate().setFlushMode(arg0);
    }

    @Override
    public void setHibernateFlushMode(org.hibernate.FlushMode arg0) {
        this.arc$delegate().setHibernateFlushMode(arg0);
    }

    /**
     * An Integer is taken unchanged, so a null reaches the delegate without unboxing.
     */
    @Override
    public void setJdbcBatchSize(java.lang.Integer arg0) {
        this.arc$delegate().setJdbcBatchSize(arg0);
    }

    /**
     * Names and values pass through unchecked, so any validation belongs to the delegate.
     */
    @Override
    public void setProperty(java.lang.String arg0, java.lang.Object arg1) {
        this.arc$delegate().setProperty(arg0, arg1);
    }

    @Override
    public void setReadOnly(java.lang.Object arg0, boolean arg1) {
        this.arc$delegate().setReadOnly(arg0, arg1);
    }

    @Override
    public void setSubselectFetchingEnabled(boolean arg0) {
        this.arc$delegate().setSubselectFetchingEnabled(arg0);
    }

    /**
     * No type check is done here; the answer comes from the resolved instance.
     */
    @Override
    public <T> T unwrap(java.lang.Class<T> arg0) {
        return this.arc$delegate().unwrap(arg0);
    }

    /**
     * update follows save and saveOrUpdate, with the entity-name form taking the name first.
     */
    @Override
    public void update(java.lang.Object arg0) {
        this.arc$delegate().update(arg0);
    }

    @Override
    public void update(java.lang.String arg0, java.lang.Object arg1) {
        this.arc$delegate().update(arg0, arg1);
    }
}
