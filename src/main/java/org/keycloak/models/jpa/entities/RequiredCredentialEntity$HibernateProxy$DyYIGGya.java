/*
 * Stands in for a RequiredCredentialEntity. It is a subclass whose accessors, field read and write
 * hooks, equals, hashCode, toString, clone, writeReplace and getHibernateLazyInitializer all hand
 * the call to Hibernate's InterceptorDispatcher instead of running the inherited body. Each
 * forwarded call passes the proxy itself, a Method resolved once in the static initializer, the
 * boxed arguments, a default result and this instance's interceptor. The interceptor arrives
 * through $$_hibernate_set_interceptor, so it must be set before the forwarded methods are used.
 * The ManagedEntity and dirty-tracking methods are not forwarded; they call super and act on this
 * proxy object's own state.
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
 * Extending the entity lets the proxy be used wherever a RequiredCredentialEntity is expected.
 * Implementing ProxyConfiguration is what exposes the setter for the interceptor.
 */
public class RequiredCredentialEntity$HibernateProxy$DyYIGGya extends RequiredCredentialEntity implements HibernateProxy, ProxyConfiguration {
    /**
     * Holds the interceptor for this one instance. It stays null until
     * $$_hibernate_set_interceptor runs, and it is read afresh on every forwarded call, so
     * replacing it redirects only the calls made after that.
     */
    private Interceptor $$_hibernate_interceptor;
    /**
     * Each Method constant names one forwarded call, which lets the single shared dispatcher tell
     * the calls apart. All of them are final and are filled once per class load by the static
     * block.
     */
    private static final Method hibernateWriteFormLabelMethod;
    private static final Method hashCodeMethod;
    private static final Method setInputMethod;
    private static final Method hibernateReadTypeMethod;
    private static final Method hibernateReadSecretMethod;
    private static final Method getRealmMethod;
    private static final Method setSecretMethod;
    private static final Method toStringMethod;
    private static final Method hibernateWriteInputMethod;
    private static final Method isSecretMethod;
    private static final Method writeReplaceMethod;
    private static final Method setTypeMethod;
    private static final Method hibernateReadRealmMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method hibernateWriteRealmMethod;
    private static final Method hibernateReadFormLabelMethod;
    private static final Method cloneMethod;
    private static final Method hibernateWriteSecretMethod;
    private static final Method equalsMethod;
    private static final Method isInputMethod;
    private static final Method hibernateReadInputMethod;
    private static final Method hibernateWriteTypeMethod;
    private static final Method getTypeMethod;
    private static final Method getFormLabelMethod;
    private static final Method setRealmMethod;
    private static final Method setFormLabelMethod;

    protected Object clone() throws CloneNotSupportedException {
        // Even clone is routed through the interceptor, with the protected Object.clone as its
        // Method, so the inherited copy logic is not run here.
        return intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public String toString() {
        return (String)intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public RealmEntity getRealm() {
        // With no arguments an empty array is passed, and the default is null because the result
        // is a reference.
        return (RealmEntity)intercept(this, getRealmMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setRealm(RealmEntity realm) {
        // The single argument is wrapped in an Object array, because the dispatcher takes the
        // arguments in one array whatever their count.
        intercept(this, setRealmMethod, new Object[]{realm}, null, this.$$_hibernate_interceptor);
    }

    public String getType() {
        return (String)intercept(this, getTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setType(String type) {
        intercept(this, setTypeMethod, new Object[]{type}, null, this.$$_hibernate_interceptor);
    }

    public boolean isInput() {
        // The default false matches the boolean return, so a default result unboxes to false
        // instead of failing on a null Boolean.
        return ((Boolean)intercept(this, isInputMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void setInput(boolean input) {
        // The primitive is boxed with Boolean.valueOf because the dispatcher accepts only Object
        // arguments.
        intercept(this, setInputMethod, new Object[]{Boolean.valueOf(input)}, null, this.$$_hibernate_interceptor);
    }

    public boolean isSecret() {
        return ((Boolean)intercept(this, isSecretMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void setSecret(boolean secret) {
        intercept(this, setSecretMethod, new Object[]{Boolean.valueOf(secret)}, null, this.$$_hibernate_interceptor);
    }

    public String getFormLabel() {
        return (String)intercept(this, getFormLabelMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setFormLabel(String formLabel) {
        intercept(this, setFormLabelMethod, new Object[]{formLabel}, null, this.$$_hibernate_interceptor);
    }

    public boolean equals(Object other) {
        // The other object is forwarded unchanged with a default of false, so equality is decided
        // by whatever the interceptor returns, not by the entity's own equals.
        return ((Boolean)intercept(this, equalsMethod, new Object[]{other}, false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public int hashCode() {
        // The default 0 boxes to an Integer, which keeps the cast and the intValue call from
        // meeting null when the default comes back.
        return ((Integer)intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    public Object $$_hibernate_getEntityInstance() {
        // From here through $$_hibernate_getCollectionTracker, calls go straight to the inherited
        // implementations without the interceptor. The entity-entry links, the attribute
        // interceptor and the dirty-attribute set therefore belong to this proxy object itself.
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

    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
        super.$$_hibernate_setPreviousManagedEntity(previous);
    }

    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
        super.$$_hibernate_setNextManagedEntity(next);
    }

    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    public void $$_hibernate_trackChange(String attributeName) {
        super.$$_hibernate_trackChange(attributeName);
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

    public RealmEntity $$_hibernate_read_realm() {
        // The field read and write hooks are forwarded just like the public accessors, so a caller
        // using either path reaches the interceptor.
        return (RealmEntity)intercept(this, hibernateReadRealmMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_realm(RealmEntity realm) {
        intercept(this, hibernateWriteRealmMethod, new Object[]{realm}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_type() {
        return (String)intercept(this, hibernateReadTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_type(String type) {
        intercept(this, hibernateWriteTypeMethod, new Object[]{type}, null, this.$$_hibernate_interceptor);
    }

    public boolean $$_hibernate_read_input() {
        return ((Boolean)intercept(this, hibernateReadInputMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void $$_hibernate_write_input(boolean input) {
        // As with setInput, the flag is boxed before it goes into the argument array.
        intercept(this, hibernateWriteInputMethod, new Object[]{Boolean.valueOf(input)}, null, this.$$_hibernate_interceptor);
    }

    public boolean $$_hibernate_read_secret() {
        return ((Boolean)intercept(this, hibernateReadSecretMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public void $$_hibernate_write_secret(boolean secret) {
        intercept(this, hibernateWriteSecretMethod, new Object[]{Boolean.valueOf(secret)}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_formLabel() {
        return (String)intercept(this, hibernateReadFormLabelMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_formLabel(String formLabel) {
        intercept(this, hibernateWriteFormLabelMethod, new Object[]{formLabel}, null, this.$$_hibernate_interceptor);
    }

    public Object writeReplace() {
        // The Method for writeReplace is taken from the HibernateProxy interface, and the object
        // that replaces this one is whatever the interceptor returns, with null as the default.
        return intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        // The result is cast to LazyInitializer; a default result of null would pass that cast
        // unchanged.
        return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_set_interceptor(Interceptor interceptor) {
        // This is a plain assignment with no check, so passing null clears the interceptor for
        // later calls.
        this.$$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites written as throw sneakyThrow(x), T is inferred as RuntimeException. The
        // unchecked cast is erased, so the original throwable leaves unchanged, and the method
        // never returns normally.
        throw (T)thrown;
    }

    static {
        try {
            // getMethod finds only public methods, inherited ones included. Each lookup therefore
            // depends on the entity keeping that exact name and parameter type.
            hibernateWriteFormLabelMethod = RequiredCredentialEntity.class.getMethod("$$_hibernate_write_formLabel", String.class);
            hashCodeMethod = RequiredCredentialEntity.class.getMethod("hashCode");
            setInputMethod = RequiredCredentialEntity.class.getMethod("setInput", Boolean.TYPE);
            hibernateReadTypeMethod = RequiredCredentialEntity.class.getMethod("$$_hibernate_read_type");
            hibernateReadSecretMethod = RequiredCredentialEntity.class.getMethod("$$_hibernate_read_secret");
            getRealmMethod = RequiredCredentialEntity.class.getMethod("getRealm");
            setSecretMethod = RequiredCredentialEntity.class.getMethod("setSecret", Boolean.TYPE);
            // toString is looked up on Object, while equals and hashCode below are looked up on
            // the entity class.
            toStringMethod = Object.class.getMethod("toString");
            hibernateWriteInputMethod = RequiredCredentialEntity.class.getMethod("$$_hibernate_write_input", Boolean.TYPE);
            isSecretMethod = RequiredCredentialEntity.class.getMethod("isSecret");
            // writeReplace and getHibernateLazyInitializer are resolved on the HibernateProxy
            // interface rather than on the entity.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            setTypeMethod = RequiredCredentialEntity.class.getMethod("setType", String.class);
            hibernateReadRealmMethod = RequiredCredentialEntity.class.getMethod("$$_hibernate_read_realm");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            hibernateWriteRealmMethod = RequiredCredentialEntity.class.getMethod("$$_hibernate_write_realm", RealmEntity.class);
            hibernateReadFormLabelMethod = RequiredCredentialEntity.class.getMethod("$$_hibernate_read_formLabel");
            // getDeclaredMethod is needed here because Object.clone is protected, and getMethod
            // returns only public members.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            hibernateWriteSecretMethod = RequiredCredentialEntity.class.getMethod("$$_hibernate_write_secret", Boolean.TYPE);
            equalsMethod = RequiredCredentialEntity.class.getMethod("equals", Object.class);
            isInputMethod = RequiredCredentialEntity.class.getMethod("isInput");
            hibernateReadInputMethod = RequiredCredentialEntity.class.getMethod("$$_hibernate_read_input");
            hibernateWriteTypeMethod = RequiredCredentialEntity.class.getMethod("$$_hibernate_write_type", String.class);
            getTypeMethod = RequiredCredentialEntity.class.getMethod("getType");
            getFormLabelMethod = RequiredCredentialEntity.class.getMethod("getFormLabel");
            setRealmMethod = RequiredCredentialEntity.class.getMethod("setRealm", RealmEntity.class);
            setFormLabelMethod = RequiredCredentialEntity.class.getMethod("setFormLabel", String.class);
        } catch (Throwable thrown) {
            // A throwable escaping a static initializer reaches the first user of the class
            // wrapped in ExceptionInInitializerError, unless it is already an Error. A single
            // failed lookup thus leaves the whole class unusable.
            throw sneakyThrow(thrown);
        }
    }

    // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, Interceptor interceptor) {
        try {
            // All forwarded methods meet here, and the dispatcher's result is returned untyped for
            // each caller to cast.
            return InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            // Checked exceptions from the dispatcher or the interceptor are rethrown as they are,
            // not wrapped, even though none of the forwarding methods declares them.
            throw sneakyThrow(thrown);
        }
    }
}
