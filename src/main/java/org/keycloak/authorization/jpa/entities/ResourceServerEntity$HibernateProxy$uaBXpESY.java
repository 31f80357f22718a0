/*
 * Stands in for a ResourceServerEntity: it subclasses the entity and sends the accessors,
 * toString, equals, hashCode, clone, writeReplace, getHibernateLazyInitializer and the four field
 * read and write hooks to a ProxyConfiguration interceptor instead of answering from its own
 * fields. The interceptor is attached later through $$_hibernate_set_interceptor and kept in the
 * one instance field. The static Method handles are looked up once in the static initializer and
 * passed with every call, so the interceptor can tell which method was invoked. The methods that
 * handle entity entries, neighbouring managed entities, dirty tracking and the collection tracker
 * skip the interceptor and call the superclass directly.
 */
package org.keycloak.authorization.jpa.entities;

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

public class ResourceServerEntity$HibernateProxy$uaBXpESY
extends ResourceServerEntity
implements HibernateProxy,
ProxyConfiguration {
    /**
     * Null until $$_hibernate_set_interceptor runs. Every intercepted call passes the field's
     * current value, so calls made before that point reach the dispatcher with no interceptor.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * There is one handle per intercepted method, resolved once so that each call only passes a
     * reference. The interceptor tells the calls apart by these Method objects.
     */
    private static final Method cloneMethod;
    private static final Method getIdMethod;
    private static final Method setIdMethod;
    private static final Method isAllowRemoteResourceManagementMethod;
    private static final Method setAllowRemoteResourceManagementMethod;
    private static final Method getPolicyEnforcementModeMethod;
    private static final Method setPolicyEnforcementModeMethod;
    private static final Method getDecisionStrategyMethod;
    private static final Method setDecisionStrategyMethod;
    private static final Method toStringMethod;
    private static final Method equalsMethod;
    private static final Method hashCodeMethod;
    private static final Method readIdMethod;
    private static final Method writeIdMethod;
    private static final Method readAllowRemoteResourceManagementMethod;
    private static final Method writeAllowRemoteResourceManagementMethod;
    private static final Method readPolicyEnforcementModeMethod;
    private static final Method writePolicyEnforcementModeMethod;
    private static final Method readDecisionStrategyMethod;
    private static final Method writeDecisionStrategyMethod;
    private static final Method writeReplaceMethod;
    private static final Method getHibernateLazyInitializerMethod;

    /**
     * Passes an empty argument array and no default value, and returns whatever object the
     * interceptor produces.
     */
    protected Object clone() throws CloneNotSupportedException {
        return intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Each getter hands the interceptor its matching handle and an empty argument array, then
     * casts the answer. An answer that is not a String would fail here with ClassCastException.
     */
    public String getId() {
        return (String)intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setId(String id) {
        intercept(this, setIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public boolean isAllowRemoteResourceManagement() {
        // Methods with a primitive return pass false, or 0 for hashCode, as the default value. The
        // Object answer is then cast and unboxed, so a null answer would throw
        // NullPointerException.
        return ((Boolean)intercept(this, isAllowRemoteResourceManagementMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void setAllowRemoteResourceManagement(boolean allowRemoteResourceManagement) {
        // The boolean argument is boxed into the argument array, and setters ignore whatever the
        // interceptor returns.
        intercept(this, setAllowRemoteResourceManagementMethod, new Object[]{allowRemoteResourceManagement}, null, this.$$_hibernate_interceptor);
    }

    public String getPolicyEnforcementMode() {
        return (String)intercept(this, getPolicyEnforcementModeMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setPolicyEnforcementMode(String policyEnforcementMode) {
        intercept(this, setPolicyEnforcementModeMethod, new Object[]{policyEnforcementMode}, null, this.$$_hibernate_interceptor);
    }

    public String getDecisionStrategy() {
        return (String)intercept(this, getDecisionStrategyMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setDecisionStrategy(String decisionStrategy) {
        intercept(this, setDecisionStrategyMethod, new Object[]{decisionStrategy}, null, this.$$_hibernate_interceptor);
    }

    public String toString() {
        return (String)intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public boolean equals(Object o) {
        // Equality is decided by the interceptor, with the compared object passed as the single
        // argument.
        return ((Boolean)intercept(this, equalsMethod, new Object[]{o}, false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public int hashCode() {
        return ((Integer)intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    /**
     * These entity-management accessors call the superclass directly, without the interceptor, so
     * they work even before an interceptor is attached.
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
     * The field hooks are intercepted like the public accessors, using handles looked up under the
     * same names on ResourceServerEntity.
     */
    public String $$_hibernate_read_id() {
        return (String)intercept(this, readIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_id(String id) {
        intercept(this, writeIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public boolean $$_hibernate_read_allowRemoteResourceManagement() {
        return ((Boolean)intercept(this, readAllowRemoteResourceManagementMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void $$_hibernate_write_allowRemoteResourceManagement(boolean allowRemoteResourceManagement) {
        intercept(this, writeAllowRemoteResourceManagementMethod, new Object[]{allowRemoteResourceManagement}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_policyEnforcementMode() {
        return (String)intercept(this, readPolicyEnforcementModeMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_policyEnforcementMode(String policyEnforcementMode) {
        intercept(this, writePolicyEnforcementModeMethod, new Object[]{policyEnforcementMode}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_decisionStrategy() {
        return (String)intercept(this, readDecisionStrategyMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_decisionStrategy(String decisionStrategy) {
        intercept(this, writeDecisionStrategyMethod, new Object[]{decisionStrategy}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Routed to the interceptor with the HibernateProxy handle, so serialization writes whatever
     * object the interceptor returns in place of this one.
     */
    public Object writeReplace() {
        return intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Also answered by the interceptor. Its handle comes from the HibernateProxy interface, not
     * from the entity class.
     */
    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Must be called before any intercepted method is used. It only stores the reference, and
     * calling it again replaces the reference.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged even when it is checked.
        // Callers write throw rethrow(...) so the compiler sees that the branch ends, since this
        // method never returns normally.
        throw (T) thrown;
    }

    static {
        // Runs once, at class initialization. If any lookup fails, the throwable escapes the
        // initializer and initialization of the class fails.
        try {
            // clone is protected on Object, so it needs getDeclaredMethod, because getMethod finds
            // only public methods.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getIdMethod = ResourceServerEntity.class.getMethod("getId");
            setIdMethod = ResourceServerEntity.class.getMethod("setId", String.class);
            isAllowRemoteResourceManagementMethod = ResourceServerEntity.class.getMethod("isAllowRemoteResourceManagement");
            // Boolean.TYPE is the primitive boolean class, which matches the setter's boolean
            // parameter; Boolean.class would not match it.
            setAllowRemoteResourceManagementMethod = ResourceServerEntity.class.getMethod("setAllowRemoteResourceManagement", Boolean.TYPE);
            getPolicyEnforcementModeMethod = ResourceServerEntity.class.getMethod("getPolicyEnforcementMode");
            setPolicyEnforcementModeMethod = ResourceServerEntity.class.getMethod("setPolicyEnforcementMode", String.class);
            getDecisionStrategyMethod = ResourceServerEntity.class.getMethod("getDecisionStrategy");
            setDecisionStrategyMethod = ResourceServerEntity.class.getMethod("setDecisionStrategy", String.class);
            toStringMethod = ResourceServerEntity.class.getMethod("toString");
            equalsMethod = ResourceServerEntity.class.getMethod("equals", Object.class);
            hashCodeMethod = ResourceServerEntity.class.getMethod("hashCode");
            readIdMethod = ResourceServerEntity.class.getMethod("$$_hibernate_read_id");
            writeIdMethod = ResourceServerEntity.class.getMethod("$$_hibernate_write_id", String.class);
            readAllowRemoteResourceManagementMethod = ResourceServerEntity.class.getMethod("$$_hibernate_read_allowRemoteResourceManagement");
            writeAllowRemoteResourceManagementMethod = ResourceServerEntity.class.getMethod("$$_hibernate_write_allowRemoteResourceManagement", Boolean.TYPE);
            readPolicyEnforcementModeMethod = ResourceServerEntity.class.getMethod("$$_hibernate_read_policyEnforcementMode");
            writePolicyEnforcementModeMethod = ResourceServerEntity.class.getMethod("$$_hibernate_write_policyEnforcementMode", String.class);
            readDecisionStrategyMethod = ResourceServerEntity.class.getMethod("$$_hibernate_read_decisionStrategy");
            writeDecisionStrategyMethod = ResourceServerEntity.class.getMethod("$$_hibernate_write_decisionStrategy", String.class);
            // These two handles come from the HibernateProxy interface, which declares the
            // methods.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
        }
        catch (Throwable thrown) {
            // Throwing the result ends the catch branch, which keeps every static final field
            // definitely assigned on the normal path, as the compiler requires.
            throw rethrow(thrown);
        }
    }

    // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, Interceptor interceptor) {
        try {
            // Checked throwables from the dispatcher pass through unchanged instead of being
            // wrapped.
            return InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
