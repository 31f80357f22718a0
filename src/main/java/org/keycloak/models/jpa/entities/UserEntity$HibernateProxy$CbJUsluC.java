/*
 * Stands in for a UserEntity whose row is not loaded: it subclasses UserEntity and overrides its
 * public accessors, equals, hashCode, toString, clone and the $$_hibernate_read_/write_ field
 * hooks. Each call becomes a Method, an argument array and a default value, passed to
 * InterceptorDispatcher along with the interceptor held in $$_hibernate_interceptor. The static
 * block resolves every Method once, when the class is initialised. $$_hibernate_set_interceptor is
 * the only writer of that interceptor, so calls made before it runs reach the dispatcher with a
 * null interceptor. The entity-entry and dirty-tracking methods bypass the dispatcher and call the
 * superclass directly.
 */
package org.keycloak.models.jpa.entities;

import java.lang.reflect.Method;
import java.util.Set;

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

public class UserEntity$HibernateProxy$CbJUsluC
extends UserEntity
implements HibernateProxy,
ProxyConfiguration {
    /**
     * Read afresh by every intercepted method at call time, so replacing it redirects all later
     * calls. It is distinct from the PersistentAttributeInterceptor that the superclass keeps
     * through $$_hibernate_get/setInterceptor.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Resolved from Object with getDeclaredMethod because clone is protected there, and getMethod
     * only finds public methods.
     */
    private static final Method cloneMethod;
    /**
     * Each of these identifies one public UserEntity method to the dispatcher. They are static and
     * final, so every proxy instance shares the same Method objects.
     */
    private static final Method getIdMethod;
    private static final Method setIdMethod;
    private static final Method getUsernameMethod;
    private static final Method setUsernameMethod;
    private static final Method getFirstNameMethod;
    private static final Method setFirstNameMethod;
    private static final Method getLastNameMethod;
    private static final Method setLastNameMethod;
    private static final Method getEmailMethod;
    private static final Method setEmailMethod;
    private static final Method getEmailConstraintMethod;
    private static final Method setEmailConstraintMethod;
    private static final Method isEmailVerifiedMethod;
    private static final Method setEmailVerifiedMethod;
    private static final Method isEnabledMethod;
    private static final Method setEnabledMethod;
    private static final Method getRealmIdMethod;
    private static final Method setRealmIdMethod;
    private static final Method getFederationLinkMethod;
    private static final Method setFederationLinkMethod;
    private static final Method getServiceAccountClientLinkMethod;
    private static final Method setServiceAccountClientLinkMethod;
    private static final Method getNotBeforeMethod;
    private static final Method setNotBeforeMethod;
    private static final Method getCreatedTimestampMethod;
    private static final Method setCreatedTimestampMethod;
    private static final Method getAttributesMethod;
    private static final Method setAttributesMethod;
    private static final Method getRequiredActionsMethod;
    private static final Method setRequiredActionsMethod;
    private static final Method getCredentialsMethod;
    private static final Method setCredentialsMethod;
    private static final Method toStringMethod;
    private static final Method equalsMethod;
    private static final Method hashCodeMethod;
    /**
     * These name the per-field read and write hooks that UserEntity itself declares. They are
     * matched by exact parameter type, as with the plain setters.
     */
    private static final Method readIdMethod;
    private static final Method writeIdMethod;
    private static final Method readUsernameMethod;
    private static final Method writeUsernameMethod;
    private static final Method readFirstNameMethod;
    private static final Method writeFirstNameMethod;
    private static final Method readLastNameMethod;
    private static final Method writeLastNameMethod;
    private static final Method readEmailMethod;
    private static final Method writeEmailMethod;
    private static final Method readEmailConstraintMethod;
    private static final Method writeEmailConstraintMethod;
    private static final Method readEmailVerifiedMethod;
    private static final Method writeEmailVerifiedMethod;
    private static final Method readEnabledMethod;
    private static final Method writeEnabledMethod;
    private static final Method readRealmIdMethod;
    private static final Method writeRealmIdMethod;
    private static final Method readFederationLinkMethod;
    private static final Method writeFederationLinkMethod;
    private static final Method readServiceAccountClientLinkMethod;
    private static final Method writeServiceAccountClientLinkMethod;
    private static final Method readNotBeforeMethod;
    private static final Method writeNotBeforeMethod;
    private static final Method readCreatedTimestampMethod;
    private static final Method writeCreatedTimestampMethod;
    private static final Method readAttributesMethod;
    private static final Method writeAttributesMethod;
    private static final Method readRequiredActionsMethod;
    private static final Method writeRequiredActionsMethod;
    private static final Method readCredentialsMethod;
    private static final Method writeCredentialsMethod;
    /**
     * Looked up on the HibernateProxy interface, not on UserEntity, since these two methods come
     * from that interface.
     */
    private static final Method writeReplaceMethod;
    private static final Method getHibernateLazyInitializerMethod;

    /**
     * Even clone is routed to the dispatcher, so Object.clone is never run directly on this
     * instance from here.
     */
    protected Object clone() throws CloneNotSupportedException {
        return intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * A getter passes an empty argument array, the matching Method, a null default and the current
     * interceptor, then casts the result back to String. The other object-returning getters follow
     * this same shape.
     */
    public String getId() {
        return (String)intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * A setter wraps its single argument in a one-element array and ignores whatever the
     * dispatcher returns.
     */
    public void setId(String id) {
        intercept(this, setIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public String getUsername() {
        return (String)intercept(this, getUsernameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setUsername(String username) {
        intercept(this, setUsernameMethod, new Object[]{username}, null, this.$$_hibernate_interceptor);
    }

    public String getFirstName() {
        return (String)intercept(this, getFirstNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setFirstName(String firstName) {
        intercept(this, setFirstNameMethod, new Object[]{firstName}, null, this.$$_hibernate_interceptor);
    }

    public String getLastName() {
        return (String)intercept(this, getLastNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setLastName(String lastName) {
        intercept(this, setLastNameMethod, new Object[]{lastName}, null, this.$$_hibernate_interceptor);
    }

    public String getEmail() {
        return (String)intercept(this, getEmailMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setEmail(String email) {
        intercept(this, setEmailMethod, new Object[]{email}, null, this.$$_hibernate_interceptor);
    }

    public String getEmailConstraint() {
        return (String)intercept(this, getEmailConstraintMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setEmailConstraint(String emailConstraint) {
        intercept(this, setEmailConstraintMethod, new Object[]{emailConstraint}, null, this.$$_hibernate_interceptor);
    }

    public boolean isEmailVerified() {
        // The cast and booleanValue() need the dispatcher to hand back a Boolean. Boolean false is
        // passed as the default so a fallback has the primitive's type instead of null, which
        // would throw on unboxing.
        return ((Boolean)intercept(this, isEmailVerifiedMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void setEmailVerified(boolean emailVerified) {
        // The primitive is autoboxed into the array. The static block looked this method up with
        // Boolean.TYPE, because Boolean.class would name a different signature.
        intercept(this, setEmailVerifiedMethod, new Object[]{emailVerified}, null, this.$$_hibernate_interceptor);
    }

    public boolean isEnabled() {
        return ((Boolean)intercept(this, isEnabledMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void setEnabled(boolean enabled) {
        intercept(this, setEnabledMethod, new Object[]{enabled}, null, this.$$_hibernate_interceptor);
    }

    public String getRealmId() {
        return (String)intercept(this, getRealmIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setRealmId(String realmId) {
        intercept(this, setRealmIdMethod, new Object[]{realmId}, null, this.$$_hibernate_interceptor);
    }

    public String getFederationLink() {
        return (String)intercept(this, getFederationLinkMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setFederationLink(String federationLink) {
        intercept(this, setFederationLinkMethod, new Object[]{federationLink}, null, this.$$_hibernate_interceptor);
    }

    public String getServiceAccountClientLink() {
        return (String)intercept(this, getServiceAccountClientLinkMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setServiceAccountClientLink(String serviceAccountClientLink) {
        intercept(this, setServiceAccountClientLinkMethod, new Object[]{serviceAccountClientLink}, null, this.$$_hibernate_interceptor);
    }

    public int getNotBefore() {
        // Same pattern as the boolean getters, with Integer 0 as default so intValue() has a value
        // of the right type.
        return ((Integer)intercept(this, getNotBeforeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    public void setNotBefore(int notBefore) {
        // Autoboxed to Integer; matched in the static block by Integer.TYPE for the int parameter.
        intercept(this, setNotBeforeMethod, new Object[]{notBefore}, null, this.$$_hibernate_interceptor);
    }

    public Long getCreatedTimestamp() {
        // The return type is the boxed Long, so the default is null rather than 0L, and the lookup
        // uses Long.class.
        return (Long)intercept(this, getCreatedTimestampMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setCreatedTimestamp(Long createdTimestamp) {
        intercept(this, setCreatedTimestampMethod, new Object[]{createdTimestamp}, null, this.$$_hibernate_interceptor);
    }

    public Set<UserAttributeEntity> getAttributes() {
        // The raw Set cast is an unchecked conversion: element types are not checked here, only
        // when elements are later read as UserAttributeEntity.
        return (Set)intercept(this, getAttributesMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setAttributes(Set<UserAttributeEntity> attributes) {
        // Generics are erased, so the static block finds this setter with Set.class alone.
        intercept(this, setAttributesMethod, new Object[]{attributes}, null, this.$$_hibernate_interceptor);
    }

    public Set<UserRequiredActionEntity> getRequiredActions() {
        return (Set)intercept(this, getRequiredActionsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setRequiredActions(Set<UserRequiredActionEntity> requiredActions) {
        intercept(this, setRequiredActionsMethod, new Object[]{requiredActions}, null, this.$$_hibernate_interceptor);
    }

    public Set<CredentialEntity> getCredentials() {
        return (Set)intercept(this, getCredentialsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setCredentials(Set<CredentialEntity> credentials) {
        intercept(this, setCredentialsMethod, new Object[]{credentials}, null, this.$$_hibernate_interceptor);
    }

    public String toString() {
        // toString is routed too, so printing or logging the proxy goes through the interceptor
        // instead of UserEntity's own method on this instance.
        return (String)intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public boolean equals(Object o) {
        // The other object is passed unchanged as the single argument. A false default keeps the
        // unboxing from receiving null.
        return ((Boolean)intercept(this, equalsMethod, new Object[]{o}, false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public int hashCode() {
        // A default of 0 matches the int return. The hash of a proxy is whatever the dispatcher
        // decides, not UserEntity.hashCode run on this shell.
        return ((Integer)intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    /**
     * From here through $$_hibernate_removeDirtyFields, each method calls super directly. These
     * act on this proxy's own inherited state and never touch $$_hibernate_interceptor.
     */
    public Object $$_hibernate_getEntityInstance() {
        return super.$$_hibernate_getEntityInstance();
    }

    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    /**
     * Stores the entry in the fields this instance inherits, so it belongs to the proxy object
     * itself, not to the entity the dispatcher reaches.
     */
    public void $$_hibernate_setEntityEntry(EntityEntry entry) {
        super.$$_hibernate_setEntityEntry(entry);
    }

    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    /**
     * The previous and next managed-entity links are likewise kept on the proxy through the
     * superclass, with no dispatch.
     */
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

    /**
     * This sets the superclass's attribute interceptor. It leaves $$_hibernate_interceptor, which
     * routes the accessors, unchanged.
     */
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    /**
     * Dirty tracking records attribute names on the proxy's inherited tracker. Changes made
     * through the intercepted setters are not recorded here by this class.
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

    /**
     * Passed straight to the superclass, so suspending tracking affects only this instance's
     * inherited tracker.
     */
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        super.$$_hibernate_suspendDirtyTracking(suspend);
    }

    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    public boolean $$_hibernate_areCollectionFieldsDirty() {
        return super.$$_hibernate_areCollectionFieldsDirty();
    }

    /**
     * Fills the given tracker from the superclass's collection tracker, without any dispatch.
     */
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
     * Unlike the tracking methods above, the field read hooks are intercepted. Code reading a
     * field through the enhanced hook reaches the dispatcher instead of this proxy's unset
     * inherited field.
     */
    public String $$_hibernate_read_id() {
        return (String)intercept(this, readIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Field write hooks are intercepted the same way as the setters, with the value wrapped in a
     * one-element array.
     */
    public void $$_hibernate_write_id(String id) {
        intercept(this, writeIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_username() {
        return (String)intercept(this, readUsernameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_username(String username) {
        intercept(this, writeUsernameMethod, new Object[]{username}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_firstName() {
        return (String)intercept(this, readFirstNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_firstName(String firstName) {
        intercept(this, writeFirstNameMethod, new Object[]{firstName}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_lastName() {
        return (String)intercept(this, readLastNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_lastName(String lastName) {
        intercept(this, writeLastNameMethod, new Object[]{lastName}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_email() {
        return (String)intercept(this, readEmailMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_email(String email) {
        intercept(this, writeEmailMethod, new Object[]{email}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_emailConstraint() {
        return (String)intercept(this, readEmailConstraintMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_emailConstraint(String emailConstraint) {
        intercept(this, writeEmailConstraintMethod, new Object[]{emailConstraint}, null, this.$$_hibernate_interceptor);
    }

    public boolean $$_hibernate_read_emailVerified() {
        // A Boolean false default, as in isEmailVerified, since this hook also returns a primitive
        // boolean.
        return ((Boolean)intercept(this, readEmailVerifiedMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void $$_hibernate_write_emailVerified(boolean emailVerified) {
        intercept(this, writeEmailVerifiedMethod, new Object[]{emailVerified}, null, this.$$_hibernate_interceptor);
    }

    public boolean $$_hibernate_read_enabled() {
        return ((Boolean)intercept(this, readEnabledMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void $$_hibernate_write_enabled(boolean enabled) {
        intercept(this, writeEnabledMethod, new Object[]{enabled}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_realmId() {
        return (String)intercept(this, readRealmIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_realmId(String realmId) {
        intercept(this, writeRealmIdMethod, new Object[]{realmId}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_federationLink() {
        return (String)intercept(this, readFederationLinkMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_federationLink(String federationLink) {
        intercept(this, writeFederationLinkMethod, new Object[]{federationLink}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_serviceAccountClientLink() {
        return (String)intercept(this, readServiceAccountClientLinkMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_serviceAccountClientLink(String serviceAccountClientLink) {
        intercept(this, writeServiceAccountClientLinkMethod, new Object[]{serviceAccountClientLink}, null, this.$$_hibernate_interceptor);
    }

    public int $$_hibernate_read_notBefore() {
        // An Integer 0 default so intValue() receives a value of the matching type.
        return ((Integer)intercept(this, readNotBeforeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    public void $$_hibernate_write_notBefore(int notBefore) {
        intercept(this, writeNotBeforeMethod, new Object[]{notBefore}, null, this.$$_hibernate_interceptor);
    }

    public Long $$_hibernate_read_createdTimestamp() {
        // Boxed Long return, hence the null default.
        return (Long)intercept(this, readCreatedTimestampMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_createdTimestamp(Long createdTimestamp) {
        intercept(this, writeCreatedTimestampMethod, new Object[]{createdTimestamp}, null, this.$$_hibernate_interceptor);
    }

    public Set $$_hibernate_read_attributes() {
        // The raw Set signature matches the superclass hook that the static block found by name
        // with no parameters.
        return (Set)intercept(this, readAttributesMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_attributes(Set attributes) {
        // The raw Set parameter matches the Set.class lookup used for writeAttributesMethod.
        intercept(this, writeAttributesMethod, new Object[]{attributes}, null, this.$$_hibernate_interceptor);
    }

    public Set $$_hibernate_read_requiredActions() {
        return (Set)intercept(this, readRequiredActionsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_requiredActions(Set requiredActions) {
        intercept(this, writeRequiredActionsMethod, new Object[]{requiredActions}, null, this.$$_hibernate_interceptor);
    }

    public Set $$_hibernate_read_credentials() {
        return (Set)intercept(this, readCredentialsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_credentials(Set credentials) {
        // Same raw Set pattern as attributes and requiredActions.
        intercept(this, writeCredentialsMethod, new Object[]{credentials}, null, this.$$_hibernate_interceptor);
    }

    public Object writeReplace() {
        // Java serialization calls writeReplace to substitute another object for this one. Here
        // the substitute is whatever the dispatcher returns, so the proxy's own fields are never
        // written directly.
        return intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        // The result is cast to LazyInitializer. A null default is passed, so the cast would
        // return null if the dispatcher fell back to it.
        return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // A plain field assignment. Every intercepted method reads this field per call, so the new
        // interceptor takes effect on the next call.
        this.$$_hibernate_interceptor = interceptor;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable, checked or not,
        // propagates unchanged. The RuntimeException return type lets callers write throw
        // rethrow(...), which ends the catch branch for the compiler.
        throw (T) thrown;
    }

    static {
        // Runs once at class initialisation, so the reflective lookups are paid once, not per
        // call.
        try {
            // clone is the only lookup on Object. The other methods are found on UserEntity or
            // HibernateProxy with getMethod, which also returns inherited public methods.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getIdMethod = UserEntity.class.getMethod("getId");
            setIdMethod = UserEntity.class.getMethod("setId", String.class);
            getUsernameMethod = UserEntity.class.getMethod("getUsername");
            setUsernameMethod = UserEntity.class.getMethod("setUsername", String.class);
            getFirstNameMethod = UserEntity.class.getMethod("getFirstName");
            setFirstNameMethod = UserEntity.class.getMethod("setFirstName", String.class);
            getLastNameMethod = UserEntity.class.getMethod("getLastName");
            setLastNameMethod = UserEntity.class.getMethod("setLastName", String.class);
            getEmailMethod = UserEntity.class.getMethod("getEmail");
            setEmailMethod = UserEntity.class.getMethod("setEmail", String.class);
            getEmailConstraintMethod = UserEntity.class.getMethod("getEmailConstraint");
            setEmailConstraintMethod = UserEntity.class.getMethod("setEmailConstraint", String.class);
            isEmailVerifiedMethod = UserEntity.class.getMethod("isEmailVerified");
            // Boolean.TYPE selects setEmailVerified(boolean). Passing Boolean.class would look for
            // a setEmailVerified(Boolean) and fail with NoSuchMethodException.
            setEmailVerifiedMethod = UserEntity.class.getMethod("setEmailVerified", Boolean.TYPE);
            isEnabledMethod = UserEntity.class.getMethod("isEnabled");
            setEnabledMethod = UserEntity.class.getMethod("setEnabled", Boolean.TYPE);
            getRealmIdMethod = UserEntity.class.getMethod("getRealmId");
            setRealmIdMethod = UserEntity.class.getMethod("setRealmId", String.class);
            getFederationLinkMethod = UserEntity.class.getMethod("getFederationLink");
            setFederationLinkMethod = UserEntity.class.getMethod("setFederationLink", String.class);
            getServiceAccountClientLinkMethod = UserEntity.class.getMethod("getServiceAccountClientLink");
            setServiceAccountClientLinkMethod = UserEntity.class.getMethod("setServiceAccountClientLink", String.class);
            getNotBeforeMethod = UserEntity.class.getMethod("getNotBefore");
            setNotBeforeMethod = UserEntity.class.getMethod("setNotBefore", Integer.TYPE);
            getCreatedTimestampMethod = UserEntity.class.getMethod("getCreatedTimestamp");
            // Long.class here, not Long.TYPE, because setCreatedTimestamp takes the boxed Long.
            setCreatedTimestampMethod = UserEntity.class.getMethod("setCreatedTimestamp", Long.class);
            getAttributesMethod = UserEntity.class.getMethod("getAttributes");
            // Set.class matches the erased parameter of setAttributes(Set<UserAttributeEntity>).
            setAttributesMethod = UserEntity.class.getMethod("setAttributes", Set.class);
            getRequiredActionsMethod = UserEntity.class.getMethod("getRequiredActions");
            setRequiredActionsMethod = UserEntity.class.getMethod("setRequiredActions", Set.class);
            getCredentialsMethod = UserEntity.class.getMethod("getCredentials");
            setCredentialsMethod = UserEntity.class.getMethod("setCredentials", Set.class);
            toStringMethod = UserEntity.class.getMethod("toString");
            equalsMethod = UserEntity.class.getMethod("equals", Object.class);
            hashCodeMethod = UserEntity.class.getMethod("hashCode");
            readIdMethod = UserEntity.class.getMethod("$$_hibernate_read_id");
            writeIdMethod = UserEntity.class.getMethod("$$_hibernate_write_id", String.class);
            readUsernameMethod = UserEntity.class.getMethod("$$_hibernate_read_username");
            writeUsernameMethod = UserEntity.class.getMethod("$$_hibernate_write_username", String.class);
            readFirstNameMethod = UserEntity.class.getMethod("$$_hibernate_read_firstName");
            writeFirstNameMethod = UserEntity.class.getMethod("$$_hibernate_write_firstName", String.class);
            readLastNameMethod = UserEntity.class.getMethod("$$_hibernate_read_lastName");
            writeLastNameMethod = UserEntity.class.getMethod("$$_hibernate_write_lastName", String.class);
            readEmailMethod = UserEntity.class.getMethod("$$_hibernate_read_email");
            writeEmailMethod = UserEntity.class.getMethod("$$_hibernate_write_email", String.class);
            readEmailConstraintMethod = UserEntity.class.getMethod("$$_hibernate_read_emailConstraint");
            writeEmailConstraintMethod = UserEntity.class.getMethod("$$_hibernate_write_emailConstraint", String.class);
            readEmailVerifiedMethod = UserEntity.class.getMethod("$$_hibernate_read_emailVerified");
            writeEmailVerifiedMethod = UserEntity.class.getMethod("$$_hibernate_write_emailVerified", Boolean.TYPE);
            readEnabledMethod = UserEntity.class.getMethod("$$_hibernate_read_enabled");
            writeEnabledMethod = UserEntity.class.getMethod("$$_hibernate_write_enabled", Boolean.TYPE);
            readRealmIdMethod = UserEntity.class.getMethod("$$_hibernate_read_realmId");
            writeRealmIdMethod = UserEntity.class.getMethod("$$_hibernate_write_realmId", String.class);
            readFederationLinkMethod = UserEntity.class.getMethod("$$_hibernate_read_federationLink");
            writeFederationLinkMethod = UserEntity.class.getMethod("$$_hibernate_write_federationLink", String.class);
            readServiceAccountClientLinkMethod = UserEntity.class.getMethod("$$_hibernate_read_serviceAccountClientLink");
            writeServiceAccountClientLinkMethod = UserEntity.class.getMethod("$$_hibernate_write_serviceAccountClientLink", String.class);
            readNotBeforeMethod = UserEntity.class.getMethod("$$_hibernate_read_notBefore");
            writeNotBeforeMethod = UserEntity.class.getMethod("$$_hibernate_write_notBefore", Integer.TYPE);
            readCreatedTimestampMethod = UserEntity.class.getMethod("$$_hibernate_read_createdTimestamp");
            writeCreatedTimestampMethod = UserEntity.class.getMethod("$$_hibernate_write_createdTimestamp", Long.class);
            readAttributesMethod = UserEntity.class.getMethod("$$_hibernate_read_attributes");
            writeAttributesMethod = UserEntity.class.getMethod("$$_hibernate_write_attributes", Set.class);
            readRequiredActionsMethod = UserEntity.class.getMethod("$$_hibernate_read_requiredActions");
            writeRequiredActionsMethod = UserEntity.class.getMethod("$$_hibernate_write_requiredActions", Set.class);
            readCredentialsMethod = UserEntity.class.getMethod("$$_hibernate_read_credentials");
            writeCredentialsMethod = UserEntity.class.getMethod("$$_hibernate_write_credentials", Set.class);
            // Both HibernateProxy methods are resolved on the interface so that the Method
            // identifies the interface operation.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
        }
        catch (Throwable thrown) {
            // throw rethrow(...) ends the catch path, which lets the compiler accept the static
            // final fields as definitely assigned. A NoSuchMethodException escapes class
            // initialisation and is wrapped by the JVM in ExceptionInInitializerError, leaving the
            // class unusable.
            throw rethrow(thrown);
        }
    }

    // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, Interceptor interceptor) {
        try {
            // Argument order is proxy, invoked Method, arguments, fallback value and interceptor.
            // Each overriding method in this class funnels through this one call.
            return InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            // Checked exceptions from the dispatcher surface unwrapped through overrides whose
            // signatures declare none, so callers see the original exception type.
            throw rethrow(thrown);
        }
    }
}
