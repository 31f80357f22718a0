package org.keycloak.authorization;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import jakarta.persistence.EntityManager;
import jakarta.persistence.TypedQuery;
import jakarta.ws.rs.core.Response;

import org.keycloak.authorization.jpa.entities.PermissionTicketEntity;
import org.keycloak.authorization.jpa.entities.PolicyEntity;
import org.keycloak.authorization.jpa.entities.ResourceAttributeEntity;
import org.keycloak.authorization.jpa.entities.ResourceEntity;
import org.keycloak.authorization.jpa.entities.ResourceServerEntity;
import org.keycloak.authorization.jpa.entities.ScopeEntity;
import org.keycloak.authorization.policy.PolicyProviders;
import org.keycloak.connections.jpa.JpaConnectionProvider;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.RoleModel;
import org.keycloak.models.UserModel;
import org.keycloak.models.utils.KeycloakModelUtils;
import org.keycloak.representations.idm.authorization.DecisionStrategy;
import org.keycloak.representations.idm.authorization.Logic;
import org.keycloak.representations.idm.authorization.PermissionTicketRepresentation;
import org.keycloak.representations.idm.authorization.PolicyEnforcementMode;
import org.keycloak.representations.idm.authorization.PolicyRepresentation;
import org.keycloak.representations.idm.authorization.ResourceOwnerRepresentation;
import org.keycloak.representations.idm.authorization.ResourceRepresentation;
import org.keycloak.representations.idm.authorization.ResourceServerRepresentation;
import org.keycloak.representations.idm.authorization.ScopeRepresentation;
import org.keycloak.services.ErrorResponse;
import org.keycloak.services.ErrorResponseException;

/**
 * The authorization services' store for one request: the resource servers of a realm's clients with their resources,
 * scopes, policies and permission tickets, and their representations. Its errors mark the transaction rollback-only.
 */
public class AuthorizationProvider {

    /** The client role a resource server's service account needs for the protection API. */
    public static final String UMA_PROTECTION = "uma_protection";
    /**
     * One mapper shared by all instances; it only reads and writes the config's JSON name arrays,
     * such as ["a","b"].
     */
    private static final ObjectMapper JSON = new ObjectMapper();
    /** The config keys of an exported policy's related policies, resources and scopes (JSON arrays of names). */
    private static final String APPLY_POLICIES = "applyPolicies";
    private static final String RESOURCES = "resources";
    private static final String SCOPES = "scopes";

    private final KeycloakSession session;
    private final RealmModel realm;
    private final EntityManager em;

    public AuthorizationProvider(KeycloakSession session, RealmModel realm) {
        this.session = session;
        this.realm = realm;
        // The entity manager is taken once from the session's JPA connection; every query and
        // change of this provider goes through it.
        this.em = session.getProvider(JpaConnectionProvider.class).getEntityManager();
    }

    public KeycloakSession getKeycloakSession() {
        return session;
    }

    public RealmModel getRealm() {
        return realm;
    }

    public EntityManager em() {
        return em;
    }

    public static ClientModel client(KeycloakSession session, RealmModel realm, ResourceServerEntity server) {
        return session.clients().getClientById(realm, server.getId());
    }

    /** The username of a user, or the clientId of a client, with this id; else the id itself. */
    public String ownerName(String owner) {
        // A null owner skips both lookups and yields null. The client is looked up only when no
        // user has the id.
        UserModel user = owner == null ? null : session.users().getUserById(realm, owner);
        ClientModel client = user != null || owner == null ? null : session.clients().getClientById(realm, owner);
        return user != null ? user.getUsername() : client != null ? client.getClientId() : owner;
    }

    // Resource servers

    public ResourceServerEntity findResourceServer(String clientId) {
        return em.find(ResourceServerEntity.class, clientId);
    }

    /**
     * Makes the client a resource server (enforcing, unanimous, remote resource management allowed) and grants its
     * service account the client role {@code uma_protection}. The defaults are a "Default Resource" of type
     * {@code urn:<clientId>:resources:default} at "/*", and its "Default Permission" with a "Default Policy": a role
     * policy on the realm's default role, our stand-in for Keycloak's always-granting JavaScript policy.
     */
    public ResourceServerEntity createResourceServer(ClientModel client, boolean withDefaults) {
        ResourceServerEntity server = new ResourceServerEntity();
        // The server's id is the client's internal id, so findResourceServer takes that id, not
        // the clientId text.
        server.setId(client.getId());
        server.setPolicyEnforcementMode(PolicyEnforcementMode.ENFORCING.name());
        server.setDecisionStrategy(DecisionStrategy.UNANIMOUS.name());
        server.setAllowRemoteResourceManagement(true);
        em.persist(server);
        UserModel serviceAccount = session.users().getServiceAccount(client);
        if (serviceAccount != null) {
            // the protection API's role, held by the resource server's service account
            serviceAccount.grantRole(Optional.ofNullable(client.getRole(UMA_PROTECTION)).orElseGet(() -> client.addRole(UMA_PROTECTION)));
        }
        if (withDefaults) {
            String type = "urn:" + client.getClientId() + ":resources:default";
            ResourceRepresentation resource = new ResourceRepresentation();
            resource.setName("Default Resource");
            resource.setType(type);
            resource.setUri("/*");
            // Owned by the resource server itself, whose id is the client's id.
            createResource(server, resource, server.getId());
            PolicyRepresentation policy = new PolicyRepresentation();
            policy.setName("Default Policy");
            policy.setDescription("A policy that grants access only for users within this realm");
            policy.setType("role");
            policy.setOther("roles", List.of(Map.of("id", realm.getDefaultRole().getId(), "required", false)));
            // The policy must exist before the permission below is created. The permission names
            // it in setPolicies and fails with 400 if it cannot be found.
            createPolicy(server, policy);
            PolicyRepresentation permission = new PolicyRepresentation();
            permission.setName("Default Permission");
            permission.setDescription("A permission that applies to the default resource type");
            permission.setType("resource");
            permission.setOther("resourceType", type);
            permission.setPolicies(Set.of(policy.getName()));
            createPolicy(server, permission);
        }
        return server;
    }

    /** Removes the resource server with its tickets, policies, resources and scopes. */
    public void removeResourceServer(ResourceServerEntity server) {
        // Tickets go first, and policies before resources and scopes, since tickets and policies
        // refer to those; the server is removed last.
        Stream.of(PermissionTicketEntity.class, PolicyEntity.class, ResourceEntity.class, ScopeEntity.class)
                .flatMap(type -> new Query<>(type).where("e.resourceServer = :server", "server", server).list(null, null, null).stream())
                .forEach(em::remove);
        em.remove(server);
    }

    /**
     * The settings; {@code clientId} is the client's id and {@code name} its clientId, as Keycloak gives them. The
     * export adds the resources, scopes and policies, these with their related policies, resources and scopes by name
     * in their config.
     */
    public ResourceServerRepresentation toRepresentation(ResourceServerEntity server, ClientModel client, boolean export) {
        ResourceServerRepresentation rep = new ResourceServerRepresentation();
        rep.setId(server.getId());
        rep.setClientId(client.getId());
        rep.setName(client.getClientId());
        rep.setAllowRemoteResourceManagement(server.isAllowRemoteResourceManagement());
        rep.setPolicyEnforcementMode(PolicyEnforcementMode.valueOf(server.getPolicyEnforcementMode()));
        rep.setDecisionStrategy(DecisionStrategy.valueOf(server.getDecisionStrategy()));
        if (export) {
            // Null filters and no paging, so the export holds every resource, scope and policy of
            // the server.
            rep.setResources(findResources(server, null, null, null).stream().map(resource -> toRepresentation(resource, true)).toList());
            rep.setScopes(findScopes(server, null, null, null).stream().map(this::toRepresentation).toList());
            rep.setPolicies(findPolicies(server, null, null, null).stream().map(policy -> {
                PolicyRepresentation policyRep = toRepresentation(policy, false);
                // putNames sorts the names and leaves the key out when there are none, so a policy
                // with no associations carries no such key.
                putNames(policyRep, APPLY_POLICIES, policy.getAssociatedPolicies().stream().map(PolicyEntity::getName));
                putNames(policyRep, RESOURCES, policy.getResources().stream().map(ResourceEntity::getName));
                putNames(policyRep, SCOPES, policy.getScopes().stream().map(ScopeEntity::getName));
                return policyRep;
            }).toList());
        }
        return rep;
    }

    /** How many levels of the given policies the policy associates, through the names it applies. */
    private int depth(Map<String, PolicyRepresentation> byName, PolicyRepresentation policy, Set<String> seen) {
        // The seen set holds the current path only, so a name met again on it (a cycle) counts 0.
        // Removing it below lets sibling branches visit it again. Example: A applies B and B
        // applies C gives C 0, B 1 and A 2.
        if (!seen.add(policy.getName())) {
            return 0;
        }
        // Names not among the imported policies are skipped and add no depth.
        int depth = names(policy, policy.getPolicies(), APPLY_POLICIES).stream().map(byName::get).filter(Objects::nonNull)
                .mapToInt(associated -> depth(byName, associated, seen) + 1).max().orElse(0);
        seen.remove(policy.getName());
        return depth;
    }

    private static void putNames(PolicyRepresentation rep, String key, Stream<String> names) {
        List<String> list = names.sorted().toList();
        if (!list.isEmpty()) {
            // Stored as JSON text, e.g. ["read","write"], the form names() parses back.
            rep.getConfig().put(key, JSON.valueToTree(list).toString());
        }
    }

    /**
     * Sets the settings given, then creates or updates by name the scopes, resources (by name and owner) and policies
     * (each after the policies it associates).
     */
    public void importSettings(ResourceServerEntity server, ResourceServerRepresentation rep) {
        // Mode and strategy keep their current value when the representation has none; remote
        // resource management is always overwritten.
        server.setAllowRemoteResourceManagement(rep.isAllowRemoteResourceManagement());
        Optional.ofNullable(rep.getPolicyEnforcementMode()).ifPresent(mode -> server.setPolicyEnforcementMode(mode.name()));
        Optional.ofNullable(rep.getDecisionStrategy()).ifPresent(strategy -> server.setDecisionStrategy(strategy.name()));
        // Scopes come before resources, and resources before policies, so the later steps find
        // what they refer to by name.
        stream(rep.getScopes()).forEach(scope -> Optional.ofNullable(findScopeByName(server, scope.getName()))
                .ifPresentOrElse(found -> updateScope(found, scope), () -> createScope(server, scope)));
        // ownerId answers 400 for an owner that names no user or client. A new resource is created
        // with a null owner, so createResource resolves the owner again from the representation.
        stream(rep.getResources()).forEach(resource -> Optional.ofNullable(findResourceByName(server, resource.getName(),
                        ownerId(server, resource.getOwner())))
                .ifPresentOrElse(found -> updateResource(found, resource), () -> createResource(server, resource, null)));
        Map<String, PolicyRepresentation> byName = new HashMap<>();
        stream(rep.getPolicies()).forEach(policy -> byName.put(policy.getName(), policy));
        // Sorting by ascending depth creates the policies a policy applies before the policy
        // itself; otherwise references() would reject them with 400. Policies of equal depth keep
        // their given order.
        stream(rep.getPolicies()).sorted(Comparator.comparingInt(policy -> depth(byName, policy, new HashSet<>())))
                .forEach(policy -> Optional.ofNullable(findPolicyByName(server, policy.getName()))
                        .ifPresentOrElse(found -> updatePolicy(found, policy), () -> createPolicy(server, policy)));
    }

    // Resources

    public ResourceEntity findResource(ResourceServerEntity server, String id) {
        // An entity of another resource server is treated as not found; a null server accepts any.
        return ofServer(server, id == null ? null : em.find(ResourceEntity.class, id), ResourceEntity::getResourceServer);
    }

    /** The resource with the name of the owner (the resource server when null). */
    public ResourceEntity findResourceByName(ResourceServerEntity server, String name, String owner) {
        // A null owner means the resource server, so only server-owned resources match.
        return name == null ? null : new Query<>(ResourceEntity.class).where("e.resourceServer = :server", "server", server)
                .where("e.name = :name", "name", name).where("e.owner = :owner", "owner", owner == null ? server.getId() : owner).first();
    }

    /**
     * The resources matching the filter (id, name contained ignoring case, exactName, owner, type, uri, scope ids,
     * ownerManagedAccess), by name; of all the realm's resource servers when {@code server} is null.
     */
    public List<ResourceEntity> findResources(ResourceServerEntity server, Map<String, String[]> filter, Integer first, Integer max) {
        // Each condition applies only when its value is present. With a server given, the realm
        // condition gets null and drops out; with none, it limits results to the realm's clients.
        // Only the first value of a key counts, except id and scope, which match any of theirs. An
        // ownerManagedAccess other than "true" (any case) matches false.
        String ownerManagedAccess = value(filter, "ownerManagedAccess");
        return new Query<>(ResourceEntity.class).where("e.resourceServer = :server", "server", server)
                .where("e.resourceServer.id in (select c.id from ClientEntity c where c.realmId = :realm)", "realm", server == null ? realm.getId() : null)
                .where("e.id in :id", "id", values(filter, "id"))
                .where("lower(e.name) like :name", "name", contains(value(filter, "name")))
                .where("e.name = :exactName", "exactName", value(filter, "exactName"))
                .where("e.owner = :owner", "owner", value(filter, "owner"))
                .where("e.type = :type", "type", value(filter, "type"))
                .where(":uri member of e.uris", "uri", value(filter, "uri"))
                .where("exists (select s from ScopeEntity s where s.id in :scope and s member of e.scopes)", "scope", values(filter, "scope"))
                .where("e.ownerManagedAccess = :ownerManagedAccess", "ownerManagedAccess", ownerManagedAccess == null ? null : Boolean.valueOf(ownerManagedAccess))
                .list("name", first, max);
    }

    /**
     * A resource of the owner: the one given, else the one the representation names (a user or client by id or name),
     * else the resource server. 400 without a name, 409 when the owner has a resource of that name.
     */
    public ResourceEntity createResource(ResourceServerEntity server, ResourceRepresentation rep, String owner) {
        // An explicit owner wins; the representation's owner is looked up only when none is given.
        String ownerId = owner != null ? owner : ownerId(server, rep.getOwner());
        checkName("Resource", rep.getName(), findResourceByName(server, rep.getName(), ownerId), null);
        ResourceEntity resource = new ResourceEntity();
        resource.setId(KeycloakModelUtils.generateId());
        resource.setResourceServer(server);
        resource.setOwner(ownerId);
        resource.setName(rep.getName());
        em.persist(resource);
        // Runs after persist and repeats the name check. That lookup may find the new resource,
        // which counts as itself and passes.
        updateResource(resource, rep);
        return resource;
    }

    /** Sets the resource's fields; its scopes by id or name, created when missing. */
    public void updateResource(ResourceEntity resource, ResourceRepresentation rep) {
        ResourceServerEntity server = resource.getResourceServer();
        checkName("Resource", rep.getName(), findResourceByName(server, rep.getName(), resource.getOwner()), resource);
        resource.setName(rep.getName());
        resource.setDisplayName(rep.getDisplayName());
        resource.setType(rep.getType());
        resource.setIconUri(rep.getIconUri());
        // A missing value is stored as false.
        resource.setOwnerManagedAccess(Boolean.TRUE.equals(rep.getOwnerManagedAccess()));
        replace(resource.getUris(), rep.getUris());
        // Scopes named here that do not exist yet are created as a side effect.
        replace(resource.getScopes(), stream(rep.getScopes()).map(scope -> scope(server, scope)).toList());
        // Attributes are rebuilt each time, one row per value with a new id: a name with three
        // values gives three rows.
        resource.getAttributes().clear();
        Optional.ofNullable(rep.getAttributes()).ifPresent(attributes -> attributes.forEach((name, values) -> values.forEach(value -> {
            ResourceAttributeEntity attribute = new ResourceAttributeEntity();
            attribute.setId(KeycloakModelUtils.generateId());
            attribute.setName(name);
            attribute.setValue(value);
            attribute.setResource(resource);
            em.persist(attribute);
            resource.getAttributes().add(attribute);
        })));
    }

    /** Removes the resource with its tickets; the permissions of this resource alone go with it, others lose it. */
    public void removeResource(ResourceEntity resource) {
        // A permission naming only this resource is removed with it; one naming others just drops
        // it.
        having(PolicyEntity.class, "resources", resource).forEach(policy -> {
            if (policy.getResources().size() == 1) {
                removePolicy(policy);
            } else {
                policy.getResources().remove(resource);
            }
        });
        // Tickets on the resource are removed before the resource itself.
        new Query<>(PermissionTicketEntity.class).where("e.resource = :resource", "resource", resource).list(null, null, null).forEach(em::remove);
        em.remove(resource);
    }

    /** The resource; {@code deep} adds its scopes and its owner's name. */
    public ResourceRepresentation toRepresentation(ResourceEntity resource, boolean deep) {
        ResourceRepresentation rep = new ResourceRepresentation();
        rep.setId(resource.getId());
        rep.setName(resource.getName());
        rep.setDisplayName(resource.getDisplayName());
        rep.setType(resource.getType());
        rep.setIconUri(resource.getIconUri());
        // A copy, so changing the representation's uris leaves the entity alone.
        rep.setUris(new HashSet<>(resource.getUris()));
        rep.setOwnerManagedAccess(resource.isOwnerManagedAccess());
        rep.setAttributes(resource.getAttributes().stream().collect(Collectors.groupingBy(ResourceAttributeEntity::getName,
                Collectors.mapping(ResourceAttributeEntity::getValue, Collectors.toList()))));
        // The owner's id is always set; its name only when deep.
        rep.setOwner(new ResourceOwnerRepresentation(resource.getOwner()));
        if (deep) {
            rep.getOwner().setName(ownerName(resource.getOwner()));
            rep.setScopes(resource.getScopes().stream().map(this::toRepresentation).collect(Collectors.toSet()));
        }
        return rep;
    }

    /** The owner's id: a user or client with its id, else its name; the resource server when none is given. */
    private String ownerId(ResourceServerEntity server, ResourceOwnerRepresentation owner) {
        // The id is tried before the name, and the first that resolves wins. The 400 message shows
        // the id when there is one.
        List<String> values = owner == null ? List.of() : Stream.of(owner.getId(), owner.getName()).filter(Objects::nonNull).toList();
        return values.isEmpty() ? server.getId() : values.stream().map(this::ownerOf).filter(Objects::nonNull).findFirst()
                .orElseThrow(() -> error(ErrorResponse.error("Owner [" + values.get(0) + "] not found", Response.Status.BAD_REQUEST)));
    }

    /** The id of the user, else the client, with this id or name. */
    private String ownerOf(String value) {
        // Tries a user by id, then by username, then a client by id, then by clientId; null when
        // none matches.
        UserModel user = Optional.ofNullable(session.users().getUserById(realm, value)).orElseGet(() -> session.users().getUserByUsername(realm, value));
        ClientModel client = user != null ? null : Optional.ofNullable(session.clients().getClientById(realm, value))
                .orElseGet(() -> session.clients().getClientByClientId(realm, value));
        return user != null ? user.getId() : client != null ? client.getId() : null;
    }

    // Scopes

    public ScopeEntity findScope(ResourceServerEntity server, String id) {
        return ofServer(server, id == null ? null : em.find(ScopeEntity.class, id), ScopeEntity::getResourceServer);
    }

    public ScopeEntity findScopeByName(ResourceServerEntity server, String name) {
        return name == null ? null : new Query<>(ScopeEntity.class).where("e.resourceServer = :server", "server", server)
                .where("e.name = :name", "name", name).first();
    }

    /** The scopes whose name contains the text ignoring case (all when null), by name. */
    public List<ScopeEntity> findScopes(ResourceServerEntity server, String name, Integer first, Integer max) {
        return new Query<>(ScopeEntity.class).where("e.resourceServer = :server", "server", server)
                .where("lower(e.name) like :name", "name", contains(name)).list("name", first, max);
    }

    /** 400 without a name, 409 when taken. */
    public ScopeEntity createScope(ResourceServerEntity server, ScopeRepresentation rep) {
        checkName("Scope", rep.getName(), findScopeByName(server, rep.getName()), null);
        ScopeEntity scope = new ScopeEntity();
        scope.setId(KeycloakModelUtils.generateId());
        scope.setResourceServer(server);
        scope.setName(rep.getName());
        em.persist(scope);
        updateScope(scope, rep);
        return scope;
    }

    public void updateScope(ScopeEntity scope, ScopeRepresentation rep) {
        checkName("Scope", rep.getName(), findScopeByName(scope.getResourceServer(), rep.getName()), scope);
        scope.setName(rep.getName());
        scope.setDisplayName(rep.getDisplayName());
        scope.setIconUri(rep.getIconUri());
    }

    /** Removes the scope from its resources and policies, with its tickets. */
    public void removeScope(ScopeEntity scope) {
        having(ResourceEntity.class, "scopes", scope).forEach(resource -> resource.getScopes().remove(scope));
        having(PolicyEntity.class, "scopes", scope).forEach(policy -> policy.getScopes().remove(scope));
        new Query<>(PermissionTicketEntity.class).where("e.scope = :scope", "scope", scope).list(null, null, null).forEach(em::remove);
        em.remove(scope);
    }

    public ScopeRepresentation toRepresentation(ScopeEntity scope) {
        ScopeRepresentation rep = new ScopeRepresentation(scope.getName());
        rep.setId(scope.getId());
        rep.setDisplayName(scope.getDisplayName());
        rep.setIconUri(scope.getIconUri());
        return rep;
    }

    /** The scope with the representation's id, else its name; created when missing. */
    private ScopeEntity scope(ResourceServerEntity server, ScopeRepresentation rep) {
        // A null id skips the id lookup. A scope created here must pass createScope's name checks.
        return Optional.ofNullable(findScope(server, rep.getId())).or(() -> Optional.ofNullable(findScopeByName(server, rep.getName())))
                .orElseGet(() -> createScope(server, rep));
    }

    // Policies

    public PolicyEntity findPolicy(ResourceServerEntity server, String id) {
        return ofServer(server, id == null ? null : em.find(PolicyEntity.class, id), PolicyEntity::getResourceServer);
    }

    public PolicyEntity findPolicyByName(ResourceServerEntity server, String name) {
        return name == null ? null : new Query<>(PolicyEntity.class).where("e.resourceServer = :server", "server", server)
                .where("e.name = :name", "name", name).first();
    }

    /**
     * The policies matching the filter (id, name contained ignoring case, type, owner, resource id, scope id,
     * permission: "true" for the permission types, "false" for the others), by name.
     */
    public List<PolicyEntity> findPolicies(ResourceServerEntity server, Map<String, String[]> filter, Integer first, Integer max) {
        // Any permission value other than "true" selects the non-permission types. The condition
        // binds no parameter; the value only decides whether it applies.
        String permission = value(filter, "permission");
        return new Query<>(PolicyEntity.class).where("e.resourceServer = :server", "server", server)
                .where("e.id in :id", "id", values(filter, "id"))
                .where("lower(e.name) like :name", "name", contains(value(filter, "name")))
                .where("e.type = :type", "type", value(filter, "type"))
                .where("e.owner = :owner", "owner", value(filter, "owner"))
                .where("exists (select r from ResourceEntity r where r.id = :resource and r member of e.resources)", "resource", value(filter, "resource"))
                .where("exists (select s from ScopeEntity s where s.id = :scope and s member of e.scopes)", "scope", value(filter, "scope"))
                // the types PolicyProviders.isPermission names
                .where("e.type " + ("true".equals(permission) ? "in" : "not in") + " ('resource', 'scope', 'uma')", null, permission)
                .list("name", first, max);
    }

    /** A policy of the representation's type; see {@link #updatePolicy}. */
    public PolicyEntity createPolicy(ResourceServerEntity server, PolicyRepresentation rep) {
        checkName("Policy", rep.getName(), findPolicyByName(server, rep.getName()), null);
        PolicyEntity policy = new PolicyEntity();
        policy.setId(KeycloakModelUtils.generateId());
        policy.setResourceServer(server);
        policy.setName(rep.getName());
        policy.setType(rep.getType());
        policy.setOwner(rep.getOwner());
        em.persist(policy);
        updatePolicy(policy, rep);
        return policy;
    }

    /**
     * Sets the policy's fields (400 without a name, 409 when taken; unanimous and positive by default), its associated
     * policies, resources and scopes by id or name (or from the exported config), then its type's config.
     */
    public void updatePolicy(PolicyEntity policy, PolicyRepresentation rep) {
        ResourceServerEntity server = policy.getResourceServer();
        // The check passes when the name's holder is this same policy, so keeping a name is
        // allowed.
        checkName("Policy", rep.getName(), findPolicyByName(server, rep.getName()), policy);
        policy.setName(rep.getName());
        policy.setDescription(rep.getDescription());
        // A missing strategy or logic resets to unanimous and positive on every update, not only
        // on create.
        policy.setDecisionStrategy(Optional.ofNullable(rep.getDecisionStrategy()).orElse(DecisionStrategy.UNANIMOUS).name());
        policy.setLogic(Optional.ofNullable(rep.getLogic()).orElse(Logic.POSITIVE).name());
        // Each reference is an id or a name; one that resolves to neither gives 400. Given sets
        // replace the associations wholly, and an empty set clears them.
        replace(policy.getAssociatedPolicies(), references(names(rep, rep.getPolicies(), APPLY_POLICIES), "Policy",
                id -> findPolicy(server, id), name -> findPolicyByName(server, name)));
        // Resources looked up by name must be owned by the resource server.
        replace(policy.getResources(), references(names(rep, rep.getResources(), RESOURCES), "Resource",
                id -> findResource(server, id), name -> findResourceByName(server, name, null)));
        replace(policy.getScopes(), references(names(rep, rep.getScopes(), SCOPES), "Scope",
                id -> findScope(server, id), name -> findScopeByName(server, name)));
        // Marks the transaction rollback-only before rethrowing, so the policy persisted and
        // changed above is not committed.
        try {
            PolicyProviders.apply(this, policy, rep);
        } catch (RuntimeException e) {
            session.getTransactionManager().setRollbackOnly();
            throw e;
        }
    }

    /** Removes the policy, first from the policies associating it and from its tickets. */
    public void removePolicy(PolicyEntity policy) {
        // Dependents are unlinked and tickets lose their policy before removal, so nothing still
        // refers to it; the tickets themselves stay.
        dependentPolicies(policy).forEach(dependent -> dependent.getAssociatedPolicies().remove(policy));
        new Query<>(PermissionTicketEntity.class).where("e.policy = :policy", "policy", policy).list(null, null, null)
                .forEach(ticket -> ticket.setPolicy(null));
        em.remove(policy);
    }

    /** The policies associating this one. */
    public List<PolicyEntity> dependentPolicies(PolicyEntity policy) {
        return having(PolicyEntity.class, "associatedPolicies", policy);
    }

    /** The policy with its config, or ({@code typed}) with its type's own fields instead. */
    public PolicyRepresentation toRepresentation(PolicyEntity policy, boolean typed) {
        PolicyRepresentation rep = new PolicyRepresentation();
        rep.setId(policy.getId());
        rep.setName(policy.getName());
        rep.setDescription(policy.getDescription());
        rep.setType(policy.getType());
        rep.setOwner(policy.getOwner());
        rep.setLogic(Logic.valueOf(policy.getLogic()));
        rep.setDecisionStrategy(DecisionStrategy.valueOf(policy.getDecisionStrategy()));
        // The typed form puts the type's fields in the other map and leaves config unset; the
        // plain form copies the config map.
        if (typed) {
            rep.getOther().putAll(PolicyProviders.typed(this, policy));
        } else {
            rep.setConfig(new HashMap<>(policy.getConfig()));
        }
        return rep;
    }

    /** The names or ids given, else those of the config key (a JSON array, as exported). */
    private Set<String> names(PolicyRepresentation rep, Set<String> given, String key) {
        // A given set wins even when empty; the config is read only when none is given. JSON that
        // is not a string array gives 400.
        String json = given != null || rep.getConfig() == null ? null : rep.getConfig().get(key);
        try {
            return given != null ? given : json == null ? Set.of() : new HashSet<>(Arrays.asList(JSON.readValue(json, String[].class)));
        } catch (JsonProcessingException e) {
            throw error(ErrorResponse.error("Invalid " + key, Response.Status.BAD_REQUEST));
        }
    }

    /** The entities with these ids, else names; 400 for one not found. */
    private <T> List<T> references(Set<String> values, String kind, Function<String, T> byId, Function<String, T> byName) {
        return values.stream().map(value -> Optional.ofNullable(byId.apply(value)).or(() -> Optional.ofNullable(byName.apply(value)))
                .orElseThrow(() -> error(ErrorResponse.error(kind + " [" + value + "] not found", Response.Status.BAD_REQUEST)))).toList();
    }

    // Permission tickets

    /**
     * The tickets matching the filter (id, owner, requester, resource id, scope id, granted "true"/"false"), oldest
     * first; of any resource server when {@code server} is null.
     */
    public List<PermissionTicketEntity> findTickets(ResourceServerEntity server, Map<String, String> filter, Integer first, Integer max) {
        // A null filter means no conditions. A granted of "true" selects tickets with a grant
        // time; any other value selects those without.
        Map<String, String> given = filter == null ? Map.of() : filter;
        String granted = given.get("granted");
        return new Query<>(PermissionTicketEntity.class).where("e.resourceServer = :server", "server", server)
                .where("e.id = :id", "id", given.get("id"))
                .where("e.owner = :owner", "owner", given.get("owner"))
                .where("e.requester = :requester", "requester", given.get("requester"))
                .where("e.resource.id = :resource", "resource", given.get("resource"))
                .where("e.scope.id = :scope", "scope", given.get("scope"))
                .where("e.grantedTimestamp is " + ("true".equals(granted) ? "not null" : "null"), null, granted)
                .list("createdTimestamp", first, max);
    }

    /** A pending ticket of the requester for the resource (and scope), owned by the resource's owner. */
    public PermissionTicketEntity createTicket(ResourceServerEntity server, ResourceEntity resource, ScopeEntity scope, String requester) {
        PermissionTicketEntity ticket = new PermissionTicketEntity();
        ticket.setId(KeycloakModelUtils.generateId());
        ticket.setResourceServer(server);
        ticket.setResource(resource);
        ticket.setScope(scope);
        // The owner is copied from the resource at creation. Without a grant time, the ticket
        // stays pending.
        ticket.setOwner(resource.getOwner());
        ticket.setRequester(requester);
        // Creation time in epoch milliseconds; findTickets orders by it.
        ticket.setCreatedTimestamp(System.currentTimeMillis());
        em.persist(ticket);
        return ticket;
    }

    public void removeTicket(PermissionTicketEntity ticket) {
        em.remove(ticket);
    }

    /** The ticket; {@code returnNames} adds the names of its owner, requester, resource and scope. */
    public PermissionTicketRepresentation toRepresentation(PermissionTicketEntity ticket, boolean returnNames) {
        PermissionTicketRepresentation rep = new PermissionTicketRepresentation();
        rep.setId(ticket.getId());
        rep.setOwner(ticket.getOwner());
        rep.setRequester(ticket.getRequester());
        rep.setResource(ticket.getResource().getId());
        rep.setGranted(ticket.getGrantedTimestamp() != null);
        Optional.ofNullable(ticket.getPolicy()).ifPresent(policy -> rep.setPolicy(policy.getId()));
        Optional.ofNullable(ticket.getScope()).ifPresent(scope -> {
            rep.setScope(scope.getId());
            rep.setScopeName(returnNames ? scope.getName() : null);
        });
        if (returnNames) {
            rep.setOwnerName(ownerName(ticket.getOwner()));
            rep.setRequesterName(ownerName(ticket.getRequester()));
            rep.setResourceName(ticket.getResource().getName());
        }
        return rep;
    }

    // Helpers

    private ErrorResponseException error(Response response) {
        // The transaction is marked rollback-only as soon as the exception is built, whether or
        // not it is thrown.
        session.getTransactionManager().setRollbackOnly();
        return new ErrorResponseException(response);
    }

    /** 400 without a name; 409 when another entity has it. */
    private void checkName(String kind, String name, Object existing, Object self) {
        // A blank name counts as missing.
        if (name == null || name.isBlank()) {
            throw error(ErrorResponse.error(kind + " name is required", Response.Status.BAD_REQUEST));
        }
        // An existing entity equal to self is the one being updated, not a clash. Only the
        // resource message ends with a period.
        if (existing != null && !existing.equals(self)) {
            throw error(ErrorResponse.exists(kind + " with name [" + name + "] already exists" + ("Resource".equals(kind) ? "." : "")));
        }
    }

    private static <T> T ofServer(ResourceServerEntity server, T entity, Function<T, ResourceServerEntity> serverOf) {
        return entity != null && (server == null || server.equals(serverOf.apply(entity))) ? entity : null;
    }

    private static <T> Stream<T> stream(Collection<T> collection) {
        return collection == null ? Stream.empty() : collection.stream();
    }

    /**
     * Clears first; null values leave the collection empty.
     */
    private static <T> void replace(Collection<T> target, Collection<T> values) {
        target.clear();
        if (values != null) {
            target.addAll(values);
        }
    }

    private static String value(Map<String, String[]> filter, String key) {
        List<String> values = values(filter, key);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    private static List<String> values(Map<String, String[]> filter, String key) {
        String[] values = filter == null ? null : filter.get(key);
        // An empty array counts as absent, so an "in" condition never gets an empty list.
        return values == null || values.length == 0 ? null : List.of(values);
    }

    private static String contains(String text) {
        // Both sides are lowercased, and % and _ in the text act as LIKE wildcards.
        return text == null ? null : "%" + text.toLowerCase() + "%";
    }

    /** The entities of the type holding the member in the collection. */
    private <T> List<T> having(Class<T> type, String collection, Object member) {
        // The collection name goes into the JPQL text as is; callers pass fixed field names.
        return new Query<>(type).where(":member member of e." + collection, "member", member).list(null, null, null);
    }

    /** A query of the entities of a type (alias {@code e}) narrowed by the conditions whose value is given. */
    private final class Query<T> {

        /**
         * An inner class, so list() runs on this provider's entity manager.
         */
        private final Class<T> type;
        private final StringBuilder jpql;
        private final Map<String, Object> parameters = new HashMap<>();

        private Query(Class<T> type) {
            this.type = type;
            // "1 = 1" lets every condition be appended with " and ".
            this.jpql = new StringBuilder("select e from " + type.getSimpleName() + " e where 1 = 1");
        }

        /** Adds the condition when the value is not null; a null name adds no parameter. */
        private Query<T> where(String condition, String name, Object value) {
            // A null value leaves the condition out, so an absent filter never restricts. The same
            // holds for the server condition, which is why a null server matches all servers.
            if (value != null) {
                jpql.append(" and ").append(condition);
                // A null name appends a condition with no parameter; the value then only decides
                // whether it is added.
                if (name != null) {
                    parameters.put(name, value);
                }
            }
            return this;
        }

        private List<T> list(String order, Integer first, Integer max) {
            // The order field is appended to the JPQL text; null gives no order.
            TypedQuery<T> query = em.createQuery(jpql + (order == null ? "" : " order by e." + order), type);
            parameters.forEach(query::setParameter);
            // A first of 0 or less, or a negative max, leaves that paging setting unset.
            if (first != null && first > 0) {
                query.setFirstResult(first);
            }
            if (max != null && max >= 0) {
                query.setMaxResults(max);
            }
            return query.getResultList();
        }

        private T first() {
            // Without an order, which of several matches comes back is up to the database.
            return list(null, 0, 1).stream().findFirst().orElse(null);
        }
    }
}
