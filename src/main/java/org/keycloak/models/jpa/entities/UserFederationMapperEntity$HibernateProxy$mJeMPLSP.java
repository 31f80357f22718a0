package org.keycloak.models.jpa.entities;

import java.lang.reflect.Method;
import java.util.Map;

import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.bytecode.enhance.spi.interceptor.LazyAttributeLoadingInterceptor;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Extends the entity so it can be used wherever a UserFederationMapperEntity is expected. It
 * implements HibernateProxy for getHibernateLazyInitializer and writeReplace, and
 * ProxyConfiguration so that it can be handed its interceptor.
 */
public class UserFederationMapperEntity$HibernateProxy$mJeMPLSP extends UserFederationMapperEntity implements HibernateProxy, ProxyConfiguration {


    /**
     * Sets the interceptor that all proxied calls are dispatched to
     *
     * @param interceptor interceptor
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // Plain field store with no synchronization. Replacing the interceptor changes where all
        // later routed calls go, and until one is set the dispatcher receives null.
        this.$$_hibernate_interceptor = interceptor;
    }

        /**
     * Delegates to hibernate dirty tracker
     */
    @Override
    public void $$_hibernate_clearDirtyAttributes() {
        // Unlike the accessors further down, this and the other tracker and entity-entry methods
        // run the inherited code on this proxy's own fields rather than going through the
        // interceptor, so the state they touch belongs to the proxy object itself.
        super.$$_hibernate_clearDirtyAttributes();
        
    }
    /**
     * Delegates to hibernate dirty tracker
     */
    @Override
    public void $$_hibernate_trackChange(String tracking) {
        super.$$_hibernate_trackChange(tracking);
        
    }
    /**
     * Delegates to the superclass
     */
    @Override
    public Object $$_hibernate_getEntityInstance() {
        return super.$$_hibernate_getEntityInstance();
        
    }
    /**
     * Delegates to hibernate dirty tracker
     */
    @Override
    public boolean $$_hibernate_hasDirtyAttributes() {
        return super.$$_hibernate_hasDirtyAttributes();
        
    }
    /**
     * Delegates to the superclass
     */
    @Override
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
        super.$$_hibernate_setPreviousManagedEntity(previous);
        
    }
    /**
     * Delegates to hibernate collection tracker
     */
    @Override
    public boolean $$_hibernate_areCollectionFieldsDirty() {
        return super.$$_hibernate_areCollectionFieldsDirty();
        
    }
    /**
     * Delegates to the superclass
     */
    @Override
    public void $$_hibernate_setEntityEntry(EntityEntry enitityEntry) {
        super.$$_hibernate_setEntityEntry(enitityEntry);
        
    }
    /**
     * Delegates to the superclass
     */
    @Override
    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
        super.$$_hibernate_removeDirtyFields(interceptor);
        
    }
    /**
     * Delegates to hibernate collection tracker
     */
    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
        
    }
    /**
     * Delegates to the superclass
     */
    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
        
    }
    /**
     * Delegates to the superclass
     */
    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
        
    }
    /**
     * Delegates to hibernate dirty tracker
     */
    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean tracking) {
        super.$$_hibernate_suspendDirtyTracking(tracking);
        
    }
    /**
     * Delegates to hibernate dirty tracker
     */
    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        return super.$$_hibernate_getDirtyAttributes();
        
    }
    /**
     * Delegates to hibernate collection tracker
     */
    @Override
    public void $$_hibernate_clearDirtyCollectionNames() {
        super.$$_hibernate_clearDirtyCollectionNames();
        
    }
    /**
     * Delegates to the superclass
     */
    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
        super.$$_hibernate_setNextManagedEntity(next);
        
    }
    /**
     * Delegates to hibernate collection tracker
     */
    @Override
    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
        super.$$_hibernate_getCollectionFieldDirtyNames(tracker);
        
    }
    /**
     * Delegates to the superclass
     */
    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
        
    }
    /**
     * Delegates to the superclass
     */
    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
        
    }
    /**
     * Delegates to the superclass
     */
    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
        
    }
    /**
     * The hidden hibernate interceptor
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Holds one handle per routed method, all static and final, so each is assigned exactly once
     * in the static block and shared by every proxy instance. Apart from the arguments, the handle
     * is what tells the interceptor which method was called.
     */
    private static final Method writeFederationMapperTypeMethod;
    private static final Method getNameMethod;
    private static final Method readRealmMethod;
    private static final Method readFederationProviderMethod;
    private static final Method setFederationMapperTypeMethod;
    private static final Method toStringMethod;
    private static final Method setRealmMethod;
    private static final Method equalsMethod;
    private static final Method writeReplaceMethod;
    private static final Method writeNameMethod;
    private static final Method readFederationMapperTypeMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method getRealmMethod;
    private static final Method writeFederationProviderMethod;
    private static final Method readNameMethod;
    private static final Method setConfigMethod;
    private static final Method cloneMethod;
    private static final Method hashCodeMethod;
    private static final Method readIdMethod;
    private static final Method getFederationMapperTypeMethod;
    private static final Method setIdMethod;
    private static final Method getConfigMethod;
    private static final Method setNameMethod;
    private static final Method setFederationProviderMethod;
    private static final Method readConfigMethod;
    private static final Method writeRealmMethod;
    private static final Method writeConfigMethod;
    private static final Method getIdMethod;
    private static final Method getFederationProviderMethod;
    private static final Method writeIdMethod;

    static {
        // Every lookup must succeed, because every field above is final and must be definitely
        // assigned. A missing method or changed parameter list in UserFederationMapperEntity makes
        // getMethod throw NoSuchMethodException, and the rethrow below then fails initialization
        // of this class.
        try {
            // The $$_hibernate_read_ and $$_hibernate_write_ handles are found on
            // UserFederationMapperEntity by name and parameter types, so they must exist there as
            // public methods with exactly these parameters.
            writeFederationMapperTypeMethod = UserFederationMapperEntity.class.getMethod("$$_hibernate_write_federationMapperType", String.class);
            getNameMethod = UserFederationMapperEntity.class.getMethod("getName");
            readRealmMethod = UserFederationMapperEntity.class.getMethod("$$_hibernate_read_realm");
            readFederationProviderMethod = UserFederationMapperEntity.class.getMethod("$$_hibernate_read_federationProvider");
            setFederationMapperTypeMethod = UserFederationMapperEntity.class.getMethod("setFederationMapperType", String.class);
            // toString is looked up on Object rather than on the entity, so this handle's
            // declaring class is Object. equals and hashCode, by contrast, are taken from
            // UserFederationMapperEntity.
            toStringMethod = Object.class.getMethod("toString");
            setRealmMethod = UserFederationMapperEntity.class.getMethod("setRealm", RealmEntity.class);
            equalsMethod = UserFederationMapperEntity.class.getMethod("equals", Object.class);
            // writeReplace and getHibernateLazyInitializer come from the HibernateProxy interface,
            // the two methods this class implements for it.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            writeNameMethod = UserFederationMapperEntity.class.getMethod("$$_hibernate_write_name", String.class);
            readFederationMapperTypeMethod = UserFederationMapperEntity.class.getMethod("$$_hibernate_read_federationMapperType");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            getRealmMethod = UserFederationMapperEntity.class.getMethod("getRealm");
            writeFederationProviderMethod = UserFederationMapperEntity.class.getMethod("$$_hibernate_write_federationProvider", UserFederationProviderEntity.class);
            readNameMethod = UserFederationMapperEntity.class.getMethod("$$_hibernate_read_name");
            setConfigMethod = UserFederationMapperEntity.class.getMethod("setConfig", Map.class);
            // getDeclaredMethod is needed here because Object.clone is protected, and getMethod
            // returns public methods only.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            hashCodeMethod = UserFederationMapperEntity.class.getMethod("hashCode");
            readIdMethod = UserFederationMapperEntity.class.getMethod("$$_hibernate_read_id");
            getFederationMapperTypeMethod = UserFederationMapperEntity.class.getMethod("getFederationMapperType");
            setIdMethod = UserFederationMapperEntity.class.getMethod("setId", String.class);
            getConfigMethod = UserFederationMapperEntity.class.getMethod("getConfig");
            setNameMethod = UserFederationMapperEntity.class.getMethod("setName", String.class);
            setFederationProviderMethod = UserFederationMapperEntity.class.getMethod("setFederationProvider", UserFederationProviderEntity.class);
            readConfigMethod = UserFederationMapperEntity.class.getMethod("$$_hibernate_read_config");
            writeRealmMethod = UserFederationMapperEntity.class.getMethod("$$_hibernate_write_realm", RealmEntity.class);
            writeConfigMethod = UserFederationMapperEntity.class.getMethod("$$_hibernate_write_config", Map.class);
            getIdMethod = UserFederationMapperEntity.class.getMethod("getId");
            getFederationProviderMethod = UserFederationMapperEntity.class.getMethod("getFederationProvider");
            writeIdMethod = UserFederationMapperEntity.class.getMethod("$$_hibernate_write_id", String.class);
        } catch (Throwable exception) {
            // The original exception is rethrown unchanged. Because it is not an Error, the JVM
            // reports it as an ExceptionInInitializerError on first use of this class. The throw
            // keyword marks the catch as never completing, so the final fields still count as
            // definitely assigned.
            throw sneakyThrow(exception);
        }
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // clone stays protected but is still routed through the interceptor, with an empty
        // argument array and a null fallback.
        return intercept(this, cloneMethod, new Object[0], null, $$_hibernate_interceptor);
    }


    @Override
    public java.lang.String toString() {
        // The result is cast, not converted, so whatever the interceptor returns must be a String
        // or null, or a ClassCastException is raised here.
        return (java.lang.String) intercept(this, toStringMethod, new Object[0], null, $$_hibernate_interceptor);
    }


    @Override
    public java.lang.String getId() {
        // Each getter passes an empty argument array and null as the fallback, and casts the
        // returned Object to its declared type.
        return (java.lang.String) intercept(this, getIdMethod, new Object[0], null, $$_hibernate_interceptor);
    }


    @Override
    public void setId(final java.lang.String id) {
        // Each setter wraps its single argument in a one-element array and discards the result.
        // The value is not written to the inherited field here; it reaches the interceptor only as
        // arguments[0], so a later getId returns whatever the interceptor supplies.
        intercept(this, setIdMethod, new Object[] { id }, null, $$_hibernate_interceptor);
    }


    @Override
    public java.lang.String getName() {
        return (java.lang.String) intercept(this, getNameMethod, new Object[0], null, $$_hibernate_interceptor);
    }


    @Override
    public void setName(final java.lang.String name) {
        intercept(this, setNameMethod, new Object[] { name }, null, $$_hibernate_interceptor);
    }


    @Override
    public UserFederationProviderEntity getFederationProvider() {
        return (UserFederationProviderEntity) intercept(this, getFederationProviderMethod, new Object[0], null, $$_hibernate_interceptor);
    }


    @Override
    public void setFederationProvider(final UserFederationProviderEntity federationProvider) {
        intercept(this, setFederationProviderMethod, new Object[] { federationProvider }, null, $$_hibernate_interceptor);
    }


    @Override
    public java.lang.String getFederationMapperType() {
        return (java.lang.String) intercept(this, getFederationMapperTypeMethod, new Object[0], null, $$_hibernate_interceptor);
    }


    @Override
    public void setFederationMapperType(final java.lang.String federationMapperType) {
        intercept(this, setFederationMapperTypeMethod, new Object[] { federationMapperType }, null, $$_hibernate_interceptor);
    }


    @Override
    public Map<java.lang.String, java.lang.String> getConfig() {
        // Unchecked cast to Map<String, String>. Because generics are erased, a map holding other
        // key or value types passes here and fails only when an entry is used as a String.
        return (Map<java.lang.String, java.lang.String>) intercept(this, getConfigMethod, new Object[0], null, $$_hibernate_interceptor);
    }


    @Override
    public void setConfig(final Map<java.lang.String, java.lang.String> config) {
        intercept(this, setConfigMethod, new Object[] { config }, null, $$_hibernate_interceptor);
    }


    @Override
    public RealmEntity getRealm() {
        return (RealmEntity) intercept(this, getRealmMethod, new Object[0], null, $$_hibernate_interceptor);
    }


    @Override
    public void setRealm(final RealmEntity realm) {
        intercept(this, setRealmMethod, new Object[] { realm }, null, $$_hibernate_interceptor);
    }


    @Override
    public boolean equals(final Object obj) {
        // The fallback is false rather than null because the result is unboxed to a primitive
        // boolean, so the interceptor must hand back a non-null Boolean.
        return (boolean) intercept(this, equalsMethod, new Object[] { obj }, false, $$_hibernate_interceptor);
    }


    @Override
    public int hashCode() {
        // Uses 0 as the fallback for the same reason: the result is unboxed to int and must be a
        // non-null Integer.
        return (int) intercept(this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor);
    }


    public String $$_hibernate_read_id() {
        // The per-field read and write hooks below are routed like the public accessors, each with
        // its own handle. Field access made through these hook names therefore also reaches the
        // interceptor instead of the inherited fields.
        return (String) intercept(this, readIdMethod, new Object[0], null, $$_hibernate_interceptor);
    }


    public void $$_hibernate_write_id(final String id) {
        intercept(this, writeIdMethod, new Object[] { id }, null, $$_hibernate_interceptor);
    }


    public String $$_hibernate_read_name() {
        return (String) intercept(this, readNameMethod, new Object[0], null, $$_hibernate_interceptor);
    }


    public void $$_hibernate_write_name(final String name) {
        intercept(this, writeNameMethod, new Object[] { name }, null, $$_hibernate_interceptor);
    }


    public UserFederationProviderEntity $$_hibernate_read_federationProvider() {
        return (UserFederationProviderEntity) intercept(this, readFederationProviderMethod, new Object[0], null, $$_hibernate_interceptor);
    }


    public void $$_hibernate_write_federationProvider(final UserFederationProviderEntity federationProvider) {
        intercept(this, writeFederationProviderMethod, new Object[] { federationProvider }, null, $$_hibernate_interceptor);
    }


    public String $$_hibernate_read_federationMapperType() {
        return (String) intercept(this, readFederationMapperTypeMethod, new Object[0], null, $$_hibernate_interceptor);
    }


    public void $$_hibernate_write_federationMapperType(final String federationMapperType) {
        intercept(this, writeFederationMapperTypeMethod, new Object[] { federationMapperType }, null, $$_hibernate_interceptor);
    }


    public Map $$_hibernate_read_config() {
        // Uses a raw Map, as does the matching write hook, so no generic cast happens here. The
        // caller gets whatever Map the interceptor returns.
        return (Map) intercept(this, readConfigMethod, new Object[0], null, $$_hibernate_interceptor);
    }


    public void $$_hibernate_write_config(final Map config) {
        intercept(this, writeConfigMethod, new Object[] { config }, null, $$_hibernate_interceptor);
    }


    public RealmEntity $$_hibernate_read_realm() {
        return (RealmEntity) intercept(this, readRealmMethod, new Object[0], null, $$_hibernate_interceptor);
    }


    public void $$_hibernate_write_realm(final RealmEntity realm) {
        intercept(this, writeRealmMethod, new Object[] { realm }, null, $$_hibernate_interceptor);
    }


    public Object writeReplace() {
        // Routed like the entity methods, so the object that stands in for this proxy during Java
        // serialization is whatever the interceptor returns, with null as the fallback.
        return intercept(this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
		// Also routed through the interceptor with a null fallback. The cast requires the result
		// to be a LazyInitializer or null.
		return (LazyInitializer) intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
       
    }

    /**
     * Declared to return RuntimeException so that callers can write throw sneakyThrow(...) and the
     * compiler treats that path as ending. It never actually returns. T is inferred as
     * RuntimeException at each call, and the erased cast lets a checked Throwable escape methods
     * that do not declare it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        //noinspection unchecked
        throw (T) exception;
    }

    // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, ProxyConfiguration.Interceptor interceptor) {
        try {
            // defaultValue travels to the dispatcher together with the interceptor, which is null
            // if none has been set yet.
            return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            // Rethrows exactly what the dispatcher threw, without wrapping. A checked exception
            // from the interceptor thus reaches the caller of getName, equals or any other routed
            // method, even though those methods declare none.
            throw sneakyThrow(thrown);
        }
    }
}
