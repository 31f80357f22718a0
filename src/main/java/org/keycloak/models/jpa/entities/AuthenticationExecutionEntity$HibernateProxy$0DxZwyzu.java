/*
 * A lazy proxy that stands in for an AuthenticationExecutionEntity whose row has not been loaded
 * yet. Each entity getter and setter, each $$_hibernate_read_ and $$_hibernate_write_ field hook,
 * and toString, equals, hashCode, clone, writeReplace and getHibernateLazyInitializer are passed
 * to the static intercept helper. The helper hands the Method looked up for that call, the
 * arguments and the current interceptor to Hibernate's InterceptorDispatcher. The Method handles
 * are resolved once, in the static initializer. The interceptor field stays null until
 * $$_hibernate_set_interceptor is called. The $$_hibernate_ entity-bookkeeping methods skip the
 * interceptor and run the superclass code on the proxy object itself.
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
 * Subclassing the entity lets the proxy go wherever an AuthenticationExecutionEntity is expected,
 * for example in a lazy parentFlow or realm slot of another entity. ProxyConfiguration is the
 * route by which the interceptor is attached after the object is built.
 */
public class AuthenticationExecutionEntity$HibernateProxy$0DxZwyzu
extends AuthenticationExecutionEntity
implements HibernateProxy,
ProxyConfiguration {
    /**
     * Every intercepted call reads this field at the time of the call, so a proxy used before
     * $$_hibernate_set_interceptor runs passes null to the dispatcher. Hibernate's dispatcher then
     * returns the default value given with that call instead of reaching any row.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * These handles are shared by every instance and assigned only in the static block below. They
     * are passed with each call so the interceptor can tell which member was invoked and forward
     * it to the loaded entity.
     */
    private static final Method cloneMethod;
    private static final Method getIdMethod;
    private static final Method setIdMethod;
    private static final Method getRealmMethod;
    private static final Method setRealmMethod;
    private static final Method getAuthenticatorMethod;
    private static final Method setAuthenticatorMethod;
    private static final Method getAuthenticatorConfigMethod;
    private static final Method setAuthenticatorConfigMethod;
    private static final Method getFlowIdMethod;
    private static final Method setFlowIdMethod;
    private static final Method getRequirementMethod;
    private static final Method setRequirementMethod;
    private static final Method getPriorityMethod;
    private static final Method setPriorityMethod;
    private static final Method isAuthenticatorFlowMethod;
    private static final Method setAuthenticatorFlowMethod;
    private static final Method getParentFlowMethod;
    private static final Method setParentFlowMethod;
    private static final Method toStringMethod;
    private static final Method equalsMethod;
    private static final Method hashCodeMethod;
    private static final Method readIdMethod;
    private static final Method writeIdMethod;
    private static final Method readRealmMethod;
    private static final Method writeRealmMethod;
    private static final Method readAuthenticatorMethod;
    private static final Method writeAuthenticatorMethod;
    private static final Method readAuthenticatorConfigMethod;
    private static final Method writeAuthenticatorConfigMethod;
    private static final Method readFlowIdMethod;
    private static final Method writeFlowIdMethod;
    private static final Method readRequirementMethod;
    private static final Method writeRequirementMethod;
    private static final Method readPriorityMethod;
    private static final Method writePriorityMethod;
    private static final Method readAuthenticatorFlowMethod;
    private static final Method writeAuthenticatorFlowMethod;
    private static final Method readParentFlowMethod;
    private static final Method writeParentFlowMethod;
    private static final Method writeReplaceMethod;
    private static final Method getHibernateLazyInitializerMethod;

    /**
     * clone is routed like the accessors, so copying a proxy goes through the interceptor and not
     * through Object.clone on the proxy's own empty fields.
     */
    protected Object clone() throws CloneNotSupportedException {
        return intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The proxy's inherited id field is never read here. The id comes back only through the
     * interceptor, which is why code comparing entities must call getId() and not read the field.
     */
    public String getId() {
        return (String)intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Arguments are packed into a fresh Object array for each call. A setter returns nothing, so
     * null is passed as its default.
     */
    public void setId(String id) {
        intercept(this, setIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public RealmEntity getRealm() {
        return (RealmEntity)intercept(this, getRealmMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setRealm(RealmEntity realm) {
        intercept(this, setRealmMethod, new Object[]{realm}, null, this.$$_hibernate_interceptor);
    }

    public String getAuthenticator() {
        return (String)intercept(this, getAuthenticatorMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setAuthenticator(String authenticator) {
        intercept(this, setAuthenticatorMethod, new Object[]{authenticator}, null, this.$$_hibernate_interceptor);
    }

    public String getAuthenticatorConfig() {
        return (String)intercept(this, getAuthenticatorConfigMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setAuthenticatorConfig(String authenticatorConfig) {
        intercept(this, setAuthenticatorConfigMethod, new Object[]{authenticatorConfig}, null, this.$$_hibernate_interceptor);
    }

    public String getFlowId() {
        return (String)intercept(this, getFlowIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setFlowId(String flowId) {
        intercept(this, setFlowIdMethod, new Object[]{flowId}, null, this.$$_hibernate_interceptor);
    }

    public String getRequirement() {
        return (String)intercept(this, getRequirementMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setRequirement(String requirement) {
        intercept(this, setRequirementMethod, new Object[]{requirement}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The default 0 is boxed as an Integer so that, with no interceptor set, the dispatcher can
     * return it and intValue() unboxes 0 rather than failing on null.
     */
    public int getPriority() {
        return ((Integer)intercept(this, getPriorityMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    /**
     * The int argument is autoboxed into the array. The interceptor must unbox it to invoke the
     * int-taking setPriority found in the static block.
     */
    public void setPriority(int priority) {
        intercept(this, setPriorityMethod, new Object[]{priority}, null, this.$$_hibernate_interceptor);
    }

    /**
     * For the same reason as with getPriority, the default false keeps booleanValue() from meeting
     * null when no interceptor is set.
     */
    public boolean isAuthenticatorFlow() {
        return ((Boolean)intercept(this, isAuthenticatorFlowMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void setAuthenticatorFlow(boolean authenticatorFlow) {
        intercept(this, setAuthenticatorFlowMethod, new Object[]{authenticatorFlow}, null, this.$$_hibernate_interceptor);
    }

    public AuthenticationFlowEntity getParentFlow() {
        return (AuthenticationFlowEntity)intercept(this, getParentFlowMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setParentFlow(AuthenticationFlowEntity parentFlow) {
        intercept(this, setParentFlowMethod, new Object[]{parentFlow}, null, this.$$_hibernate_interceptor);
    }

    public String toString() {
        return (String)intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Equality is decided by the interceptor, not by the superclass code running on this object.
     * On the proxy's own unset id field, that code would only ever match the same instance.
     */
    public boolean equals(Object o) {
        return ((Boolean)intercept(this, equalsMethod, new Object[]{o}, false, this.$$_hibernate_interceptor)).booleanValue();
    }

    /**
     * The hash is routed like equals, so a proxy and its loaded entity can land in the same hash
     * bucket. With no interceptor, 0 is returned.
     */
    public int hashCode() {
        return ((Integer)intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    /**
     * From here to $$_hibernate_getCollectionTracker each method calls the superclass directly,
     * with no interceptor. The entry, neighbour links, attribute interceptor and dirty-attribute
     * state they read or change belong to this proxy object, not to the entity it stands for.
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
     * Dirty tracking records changes on the proxy itself. A change made through a setter reaches
     * the loaded entity through the interceptor, not through this path.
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
     * The field read and write hooks are intercepted like the accessors. A direct hook call on the
     * proxy therefore reaches the target's fields and not the proxy's own.
     */
    public String $$_hibernate_read_id() {
        return (String)intercept(this, readIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_id(String id) {
        intercept(this, writeIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public RealmEntity $$_hibernate_read_realm() {
        return (RealmEntity)intercept(this, readRealmMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_realm(RealmEntity realm) {
        intercept(this, writeRealmMethod, new Object[]{realm}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_authenticator() {
        return (String)intercept(this, readAuthenticatorMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_authenticator(String authenticator) {
        intercept(this, writeAuthenticatorMethod, new Object[]{authenticator}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_authenticatorConfig() {
        return (String)intercept(this, readAuthenticatorConfigMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_authenticatorConfig(String authenticatorConfig) {
        intercept(this, writeAuthenticatorConfigMethod, new Object[]{authenticatorConfig}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_flowId() {
        return (String)intercept(this, readFlowIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_flowId(String flowId) {
        intercept(this, writeFlowIdMethod, new Object[]{flowId}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_requirement() {
        return (String)intercept(this, readRequirementMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_requirement(String requirement) {
        intercept(this, writeRequirementMethod, new Object[]{requirement}, null, this.$$_hibernate_interceptor);
    }

    /**
     * This uses the same 0 default and unboxing as getPriority.
     */
    public int $$_hibernate_read_priority() {
        return ((Integer)intercept(this, readPriorityMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    public void $$_hibernate_write_priority(int priority) {
        intercept(this, writePriorityMethod, new Object[]{priority}, null, this.$$_hibernate_interceptor);
    }

    /**
     * This uses the same false default and unboxing as isAuthenticatorFlow.
     */
    public boolean $$_hibernate_read_authenticatorFlow() {
        return ((Boolean)intercept(this, readAuthenticatorFlowMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void $$_hibernate_write_authenticatorFlow(boolean authenticatorFlow) {
        intercept(this, writeAuthenticatorFlowMethod, new Object[]{authenticatorFlow}, null, this.$$_hibernate_interceptor);
    }

    public AuthenticationFlowEntity $$_hibernate_read_parentFlow() {
        return (AuthenticationFlowEntity)intercept(this, readParentFlowMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_parentFlow(AuthenticationFlowEntity parentFlow) {
        intercept(this, writeParentFlowMethod, new Object[]{parentFlow}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Serializing a proxy goes through writeReplace, so the interceptor decides what object is
     * written in its place.
     */
    public Object writeReplace() {
        return intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * This is also routed through the dispatcher, which handles this method by name when no
     * interceptor is set.
     */
    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * This is the only place the interceptor field is written. Calls made before it run see null.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked because of erasure, so no check happens at runtime and the
        // original Throwable leaves unchanged. Because T is inferred as an unchecked type at each
        // call site, callers need no throws clause. The RuntimeException return type lets them
        // write throw rethrow(...), so the compiler sees that path end.
        throw (T) thrown;
    }

    static {
        try {
            // clone is protected on Object, and getMethod finds only public methods, so
            // getDeclaredMethod on Object is used instead.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            // Lookups name the superclass and exact parameter types. A renamed or retyped accessor
            // in AuthenticationExecutionEntity makes getMethod throw here.
            getIdMethod = AuthenticationExecutionEntity.class.getMethod("getId");
            setIdMethod = AuthenticationExecutionEntity.class.getMethod("setId", String.class);
            getRealmMethod = AuthenticationExecutionEntity.class.getMethod("getRealm");
            setRealmMethod = AuthenticationExecutionEntity.class.getMethod("setRealm", RealmEntity.class);
            getAuthenticatorMethod = AuthenticationExecutionEntity.class.getMethod("getAuthenticator");
            setAuthenticatorMethod = AuthenticationExecutionEntity.class.getMethod("setAuthenticator", String.class);
            getAuthenticatorConfigMethod = AuthenticationExecutionEntity.class.getMethod("getAuthenticatorConfig");
            setAuthenticatorConfigMethod = AuthenticationExecutionEntity.class.getMethod("setAuthenticatorConfig", String.class);
            getFlowIdMethod = AuthenticationExecutionEntity.class.getMethod("getFlowId");
            setFlowIdMethod = AuthenticationExecutionEntity.class.getMethod("setFlowId", String.class);
            getRequirementMethod = AuthenticationExecutionEntity.class.getMethod("getRequirement");
            setRequirementMethod = AuthenticationExecutionEntity.class.getMethod("setRequirement", String.class);
            getPriorityMethod = AuthenticationExecutionEntity.class.getMethod("getPriority");
            // Integer.TYPE is the primitive int class. getMethod with Integer.class would not
            // match setPriority(int) and would throw NoSuchMethodException.
            setPriorityMethod = AuthenticationExecutionEntity.class.getMethod("setPriority", Integer.TYPE);
            isAuthenticatorFlowMethod = AuthenticationExecutionEntity.class.getMethod("isAuthenticatorFlow");
            // Boolean.TYPE matches the primitive boolean parameter of setAuthenticatorFlow, in the
            // same way as Integer.TYPE above.
            setAuthenticatorFlowMethod = AuthenticationExecutionEntity.class.getMethod("setAuthenticatorFlow", Boolean.TYPE);
            getParentFlowMethod = AuthenticationExecutionEntity.class.getMethod("getParentFlow");
            setParentFlowMethod = AuthenticationExecutionEntity.class.getMethod("setParentFlow", AuthenticationFlowEntity.class);
            toStringMethod = AuthenticationExecutionEntity.class.getMethod("toString");
            equalsMethod = AuthenticationExecutionEntity.class.getMethod("equals", Object.class);
            hashCodeMethod = AuthenticationExecutionEntity.class.getMethod("hashCode");
            // The $$_hibernate_read_ and $$_hibernate_write_ hooks are looked up on the entity
            // class as public methods, so the class this proxy extends must declare them.
            readIdMethod = AuthenticationExecutionEntity.class.getMethod("$$_hibernate_read_id");
            writeIdMethod = AuthenticationExecutionEntity.class.getMethod("$$_hibernate_write_id", String.class);
            readRealmMethod = AuthenticationExecutionEntity.class.getMethod("$$_hibernate_read_realm");
            writeRealmMethod = AuthenticationExecutionEntity.class.getMethod("$$_hibernate_write_realm", RealmEntity.class);
            readAuthenticatorMethod = AuthenticationExecutionEntity.class.getMethod("$$_hibernate_read_authenticator");
            writeAuthenticatorMethod = AuthenticationExecutionEntity.class.getMethod("$$_hibernate_write_authenticator", String.class);
            readAuthenticatorConfigMethod = AuthenticationExecutionEntity.class.getMethod("$$_hibernate_read_authenticatorConfig");
            writeAuthenticatorConfigMethod = AuthenticationExecutionEntity.class.getMethod("$$_hibernate_write_authenticatorConfig", String.class);
            readFlowIdMethod = AuthenticationExecutionEntity.class.getMethod("$$_hibernate_read_flowId");
            writeFlowIdMethod = AuthenticationExecutionEntity.class.getMethod("$$_hibernate_write_flowId", String.class);
            readRequirementMethod = AuthenticationExecutionEntity.class.getMethod("$$_hibernate_read_requirement");
            writeRequirementMethod = AuthenticationExecutionEntity.class.getMethod("$$_hibernate_write_requirement", String.class);
            readPriorityMethod = AuthenticationExecutionEntity.class.getMethod("$$_hibernate_read_priority");
            writePriorityMethod = AuthenticationExecutionEntity.class.getMethod("$$_hibernate_write_priority", Integer.TYPE);
            readAuthenticatorFlowMethod = AuthenticationExecutionEntity.class.getMethod("$$_hibernate_read_authenticatorFlow");
            writeAuthenticatorFlowMethod = AuthenticationExecutionEntity.class.getMethod("$$_hibernate_write_authenticatorFlow", Boolean.TYPE);
            readParentFlowMethod = AuthenticationExecutionEntity.class.getMethod("$$_hibernate_read_parentFlow");
            writeParentFlowMethod = AuthenticationExecutionEntity.class.getMethod("$$_hibernate_write_parentFlow", AuthenticationFlowEntity.class);
            // These two are declared by the HibernateProxy interface rather than by the entity, so
            // they are looked up there.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
        }
        catch (Throwable thrown) {
            // A throw from a static initializer surfaces as ExceptionInInitializerError on first
            // use of the class. Any later use then fails with NoClassDefFoundError.
            throw rethrow(thrown);
        }
    }

    // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, Interceptor interceptor) {
        try {
            // Whatever the interceptor returns is passed back unchanged and cast by the caller. A
            // value of the wrong type fails there with ClassCastException.
            return InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            // Checked exceptions thrown by the target, such as CloneNotSupportedException, pass
            // through as they are and are not wrapped.
            throw rethrow(thrown);
        }
    }
}
