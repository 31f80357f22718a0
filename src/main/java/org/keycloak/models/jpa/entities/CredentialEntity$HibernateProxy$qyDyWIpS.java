/*
 * Acts as a Hibernate proxy for CredentialEntity: every getter and setter, every
 * $$_hibernate_read_ and $$_hibernate_write_ accessor, and clone, toString, equals, hashCode,
 * writeReplace and getHibernateLazyInitializer pack their arguments into an array and pass them
 * through the static intercept helper to the interceptor kept in one instance field. Each call
 * also passes a Method handle that tells the interceptor which call it is receiving; these handles
 * are resolved once in the static block and shared by all instances. The interceptor has to be
 * installed with $$_hibernate_set_interceptor before routed calls can reach it. The entity-entry,
 * attribute-interceptor and dirty-tracking methods are not routed and run the CredentialEntity
 * code directly on this object.
 */
package org.keycloak.models.jpa.entities;

import java.lang.reflect.Method;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration.Interceptor;
import org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher;

/**
 * Subclassing CredentialEntity lets the proxy be held wherever a CredentialEntity is expected,
 * while ProxyConfiguration supplies the setter that installs its interceptor.
 */
public class CredentialEntity$HibernateProxy$qyDyWIpS
extends CredentialEntity
implements HibernateProxy,
ProxyConfiguration {
    /**
     * Target of every routed call on this instance; it starts null, changes only through
     * $$_hibernate_set_interceptor, and intercept hands it to the dispatcher as is.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Each handle names the method being routed and goes to the interceptor together with the
     * arguments; all are final and assigned once in the static block, so a method that cannot be
     * found fails class initialisation rather than a later call.
     */
    private static final Method cloneMethod;
    private static final Method getIdMethod;
    private static final Method setIdMethod;
    private static final Method getTypeMethod;
    private static final Method setTypeMethod;
    private static final Method getUserLabelMethod;
    private static final Method setUserLabelMethod;
    private static final Method getCreatedDateMethod;
    private static final Method setCreatedDateMethod;
    private static final Method getUserMethod;
    private static final Method setUserMethod;
    private static final Method getSecretDataMethod;
    private static final Method setSecretDataMethod;
    private static final Method getCredentialDataMethod;
    private static final Method setCredentialDataMethod;
    private static final Method getPriorityMethod;
    private static final Method setPriorityMethod;
    /**
     * toString, equals and hashCode are looked up through CredentialEntity, so each handle names
     * the public version that class declares or inherits.
     */
    private static final Method toStringMethod;
    private static final Method equalsMethod;
    private static final Method hashCodeMethod;
    /**
     * Handles for the per-field read and write accessors, routed in the same way as the plain
     * getters and setters.
     */
    private static final Method readIdMethod;
    private static final Method writeIdMethod;
    private static final Method readTypeMethod;
    private static final Method writeTypeMethod;
    private static final Method readUserLabelMethod;
    private static final Method writeUserLabelMethod;
    private static final Method readCreatedDateMethod;
    private static final Method writeCreatedDateMethod;
    private static final Method readUserMethod;
    private static final Method writeUserMethod;
    private static final Method readSecretDataMethod;
    private static final Method writeSecretDataMethod;
    private static final Method readCredentialDataMethod;
    private static final Method writeCredentialDataMethod;
    private static final Method readPriorityMethod;
    private static final Method writePriorityMethod;
    /**
     * These two come from HibernateProxy rather than the entity, since the proxy interface
     * declares them.
     */
    private static final Method writeReplaceMethod;
    private static final Method getHibernateLazyInitializerMethod;

    /**
     * Even clone is handed to the interceptor instead of copying this object, so the caller gets
     * whatever the interceptor returns.
     */
    protected Object clone() throws CloneNotSupportedException {
        return intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Getter pattern used below: an empty argument array, null as the default value, and a cast of
     * the returned Object to the declared type.
     */
    public String getId() {
        return (String)intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Setter pattern used below: the single argument rides in a one-element array and the value
     * returned by intercept is dropped.
     */
    public void setId(String id) {
        intercept(this, setIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public String getType() {
        return (String)intercept(this, getTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setType(String type) {
        intercept(this, setTypeMethod, new Object[]{type}, null, this.$$_hibernate_interceptor);
    }

    public String getUserLabel() {
        return (String)intercept(this, getUserLabelMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setUserLabel(String userLabel) {
        intercept(this, setUserLabelMethod, new Object[]{userLabel}, null, this.$$_hibernate_interceptor);
    }

    public Long getCreatedDate() {
        return (Long)intercept(this, getCreatedDateMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setCreatedDate(Long createdDate) {
        intercept(this, setCreatedDateMethod, new Object[]{createdDate}, null, this.$$_hibernate_interceptor);
    }

    public UserEntity getUser() {
        return (UserEntity)intercept(this, getUserMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setUser(UserEntity user) {
        intercept(this, setUserMethod, new Object[]{user}, null, this.$$_hibernate_interceptor);
    }

    public String getSecretData() {
        return (String)intercept(this, getSecretDataMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setSecretData(String secretData) {
        intercept(this, setSecretDataMethod, new Object[]{secretData}, null, this.$$_hibernate_interceptor);
    }

    public String getCredentialData() {
        return (String)intercept(this, getCredentialDataMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setCredentialData(String credentialData) {
        intercept(this, setCredentialDataMethod, new Object[]{credentialData}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The default value here is 0 instead of null, so a returned default unboxes to int with
     * intValue instead of throwing NullPointerException.
     */
    public int getPriority() {
        return ((Integer)intercept(this, getPriorityMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    /**
     * The int is autoboxed to Integer to fit the Object[] argument array.
     */
    public void setPriority(int priority) {
        intercept(this, setPriorityMethod, new Object[]{priority}, null, this.$$_hibernate_interceptor);
    }

    public String toString() {
        return (String)intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The default is false for the same unboxing reason; the object to compare goes to the
     * interceptor unchanged as the only argument.
     */
    public boolean equals(Object o) {
        return ((Boolean)intercept(this, equalsMethod, new Object[]{o}, false, this.$$_hibernate_interceptor)).booleanValue();
    }

    /**
     * Default 0, as in getPriority, so the Integer result unboxes.
     */
    public int hashCode() {
        return ((Integer)intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    /**
     * From here through $$_hibernate_getCollectionTracker each method calls straight into
     * CredentialEntity without the interceptor, so it reads or changes the entity-entry links,
     * attribute interceptor and dirty state stored on this proxy object itself.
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
     * Field accessors are routed like getId rather than reading the inherited field of this
     * object.
     */
    public String $$_hibernate_read_id() {
        return (String)intercept(this, readIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_id(String id) {
        intercept(this, writeIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_type() {
        return (String)intercept(this, readTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_type(String type) {
        intercept(this, writeTypeMethod, new Object[]{type}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_userLabel() {
        return (String)intercept(this, readUserLabelMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_userLabel(String userLabel) {
        intercept(this, writeUserLabelMethod, new Object[]{userLabel}, null, this.$$_hibernate_interceptor);
    }

    public Long $$_hibernate_read_createdDate() {
        return (Long)intercept(this, readCreatedDateMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_createdDate(Long createdDate) {
        intercept(this, writeCreatedDateMethod, new Object[]{createdDate}, null, this.$$_hibernate_interceptor);
    }

    public UserEntity $$_hibernate_read_user() {
        return (UserEntity)intercept(this, readUserMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_user(UserEntity user) {
        intercept(this, writeUserMethod, new Object[]{user}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_secretData() {
        return (String)intercept(this, readSecretDataMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_secretData(String secretData) {
        intercept(this, writeSecretDataMethod, new Object[]{secretData}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_credentialData() {
        return (String)intercept(this, readCredentialDataMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_credentialData(String credentialData) {
        intercept(this, writeCredentialDataMethod, new Object[]{credentialData}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Uses the same 0 default as getPriority so the int result can be unboxed.
     */
    public int $$_hibernate_read_priority() {
        return ((Integer)intercept(this, readPriorityMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    public void $$_hibernate_write_priority(int priority) {
        intercept(this, writePriorityMethod, new Object[]{priority}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Under Java serialization the object returned here is written in place of this proxy, and
     * that object comes from the interceptor.
     */
    public Object writeReplace() {
        return intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The interceptor's result is cast to LazyInitializer; any other kind of object fails the cast
     * with ClassCastException.
     */
    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Installs the interceptor for this instance; routed calls made before it reach the dispatcher
     * with a null interceptor, and a later call replaces the one set before.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so the original throwable is
        // thrown unchanged; callers let T be inferred as RuntimeException and so need no throws
        // clause, and the RuntimeException return value is never produced, only allowing callers
        // to write throw rethrow(...).
        throw (T) thrown;
    }

    static {
        // Resolves all handles when the class is initialised; getMethod finds public methods only,
        // including those CredentialEntity inherits.
        try {
            // clone is protected on Object, so getMethod would not find it and getDeclaredMethod
            // on Object is used.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getIdMethod = CredentialEntity.class.getMethod("getId");
            setIdMethod = CredentialEntity.class.getMethod("setId", String.class);
            getTypeMethod = CredentialEntity.class.getMethod("getType");
            setTypeMethod = CredentialEntity.class.getMethod("setType", String.class);
            getUserLabelMethod = CredentialEntity.class.getMethod("getUserLabel");
            setUserLabelMethod = CredentialEntity.class.getMethod("setUserLabel", String.class);
            getCreatedDateMethod = CredentialEntity.class.getMethod("getCreatedDate");
            setCreatedDateMethod = CredentialEntity.class.getMethod("setCreatedDate", Long.class);
            getUserMethod = CredentialEntity.class.getMethod("getUser");
            setUserMethod = CredentialEntity.class.getMethod("setUser", UserEntity.class);
            getSecretDataMethod = CredentialEntity.class.getMethod("getSecretData");
            setSecretDataMethod = CredentialEntity.class.getMethod("setSecretData", String.class);
            getCredentialDataMethod = CredentialEntity.class.getMethod("getCredentialData");
            setCredentialDataMethod = CredentialEntity.class.getMethod("setCredentialData", String.class);
            getPriorityMethod = CredentialEntity.class.getMethod("getPriority");
            // Integer.TYPE is the class of primitive int, matching setPriority(int); Integer.class
            // would find no such method.
            setPriorityMethod = CredentialEntity.class.getMethod("setPriority", Integer.TYPE);
            toStringMethod = CredentialEntity.class.getMethod("toString");
            equalsMethod = CredentialEntity.class.getMethod("equals", Object.class);
            hashCodeMethod = CredentialEntity.class.getMethod("hashCode");
            readIdMethod = CredentialEntity.class.getMethod("$$_hibernate_read_id");
            writeIdMethod = CredentialEntity.class.getMethod("$$_hibernate_write_id", String.class);
            readTypeMethod = CredentialEntity.class.getMethod("$$_hibernate_read_type");
            writeTypeMethod = CredentialEntity.class.getMethod("$$_hibernate_write_type", String.class);
            readUserLabelMethod = CredentialEntity.class.getMethod("$$_hibernate_read_userLabel");
            writeUserLabelMethod = CredentialEntity.class.getMethod("$$_hibernate_write_userLabel", String.class);
            readCreatedDateMethod = CredentialEntity.class.getMethod("$$_hibernate_read_createdDate");
            writeCreatedDateMethod = CredentialEntity.class.getMethod("$$_hibernate_write_createdDate", Long.class);
            readUserMethod = CredentialEntity.class.getMethod("$$_hibernate_read_user");
            writeUserMethod = CredentialEntity.class.getMethod("$$_hibernate_write_user", UserEntity.class);
            readSecretDataMethod = CredentialEntity.class.getMethod("$$_hibernate_read_secretData");
            writeSecretDataMethod = CredentialEntity.class.getMethod("$$_hibernate_write_secretData", String.class);
            readCredentialDataMethod = CredentialEntity.class.getMethod("$$_hibernate_read_credentialData");
            writeCredentialDataMethod = CredentialEntity.class.getMethod("$$_hibernate_write_credentialData", String.class);
            readPriorityMethod = CredentialEntity.class.getMethod("$$_hibernate_read_priority");
            writePriorityMethod = CredentialEntity.class.getMethod("$$_hibernate_write_priority", Integer.TYPE);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
        }
        catch (Throwable thrown) {
            // A failed lookup, such as NoSuchMethodException, is thrown on as is; because it is
            // not an Error, class initialisation fails with ExceptionInInitializerError and the
            // class is unusable. The leading throw tells Java the catch never completes normally,
            // so every final field counts as definitely assigned.
            throw rethrow(thrown);
        }
    }

    // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, Interceptor interceptor) {
        try {
            // The five values go to InterceptorDispatcher unchanged; this helper adds only the
            // exception handling.
            return InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            // The caller of a getter or setter receives the very throwable raised, unwrapped, even
            // a checked one its signature does not declare.
            throw rethrow(thrown);
        }
    }
}
