/*
 * Stands in for a RealmLocalizationTextsEntity, sending calls for locale, realm and the texts map,
 * plus equals, hashCode, toString, clone, writeReplace and getHibernateLazyInitializer, to one
 * interceptor. Each such method hands the shared intercept helper a Method handle fixed in the
 * static block, an argument array and a default result. The helper also receives the interceptor
 * that $$_hibernate_set_interceptor stored, or null before that call. The entity-entry,
 * dirty-tracking and collection-tracking methods skip the interceptor and call the superclass
 * directly, so that bookkeeping lives on this object. Exceptions raised by the interceptor reach
 * callers unwrapped.
 */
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
import org.hibernate.proxy.ProxyConfiguration.Interceptor;
import org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher;

public class RealmLocalizationTextsEntity$HibernateProxy$ucwWI0YE
extends RealmLocalizationTextsEntity
implements HibernateProxy,
ProxyConfiguration {
    /**
     * Null until $$_hibernate_set_interceptor runs; read afresh on every intercepted call, so a
     * later assignment redirects all subsequent calls.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Each handle tells the interceptor which method was called; all are final and set in the
     * static block, so they are never null once the class has loaded.
     */
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method writeRealmMethod;
    private static final Method cloneMethod;
    private static final Method getLocaleMethod;
    private static final Method readTextsMethod;
    private static final Method getRealmMethod;
    private static final Method setTextsMethod;
    private static final Method setLocaleMethod;
    private static final Method equalsMethod;
    private static final Method hashCodeMethod;
    private static final Method writeLocaleMethod;
    private static final Method getTextsMethod;
    private static final Method writeReplaceMethod;
    private static final Method toStringMethod;
    private static final Method writeTextsMethod;
    private static final Method readLocaleMethod;
    private static final Method setRealmMethod;
    private static final Method readRealmMethod;

    /**
     * clone is intercepted too, so the copy, or a thrown CloneNotSupportedException, comes from
     * the interceptor rather than Object.clone.
     */
    protected Object clone() throws CloneNotSupportedException {
        return intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The result is cast to the raw Map, so the String-to-String element types are not checked
     * here; a wrong entry type would surface only when an entry is used.
     */
    public Map<String, String> getTexts() {
        return (Map)intercept(this, getTextsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The map is passed as the sole argument element; whether it is stored or copied is left to
     * the interceptor.
     */
    public void setTexts(Map<String, String> texts) {
        intercept(this, setTextsMethod, new Object[]{texts}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Getters pass an empty argument array and null as the default, then cast the result, which
     * throws ClassCastException on a mismatched type.
     */
    public String getLocale() {
        return (String)intercept(this, getLocaleMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setLocale(String locale) {
        intercept(this, setLocaleMethod, new Object[]{locale}, null, this.$$_hibernate_interceptor);
    }

    public RealmEntity getRealm() {
        return (RealmEntity)intercept(this, getRealmMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setRealm(RealmEntity realm) {
        intercept(this, setRealmMethod, new Object[]{realm}, null, this.$$_hibernate_interceptor);
    }

    public String toString() {
        return (String)intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Because the Boolean result is unboxed, false is given as the default so that a fallback
     * value is never null.
     */
    public boolean equals(Object o) {
        return (Boolean)intercept(this, equalsMethod, new Object[]{o}, false, this.$$_hibernate_interceptor);
    }

    /**
     * The 0 default likewise keeps the Integer unboxing from receiving null.
     */
    public int hashCode() {
        return (Integer)intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
    }

    /**
     * These calls go straight to the superclass without the interceptor, so the entity entry and
     * managed-entity links are kept on this object.
     */
    public Object $$_hibernate_getEntityInstance() {
        return super.$$_hibernate_getEntityInstance();
    }

    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    public void $$_hibernate_setEntityEntry(EntityEntry entry) {
        super.$$_hibernate_setEntityEntry(entry);
    }

    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity) {
        super.$$_hibernate_setPreviousManagedEntity(entity);
    }

    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    public void $$_hibernate_setNextManagedEntity(ManagedEntity entity) {
        super.$$_hibernate_setNextManagedEntity(entity);
    }

    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    /**
     * Attribute dirty tracking is also handled by the superclass directly, never through the
     * interceptor.
     */
    public void $$_hibernate_trackChange(String attribute) {
        super.$$_hibernate_trackChange(attribute);
    }

    public String[] $$_hibernate_getDirtyAttributes() {
        return super.$$_hibernate_getDirtyAttributes();
    }

    public boolean $$_hibernate_hasDirtyAttributes() {
        return super.$$_hibernate_hasDirtyAttributes();
    }

    public void $$_hibernate_clearDirtyAttributes() {
        super.$$_hibernate_clearDirtyAttributes();
    }

    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        super.$$_hibernate_suspendDirtyTracking(suspend);
    }

    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    /**
     * The collection dirty-tracking calls, including removeDirtyFields with its lazy-loading
     * interceptor, bypass the proxy interceptor as well.
     */
    public boolean $$_hibernate_areCollectionFieldsDirty() {
        return super.$$_hibernate_areCollectionFieldsDirty();
    }

    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
        super.$$_hibernate_getCollectionFieldDirtyNames(tracker);
    }

    public void $$_hibernate_clearDirtyCollectionNames() {
        super.$$_hibernate_clearDirtyCollectionNames();
    }

    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
        super.$$_hibernate_removeDirtyFields(interceptor);
    }

    /**
     * The field-level read and write accessors are intercepted like the public accessors, so both
     * routes to locale, realm and texts pass through the interceptor.
     */
    public RealmEntity $$_hibernate_read_realm() {
        return (RealmEntity)intercept(this, readRealmMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_realm(RealmEntity realm) {
        intercept(this, writeRealmMethod, new Object[]{realm}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_locale() {
        return (String)intercept(this, readLocaleMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_locale(String locale) {
        intercept(this, writeLocaleMethod, new Object[]{locale}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Returns the raw Map type, unlike getTexts, so callers get no element typing from this
     * accessor.
     */
    public Map $$_hibernate_read_texts() {
        return (Map)intercept(this, readTextsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_texts(Map texts) {
        intercept(this, writeTextsMethod, new Object[]{texts}, null, this.$$_hibernate_interceptor);
    }

    /**
     * As the serialization hook, the object serialized in place of this one is whatever the
     * interceptor returns.
     */
    public Object writeReplace() {
        return intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * This is the only place the interceptor field is assigned.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is erased, so checked
        // throwables pass through unchanged. The declared RuntimeException return lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }

    static {
        // A failed lookup is rethrown unchanged out of the static initializer, which fails class
        // initialization and makes the class unusable.
        try {
            // The two HibernateProxy methods are resolved on that interface, which declares them.
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            writeRealmMethod = RealmLocalizationTextsEntity.class.getMethod("$$_hibernate_write_realm", RealmEntity.class);
            // getDeclaredMethod is needed because Object.clone is protected and getMethod returns
            // only public methods.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getLocaleMethod = RealmLocalizationTextsEntity.class.getMethod("getLocale");
            readTextsMethod = RealmLocalizationTextsEntity.class.getMethod("$$_hibernate_read_texts");
            getRealmMethod = RealmLocalizationTextsEntity.class.getMethod("getRealm");
            // The parameter is given as Map.class because generic types are erased; Map<String,
            // String> has no separate Class object.
            setTextsMethod = RealmLocalizationTextsEntity.class.getMethod("setTexts", Map.class);
            setLocaleMethod = RealmLocalizationTextsEntity.class.getMethod("setLocale", String.class);
            equalsMethod = RealmLocalizationTextsEntity.class.getMethod("equals", Object.class);
            hashCodeMethod = RealmLocalizationTextsEntity.class.getMethod("hashCode");
            writeLocaleMethod = RealmLocalizationTextsEntity.class.getMethod("$$_hibernate_write_locale", String.class);
            getTextsMethod = RealmLocalizationTextsEntity.class.getMethod("getTexts");
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            // Unlike the attribute entity's handle, toString is resolved on this entity class, so
            // the interceptor receives the method as found through it.
            toStringMethod = RealmLocalizationTextsEntity.class.getMethod("toString");
            writeTextsMethod = RealmLocalizationTextsEntity.class.getMethod("$$_hibernate_write_texts", Map.class);
            readLocaleMethod = RealmLocalizationTextsEntity.class.getMethod("$$_hibernate_read_locale");
            setRealmMethod = RealmLocalizationTextsEntity.class.getMethod("setRealm", RealmEntity.class);
            readRealmMethod = RealmLocalizationTextsEntity.class.getMethod("$$_hibernate_read_realm");
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, Interceptor interceptor) {
        // The default value and the possibly null interceptor are forwarded unchanged; only equals
        // and hashCode supply a non-null default.
        try {
            return InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
