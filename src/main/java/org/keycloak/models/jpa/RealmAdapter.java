/*
 * Presents one realm entity as a RealmModel. Plain properties go straight to the entity's getters
 * and setters. Child data (attributes, components, authentication flows and executions,
 * authenticator configs, required actions, identity providers and their mappers, client scope
 * mappings and localization texts) lives in entity collections and is turned into new model
 * objects on each read by the static toModel overloads. Adds build an entity, keep or generate its
 * id, link it to the realm, copy fields with a matching fill overload, persist it through the
 * entity manager, add it to the realm's collection and write the id back into the model. Roles,
 * groups and client scopes are stored as ids and resolved through the session's providers.
 */
package org.keycloak.models.jpa;

import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.keycloak.component.ComponentModel;
import org.keycloak.models.AuthenticationExecutionModel;
import org.keycloak.models.AuthenticationFlowModel;
import org.keycloak.models.AuthenticatorConfigModel;
import org.keycloak.models.ClientModel;
import org.keycloak.models.ClientScopeModel;
import org.keycloak.models.GroupModel;
import org.keycloak.models.IdentityProviderMapperModel;
import org.keycloak.models.IdentityProviderModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.RequiredActionProviderModel;
import org.keycloak.models.RoleModel;
import org.keycloak.models.jpa.entities.AuthenticationExecutionEntity;
import org.keycloak.models.jpa.entities.AuthenticationFlowEntity;
import org.keycloak.models.jpa.entities.AuthenticatorConfigEntity;
import org.keycloak.models.jpa.entities.ClientEntity;
import org.keycloak.models.jpa.entities.ComponentConfigEntity;
import org.keycloak.models.jpa.entities.ComponentEntity;
import org.keycloak.models.jpa.entities.DefaultClientScopeRealmMappingEntity;
import org.keycloak.models.jpa.entities.FederatedIdentityEntity;
import org.keycloak.models.jpa.entities.IdentityProviderEntity;
import org.keycloak.models.jpa.entities.IdentityProviderMapperEntity;
import org.keycloak.models.jpa.entities.RealmAttributeEntity;
import org.keycloak.models.jpa.entities.RealmEntity;
import org.keycloak.models.jpa.entities.RealmLocalizationTextsEntity;
import org.keycloak.models.jpa.entities.RequiredActionProviderEntity;
import org.keycloak.models.utils.KeycloakModelUtils;

/**
 * A realm as its entity holds it.
 */
public class RealmAdapter extends JpaAdapter implements RealmModel {

    /**
     * The entity that every getter and setter reads and writes; it is fixed for the adapter's
     * lifetime.
     */
    private final RealmEntity realm;

    public RealmAdapter(KeycloakSession session, RealmEntity realm) {
        super(session);
        this.realm = realm;
    }

    @Override
    public String getId() {
        return realm.getId();
    }

    @Override
    public String getName() {
        return realm.getName();
    }

    @Override
    public void setName(String name) {
        realm.setName(name);
    }

    @Override
    public boolean isEnabled() {
        return realm.isEnabled();
    }

    @Override
    public void setEnabled(boolean enabled) {
        realm.setEnabled(enabled);
    }

    @Override
    public int getNotBefore() {
        return realm.getNotBefore();
    }

    @Override
    public void setNotBefore(int notBefore) {
        realm.setNotBefore(notBefore);
    }

    @Override
    public String getAttribute(String name) {
        // Returns the first matching value, or null when no attribute has that name.
        return realm.getAttributes().stream().filter(attribute -> attribute.getName().equals(name)).map(RealmAttributeEntity::getValue)
                .findFirst().orElse(null);
    }

    @Override
    public void setAttribute(String name, String value) {
        // A null value removes the attribute, so this setter never stores a null value, which
        // getAttributes relies on because Collectors.toMap rejects null values.
        if (value == null) {
            removeAttribute(name);
            return;
        }
        // An existing name is updated in place rather than duplicated; Collectors.toMap in
        // getAttributes throws on duplicate names.
        for (RealmAttributeEntity attribute : realm.getAttributes()) {
            if (attribute.getName().equals(name)) {
                attribute.setValue(value);
                return;
            }
        }
        RealmAttributeEntity attribute = new RealmAttributeEntity();
        attribute.setRealm(realm);
        attribute.setName(name);
        attribute.setValue(value);
        // The new attribute is persisted and added to the realm's collection, so later reads on
        // this adapter see it.
        em.persist(attribute);
        realm.getAttributes().add(attribute);
    }

    @Override
    public void removeAttribute(String name) {
        remove(realm.getAttributes(), attribute -> attribute.getName().equals(name));
    }

    @Override
    public Map<String, String> getAttributes() {
        // Builds a new map on each call, so changing it does not touch the entity.
        return realm.getAttributes().stream().collect(Collectors.toMap(RealmAttributeEntity::getName, RealmAttributeEntity::getValue));
    }

    @Override
    public Set<String> getEventsListeners() {
        // Returns a copy; callers change the listeners only through setEventsListeners.
        return new HashSet<>(realm.getEventsListeners());
    }

    @Override
    public void setEventsListeners(Set<String> listeners) {
        // Clears and refills the entity's own set rather than replacing it, so the entity keeps
        // the same collection; an empty input leaves no listeners.
        realm.getEventsListeners().clear();
        realm.getEventsListeners().addAll(listeners);
    }

    @Override
    public Set<String> getEnabledEventTypes() {
        return new HashSet<>(realm.getEnabledEventTypes());
    }

    @Override
    public void setEnabledEventTypes(Set<String> types) {
        // Same clear-then-fill replacement as the event listeners.
        realm.getEnabledEventTypes().clear();
        realm.getEnabledEventTypes().addAll(types);
    }

    @Override
    public Set<String> getSupportedLocales() {
        return new HashSet<>(realm.getSupportedLocales());
    }

    @Override
    public void setSupportedLocales(Set<String> locales) {
        // Same clear-then-fill replacement; the locales end up exactly the given set.
        realm.getSupportedLocales().clear();
        realm.getSupportedLocales().addAll(locales);
    }

    @Override
    public Map<String, String> getSmtpConfig() {
        // A copy, so edits to the returned map are not stored until setSmtpConfig is called.
        return new HashMap<>(realm.getSmtpConfig());
    }

    @Override
    public void setSmtpConfig(Map<String, String> config) {
        realm.getSmtpConfig().clear();
        // Keys missing from the new config are dropped by the clear.
        realm.getSmtpConfig().putAll(config);
    }

    @Override
    public RoleModel getDefaultRole() {
        // Only the role id is stored; the role provider resolves it on every call, and a null id
        // returns null without a lookup.
        return realm.getDefaultRoleId() == null ? null : session.roles().getRoleById(this, realm.getDefaultRoleId());
    }

    @Override
    public void setDefaultRole(RoleModel role) {
        // A null role clears the stored id.
        realm.setDefaultRoleId(role == null ? null : role.getId());
    }

    /** The client is in the master realm. */
    @Override
    public ClientModel getMasterAdminClient() {
        // The client is stored by id; the null check is needed because the entity manager rejects
        // a null primary key, and an unknown id yields null.
        ClientEntity client = realm.getMasterAdminClient() == null ? null : em.find(ClientEntity.class, realm.getMasterAdminClient());
        return client == null ? null : new ClientAdapter(session, client);
    }

    @Override
    public void setMasterAdminClient(ClientModel client) {
        realm.setMasterAdminClient(client == null ? null : client.getId());
    }

    @Override
    public ComponentModel getComponent(String id) {
        // Passing null for both filters scans every component of the realm.
        return getComponentsStream(null, null).filter(component -> component.getId().equals(id)).findFirst().orElse(null);
    }

    @Override
    public Stream<ComponentModel> getComponentsStream(String parentId, String providerType) {
        // A null argument disables its filter: (getId(), null) gives the realm's top-level
        // components, because addComponentModel files parentless components under the realm id.
        return realm.getComponents().stream()
                .filter(component -> (parentId == null || parentId.equals(component.getParentId()))
                        && (providerType == null || providerType.equals(component.getProviderType())))
                .map(RealmAdapter::toModel);
    }

    /** Stores the component, under the realm when it has no parent, and gives the model its id. */
    @Override
    public ComponentModel addComponentModel(ComponentModel model) {
        ComponentEntity component = new ComponentEntity();
        component.setId(model.getId() == null ? KeycloakModelUtils.generateId() : model.getId());
        component.setRealm(realm);
        // Changes the caller's model: a missing parent becomes the realm id, and fill then stores
        // that parent.
        if (model.getParentId() == null) {
            model.setParentId(getId());
        }
        fill(component, model);
        em.persist(component);
        realm.getComponents().add(component);
        // The same model instance is returned, now carrying the stored id.
        model.setId(component.getId());
        return model;
    }

    @Override
    public void updateComponent(ComponentModel model) {
        // All old config entities are removed first because fill only appends; otherwise every
        // value would appear twice. Unlike add, a null parent id is stored as null. An unknown id
        // does nothing.
        component(model.getId()).ifPresent(component -> {
            remove(component.getComponentConfigs(), config -> true);
            fill(component, model);
        });
    }

    /** Removes the component with its subcomponents. */
    @Override
    public void removeComponent(ComponentModel model) {
        // Removes children depth-first before the component itself: for A with child B, B goes
        // first, then A. The children are gathered with toList first so the realm's component
        // collection is not changed while it is being streamed.
        getComponentsStream(model.getId(), null).toList().forEach(this::removeComponent);
        remove(realm.getComponents(), component -> component.getId().equals(model.getId()));
    }

    /**
     * Finds the entity by id in the realm's components; empty when none matches.
     */
    private Optional<ComponentEntity> component(String id) {
        return realm.getComponents().stream().filter(component -> component.getId().equals(id)).findFirst();
    }

    private void fill(ComponentEntity component, ComponentModel model) {
        component.setName(model.getName());
        component.setProviderId(model.getProviderId());
        component.setProviderType(model.getProviderType());
        component.setParentId(model.getParentId());
        component.setSubType(model.getSubType());
        // The config is multivalued, and each value becomes its own entity with a fresh id: {"k":
        // ["1", "2"]} stores two entities named k.
        model.getConfig().forEach((name, values) -> values.forEach(value -> {
            ComponentConfigEntity config = new ComponentConfigEntity();
            config.setId(KeycloakModelUtils.generateId());
            config.setComponent(component);
            config.setName(name);
            config.setValue(value);
            em.persist(config);
            component.getComponentConfigs().add(config);
        }));
    }

    private static ComponentModel toModel(ComponentEntity entity) {
        ComponentModel model = new ComponentModel();
        model.setId(entity.getId());
        model.setName(entity.getName());
        model.setProviderId(entity.getProviderId());
        model.setProviderType(entity.getProviderType());
        model.setParentId(entity.getParentId());
        model.setSubType(entity.getSubType());
        // Rebuilds the multivalued config by adding each stored value under its name, reversing
        // what fill does.
        entity.getComponentConfigs().forEach(config -> model.getConfig().add(config.getName(), config.getValue()));
        return model;
    }

    @Override
    public Stream<ClientScopeModel> getDefaultClientScopesStream(boolean defaultScope) {
        // Keeps only the mappings whose flag equals the argument, resolves each scope id through
        // the client scope provider, and drops ids that no longer resolve.
        return realm.getDefaultClientScopeMappings().stream().filter(mapping -> mapping.isDefaultScope() == defaultScope)
                .map(mapping -> session.clientScopes().getClientScopeById(this, mapping.getClientScopeId())).filter(Objects::nonNull);
    }

    @Override
    public void addDefaultClientScope(ClientScopeModel clientScope, boolean defaultScope) {
        // At most one mapping exists per scope: adding the same scope again only changes its flag,
        // so add(s, true) then add(s, false) leaves one mapping set to false.
        DefaultClientScopeRealmMappingEntity mapping = realm.getDefaultClientScopeMappings().stream()
                .filter(existing -> existing.getClientScopeId().equals(clientScope.getId())).findFirst().orElse(null);
        if (mapping == null) {
            mapping = new DefaultClientScopeRealmMappingEntity();
            mapping.setClientScopeId(clientScope.getId());
            mapping.setRealm(realm);
            em.persist(mapping);
            realm.getDefaultClientScopeMappings().add(mapping);
        }
        mapping.setDefaultScope(defaultScope);
    }

    @Override
    public void removeDefaultClientScope(ClientScopeModel clientScope) {
        // Removes the mapping for that scope id whichever flag it has.
        remove(realm.getDefaultClientScopeMappings(), mapping -> mapping.getClientScopeId().equals(clientScope.getId()));
    }

    @Override
    public Stream<AuthenticationFlowModel> getAuthenticationFlowsStream() {
        return realm.getAuthenticationFlows().stream().map(RealmAdapter::toModel);
    }

    @Override
    public AuthenticationFlowModel getFlowByAlias(String alias) {
        // Linear scan; Objects.equals lets a null alias match a flow with a null alias.
        return getAuthenticationFlowsStream().filter(flow -> Objects.equals(flow.getAlias(), alias)).findFirst().orElse(null);
    }

    @Override
    public AuthenticationFlowModel getAuthenticationFlowById(String id) {
        // A null id is answered without calling find, and a flow that belongs to another realm is
        // reported as absent.
        AuthenticationFlowEntity flow = id == null ? null : em.find(AuthenticationFlowEntity.class, id);
        return flow == null || !flow.getRealm().getId().equals(getId()) ? null : toModel(flow);
    }

    /** Stores the flow, and gives the model its id. */
    @Override
    public AuthenticationFlowModel addAuthenticationFlow(AuthenticationFlowModel model) {
        AuthenticationFlowEntity flow = new AuthenticationFlowEntity();
        flow.setId(model.getId() == null ? KeycloakModelUtils.generateId() : model.getId());
        flow.setRealm(realm);
        fill(flow, model);
        em.persist(flow);
        realm.getAuthenticationFlows().add(flow);
        // The caller's model gets the stored id and is returned as is.
        model.setId(flow.getId());
        return model;
    }

    @Override
    public void updateAuthenticationFlow(AuthenticationFlowModel model) {
        // Looked up by primary key; nothing is changed when no flow has the id.
        AuthenticationFlowEntity flow = em.find(AuthenticationFlowEntity.class, model.getId());
        if (flow != null) {
            fill(flow, model);
        }
    }

    @Override
    public void removeAuthenticationFlow(AuthenticationFlowModel model) {
        // Matches by id in the realm's flow collection.
        remove(realm.getAuthenticationFlows(), flow -> flow.getId().equals(model.getId()));
    }

    /**
     * Copies the flow's own fields only; its executions are not touched here.
     */
    private static void fill(AuthenticationFlowEntity flow, AuthenticationFlowModel model) {
        flow.setAlias(model.getAlias());
        flow.setDescription(model.getDescription());
        flow.setProviderId(model.getProviderId());
        flow.setTopLevel(model.isTopLevel());
        flow.setBuiltIn(model.isBuiltIn());
    }

    private static AuthenticationFlowModel toModel(AuthenticationFlowEntity entity) {
        AuthenticationFlowModel model = new AuthenticationFlowModel();
        model.setId(entity.getId());
        model.setAlias(entity.getAlias());
        model.setDescription(entity.getDescription());
        model.setProviderId(entity.getProviderId());
        model.setTopLevel(entity.isTopLevel());
        model.setBuiltIn(entity.isBuiltIn());
        return model;
    }

    @Override
    public Stream<AuthenticationExecutionModel> getAuthenticationExecutionsStream(String flowId) {
        // An unknown flow id gives an empty stream; otherwise the executions come back ordered by
        // ascending priority, e.g. priorities 20, 10 are returned as 10, 20.
        AuthenticationFlowEntity flow = em.find(AuthenticationFlowEntity.class, flowId);
        return flow == null ? Stream.empty() : flow.getExecutions().stream().map(RealmAdapter::toModel)
                .sorted(Comparator.comparingInt(AuthenticationExecutionModel::getPriority));
    }

    @Override
    public AuthenticationExecutionModel getAuthenticationExecutionById(String id) {
        // Same null-id guard and realm ownership check as for flows.
        AuthenticationExecutionEntity execution = id == null ? null : em.find(AuthenticationExecutionEntity.class, id);
        return execution == null || !execution.getRealm().getId().equals(getId()) ? null : toModel(execution);
    }

    /** Stores the execution in its parent flow, and gives the model its id. */
    @Override
    public AuthenticationExecutionModel addAuthenticatorExecution(AuthenticationExecutionModel model) {
        AuthenticationExecutionEntity execution = new AuthenticationExecutionEntity();
        execution.setId(model.getId() == null ? KeycloakModelUtils.generateId() : model.getId());
        execution.setRealm(realm);
        // The parent flow must exist: the execution is added to that flow's collection, not to the
        // realm.
        AuthenticationFlowEntity parent = em.find(AuthenticationFlowEntity.class, model.getParentFlow());
        execution.setParentFlow(parent);
        fill(execution, model);
        em.persist(execution);
        parent.getExecutions().add(execution);
        // The caller's model gets the stored id and is returned.
        model.setId(execution.getId());
        return model;
    }

    @Override
    public void updateAuthenticatorExecution(AuthenticationExecutionModel model) {
        // Does nothing when no execution has the id; the parent flow is not changed.
        AuthenticationExecutionEntity execution = em.find(AuthenticationExecutionEntity.class, model.getId());
        if (execution != null) {
            fill(execution, model);
        }
    }

    @Override
    public void removeAuthenticatorExecution(AuthenticationExecutionModel model) {
        AuthenticationExecutionEntity execution = em.find(AuthenticationExecutionEntity.class, model.getId());
        if (execution != null) {
            // Removal goes through the parent flow's collection, the one that add placed it in.
            remove(execution.getParentFlow().getExecutions(), execution::equals);
        }
    }

    private static void fill(AuthenticationExecutionEntity execution, AuthenticationExecutionModel model) {
        execution.setAuthenticator(model.getAuthenticator());
        execution.setAuthenticatorConfig(model.getAuthenticatorConfig());
        execution.setFlowId(model.getFlowId());
        execution.setAuthenticatorFlow(model.isAuthenticatorFlow());
        // The requirement is stored by its enum constant's name and read back with valueOf; a null
        // requirement stays null both ways.
        execution.setRequirement(model.getRequirement() == null ? null : model.getRequirement().name());
        execution.setPriority(model.getPriority());
    }

    private static AuthenticationExecutionModel toModel(AuthenticationExecutionEntity entity) {
        AuthenticationExecutionModel model = new AuthenticationExecutionModel();
        model.setId(entity.getId());
        // The parent flow id is read from the entity's link to its flow.
        model.setParentFlow(entity.getParentFlow().getId());
        model.setAuthenticator(entity.getAuthenticator());
        model.setAuthenticatorConfig(entity.getAuthenticatorConfig());
        model.setFlowId(entity.getFlowId());
        model.setAuthenticatorFlow(entity.isAuthenticatorFlow());
        model.setRequirement(entity.getRequirement() == null ? null : AuthenticationExecutionModel.Requirement.valueOf(entity.getRequirement()));
        model.setPriority(entity.getPriority());
        return model;
    }

    @Override
    public Stream<AuthenticatorConfigModel> getAuthenticatorConfigsStream() {
        return realm.getAuthenticators().stream().map(RealmAdapter::toModel);
    }

    @Override
    public AuthenticatorConfigModel getAuthenticatorConfigById(String id) {
        // Same null-id guard and realm ownership check as for flows.
        AuthenticatorConfigEntity config = id == null ? null : em.find(AuthenticatorConfigEntity.class, id);
        return config == null || !config.getRealm().getId().equals(getId()) ? null : toModel(config);
    }

    @Override
    public AuthenticatorConfigModel getAuthenticatorConfigByAlias(String alias) {
        // Linear scan; returns the first config whose alias equals the argument, null included.
        return getAuthenticatorConfigsStream().filter(config -> Objects.equals(config.getAlias(), alias)).findFirst().orElse(null);
    }

    /** Stores the config, and gives the model its id. */
    @Override
    public AuthenticatorConfigModel addAuthenticatorConfig(AuthenticatorConfigModel model) {
        AuthenticatorConfigEntity config = new AuthenticatorConfigEntity();
        config.setId(model.getId() == null ? KeycloakModelUtils.generateId() : model.getId());
        config.setRealm(realm);
        fill(config, model);
        em.persist(config);
        realm.getAuthenticators().add(config);
        model.setId(config.getId());
        return model;
    }

    @Override
    public void updateAuthenticatorConfig(AuthenticatorConfigModel model) {
        // Does nothing when no config has the id.
        AuthenticatorConfigEntity config = em.find(AuthenticatorConfigEntity.class, model.getId());
        if (config != null) {
            fill(config, model);
        }
    }

    @Override
    public void removeAuthenticatorConfig(AuthenticatorConfigModel model) {
        remove(realm.getAuthenticators(), config -> config.getId().equals(model.getId()));
    }

    private static void fill(AuthenticatorConfigEntity config, AuthenticatorConfigModel model) {
        config.setAlias(model.getAlias());
        // Clear then putAll replaces the stored map, dropping keys the model no longer has.
        config.getConfig().clear();
        config.getConfig().putAll(model.getConfig());
    }

    private static AuthenticatorConfigModel toModel(AuthenticatorConfigEntity entity) {
        AuthenticatorConfigModel model = new AuthenticatorConfigModel();
        model.setId(entity.getId());
        model.setAlias(entity.getAlias());
        // A copy, so editing the returned model leaves the stored config alone until an update.
        model.setConfig(new HashMap<>(entity.getConfig()));
        return model;
    }

    /** The required actions by priority, then name. */
    @Override
    public Stream<RequiredActionProviderModel> getRequiredActionProvidersStream() {
        // Ordered by ascending priority, then by name with null names last: (10, "b"), (10, "a"),
        // (5, "c") come out as c, a, b.
        return realm.getRequiredActionProviders().stream().map(RealmAdapter::toModel)
                .sorted(Comparator.comparingInt(RequiredActionProviderModel::getPriority)
                        .thenComparing(RequiredActionProviderModel::getName, Comparator.nullsLast(Comparator.naturalOrder())));
    }

    @Override
    public RequiredActionProviderModel getRequiredActionProviderByAlias(String alias) {
        // Scans in that sorted order, so with duplicate aliases the first in priority order wins.
        return getRequiredActionProvidersStream().filter(action -> Objects.equals(action.getAlias(), alias)).findFirst().orElse(null);
    }

    /** Stores the required action, and gives the model its id. */
    @Override
    public RequiredActionProviderModel addRequiredActionProvider(RequiredActionProviderModel model) {
        RequiredActionProviderEntity action = new RequiredActionProviderEntity();
        action.setId(model.getId() == null ? KeycloakModelUtils.generateId() : model.getId());
        action.setRealm(realm);
        fill(action, model);
        em.persist(action);
        realm.getRequiredActionProviders().add(action);
        model.setId(action.getId());
        return model;
    }

    @Override
    public void updateRequiredActionProvider(RequiredActionProviderModel model) {
        // Found by id in the realm's collection; nothing happens when absent.
        realm.getRequiredActionProviders().stream().filter(action -> action.getId().equals(model.getId())).findFirst()
                .ifPresent(action -> fill(action, model));
    }

    @Override
    public void removeRequiredActionProvider(RequiredActionProviderModel model) {
        remove(realm.getRequiredActionProviders(), action -> action.getId().equals(model.getId()));
    }

    private static void fill(RequiredActionProviderEntity action, RequiredActionProviderModel model) {
        action.setAlias(model.getAlias());
        action.setName(model.getName());
        action.setProviderId(model.getProviderId());
        action.setEnabled(model.isEnabled());
        action.setDefaultAction(model.isDefaultAction());
        action.setPriority(model.getPriority());
        // Replaces the whole stored config with the model's.
        action.getConfig().clear();
        action.getConfig().putAll(model.getConfig());
    }

    private static RequiredActionProviderModel toModel(RequiredActionProviderEntity entity) {
        RequiredActionProviderModel model = new RequiredActionProviderModel();
        model.setId(entity.getId());
        model.setAlias(entity.getAlias());
        model.setName(entity.getName());
        model.setProviderId(entity.getProviderId());
        model.setEnabled(entity.isEnabled());
        model.setDefaultAction(entity.isDefaultAction());
        model.setPriority(entity.getPriority());
        model.setConfig(new HashMap<>(entity.getConfig()));
        return model;
    }

    @Override
    public Stream<IdentityProviderModel> getIdentityProvidersStream() {
        // Sorted by alias in natural order, so every provider needs a non-null alias here.
        return realm.getIdentityProviders().stream().map(RealmAdapter::toModel).sorted(Comparator.comparing(IdentityProviderModel::getAlias));
    }

    @Override
    public IdentityProviderModel getIdentityProviderByAlias(String alias) {
        // A null alias argument matches nothing and returns null.
        return getIdentityProvidersStream().filter(idp -> idp.getAlias().equals(alias)).findFirst().orElse(null);
    }

    @Override
    public void addIdentityProvider(IdentityProviderModel model) {
        IdentityProviderEntity idp = new IdentityProviderEntity();
        // The internal id is the lasting key; the alias is a separate field that update can
        // change.
        idp.setInternalId(model.getInternalId() == null ? KeycloakModelUtils.generateId() : model.getInternalId());
        idp.setRealm(realm);
        fill(idp, model);
        em.persist(idp);
        realm.getIdentityProviders().add(idp);
        // The generated or kept internal id is written back into the caller's model.
        model.setInternalId(idp.getInternalId());
    }

    @Override
    public void updateIdentityProvider(IdentityProviderModel model) {
        // Found by internal id, so the alias itself can be renamed. The old alias is read before
        // fill overwrites it, because the mapper and link updates below still need it.
        realm.getIdentityProviders().stream().filter(idp -> idp.getInternalId().equals(model.getInternalId())).findFirst().ifPresent(idp -> {
            String alias = idp.getAlias();
            if (!alias.equals(model.getAlias())) {
                // Mappers point at their provider by alias, so each one still naming the old alias
                // is moved to the new one.
                realm.getIdentityProviderMappers().stream().filter(mapper -> alias.equals(mapper.getIdentityProviderAlias()))
                        .forEach(mapper -> mapper.setIdentityProviderAlias(model.getAlias()));
                // the alias is part of a link's key: a new link replaces the old one
                links(alias).forEach(link -> {
                    // The copy keeps the user, user id, user name, realm id and token; only the
                    // provider alias changes. Renaming "old" to "new" replaces every "old" link of
                    // this realm with a "new" one.
                    FederatedIdentityEntity moved = new FederatedIdentityEntity();
                    moved.setUser(link.getUser());
                    moved.setIdentityProvider(model.getAlias());
                    moved.setUserId(link.getUserId());
                    moved.setUserName(link.getUserName());
                    moved.setRealmId(link.getRealmId());
                    moved.setToken(link.getToken());
                    em.remove(link);
                    em.persist(moved);
                });
            }
            fill(idp, model);
        });
    }

    @Override
    public void removeIdentityProviderByAlias(String alias) {
        // Everything keyed by the alias goes first: the mappers, then the users' links, then the
        // provider itself.
        remove(realm.getIdentityProviderMappers(), mapper -> alias.equals(mapper.getIdentityProviderAlias()));
        links(alias).forEach(em::remove);
        remove(realm.getIdentityProviders(), idp -> idp.getAlias().equals(alias));
    }

    /** The users' links to an identity provider of the realm. */
    private List<FederatedIdentityEntity> links(String alias) {
        // Queries by this realm's id and the alias and returns a list, so callers can remove or
        // replace each entry while iterating over it.
        return em.createQuery("select f from FederatedIdentityEntity f where f.realmId = :realm and f.identityProvider = :alias",
                FederatedIdentityEntity.class).setParameter("realm", getId()).setParameter("alias", alias).getResultList();
    }

    private static void fill(IdentityProviderEntity idp, IdentityProviderModel model) {
        idp.setAlias(model.getAlias());
        idp.setDisplayName(model.getDisplayName());
        idp.setProviderId(model.getProviderId());
        idp.setEnabled(model.isEnabled());
        idp.setTrustEmail(model.isTrustEmail());
        idp.setStoreToken(model.isStoreToken());
        idp.setAddReadTokenRoleOnCreate(model.isAddReadTokenRoleOnCreate());
        idp.setAuthenticateByDefault(model.isAuthenticateByDefault());
        idp.setLinkOnly(model.isLinkOnly());
        idp.setFirstBrokerLoginFlowId(model.getFirstBrokerLoginFlowId());
        idp.setPostBrokerLoginFlowId(model.getPostBrokerLoginFlowId());
        // Clears and refills the entity's map so it ends up equal to the model's config.
        idp.getConfig().clear();
        idp.getConfig().putAll(model.getConfig());
    }

    private static IdentityProviderModel toModel(IdentityProviderEntity entity) {
        IdentityProviderModel model = new IdentityProviderModel();
        model.setInternalId(entity.getInternalId());
        model.setAlias(entity.getAlias());
        model.setDisplayName(entity.getDisplayName());
        model.setProviderId(entity.getProviderId());
        model.setEnabled(entity.isEnabled());
        model.setTrustEmail(entity.isTrustEmail());
        model.setStoreToken(entity.isStoreToken());
        model.setAddReadTokenRoleOnCreate(entity.isAddReadTokenRoleOnCreate());
        model.setAuthenticateByDefault(entity.isAuthenticateByDefault());
        model.setLinkOnly(entity.isLinkOnly());
        model.setFirstBrokerLoginFlowId(entity.getFirstBrokerLoginFlowId());
        model.setPostBrokerLoginFlowId(entity.getPostBrokerLoginFlowId());
        // A copy of the stored config, detached from the entity.
        model.setConfig(new HashMap<>(entity.getConfig()));
        return model;
    }

    /** The mappers by name. */
    @Override
    public Stream<IdentityProviderMapperModel> getIdentityProviderMappersStream() {
        // Ordered by name, with null names last.
        return realm.getIdentityProviderMappers().stream().map(RealmAdapter::toModel)
                .sorted(Comparator.comparing(IdentityProviderMapperModel::getName, Comparator.nullsLast(Comparator.naturalOrder())));
    }

    @Override
    public Stream<IdentityProviderMapperModel> getIdentityProviderMappersByAliasStream(String brokerAlias) {
        // Objects.equals lets a null alias select mappers with no alias.
        return getIdentityProviderMappersStream().filter(mapper -> Objects.equals(mapper.getIdentityProviderAlias(), brokerAlias));
    }

    @Override
    public IdentityProviderMapperModel getIdentityProviderMapperById(String id) {
        // Linear scan by id over all mappers of the realm.
        return getIdentityProviderMappersStream().filter(mapper -> mapper.getId().equals(id)).findFirst().orElse(null);
    }

    /** Stores the mapper, and gives the model its id. */
    @Override
    public IdentityProviderMapperModel addIdentityProviderMapper(IdentityProviderMapperModel model) {
        IdentityProviderMapperEntity mapper = new IdentityProviderMapperEntity();
        mapper.setId(model.getId() == null ? KeycloakModelUtils.generateId() : model.getId());
        mapper.setRealm(realm);
        fill(mapper, model);
        em.persist(mapper);
        realm.getIdentityProviderMappers().add(mapper);
        model.setId(mapper.getId());
        return model;
    }

    @Override
    public void updateIdentityProviderMapper(IdentityProviderMapperModel model) {
        // Found by id; fill also copies the alias, so a mapper can be moved to another provider.
        realm.getIdentityProviderMappers().stream().filter(mapper -> mapper.getId().equals(model.getId())).findFirst()
                .ifPresent(mapper -> fill(mapper, model));
    }

    @Override
    public void removeIdentityProviderMapper(IdentityProviderMapperModel model) {
        remove(realm.getIdentityProviderMappers(), mapper -> mapper.getId().equals(model.getId()));
    }

    private static void fill(IdentityProviderMapperEntity mapper, IdentityProviderMapperModel model) {
        mapper.setName(model.getName());
        mapper.setIdentityProviderAlias(model.getIdentityProviderAlias());
        mapper.setIdentityProviderMapper(model.getIdentityProviderMapper());
        mapper.getConfig().clear();
        mapper.getConfig().putAll(model.getConfig());
    }

    private static IdentityProviderMapperModel toModel(IdentityProviderMapperEntity entity) {
        IdentityProviderMapperModel model = new IdentityProviderMapperModel();
        model.setId(entity.getId());
        model.setName(entity.getName());
        model.setIdentityProviderAlias(entity.getIdentityProviderAlias());
        model.setIdentityProviderMapper(entity.getIdentityProviderMapper());
        model.setConfig(new HashMap<>(entity.getConfig()));
        return model;
    }

    @Override
    public Stream<GroupModel> getDefaultGroupsStream() {
        // Default groups are stored as ids, resolved through the group provider; ids without a
        // group are dropped.
        return realm.getDefaultGroupIds().stream().map(id -> session.groups().getGroupById(this, id)).filter(Objects::nonNull);
    }

    @Override
    public void addDefaultGroup(GroupModel group) {
        // Only the group id is stored, not the group itself.
        realm.getDefaultGroupIds().add(group.getId());
    }

    @Override
    public void removeDefaultGroup(GroupModel group) {
        realm.getDefaultGroupIds().remove(group.getId());
    }

    @Override
    public Map<String, String> getRealmLocalizationTextsByLocale(String locale) {
        // Found by the (locale, realm id) key. A missing locale gives Map.of(), which cannot be
        // modified; an existing one gives a mutable copy.
        RealmLocalizationTextsEntity texts = localizationTexts(locale);
        return texts == null ? Map.of() : new HashMap<>(texts.getTexts());
    }

    @Override
    public Map<String, Map<String, String>> getRealmLocalizationTexts() {
        // One entry per stored locale, each with a copy of its texts.
        return realm.getRealmLocalizationTexts().stream()
                .collect(Collectors.toMap(RealmLocalizationTextsEntity::getLocale, texts -> new HashMap<>(texts.getTexts())));
    }

    @Override
    public void createOrUpdateRealmLocalizationTexts(String locale, Map<String, String> texts) {
        // Creates the locale's entity only when none exists yet.
        RealmLocalizationTextsEntity entity = localizationTexts(locale);
        if (entity == null) {
            entity = new RealmLocalizationTextsEntity();
            entity.setLocale(locale);
            entity.setRealm(realm);
            em.persist(entity);
            realm.getRealmLocalizationTexts().add(entity);
        }
        // Merges rather than replaces: stored {a: 1, b: 2} with {b: 3} becomes {a: 1, b: 3}, and
        // no key is ever removed here.
        entity.getTexts().putAll(texts);
    }

    @Override
    public void saveLocalizationText(String locale, String key, String text) {
        // Map.of rejects nulls, so both key and text must be non-null.
        createOrUpdateRealmLocalizationTexts(locale, Map.of(key, text));
    }

    @Override
    public boolean updateLocalizationText(String locale, String key, String text) {
        RealmLocalizationTextsEntity texts = localizationTexts(locale);
        // Only changes a key that already exists; returns false when the locale or the key is
        // missing.
        return texts != null && texts.getTexts().replace(key, text) != null;
    }

    @Override
    public boolean deleteLocalizationText(String locale, String key) {
        RealmLocalizationTextsEntity texts = localizationTexts(locale);
        // True only when the locale exists and the key was present in it.
        return texts != null && texts.getTexts().remove(key) != null;
    }

    @Override
    public boolean deleteLocalizationTextsByLocale(String locale) {
        // Returns whether the locale had texts; a missing locale removes nothing.
        RealmLocalizationTextsEntity texts = localizationTexts(locale);
        if (texts != null) {
            remove(realm.getRealmLocalizationTexts(), texts::equals);
        }
        return texts != null;
    }

    private RealmLocalizationTextsEntity localizationTexts(String locale) {
        // The key pairs the locale with this realm's id, so each realm keeps its own texts per
        // locale.
        return em.find(RealmLocalizationTextsEntity.class, new RealmLocalizationTextsEntity.Key(locale, getId()));
    }

    @Override
    public RoleModel getRole(String name) {
        // Role handling is delegated to the session's role provider, scoped to this realm.
        return session.roles().getRealmRole(this, name);
    }

    @Override
    public RoleModel addRole(String name) {
        return session.roles().addRealmRole(this, name);
    }

    @Override
    public boolean removeRole(RoleModel role) {
        return session.roles().removeRole(role);
    }

    @Override
    public Stream<RoleModel> getRolesStream() {
        return session.roles().getRealmRolesStream(this);
    }
}
