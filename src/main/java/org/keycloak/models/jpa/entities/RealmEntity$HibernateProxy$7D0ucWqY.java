/*
 * Stands in for a RealmEntity by subclassing it and routing each getter, setter,
 * $$_hibernate_read_/write_ accessor, clone, toString, equals, hashCode, writeReplace and
 * getHibernateLazyInitializer it overrides through one private intercept helper. That helper hands
 * InterceptorDispatcher five things: this proxy, a Method key naming the call, the boxed
 * arguments, a default matching the return type, and the current interceptor. The Method keys are
 * looked up once in the static initializer and shared by every instance. The interceptor belongs
 * to each instance and stays null until $$_hibernate_set_interceptor stores one, so that call must
 * come before proxied calls are meant to reach it. The ManagedEntity and dirty-tracking methods
 * are not dispatched; they run RealmEntity's own code on this object, and checked throwables from
 * lookup or dispatch pass on unchecked through rethrow.
 */
package org.keycloak.models.jpa.entities;

import java.lang.reflect.Method;
import java.util.Map;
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

/**
 * Extending RealmEntity lets the proxy go anywhere a RealmEntity is expected. Implementing
 * HibernateProxy and ProxyConfiguration gives Hibernate a way to reach its lazy initializer and to
 * install the per-instance interceptor.
 */
public class RealmEntity$HibernateProxy$7D0ucWqY
extends RealmEntity
implements HibernateProxy,
ProxyConfiguration {
    /**
     * Receives every dispatched call of this instance and is null until
     * $$_hibernate_set_interceptor runs. Each proxied method reads the field afresh when it is
     * called, so replacing the interceptor redirects all later calls but not calls already under
     * way.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Dispatch keys, one per intercepted method, all assigned in the static initializer. If any
     * lookup there fails, the class never initializes, so no instance method can see one of these
     * still unset.
     */
    private static final Method cloneMethod;
    private static final Method getIdMethod;
    private static final Method setIdMethod;
    private static final Method getNameMethod;
    private static final Method setNameMethod;
    private static final Method isEnabledMethod;
    private static final Method setEnabledMethod;
    private static final Method getNotBeforeMethod;
    private static final Method setNotBeforeMethod;
    private static final Method getMasterAdminClientMethod;
    private static final Method setMasterAdminClientMethod;
    private static final Method getDefaultRoleIdMethod;
    private static final Method setDefaultRoleIdMethod;
    private static final Method getAttributesMethod;
    private static final Method setAttributesMethod;
    private static final Method getRequiredCredentialsMethod;
    private static final Method setRequiredCredentialsMethod;
    private static final Method getComponentsMethod;
    private static final Method setComponentsMethod;
    private static final Method getIdentityProvidersMethod;
    private static final Method setIdentityProvidersMethod;
    private static final Method getIdentityProviderMappersMethod;
    private static final Method setIdentityProviderMappersMethod;
    private static final Method getAuthenticatorsMethod;
    private static final Method setAuthenticatorsMethod;
    private static final Method getRequiredActionProvidersMethod;
    private static final Method setRequiredActionProvidersMethod;
    private static final Method getAuthenticationFlowsMethod;
    private static final Method setAuthenticationFlowsMethod;
    private static final Method getUserFederationProvidersMethod;
    private static final Method setUserFederationProvidersMethod;
    private static final Method getUserFederationMappersMethod;
    private static final Method setUserFederationMappersMethod;
    private static final Method getDefaultClientScopeMappingsMethod;
    private static final Method setDefaultClientScopeMappingsMethod;
    private static final Method getClientInitialAccessesMethod;
    private static final Method setClientInitialAccessesMethod;
    private static final Method getRealmLocalizationTextsMethod;
    private static final Method setRealmLocalizationTextsMethod;
    private static final Method getSmtpConfigMethod;
    private static final Method setSmtpConfigMethod;
    private static final Method getEventsListenersMethod;
    private static final Method setEventsListenersMethod;
    private static final Method getEnabledEventTypesMethod;
    private static final Method setEnabledEventTypesMethod;
    private static final Method getSupportedLocalesMethod;
    private static final Method setSupportedLocalesMethod;
    private static final Method getDefaultGroupIdsMethod;
    private static final Method setDefaultGroupIdsMethod;
    /**
     * Looked up on RealmEntity rather than Object, so getMethod yields RealmEntity's public
     * override when it declares one and Object's method otherwise.
     */
    private static final Method toStringMethod;
    private static final Method equalsMethod;
    private static final Method hashCodeMethod;
    /**
     * Keys for the $$_hibernate_read_ and $$_hibernate_write_ accessors. These are different
     * Method objects from the getter and setter keys, so the interceptor receives a distinct
     * method for each path to the same field.
     */
    private static final Method readIdMethod;
    private static final Method writeIdMethod;
    private static final Method readNameMethod;
    private static final Method writeNameMethod;
    private static final Method readEnabledMethod;
    private static final Method writeEnabledMethod;
    private static final Method readNotBeforeMethod;
    private static final Method writeNotBeforeMethod;
    private static final Method readMasterAdminClientMethod;
    private static final Method writeMasterAdminClientMethod;
    private static final Method readDefaultRoleIdMethod;
    private static final Method writeDefaultRoleIdMethod;
    private static final Method readAttributesMethod;
    private static final Method writeAttributesMethod;
    private static final Method readRequiredCredentialsMethod;
    private static final Method writeRequiredCredentialsMethod;
    private static final Method readComponentsMethod;
    private static final Method writeComponentsMethod;
    private static final Method readIdentityProvidersMethod;
    private static final Method writeIdentityProvidersMethod;
    private static final Method readIdentityProviderMappersMethod;
    private static final Method writeIdentityProviderMappersMethod;
    private static final Method readAuthenticatorsMethod;
    private static final Method writeAuthenticatorsMethod;
    private static final Method readRequiredActionProvidersMethod;
    private static final Method writeRequiredActionProvidersMethod;
    private static final Method readAuthenticationFlowsMethod;
    private static final Method writeAuthenticationFlowsMethod;
    private static final Method readUserFederationProvidersMethod;
    private static final Method writeUserFederationProvidersMethod;
    private static final Method readUserFederationMappersMethod;
    private static final Method writeUserFederationMappersMethod;
    private static final Method readDefaultClientScopeMappingsMethod;
    private static final Method writeDefaultClientScopeMappingsMethod;
    private static final Method readClientInitialAccessesMethod;
    private static final Method writeClientInitialAccessesMethod;
    private static final Method readRealmLocalizationTextsMethod;
    private static final Method writeRealmLocalizationTextsMethod;
    private static final Method readSmtpConfigMethod;
    private static final Method writeSmtpConfigMethod;
    private static final Method readEventsListenersMethod;
    private static final Method writeEventsListenersMethod;
    private static final Method readEnabledEventTypesMethod;
    private static final Method writeEnabledEventTypesMethod;
    private static final Method readSupportedLocalesMethod;
    private static final Method writeSupportedLocalesMethod;
    private static final Method readDefaultGroupIdsMethod;
    private static final Method writeDefaultGroupIdsMethod;
    /**
     * These two keys are taken from the HibernateProxy interface, not from RealmEntity, because
     * both methods belong to the proxy contract.
     */
    private static final Method writeReplaceMethod;
    private static final Method getHibernateLazyInitializerMethod;

    /**
     * Dispatches with no arguments and a null default. Anything the interceptor throws, including
     * CloneNotSupportedException, reaches the caller unchanged through rethrow.
     */
    protected Object clone() throws CloneNotSupportedException {
        return intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Returns the interceptor's result cast to String. A result of any other type fails here with
     * ClassCastException, at the caller's side of the dispatch.
     */
    public String getId() {
        return (String)intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The id is wrapped as the single element of a fresh array. A null id is passed on as a null
     * element, not dropped, so the interceptor still sees one argument.
     */
    public void setId(String id) {
        intercept(this, setIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Same shape as getId: no arguments, a null default, and a String cast on whatever comes back.
     */
    public String getName() {
        return (String)intercept(this, getNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Only the key differs from setId; the name, null included, travels as the sole array element.
     */
    public void setName(String name) {
        intercept(this, setNameMethod, new Object[]{name}, null, this.$$_hibernate_interceptor);
    }

    /**
     * False is passed as the default because the result is unboxed. A null coming back would throw
     * NullPointerException at booleanValue, so the boolean default gives that path a usable value;
     * for example, a returned Boolean.TRUE yields true.
     */
    public boolean isEnabled() {
        return ((Boolean)intercept(this, isEnabledMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    /**
     * The primitive is autoboxed to Boolean to fit the Object[] array. setEnabledMethod was looked
     * up with Boolean.TYPE, so the key still names the primitive signature even though the
     * argument travels boxed.
     */
    public void setEnabled(boolean enabled) {
        intercept(this, setEnabledMethod, new Object[]{enabled}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Follows the isEnabled pattern with an Integer default of 0, since intValue needs a non-null
     * Integer; a returned 300 yields 300.
     */
    public int getNotBefore() {
        return ((Integer)intercept(this, getNotBeforeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    /**
     * notBefore is boxed to Integer for the argument array, and the key carries the int signature.
     */
    public void setNotBefore(int notBefore) {
        intercept(this, setNotBeforeMethod, new Object[]{notBefore}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The result is a String cast with a null default, like getId and getName.
     */
    public String getMasterAdminClient() {
        return (String)intercept(this, getMasterAdminClientMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setMasterAdminClient(String masterAdminClient) {
        intercept(this, setMasterAdminClientMethod, new Object[]{masterAdminClient}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The result is a String cast with a null default; a non-String result from the interceptor
     * surfaces here as ClassCastException.
     */
    public String getDefaultRoleId() {
        return (String)intercept(this, getDefaultRoleIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setDefaultRoleId(String defaultRoleId) {
        intercept(this, setDefaultRoleIdMethod, new Object[]{defaultRoleId}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The raw Set cast is unchecked, so element types are not verified here. An element of the
     * wrong type shows up only when the caller reads it from the set.
     */
    public Set<RealmAttributeEntity> getAttributes() {
        return (Set)intercept(this, getAttributesMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The caller's set reference itself is placed in the argument array, so the interceptor
     * receives the same object the caller holds.
     */
    public void setAttributes(Set<RealmAttributeEntity> attributes) {
        intercept(this, setAttributesMethod, new Object[]{attributes}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The collection getters and setters down to setDefaultGroupIds repeat the
     * getAttributes/setAttributes pattern: a null default, a raw cast on return, and the reference
     * passed as the only argument.
     */
    public Set<RequiredCredentialEntity> getRequiredCredentials() {
        return (Set)intercept(this, getRequiredCredentialsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setRequiredCredentials(Set<RequiredCredentialEntity> requiredCredentials) {
        intercept(this, setRequiredCredentialsMethod, new Object[]{requiredCredentials}, null, this.$$_hibernate_interceptor);
    }

    public Set<ComponentEntity> getComponents() {
        return (Set)intercept(this, getComponentsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setComponents(Set<ComponentEntity> components) {
        intercept(this, setComponentsMethod, new Object[]{components}, null, this.$$_hibernate_interceptor);
    }

    public Set<IdentityProviderEntity> getIdentityProviders() {
        return (Set)intercept(this, getIdentityProvidersMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setIdentityProviders(Set<IdentityProviderEntity> identityProviders) {
        intercept(this, setIdentityProvidersMethod, new Object[]{identityProviders}, null, this.$$_hibernate_interceptor);
    }

    public Set<IdentityProviderMapperEntity> getIdentityProviderMappers() {
        return (Set)intercept(this, getIdentityProviderMappersMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setIdentityProviderMappers(Set<IdentityProviderMapperEntity> identityProviderMappers) {
        intercept(this, setIdentityProviderMappersMethod, new Object[]{identityProviderMappers}, null, this.$$_hibernate_interceptor);
    }

    public Set<AuthenticatorConfigEntity> getAuthenticators() {
        return (Set)intercept(this, getAuthenticatorsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setAuthenticators(Set<AuthenticatorConfigEntity> authenticators) {
        intercept(this, setAuthenticatorsMethod, new Object[]{authenticators}, null, this.$$_hibernate_interceptor);
    }

    public Set<RequiredActionProviderEntity> getRequiredActionProviders() {
        return (Set)intercept(this, getRequiredActionProvidersMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setRequiredActionProviders(Set<RequiredActionProviderEntity> requiredActionProviders) {
        intercept(this, setRequiredActionProvidersMethod, new Object[]{requiredActionProviders}, null, this.$$_hibernate_interceptor);
    }

    /**
     * As with the other set getters, a null from the dispatcher is returned as null rather than an
     * empty set, so callers must handle both.
     */
    public Set<AuthenticationFlowEntity> getAuthenticationFlows() {
        return (Set)intercept(this, getAuthenticationFlowsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setAuthenticationFlows(Set<AuthenticationFlowEntity> authenticationFlows) {
        intercept(this, setAuthenticationFlowsMethod, new Object[]{authenticationFlows}, null, this.$$_hibernate_interceptor);
    }

    public Set<UserFederationProviderEntity> getUserFederationProviders() {
        return (Set)intercept(this, getUserFederationProvidersMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setUserFederationProviders(Set<UserFederationProviderEntity> userFederationProviders) {
        intercept(this, setUserFederationProvidersMethod, new Object[]{userFederationProviders}, null, this.$$_hibernate_interceptor);
    }

    public Set<UserFederationMapperEntity> getUserFederationMappers() {
        return (Set)intercept(this, getUserFederationMappersMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setUserFederationMappers(Set<UserFederationMapperEntity> userFederationMappers) {
        intercept(this, setUserFederationMappersMethod, new Object[]{userFederationMappers}, null, this.$$_hibernate_interceptor);
    }

    public Set<DefaultClientScopeRealmMappingEntity> getDefaultClientScopeMappings() {
        return (Set)intercept(this, getDefaultClientScopeMappingsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setDefaultClientScopeMappings(Set<DefaultClientScopeRealmMappingEntity> defaultClientScopeMappings) {
        intercept(this, setDefaultClientScopeMappingsMethod, new Object[]{defaultClientScopeMappings}, null, this.$$_hibernate_interceptor);
    }

    public Set<ClientInitialAccessEntity> getClientInitialAccesses() {
        return (Set)intercept(this, getClientInitialAccessesMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setClientInitialAccesses(Set<ClientInitialAccessEntity> clientInitialAccesses) {
        intercept(this, setClientInitialAccessesMethod, new Object[]{clientInitialAccesses}, null, this.$$_hibernate_interceptor);
    }

    public Set<RealmLocalizationTextsEntity> getRealmLocalizationTexts() {
        return (Set)intercept(this, getRealmLocalizationTextsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setRealmLocalizationTexts(Set<RealmLocalizationTextsEntity> realmLocalizationTexts) {
        intercept(this, setRealmLocalizationTextsMethod, new Object[]{realmLocalizationTexts}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The result is cast to a raw Map, so neither key nor value types are checked at this point.
     */
    public Map<String, String> getSmtpConfig() {
        return (Map)intercept(this, getSmtpConfigMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The map reference is passed as is, with a null map passed as a null element.
     */
    public void setSmtpConfig(Map<String, String> smtpConfig) {
        intercept(this, setSmtpConfigMethod, new Object[]{smtpConfig}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The Set<String> getters differ from the entity-set ones only in their declared element type.
     * That type is erased, so the cast is the same raw Set cast.
     */
    public Set<String> getEventsListeners() {
        return (Set)intercept(this, getEventsListenersMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setEventsListeners(Set<String> eventsListeners) {
        intercept(this, setEventsListenersMethod, new Object[]{eventsListeners}, null, this.$$_hibernate_interceptor);
    }

    public Set<String> getEnabledEventTypes() {
        return (Set)intercept(this, getEnabledEventTypesMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setEnabledEventTypes(Set<String> enabledEventTypes) {
        intercept(this, setEnabledEventTypesMethod, new Object[]{enabledEventTypes}, null, this.$$_hibernate_interceptor);
    }

    public Set<String> getSupportedLocales() {
        return (Set)intercept(this, getSupportedLocalesMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setSupportedLocales(Set<String> supportedLocales) {
        intercept(this, setSupportedLocalesMethod, new Object[]{supportedLocales}, null, this.$$_hibernate_interceptor);
    }

    /**
     * This is the last property getter; every one before it follows the same dispatch with its own
     * key.
     */
    public Set<String> getDefaultGroupIds() {
        return (Set)intercept(this, getDefaultGroupIdsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setDefaultGroupIds(Set<String> defaultGroupIds) {
        intercept(this, setDefaultGroupIdsMethod, new Object[]{defaultGroupIds}, null, this.$$_hibernate_interceptor);
    }

    /**
     * toString is dispatched like any property call, so printing the proxy, for example when
     * logging it, reaches the interceptor.
     */
    public String toString() {
        return (String)intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The other object is passed unchanged as the only argument, with false as the default so the
     * unboxing has a value. Equality is decided entirely by the interceptor's answer.
     */
    public boolean equals(Object o) {
        return ((Boolean)intercept(this, equalsMethod, new Object[]{o}, false, this.$$_hibernate_interceptor)).booleanValue();
    }

    /**
     * The default is 0 for unboxing. Because hashCode uses the same interceptor as equals, the two
     * stay consistent only if the interceptor treats them alike.
     */
    public int hashCode() {
        return ((Integer)intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    /**
     * From here through $$_hibernate_removeDirtyFields, calls skip the interceptor and run
     * RealmEntity's implementation on this proxy's own inherited state. The entity entry,
     * managed-entity links and dirty tracking therefore belong to the proxy object.
     */
    public Object $$_hibernate_getEntityInstance() {
        return super.$$_hibernate_getEntityInstance();
    }

    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    /**
     * The entry is stored via the inherited method without touching $$_hibernate_interceptor, so
     * this works even before an interceptor is set.
     */
    public void $$_hibernate_setEntityEntry(EntityEntry entry) {
        super.$$_hibernate_setEntityEntry(entry);
    }

    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    /**
     * Writes the previous-entity link through the inherited setter; the next-link pair below works
     * the same way.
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
     * Sets the PersistentAttributeInterceptor held through RealmEntity. That is a separate object
     * from $$_hibernate_interceptor, and setting one leaves the other as it was.
     */
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    /**
     * Records the changed attribute name through super without dispatch, so change tracking does
     * not depend on $$_hibernate_interceptor being set.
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
     * The flag is handed straight to the inherited implementation, with no dispatch around it.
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
     * The tracker is passed on unchanged. The method returns nothing, so dirty collection names
     * can reach the caller only through that tracker.
     */
    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
        super.$$_hibernate_getCollectionFieldDirtyNames(tracker);
    }

    public void $$_hibernate_clearDirtyCollectionNames() {
        super.$$_hibernate_clearDirtyCollectionNames();
    }

    /**
     * This is the last of the pass-through methods; what follows is dispatched again.
     */
    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
        super.$$_hibernate_removeDirtyFields(interceptor);
    }

    /**
     * A field-level read that dispatches with readIdMethod rather than getIdMethod. The
     * interceptor therefore receives a different Method here than for getId, even though both
     * concern the id.
     */
    public String $$_hibernate_read_id() {
        return (String)intercept(this, readIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The write counterpart keys on writeIdMethod and passes the id as its single argument.
     */
    public void $$_hibernate_write_id(String id) {
        intercept(this, writeIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_name() {
        return (String)intercept(this, readNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_name(String name) {
        intercept(this, writeNameMethod, new Object[]{name}, null, this.$$_hibernate_interceptor);
    }

    /**
     * False is the default for the same unboxing reason as isEnabled.
     */
    public boolean $$_hibernate_read_enabled() {
        return ((Boolean)intercept(this, readEnabledMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    /**
     * The boolean is boxed for the argument array, while writeEnabledMethod keeps the primitive
     * signature.
     */
    public void $$_hibernate_write_enabled(boolean enabled) {
        intercept(this, writeEnabledMethod, new Object[]{enabled}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The default is 0, unboxed with intValue just as in getNotBefore.
     */
    public int $$_hibernate_read_notBefore() {
        return ((Integer)intercept(this, readNotBeforeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    public void $$_hibernate_write_notBefore(int notBefore) {
        intercept(this, writeNotBeforeMethod, new Object[]{notBefore}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_masterAdminClient() {
        return (String)intercept(this, readMasterAdminClientMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_masterAdminClient(String masterAdminClient) {
        intercept(this, writeMasterAdminClientMethod, new Object[]{masterAdminClient}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_defaultRoleId() {
        return (String)intercept(this, readDefaultRoleIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_defaultRoleId(String defaultRoleId) {
        intercept(this, writeDefaultRoleIdMethod, new Object[]{defaultRoleId}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Declared with a raw Set, unlike getAttributes, and the result is cast without any element
     * check.
     */
    public Set $$_hibernate_read_attributes() {
        return (Set)intercept(this, readAttributesMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The raw Set parameter is passed as the single argument without a type check.
     */
    public void $$_hibernate_write_attributes(Set attributes) {
        intercept(this, writeAttributesMethod, new Object[]{attributes}, null, this.$$_hibernate_interceptor);
    }

    public Set $$_hibernate_read_requiredCredentials() {
        return (Set)intercept(this, readRequiredCredentialsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_requiredCredentials(Set requiredCredentials) {
        intercept(this, writeRequiredCredentialsMethod, new Object[]{requiredCredentials}, null, this.$$_hibernate_interceptor);
    }

    public Set $$_hibernate_read_components() {
        return (Set)intercept(this, readComponentsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_components(Set components) {
        intercept(this, writeComponentsMethod, new Object[]{components}, null, this.$$_hibernate_interceptor);
    }

    public Set $$_hibernate_read_identityProviders() {
        return (Set)intercept(this, readIdentityProvidersMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_identityProviders(Set identityProviders) {
        intercept(this, writeIdentityProvidersMethod, new Object[]{identityProviders}, null, this.$$_hibernate_interceptor);
    }

    public Set $$_hibernate_read_identityProviderMappers() {
        return (Set)intercept(this, readIdentityProviderMappersMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_identityProviderMappers(Set identityProviderMappers) {
        intercept(this, writeIdentityProviderMappersMethod, new Object[]{identityProviderMappers}, null, this.$$_hibernate_interceptor);
    }

    public Set $$_hibernate_read_authenticators() {
        return (Set)intercept(this, readAuthenticatorsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_authenticators(Set authenticators) {
        intercept(this, writeAuthenticatorsMethod, new Object[]{authenticators}, null, this.$$_hibernate_interceptor);
    }

    public Set $$_hibernate_read_requiredActionProviders() {
        return (Set)intercept(this, readRequiredActionProvidersMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_requiredActionProviders(Set requiredActionProviders) {
        intercept(this, writeRequiredActionProvidersMethod, new Object[]{requiredActionProviders}, null, this.$$_hibernate_interceptor);
    }

    public Set $$_hibernate_read_authenticationFlows() {
        return (Set)intercept(this, readAuthenticationFlowsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_authenticationFlows(Set authenticationFlows) {
        intercept(this, writeAuthenticationFlowsMethod, new Object[]{authenticationFlows}, null, this.$$_hibernate_interceptor);
    }

    public Set $$_hibernate_read_userFederationProviders() {
        return (Set)intercept(this, readUserFederationProvidersMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_userFederationProviders(Set userFederationProviders) {
        intercept(this, writeUserFederationProvidersMethod, new Object[]{userFederationProviders}, null, this.$$_hibernate_interceptor);
    }

    public Set $$_hibernate_read_userFederationMappers() {
        return (Set)intercept(this, readUserFederationMappersMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_userFederationMappers(Set userFederationMappers) {
        intercept(this, writeUserFederationMappersMethod, new Object[]{userFederationMappers}, null, this.$$_hibernate_interceptor);
    }

    public Set $$_hibernate_read_defaultClientScopeMappings() {
        return (Set)intercept(this, readDefaultClientScopeMappingsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_defaultClientScopeMappings(Set defaultClientScopeMappings) {
        intercept(this, writeDefaultClientScopeMappingsMethod, new Object[]{defaultClientScopeMappings}, null, this.$$_hibernate_interceptor);
    }

    public Set $$_hibernate_read_clientInitialAccesses() {
        return (Set)intercept(this, readClientInitialAccessesMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_clientInitialAccesses(Set clientInitialAccesses) {
        intercept(this, writeClientInitialAccessesMethod, new Object[]{clientInitialAccesses}, null, this.$$_hibernate_interceptor);
    }

    public Set $$_hibernate_read_realmLocalizationTexts() {
        return (Set)intercept(this, readRealmLocalizationTextsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_realmLocalizationTexts(Set realmLocalizationTexts) {
        intercept(this, writeRealmLocalizationTextsMethod, new Object[]{realmLocalizationTexts}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Returns a raw Map with no key or value checks.
     */
    public Map $$_hibernate_read_smtpConfig() {
        return (Map)intercept(this, readSmtpConfigMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_smtpConfig(Map smtpConfig) {
        intercept(this, writeSmtpConfigMethod, new Object[]{smtpConfig}, null, this.$$_hibernate_interceptor);
    }

    public Set $$_hibernate_read_eventsListeners() {
        return (Set)intercept(this, readEventsListenersMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_eventsListeners(Set eventsListeners) {
        intercept(this, writeEventsListenersMethod, new Object[]{eventsListeners}, null, this.$$_hibernate_interceptor);
    }

    public Set $$_hibernate_read_enabledEventTypes() {
        return (Set)intercept(this, readEnabledEventTypesMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_enabledEventTypes(Set enabledEventTypes) {
        intercept(this, writeEnabledEventTypesMethod, new Object[]{enabledEventTypes}, null, this.$$_hibernate_interceptor);
    }

    public Set $$_hibernate_read_supportedLocales() {
        return (Set)intercept(this, readSupportedLocalesMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_supportedLocales(Set supportedLocales) {
        intercept(this, writeSupportedLocalesMethod, new Object[]{supportedLocales}, null, this.$$_hibernate_interceptor);
    }

    public Set $$_hibernate_read_defaultGroupIds() {
        return (Set)intercept(this, readDefaultGroupIdsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * This is the last field-level write accessor; like the others it passes its one argument
     * under its own key.
     */
    public void $$_hibernate_write_defaultGroupIds(Set defaultGroupIds) {
        intercept(this, writeDefaultGroupIdsMethod, new Object[]{defaultGroupIds}, null, this.$$_hibernate_interceptor);
    }

    /**
     * HibernateProxy extends Serializable, so Java serialization calls writeReplace on this proxy
     * and writes whatever the interceptor returns in its place.
     */
    public Object writeReplace() {
        return intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The default passed is null. A result that is not a LazyInitializer fails here with
     * ClassCastException.
     */
    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * This is the only writer of $$_hibernate_interceptor. It is not dispatched itself, so it
     * works while the field is still null, and it must run before proxied calls are meant to reach
     * an interceptor.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and thrown
        // leaves exactly as it came in. Callers write throw rethrow(...), with T inferred as
        // RuntimeException, which lets a checked exception escape a method that does not declare
        // it. The RuntimeException return type only tells the compiler the path ends, since the
        // method never returns.
        throw (T) thrown;
    }

    static {
        // getMethod and getDeclaredMethod declare NoSuchMethodException, which a static
        // initializer may not throw. The catch below passes it on unchecked, and the class then
        // fails to initialize with ExceptionInInitializerError.
        try {
            // clone is protected on Object and getMethod finds only public methods, so
            // getDeclaredMethod on Object is used for this key.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getIdMethod = RealmEntity.class.getMethod("getId");
            setIdMethod = RealmEntity.class.getMethod("setId", String.class);
            getNameMethod = RealmEntity.class.getMethod("getName");
            setNameMethod = RealmEntity.class.getMethod("setName", String.class);
            isEnabledMethod = RealmEntity.class.getMethod("isEnabled");
            // Boolean.TYPE is the primitive boolean class and matches setEnabled(boolean);
            // Boolean.class would find no such method, and the lookup would throw.
            setEnabledMethod = RealmEntity.class.getMethod("setEnabled", Boolean.TYPE);
            getNotBeforeMethod = RealmEntity.class.getMethod("getNotBefore");
            // Integer.TYPE matches setNotBefore(int), for the same reason.
            setNotBeforeMethod = RealmEntity.class.getMethod("setNotBefore", Integer.TYPE);
            getMasterAdminClientMethod = RealmEntity.class.getMethod("getMasterAdminClient");
            setMasterAdminClientMethod = RealmEntity.class.getMethod("setMasterAdminClient", String.class);
            getDefaultRoleIdMethod = RealmEntity.class.getMethod("getDefaultRoleId");
            setDefaultRoleIdMethod = RealmEntity.class.getMethod("setDefaultRoleId", String.class);
            getAttributesMethod = RealmEntity.class.getMethod("getAttributes");
            // Parameters match by erased type, so Set.class finds
            // setAttributes(Set<RealmAttributeEntity>).
            setAttributesMethod = RealmEntity.class.getMethod("setAttributes", Set.class);
            getRequiredCredentialsMethod = RealmEntity.class.getMethod("getRequiredCredentials");
            setRequiredCredentialsMethod = RealmEntity.class.getMethod("setRequiredCredentials", Set.class);
            getComponentsMethod = RealmEntity.class.getMethod("getComponents");
            setComponentsMethod = RealmEntity.class.getMethod("setComponents", Set.class);
            getIdentityProvidersMethod = RealmEntity.class.getMethod("getIdentityProviders");
            setIdentityProvidersMethod = RealmEntity.class.getMethod("setIdentityProviders", Set.class);
            getIdentityProviderMappersMethod = RealmEntity.class.getMethod("getIdentityProviderMappers");
            setIdentityProviderMappersMethod = RealmEntity.class.getMethod("setIdentityProviderMappers", Set.class);
            getAuthenticatorsMethod = RealmEntity.class.getMethod("getAuthenticators");
            setAuthenticatorsMethod = RealmEntity.class.getMethod("setAuthenticators", Set.class);
            getRequiredActionProvidersMethod = RealmEntity.class.getMethod("getRequiredActionProviders");
            setRequiredActionProvidersMethod = RealmEntity.class.getMethod("setRequiredActionProviders", Set.class);
            getAuthenticationFlowsMethod = RealmEntity.class.getMethod("getAuthenticationFlows");
            setAuthenticationFlowsMethod = RealmEntity.class.getMethod("setAuthenticationFlows", Set.class);
            getUserFederationProvidersMethod = RealmEntity.class.getMethod("getUserFederationProviders");
            setUserFederationProvidersMethod = RealmEntity.class.getMethod("setUserFederationProviders", Set.class);
            getUserFederationMappersMethod = RealmEntity.class.getMethod("getUserFederationMappers");
            setUserFederationMappersMethod = RealmEntity.class.getMethod("setUserFederationMappers", Set.class);
            getDefaultClientScopeMappingsMethod = RealmEntity.class.getMethod("getDefaultClientScopeMappings");
            setDefaultClientScopeMappingsMethod = RealmEntity.class.getMethod("setDefaultClientScopeMappings", Set.class);
            getClientInitialAccessesMethod = RealmEntity.class.getMethod("getClientInitialAccesses");
            setClientInitialAccessesMethod = RealmEntity.class.getMethod("setClientInitialAccesses", Set.class);
            getRealmLocalizationTextsMethod = RealmEntity.class.getMethod("getRealmLocalizationTexts");
            setRealmLocalizationTextsMethod = RealmEntity.class.getMethod("setRealmLocalizationTexts", Set.class);
            getSmtpConfigMethod = RealmEntity.class.getMethod("getSmtpConfig");
            // Map.class matches the erased Map<String, String> parameter of setSmtpConfig.
            setSmtpConfigMethod = RealmEntity.class.getMethod("setSmtpConfig", Map.class);
            getEventsListenersMethod = RealmEntity.class.getMethod("getEventsListeners");
            setEventsListenersMethod = RealmEntity.class.getMethod("setEventsListeners", Set.class);
            getEnabledEventTypesMethod = RealmEntity.class.getMethod("getEnabledEventTypes");
            setEnabledEventTypesMethod = RealmEntity.class.getMethod("setEnabledEventTypes", Set.class);
            getSupportedLocalesMethod = RealmEntity.class.getMethod("getSupportedLocales");
            setSupportedLocalesMethod = RealmEntity.class.getMethod("setSupportedLocales", Set.class);
            getDefaultGroupIdsMethod = RealmEntity.class.getMethod("getDefaultGroupIds");
            setDefaultGroupIdsMethod = RealmEntity.class.getMethod("setDefaultGroupIds", Set.class);
            // These three keys resolve to RealmEntity's public declarations where they exist, or
            // to Object's otherwise.
            toStringMethod = RealmEntity.class.getMethod("toString");
            equalsMethod = RealmEntity.class.getMethod("equals", Object.class);
            hashCodeMethod = RealmEntity.class.getMethod("hashCode");
            // The $$_hibernate_read_ and write_ accessors must be public on RealmEntity for
            // getMethod to find them; if one is missing, initialization stops at that line.
            readIdMethod = RealmEntity.class.getMethod("$$_hibernate_read_id");
            writeIdMethod = RealmEntity.class.getMethod("$$_hibernate_write_id", String.class);
            readNameMethod = RealmEntity.class.getMethod("$$_hibernate_read_name");
            writeNameMethod = RealmEntity.class.getMethod("$$_hibernate_write_name", String.class);
            readEnabledMethod = RealmEntity.class.getMethod("$$_hibernate_read_enabled");
            // The primitive Boolean.TYPE is used again to match the boolean write accessor.
            writeEnabledMethod = RealmEntity.class.getMethod("$$_hibernate_write_enabled", Boolean.TYPE);
            readNotBeforeMethod = RealmEntity.class.getMethod("$$_hibernate_read_notBefore");
            // The primitive Integer.TYPE is used again to match the int write accessor.
            writeNotBeforeMethod = RealmEntity.class.getMethod("$$_hibernate_write_notBefore", Integer.TYPE);
            readMasterAdminClientMethod = RealmEntity.class.getMethod("$$_hibernate_read_masterAdminClient");
            writeMasterAdminClientMethod = RealmEntity.class.getMethod("$$_hibernate_write_masterAdminClient", String.class);
            readDefaultRoleIdMethod = RealmEntity.class.getMethod("$$_hibernate_read_defaultRoleId");
            writeDefaultRoleIdMethod = RealmEntity.class.getMethod("$$_hibernate_write_defaultRoleId", String.class);
            readAttributesMethod = RealmEntity.class.getMethod("$$_hibernate_read_attributes");
            writeAttributesMethod = RealmEntity.class.getMethod("$$_hibernate_write_attributes", Set.class);
            readRequiredCredentialsMethod = RealmEntity.class.getMethod("$$_hibernate_read_requiredCredentials");
            writeRequiredCredentialsMethod = RealmEntity.class.getMethod("$$_hibernate_write_requiredCredentials", Set.class);
            readComponentsMethod = RealmEntity.class.getMethod("$$_hibernate_read_components");
            writeComponentsMethod = RealmEntity.class.getMethod("$$_hibernate_write_components", Set.class);
            readIdentityProvidersMethod = RealmEntity.class.getMethod("$$_hibernate_read_identityProviders");
            writeIdentityProvidersMethod = RealmEntity.class.getMethod("$$_hibernate_write_identityProviders", Set.class);
            readIdentityProviderMappersMethod = RealmEntity.class.getMethod("$$_hibernate_read_identityProviderMappers");
            writeIdentityProviderMappersMethod = RealmEntity.class.getMethod("$$_hibernate_write_identityProviderMappers", Set.class);
            readAuthenticatorsMethod = RealmEntity.class.getMethod("$$_hibernate_read_authenticators");
            writeAuthenticatorsMethod = RealmEntity.class.getMethod("$$_hibernate_write_authenticators", Set.class);
            readRequiredActionProvidersMethod = RealmEntity.class.getMethod("$$_hibernate_read_requiredActionProviders");
            writeRequiredActionProvidersMethod = RealmEntity.class.getMethod("$$_hibernate_write_requiredActionProviders", Set.class);
            readAuthenticationFlowsMethod = RealmEntity.class.getMethod("$$_hibernate_read_authenticationFlows");
            writeAuthenticationFlowsMethod = RealmEntity.class.getMethod("$$_hibernate_write_authenticationFlows", Set.class);
            readUserFederationProvidersMethod = RealmEntity.class.getMethod("$$_hibernate_read_userFederationProviders");
            writeUserFederationProvidersMethod = RealmEntity.class.getMethod("$$_hibernate_write_userFederationProviders", Set.class);
            readUserFederationMappersMethod = RealmEntity.class.getMethod("$$_hibernate_read_userFederationMappers");
            writeUserFederationMappersMethod = RealmEntity.class.getMethod("$$_hibernate_write_userFederationMappers", Set.class);
            readDefaultClientScopeMappingsMethod = RealmEntity.class.getMethod("$$_hibernate_read_defaultClientScopeMappings");
            writeDefaultClientScopeMappingsMethod = RealmEntity.class.getMethod("$$_hibernate_write_defaultClientScopeMappings", Set.class);
            readClientInitialAccessesMethod = RealmEntity.class.getMethod("$$_hibernate_read_clientInitialAccesses");
            writeClientInitialAccessesMethod = RealmEntity.class.getMethod("$$_hibernate_write_clientInitialAccesses", Set.class);
            readRealmLocalizationTextsMethod = RealmEntity.class.getMethod("$$_hibernate_read_realmLocalizationTexts");
            writeRealmLocalizationTextsMethod = RealmEntity.class.getMethod("$$_hibernate_write_realmLocalizationTexts", Set.class);
            readSmtpConfigMethod = RealmEntity.class.getMethod("$$_hibernate_read_smtpConfig");
            writeSmtpConfigMethod = RealmEntity.class.getMethod("$$_hibernate_write_smtpConfig", Map.class);
            readEventsListenersMethod = RealmEntity.class.getMethod("$$_hibernate_read_eventsListeners");
            writeEventsListenersMethod = RealmEntity.class.getMethod("$$_hibernate_write_eventsListeners", Set.class);
            readEnabledEventTypesMethod = RealmEntity.class.getMethod("$$_hibernate_read_enabledEventTypes");
            writeEnabledEventTypesMethod = RealmEntity.class.getMethod("$$_hibernate_write_enabledEventTypes", Set.class);
            readSupportedLocalesMethod = RealmEntity.class.getMethod("$$_hibernate_read_supportedLocales");
            writeSupportedLocalesMethod = RealmEntity.class.getMethod("$$_hibernate_write_supportedLocales", Set.class);
            readDefaultGroupIdsMethod = RealmEntity.class.getMethod("$$_hibernate_read_defaultGroupIds");
            writeDefaultGroupIdsMethod = RealmEntity.class.getMethod("$$_hibernate_write_defaultGroupIds", Set.class);
            // Both of these lookups use the HibernateProxy interface.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
        }
        catch (Throwable thrown) {
            // Any failed lookup ends class initialization, and later attempts to use the class
            // then fail with NoClassDefFoundError.
            throw rethrow(thrown);
        }
    }

    // InterceptorDispatcher.intercept declares Throwable: what it throws passes on unchecked
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object defaultValue, Interceptor interceptor) {
        // Each caller supplies a default that matches its return type: null for references, false
        // for boolean and 0 for int.
        try {
            return InterceptorDispatcher.intercept(proxy, method, arguments, defaultValue, interceptor);
        } catch (Throwable thrown) {
            // The throwable is rethrown unwrapped, so the interceptor's own exception type reaches
            // the caller of the proxied method.
            throw rethrow(thrown);
        }
    }
}
