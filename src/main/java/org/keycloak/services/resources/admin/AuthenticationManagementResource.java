/*
 * Manages a realm's authentication flows as a tree: a flow holds executions ordered by priority,
 * and an execution either runs a provider from AuthenticatorProviders or points at a subflow.
 * Reads check view-realm rights and writes manage-realm rights before any lookup; unknown ids or
 * aliases answer 404, bad input 400 and alias clashes 409. Most writes end in event, which records
 * an admin event at the request's path through the shared builder. Copying, listing and deleting
 * recurse through subflows, and required actions reuse the priority swap that executions use.
 */
package org.keycloak.services.resources.admin;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.ObjIntConsumer;
import java.util.function.ToIntFunction;
import java.util.stream.Collectors;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.authentication.AuthenticatorProviders;
import org.keycloak.authentication.AuthenticatorProviders.Kind;
import org.keycloak.authentication.AuthenticatorProviders.Provider;
import org.keycloak.events.admin.OperationType;
import org.keycloak.events.admin.ResourceType;
import org.keycloak.models.AuthenticationExecutionModel;
import org.keycloak.models.AuthenticationExecutionModel.Requirement;
import org.keycloak.models.AuthenticationFlowModel;
import org.keycloak.models.AuthenticatorConfigModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.RequiredActionProviderModel;
import org.keycloak.models.utils.ModelToRepresentation;
import org.keycloak.models.utils.RepresentationToModel;
import org.keycloak.representations.idm.AuthenticationExecutionInfoRepresentation;
import org.keycloak.representations.idm.AuthenticationExecutionRepresentation;
import org.keycloak.representations.idm.AuthenticationFlowRepresentation;
import org.keycloak.representations.idm.AuthenticatorConfigInfoRepresentation;
import org.keycloak.representations.idm.AuthenticatorConfigRepresentation;
import org.keycloak.representations.idm.RequiredActionProviderRepresentation;
import org.keycloak.representations.info.ConfigPropertyRepresentation;
import org.keycloak.services.ErrorResponse;
import org.keycloak.services.ErrorResponseException;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;

/**
 * The admin API of authentication flows, executions, authenticator configs and required actions. Built-in flows keep
 * their executions; a flow bound to the realm or to a client cannot be deleted.
 */
public class AuthenticationManagementResource {

    /** The realm attributes that bind flows. */
    private static final List<String> FLOW_BINDINGS = List.of("browserFlow", "registrationFlow", "directGrantFlow",
            "resetCredentialsFlow", "clientAuthenticationFlow", "dockerAuthenticationFlow", "firstBrokerLoginFlow");
    /**
     * Requirements a subflow execution may take, by the subflow's provider id; any other flow type
     * gets no choices in the listing.
     */
    private static final Map<String, List<String>> SUBFLOW_CHOICES = Map.of(
            AuthenticationFlowModel.BASIC_FLOW, List.of("REQUIRED", "ALTERNATIVE", "DISABLED", "CONDITIONAL"),
            AuthenticationFlowModel.FORM_FLOW, List.of("REQUIRED", "DISABLED"),
            AuthenticationFlowModel.CLIENT_FLOW, List.of("ALTERNATIVE", "REQUIRED", "DISABLED"));
    /** The kind of provider the executions of each kind of flow run. */
    private static final Map<String, Kind> STEP_KINDS = Map.of(AuthenticationFlowModel.BASIC_FLOW, Kind.AUTHENTICATOR,
            AuthenticationFlowModel.FORM_FLOW, Kind.FORM_ACTION, AuthenticationFlowModel.CLIENT_FLOW, Kind.CLIENT_AUTHENTICATOR);
    /**
     * Client authenticators reported with supportsSecret true; every other client authenticator
     * gets false.
     */
    private static final Set<String> SECRET_CLIENT_AUTHENTICATORS = Set.of("client-secret", "client-secret-jwt");

    private final KeycloakSession session;
    private final AdminPermissionEvaluator auth;
    private final AdminEventBuilder adminEvent;
    /**
     * Taken from the permission evaluator, so every flow, config and action lookup works in the
     * administered realm.
     */
    private final RealmModel realm;

    public AuthenticationManagementResource(KeycloakSession session, AdminPermissionEvaluator auth, AdminEventBuilder adminEvent) {
        this.session = session;
        this.auth = auth;
        this.adminEvent = adminEvent;
        this.realm = auth.getRealm();
    }

    @GET
    @Path("form-providers")
    @Produces(MediaType.APPLICATION_JSON)
    public List<Map<String, Object>> getFormProviders() {
        return providers(Kind.FORM);
    }

    @GET
    @Path("authenticator-providers")
    @Produces(MediaType.APPLICATION_JSON)
    public List<Map<String, Object>> getAuthenticatorProviders() {
        return providers(Kind.AUTHENTICATOR);
    }

    @GET
    @Path("client-authenticator-providers")
    @Produces(MediaType.APPLICATION_JSON)
    public List<Map<String, Object>> getClientAuthenticatorProviders() {
        return providers(Kind.CLIENT_AUTHENTICATOR);
    }

    @GET
    @Path("form-action-providers")
    @Produces(MediaType.APPLICATION_JSON)
    public List<Map<String, Object>> getFormActionProviders() {
        return providers(Kind.FORM_ACTION);
    }

    /** The id, display name and description of each provider; whether the client authenticators use the secret. */
    private List<Map<String, Object>> providers(Kind kind) {
        // The rights check runs before the registry is read, for every kind.
        auth.realm().requireViewRealm();
        return AuthenticatorProviders.ofKind(kind).map(provider -> {
            // A mutable copy, as the client-authenticator branch adds a key.
            Map<String, Object> data = new HashMap<>(Map.of("id", provider.id(), "displayName", provider.displayName(),
                    "description", provider.description()));
            if (kind == Kind.CLIENT_AUTHENTICATOR) {
                data.put("supportsSecret", SECRET_CLIENT_AUTHENTICATORS.contains(provider.id()));
            }
            return data;
        }).toList();
    }

    @GET
    @Path("config-description/{providerId}")
    @Produces(MediaType.APPLICATION_JSON)
    public AuthenticatorConfigInfoRepresentation getAuthenticatorConfigDescription(@PathParam("providerId") String providerId) {
        auth.realm().requireViewRealm();
        // An unknown provider id answers 404.
        Provider provider = provider(providerId);
        AuthenticatorConfigInfoRepresentation rep = new AuthenticatorConfigInfoRepresentation();
        rep.setProviderId(providerId);
        rep.setName(provider.displayName());
        rep.setHelpText(provider.description());
        rep.setProperties(provider.properties());
        return rep;
    }

    /** The config properties each client authenticator reads from the client: none. */
    @GET
    @Path("per-client-config-description")
    @Produces(MediaType.APPLICATION_JSON)
    public Map<String, List<ConfigPropertyRepresentation>> getPerClientConfigDescription() {
        auth.realm().requireViewRealm();
        // Each client authenticator maps to an empty list, so the keys still name all of them.
        return AuthenticatorProviders.ofKind(Kind.CLIENT_AUTHENTICATOR).collect(Collectors.toMap(Provider::id, provider -> List.of()));
    }

    @GET
    @Path("flows")
    @Produces(MediaType.APPLICATION_JSON)
    public List<AuthenticationFlowRepresentation> getFlows() {
        auth.realm().requireViewRealm();
        // Subflows are stored as flows too; the top-level filter keeps them out of the list.
        return realm.getAuthenticationFlowsStream().filter(AuthenticationFlowModel::isTopLevel)
                .map(flow -> ModelToRepresentation.toRepresentation(flow, realm)).toList();
    }

    @POST
    @Path("flows")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response createFlow(AuthenticationFlowRepresentation rep) {
        auth.realm().requireManageRealm();
        // Checked before anything is stored: an empty or a taken alias both answer 409.
        requireNewAlias(rep.getAlias(), "Flow " + rep.getAlias() + " already exists");
        // The stored model's id is written back into the representation so the event and the
        // Location header carry it.
        rep.setId(realm.addAuthenticationFlow(RepresentationToModel.toModel(rep)).getId());
        adminEvent.operation(OperationType.CREATE).resource(ResourceType.AUTH_FLOW)
                .resourcePath(session.getContext().getUri(), rep.getId()).representation(rep).success();
        // The Location is admin/realms/{realm}/authentication/flows/{id} on the base URI.
        return Response.created(location("flows", rep.getId())).build();
    }

    @GET
    @Path("flows/{id}")
    @Produces(MediaType.APPLICATION_JSON)
    public AuthenticationFlowRepresentation getFlow(@PathParam("id") String id) {
        auth.realm().requireViewRealm();
        return ModelToRepresentation.toRepresentation(flow(id), realm);
    }

    /** Renames the flow or changes its description. */
    @PUT
    @Path("flows/{id}")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response updateFlow(@PathParam("id") String id, AuthenticationFlowRepresentation rep) {
        auth.realm().requireManageRealm();
        AuthenticationFlowModel flow = flow(id);
        // Only emptiness is checked here; a clash with another flow's alias is checked in rename.
        if (rep.getAlias() == null || rep.getAlias().isEmpty()) {
            throw new ErrorResponseException(ErrorResponse.exists("Failed to update flow with empty alias name"));
        }
        // rename also overwrites the description, so a body without one clears it.
        rename(flow, rep.getAlias(), rep.getDescription());
        // The path id replaces any id in the body for the event.
        rep.setId(id);
        event(OperationType.UPDATE, ResourceType.AUTH_FLOW, rep);
        return Response.accepted(rep).build();
    }

    /** Deletes the flow with its subflows and the configs of its executions. */
    @DELETE
    @Path("flows/{id}")
    public void deleteFlow(@PathParam("id") String id) {
        auth.realm().requireManageRealm();
        AuthenticationFlowModel flow = flow(id);
        // Built-in flows are refused first, then flows still bound anywhere; nothing is removed in
        // either case.
        if (flow.isBuiltIn()) {
            throw badRequest("Can't delete built in flow");
        }
        if (isUsed(id)) {
            throw badRequest("Cannot remove authentication flow, it is currently in use");
        }
        removeFlow(flow);
        event(OperationType.DELETE, ResourceType.AUTH_FLOW, null);
    }

    /** Copies the flow, not built in, with its executions, their configs and its subflows (named after the copy). */
    @POST
    @Path("flows/{flowAlias}/copy")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response copy(@PathParam("flowAlias") String flowAlias, Map<String, Object> data) {
        auth.realm().requireManageRealm();
        // A missing newName gives null, which requireNewAlias refuses; a value that is not a
        // string fails the cast.
        String newName = (String) data.get("newName");
        requireNewAlias(newName, "New flow alias name already exists");
        AuthenticationFlowModel flow = flowByAlias(flowAlias);
        // The copy takes newName as its alias and as the prefix of its subflows' new aliases.
        String id = copyFlow(flow, newName, newName).getId();
        data.put("id", id);
        event(OperationType.CREATE, ResourceType.AUTH_FLOW, data);
        return Response.created(location("flows", id)).build();
    }

    /**
     * The copy is stored first so it has an id before executions are re-parented to it. Subflows
     * are copied depth-first as prefix, space, old alias, with the same prefix at every depth:
     * copying a flow as mine turns subflow forms into mine forms and its own subflow otp into mine
     * otp.
     */
    private AuthenticationFlowModel copyFlow(AuthenticationFlowModel flow, String alias, String prefix) {
        AuthenticationFlowModel copy = new AuthenticationFlowModel();
        copy.setAlias(alias);
        copy.setDescription(flow.getDescription());
        copy.setProviderId(flow.getProviderId());
        copy.setTopLevel(flow.isTopLevel());
        realm.addAuthenticationFlow(copy);
        // The executions are listed before the loop, since each one is changed and stored again as
        // a new execution.
        realm.getAuthenticationExecutionsStream(flow.getId()).toList().forEach(execution -> {
            if (execution.isAuthenticatorFlow()) {
                AuthenticationFlowModel subflow = realm.getAuthenticationFlowById(execution.getFlowId());
                execution.setFlowId(copyFlow(subflow, prefix + " " + subflow.getAlias(), prefix).getId());
            }
            // Each config is duplicated: its id is cleared before addAuthenticatorConfig, and the
            // id that call returns goes on the execution, so the copy points at its own config.
            AuthenticatorConfigModel config = realm.getAuthenticatorConfigById(execution.getAuthenticatorConfig());
            if (config != null) {
                config.setId(null);
                execution.setAuthenticatorConfig(realm.addAuthenticatorConfig(config).getId());
            }
            // With its id cleared and the copy as parent, the same model is stored as an execution
            // of the copy, keeping its priority and requirement.
            execution.setId(null);
            execution.setParentFlow(copy.getId());
            realm.addAuthenticatorExecution(execution);
        });
        return copy;
    }

    /** The executions of the flow and of its subflows, each subflow followed by its own one level deeper. */
    @GET
    @Path("flows/{flowAlias}/executions")
    @Produces(MediaType.APPLICATION_JSON)
    public List<AuthenticationExecutionInfoRepresentation> getExecutions(@PathParam("flowAlias") String flowAlias) {
        auth.realm().requireViewRealm();
        List<AuthenticationExecutionInfoRepresentation> rows = new ArrayList<>();
        // Top-level executions start at level 0.
        addRows(flowByAlias(flowAlias), 0, rows);
        return rows;
    }

    /**
     * Depth-first: each subflow's rows follow its own row one level deeper, so for A, B with
     * subflow C, then D, the rows are A0, B0, C1, D0. The index is the position within its own
     * flow, not in the whole list.
     */
    private void addRows(AuthenticationFlowModel flow, int level, List<AuthenticationExecutionInfoRepresentation> rows) {
        List<AuthenticationExecutionModel> executions = realm.getAuthenticationExecutionsStream(flow.getId()).toList();
        for (int index = 0; index < executions.size(); index++) {
            AuthenticationExecutionModel execution = executions.get(index);
            AuthenticationExecutionInfoRepresentation rep = new AuthenticationExecutionInfoRepresentation();
            rep.setId(execution.getId());
            rep.setLevel(level);
            rep.setIndex(index);
            rep.setPriority(execution.getPriority());
            // A null requirement stays null rather than becoming the text null.
            rep.setRequirement(Objects.toString(execution.getRequirement(), null));
            rep.setProviderId(execution.getAuthenticator());
            rep.setAuthenticationConfig(execution.getAuthenticatorConfig());
            rows.add(rep);
            if (execution.isAuthenticatorFlow()) {
                AuthenticationFlowModel subflow = realm.getAuthenticationFlowById(execution.getFlowId());
                rep.setDisplayName(subflow.getAlias());
                rep.setDescription(subflow.getDescription());
                // Subflow rows take their choices from the subflow's type.
                rep.setRequirementChoices(SUBFLOW_CHOICES.getOrDefault(subflow.getProviderId(), List.of()));
                // Subflow rows are never configurable and link to the subflow by id.
                rep.setConfigurable(false);
                rep.setAuthenticationFlow(true);
                rep.setFlowId(subflow.getId());
                addRows(subflow, level + 1, rows);
            } else {
                // An execution whose provider is not in the registry makes the whole listing
                // answer 404.
                Provider provider = provider(execution.getAuthenticator());
                rep.setDisplayName(provider.displayName());
                rep.setDescription(provider.description());
                // Choices come from the provider, as enum names.
                rep.setRequirementChoices(provider.requirementChoices().stream().map(Requirement::name).toList());
                rep.setConfigurable(provider.configurable());
                // The config's alias is shown only when the referenced config exists.
                Optional.ofNullable(realm.getAuthenticatorConfigById(execution.getAuthenticatorConfig()))
                        .ifPresent(config -> rep.setAlias(config.getAlias()));
            }
        }
    }

    /** Changes the requirement or the priority of an execution of the flow, or the alias or description of a subflow. */
    @PUT
    @Path("flows/{flowAlias}/executions")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response updateExecutions(@PathParam("flowAlias") String flowAlias, AuthenticationExecutionInfoRepresentation rep) {
        auth.realm().requireManageRealm();
        // The flow alias is checked to exist and its flow is returned in the response; the
        // execution is found by the body's id.
        AuthenticationFlowModel flow = flowByAlias(flowAlias);
        AuthenticationExecutionModel execution = execution(rep.getId());
        // An unknown requirement name gives 400; a null requirement or priority leaves that value
        // as it is.
        if (rep.getRequirement() != null) {
            execution.setRequirement(requirement(rep.getRequirement()));
        }
        if (rep.getPriority() != null) {
            execution.setPriority(rep.getPriority());
        }
        realm.updateAuthenticatorExecution(execution);
        // For a subflow row a display name renames the subflow, with the 409 clash check, and sets
        // its description even when that is null.
        if (execution.isAuthenticatorFlow() && rep.getDisplayName() != null) {
            rename(realm.getAuthenticationFlowById(execution.getFlowId()), rep.getDisplayName(), rep.getDescription());
        }
        event(OperationType.UPDATE, ResourceType.AUTH_EXECUTION, rep);
        return Response.accepted(flow).build();
    }

    /** Adds an authenticator (a form action in a form flow, a client authenticator in a client flow) to the flow. */
    @POST
    @Path("flows/{flowAlias}/executions/execution")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response addExecutionToFlow(@PathParam("flowAlias") String flowAlias, Map<String, Object> data) {
        auth.realm().requireManageRealm();
        // An unknown parent alias gives 400 here rather than 404, and a built-in parent gives 400.
        AuthenticationFlowModel parent = parentFlow(flowAlias, "It is illegal to add execution to a built in flow");
        String providerId = (String) data.get("provider");
        // step refuses providers whose kind does not fit the parent's type, so a form flow takes
        // only form actions and a client flow only client authenticators.
        List<Requirement> choices = step(parent, providerId).requirementChoices();
        AuthenticationExecutionModel execution = new AuthenticationExecutionModel();
        execution.setParentFlow(parent.getId());
        execution.setAuthenticator(providerId);
        // A provider with a single requirement choice gets that one; with several or none the
        // execution starts DISABLED.
        execution.setRequirement(choices.size() == 1 ? choices.get(0) : Requirement.DISABLED);
        // A numeric priority in the body is used as given; otherwise the execution goes after the
        // parent's last one.
        execution.setPriority(priority(parent, data.get("priority")));
        String id = realm.addAuthenticatorExecution(execution).getId();
        data.put("id", id);
        event(OperationType.CREATE, ResourceType.AUTH_EXECUTION, data);
        return Response.created(location("executions", id)).build();
    }

    /** Adds a disabled subflow ({@code alias}, {@code type}, {@code description}; a form flow's {@code provider}). */
    @POST
    @Path("flows/{flowAlias}/executions/flow")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response addExecutionFlow(@PathParam("flowAlias") String flowAlias, Map<String, Object> data) {
        auth.realm().requireManageRealm();
        AuthenticationFlowModel parent = parentFlow(flowAlias, "It is illegal to add sub-flow to a built in flow");
        String alias = (String) data.get("alias");
        String type = (String) data.get("type");
        // The subflow's alias must be new among all the realm's flows, not only under this parent.
        requireNewAlias(alias, "New flow alias name already exists");
        AuthenticationFlowModel flow = new AuthenticationFlowModel();
        flow.setAlias(alias);
        flow.setDescription((String) data.get("description"));
        flow.setProviderId(type);
        // The flow is stored before the execution so the execution can take its id.
        realm.addAuthenticationFlow(flow);
        AuthenticationExecutionModel execution = new AuthenticationExecutionModel();
        execution.setParentFlow(parent.getId());
        execution.setFlowId(flow.getId());
        execution.setAuthenticatorFlow(true);
        execution.setRequirement(Requirement.DISABLED);
        // Only form subflows record a provider on their execution.
        if (AuthenticationFlowModel.FORM_FLOW.equals(type)) {
            execution.setAuthenticator((String) data.get("provider"));
        }
        execution.setPriority(priority(parent, data.get("priority")));
        data.put("id", realm.addAuthenticatorExecution(execution).getId());
        event(OperationType.CREATE, ResourceType.AUTH_EXECUTION_FLOW, data);
        // The Location points at the new subflow, while the id put in the event's data is the new
        // execution's.
        return Response.created(location("flows", flow.getId())).build();
    }

    /** Adds an execution to its {@code parentFlow}; its config is named by alias. */
    @POST
    @Path("executions")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response addExecution(AuthenticationExecutionRepresentation rep) {
        auth.realm().requireManageRealm();
        // A missing parentFlow id and an unknown one both answer 400.
        AuthenticationFlowModel parent = rep.getParentFlow() == null ? null : realm.getAuthenticationFlowById(rep.getParentFlow());
        if (parent == null) {
            throw badRequest("Parent flow doesn't exist");
        }
        requireCustom(parent, "It is illegal to add execution to a built in flow");
        // Provider checks apply only to plain executions; a subflow execution takes whatever
        // flowId the body gives.
        if (!rep.isAuthenticatorFlow()) {
            step(parent, rep.getAuthenticator());
        }
        AuthenticationExecutionModel execution = new AuthenticationExecutionModel();
        execution.setParentFlow(parent.getId());
        execution.setAuthenticator(rep.getAuthenticator());
        execution.setAuthenticatorFlow(rep.isAuthenticatorFlow());
        execution.setFlowId(rep.getFlowId());
        execution.setRequirement(requirement(rep.getRequirement()));
        // A priority of 0 counts as not given, so the execution lands after the parent's last one.
        execution.setPriority(priority(parent, rep.getPriority() == 0 ? null : rep.getPriority()));
        // The config is named by alias in the body; an unknown alias leaves the execution without
        // a config instead of failing.
        Optional.ofNullable(rep.getAuthenticatorConfig()).map(realm::getAuthenticatorConfigByAlias)
                .ifPresent(config -> execution.setAuthenticatorConfig(config.getId()));
        rep.setId(realm.addAuthenticatorExecution(execution).getId());
        adminEvent.operation(OperationType.CREATE).resource(ResourceType.AUTH_EXECUTION)
                .resourcePath(session.getContext().getUri(), rep.getId()).representation(rep).success();
        return Response.created(location("executions", rep.getId())).build();
    }

    @GET
    @Path("executions/{executionId}")
    @Produces(MediaType.APPLICATION_JSON)
    public AuthenticationExecutionModel getExecution(@PathParam("executionId") String id) {
        auth.realm().requireViewRealm();
        return execution(id);
    }

    /** Removes the execution with its subflow or its config. */
    @DELETE
    @Path("executions/{executionId}")
    public void removeExecution(@PathParam("executionId") String id) {
        auth.realm().requireManageRealm();
        AuthenticationExecutionModel execution = execution(id);
        // Removal is refused inside built-in flows, before anything is deleted.
        requireCustom(realm.getAuthenticationFlowById(execution.getParentFlow()),
                "It is illegal to remove execution from a built in flow");
        // A subflow goes with its whole tree, and the execution's config too, before the execution
        // itself.
        removeTargets(execution);
        realm.removeAuthenticatorExecution(execution);
        event(OperationType.DELETE, ResourceType.AUTH_EXECUTION, null);
    }

    @POST
    @Path("executions/{executionId}/raise-priority")
    public void raisePriority(@PathParam("executionId") String id) {
        // Step -1 swaps with the execution listed just before it.
        moveExecution(id, -1);
    }

    @POST
    @Path("executions/{executionId}/lower-priority")
    public void lowerPriority(@PathParam("executionId") String id) {
        // Step 1 swaps with the execution listed just after it.
        moveExecution(id, 1);
    }

    private void moveExecution(String id, int step) {
        auth.realm().requireManageRealm();
        AuthenticationExecutionModel execution = execution(id);
        AuthenticationFlowModel parent = realm.getAuthenticationFlowById(execution.getParentFlow());
        requireCustom(parent, "It is illegal to modify execution in a built in flow");
        // Swaps only among siblings in the parent flow, in the order the realm lists them.
        swap(realm.getAuthenticationExecutionsStream(parent.getId()).toList(), AuthenticationExecutionModel::getId, id, step,
                AuthenticationExecutionModel::getPriority, AuthenticationExecutionModel::setPriority,
                realm::updateAuthenticatorExecution, ResourceType.AUTH_EXECUTION);
    }

    /** Creates a config and sets it on the execution. */
    @POST
    @Path("executions/{executionId}/config")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response newExecutionConfig(@PathParam("executionId") String id, AuthenticatorConfigRepresentation rep) {
        auth.realm().requireManageRealm();
        AuthenticationExecutionModel execution = execution(id);
        // A missing alias gives 400 as a returned response, not a thrown one, and nothing is
        // stored.
        if (rep.getAlias() == null) {
            return ErrorResponse.error("Alias missing", Response.Status.BAD_REQUEST);
        }
        // Each call stores a new config and points the execution at it.
        execution.setAuthenticatorConfig(addConfig(rep));
        realm.updateAuthenticatorExecution(execution);
        event(OperationType.CREATE, ResourceType.AUTH_EXECUTION, rep);
        // The Location uses the config collection and the id addConfig wrote into the
        // representation.
        return Response.created(location("config", rep.getId())).build();
    }

    @GET
    @Path("executions/{executionId}/config/{id}")
    @Produces(MediaType.APPLICATION_JSON)
    public AuthenticatorConfigRepresentation getAuthenticatorConfig(@PathParam("executionId") String executionId,
            @PathParam("id") String id) {
        // The execution id is not used; the config is found by its own id, with the view check
        // there.
        return getAuthenticatorConfig(id);
    }

    @POST
    @Path("config")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response createAuthenticatorConfig(AuthenticatorConfigRepresentation rep) {
        auth.realm().requireManageRealm();
        // The config is stored on its own, linked to no execution.
        addConfig(rep);
        adminEvent.operation(OperationType.CREATE).resource(ResourceType.AUTHENTICATOR_CONFIG)
                .resourcePath(session.getContext().getUri(), rep.getId()).representation(rep).success();
        return Response.created(location("config", rep.getId())).build();
    }

    /** Stores the config, without its empty values, and gives the representation its id. */
    private String addConfig(AuthenticatorConfigRepresentation rep) {
        // A space in the alias gives 400; a null alias passes this check.
        requireNoSpace(rep.getAlias());
        AuthenticatorConfigModel config = new AuthenticatorConfigModel();
        config.setAlias(rep.getAlias());
        config.setConfig(values(rep.getConfig()));
        rep.setId(realm.addAuthenticatorConfig(config).getId());
        return rep.getId();
    }

    @GET
    @Path("config/{id}")
    @Produces(MediaType.APPLICATION_JSON)
    public AuthenticatorConfigRepresentation getAuthenticatorConfig(@PathParam("id") String id) {
        auth.realm().requireViewRealm();
        AuthenticatorConfigModel config = config(id);
        AuthenticatorConfigRepresentation rep = new AuthenticatorConfigRepresentation();
        rep.setId(config.getId());
        rep.setAlias(config.getAlias());
        rep.setConfig(config.getConfig());
        return rep;
    }

    @PUT
    @Path("config/{id}")
    @Consumes(MediaType.APPLICATION_JSON)
    public void updateAuthenticatorConfig(@PathParam("id") String id, AuthenticatorConfigRepresentation rep) {
        auth.realm().requireManageRealm();
        // Checked before the lookup, so a bad alias gives 400 even for an unknown id.
        requireNoSpace(rep.getAlias());
        AuthenticatorConfigModel config = config(id);
        config.setAlias(rep.getAlias());
        // The whole map is replaced with empty values dropped: a with 1 and b with an empty string
        // store only a.
        config.setConfig(values(rep.getConfig()));
        realm.updateAuthenticatorConfig(config);
        event(OperationType.UPDATE, ResourceType.AUTHENTICATOR_CONFIG, rep);
    }

    /** Removes the config from the executions that use it, then deletes it. */
    @DELETE
    @Path("config/{id}")
    public void removeAuthenticatorConfig(@PathParam("id") String id) {
        auth.realm().requireManageRealm();
        AuthenticatorConfigModel config = config(id);
        // Every flow of the realm is scanned, subflows included, so no execution keeps pointing at
        // the deleted config.
        realm.getAuthenticationFlowsStream().toList().forEach(flow -> realm.getAuthenticationExecutionsStream(flow.getId())
                .filter(execution -> id.equals(execution.getAuthenticatorConfig())).forEach(execution -> {
                    execution.setAuthenticatorConfig(null);
                    realm.updateAuthenticatorExecution(execution);
                }));
        realm.removeAuthenticatorConfig(config);
        event(OperationType.DELETE, ResourceType.AUTHENTICATOR_CONFIG, null);
    }

    @GET
    @Path("required-actions")
    @Produces(MediaType.APPLICATION_JSON)
    public List<RequiredActionProviderRepresentation> getRequiredActions() {
        auth.realm().requireViewRealm();
        return realm.getRequiredActionProvidersStream().map(ModelToRepresentation::toRepresentation).toList();
    }

    @GET
    @Path("required-actions/{alias}")
    @Produces(MediaType.APPLICATION_JSON)
    public RequiredActionProviderRepresentation getRequiredAction(@PathParam("alias") String alias) {
        auth.realm().requireViewRealm();
        return ModelToRepresentation.toRepresentation(requiredAction(alias));
    }

    /** Updates the name, the enabled and default flags, the priority and the config (when given) of the action. */
    @PUT
    @Path("required-actions/{alias}")
    @Consumes(MediaType.APPLICATION_JSON)
    public void updateRequiredAction(@PathParam("alias") String alias, RequiredActionProviderRepresentation rep) {
        auth.realm().requireManageRealm();
        RequiredActionProviderModel action = requiredAction(alias);
        // Name, flags and priority are overwritten from the body; only the config is kept when the
        // body has none.
        action.setName(rep.getName());
        action.setEnabled(rep.isEnabled());
        action.setDefaultAction(rep.isDefaultAction());
        action.setPriority(rep.getPriority());
        if (rep.getConfig() != null) {
            action.setConfig(rep.getConfig());
        }
        realm.updateRequiredActionProvider(action);
        event(OperationType.UPDATE, ResourceType.REQUIRED_ACTION, rep);
    }

    @DELETE
    @Path("required-actions/{alias}")
    public void removeRequiredAction(@PathParam("alias") String alias) {
        auth.realm().requireManageRealm();
        // An unknown alias gives 404 before anything is removed.
        realm.removeRequiredActionProvider(requiredAction(alias));
        event(OperationType.DELETE, ResourceType.REQUIRED_ACTION, null);
    }

    @POST
    @Path("required-actions/{alias}/raise-priority")
    public void raiseRequiredActionPriority(@PathParam("alias") String alias) {
        moveRequiredAction(alias, -1);
    }

    @POST
    @Path("required-actions/{alias}/lower-priority")
    public void lowerRequiredActionPriority(@PathParam("alias") String alias) {
        moveRequiredAction(alias, 1);
    }

    private void moveRequiredAction(String alias, int step) {
        auth.realm().requireManageRealm();
        // Swaps in the order the realm lists its actions; the action is looked up first so an
        // unknown alias gives 404.
        swap(realm.getRequiredActionProvidersStream().toList(), RequiredActionProviderModel::getAlias,
                requiredAction(alias).getAlias(), step, RequiredActionProviderModel::getPriority,
                RequiredActionProviderModel::setPriority, realm::updateRequiredActionProvider, ResourceType.REQUIRED_ACTION);
    }

    /** The required actions the server has that the realm has not registered: their {@code providerId} and {@code name}. */
    @GET
    @Path("unregistered-required-actions")
    @Produces(MediaType.APPLICATION_JSON)
    public List<Map<String, String>> getUnregisteredRequiredActions() {
        auth.realm().requireViewRealm();
        // Matched by provider id; registerRequiredAction stores each action with its alias equal
        // to its provider id.
        Set<String> registered = realm.getRequiredActionProvidersStream().map(RequiredActionProviderModel::getProviderId)
                .collect(Collectors.toSet());
        return AuthenticatorProviders.REQUIRED_ACTIONS.entrySet().stream().filter(action -> !registered.contains(action.getKey()))
                .map(action -> Map.of("providerId", action.getKey(), "name", action.getValue())).toList();
    }

    /** Registers a required action ({@code providerId}, {@code name}) enabled, after the others. */
    @POST
    @Path("register-required-action")
    @Consumes(MediaType.APPLICATION_JSON)
    public void registerRequiredAction(Map<String, String> data) {
        auth.realm().requireManageRealm();
        String providerId = data.get("providerId");
        // Only providers in the registry can be registered; any other id gives 404.
        if (!AuthenticatorProviders.REQUIRED_ACTIONS.containsKey(providerId)) {
            throw new NotFoundException("Failed to find required action provider");
        }
        // The alias is the provider id, so each action can be registered only once; a second
        // attempt gives 409.
        if (realm.getRequiredActionProviderByAlias(providerId) != null) {
            throw new ErrorResponseException(ErrorResponse.exists("Required action " + providerId + " already exists"));
        }
        RequiredActionProviderModel action = new RequiredActionProviderModel();
        action.setAlias(providerId);
        action.setProviderId(providerId);
        action.setName(data.get("name"));
        action.setEnabled(true);
        // One above the highest existing priority: with priorities 10 and 20 it is 21, and with no
        // actions it is 0.
        action.setPriority(realm.getRequiredActionProvidersStream().mapToInt(RequiredActionProviderModel::getPriority).max()
                .orElse(-1) + 1);
        // The stored action's id is put in the event's data.
        data.put("id", realm.addRequiredActionProvider(action).getId());
        event(OperationType.CREATE, ResourceType.REQUIRED_ACTION, data);
    }

    private AuthenticationFlowModel flow(String id) {
        // A null id is treated as not found instead of being passed to the lookup.
        AuthenticationFlowModel flow = id == null ? null : realm.getAuthenticationFlowById(id);
        if (flow == null) {
            throw new NotFoundException("Could not find flow with id");
        }
        return flow;
    }

    private AuthenticationFlowModel flowByAlias(String alias) {
        AuthenticationFlowModel flow = realm.getFlowByAlias(alias);
        if (flow == null) {
            throw new NotFoundException("Flow not found");
        }
        return flow;
    }

    /** The parent flow by alias: 400 when it is missing or built in. */
    private AuthenticationFlowModel parentFlow(String alias, String builtInMessage) {
        AuthenticationFlowModel parent = realm.getFlowByAlias(alias);
        if (parent == null) {
            throw badRequest("Parent flow doesn't exist");
        }
        requireCustom(parent, builtInMessage);
        return parent;
    }

    private static void requireCustom(AuthenticationFlowModel flow, String builtInMessage) {
        if (flow.isBuiltIn()) {
            throw badRequest(builtInMessage);
        }
    }

    /** A flow alias that is given and not taken; 409 otherwise. */
    private void requireNewAlias(String alias, String existsMessage) {
        // Both cases use ErrorResponse.exists, so an empty alias also answers 409.
        if (alias == null || alias.isEmpty()) {
            throw new ErrorResponseException(ErrorResponse.exists("Failed to create flow with empty alias name"));
        }
        if (realm.getFlowByAlias(alias) != null) {
            throw new ErrorResponseException(ErrorResponse.exists(existsMessage));
        }
    }

    private void rename(AuthenticationFlowModel flow, String alias, String description) {
        // Keeping the flow's own alias is allowed; taking another flow's alias gives 409.
        if (!alias.equals(flow.getAlias()) && realm.getFlowByAlias(alias) != null) {
            throw new ErrorResponseException(ErrorResponse.exists("Flow alias name already exists"));
        }
        flow.setAlias(alias);
        flow.setDescription(description);
        realm.updateAuthenticationFlow(flow);
    }

    /** Whether the realm, a client or an identity provider binds the flow. */
    private boolean isUsed(String id) {
        // Looks at each realm flow-binding attribute, at the binding overrides of every client and
        // at each identity provider's first and post broker-login flows.
        return FLOW_BINDINGS.stream().map(realm::getAttribute).anyMatch(id::equals)
                || session.clients().getClientsStream(realm, null, null)
                        .anyMatch(client -> client.getAuthenticationFlowBindingOverrides().containsValue(id))
                || realm.getIdentityProvidersStream().anyMatch(idp -> id.equals(idp.getFirstBrokerLoginFlowId())
                        || id.equals(idp.getPostBrokerLoginFlowId()));
    }

    /** Removes the flow with its subflows and the configs of its executions. */
    private void removeFlow(AuthenticationFlowModel flow) {
        // The executions are listed first, their subflows and configs removed, then the flow; the
        // recursion reaches any depth.
        realm.getAuthenticationExecutionsStream(flow.getId()).toList().forEach(this::removeTargets);
        realm.removeAuthenticationFlow(flow);
    }

    private void removeTargets(AuthenticationExecutionModel execution) {
        // The subflow is removed before the config.
        Optional.ofNullable(execution.getFlowId()).map(realm::getAuthenticationFlowById).ifPresent(this::removeFlow);
        Optional.ofNullable(realm.getAuthenticatorConfigById(execution.getAuthenticatorConfig()))
                .ifPresent(realm::removeAuthenticatorConfig);
    }

    private AuthenticationExecutionModel execution(String id) {
        AuthenticationExecutionModel execution = id == null ? null : realm.getAuthenticationExecutionById(id);
        if (execution == null) {
            throw new NotFoundException("Illegal execution");
        }
        return execution;
    }

    /** The provider an execution of the flow can run; 400 when the flow cannot run it. */
    private static Provider step(AuthenticationFlowModel flow, String providerId) {
        Provider provider = AuthenticatorProviders.get(providerId);
        // The provider's kind must be the one STEP_KINDS gives for the flow's type: AUTHENTICATOR
        // for basic flows, FORM_ACTION for form flows, CLIENT_AUTHENTICATOR for client flows.
        if (provider == null || provider.kind() != STEP_KINDS.get(flow.getProviderId())) {
            throw badRequest("No authentication provider found for id: " + providerId);
        }
        return provider;
    }

    private static Provider provider(String id) {
        // Looked up regardless of kind; an unknown id gives 404 here, unlike step's 400.
        Provider provider = AuthenticatorProviders.get(id);
        if (provider == null) {
            throw new NotFoundException("Could not find authenticator provider");
        }
        return provider;
    }

    private static Requirement requirement(String name) {
        // Matches the enum name exactly and case-sensitively: required in lower case gives 400,
        // and so does null.
        return Arrays.stream(Requirement.values()).filter(requirement -> requirement.name().equals(name)).findFirst()
                .orElseThrow(() -> badRequest("Invalid requirement " + name));
    }

    /** The priority given, or the one after the last execution of the flow. */
    private int priority(AuthenticationFlowModel flow, Object priority) {
        // Anything but a number, null or a string included, falls back to one after the highest
        // priority: 10 and 20 give 21, and no executions give 0.
        return priority instanceof Number number ? number.intValue() : realm.getAuthenticationExecutionsStream(flow.getId())
                .mapToInt(AuthenticationExecutionModel::getPriority).max().orElse(-1) + 1;
    }

    private AuthenticatorConfigModel config(String id) {
        AuthenticatorConfigModel config = realm.getAuthenticatorConfigById(id);
        if (config == null) {
            throw new NotFoundException("Could not find authenticator config");
        }
        return config;
    }

    private static void requireNoSpace(String alias) {
        // A null alias passes; any space gives 400.
        if (alias != null && alias.contains(" ")) {
            throw badRequest("Character ' ' not allowed.");
        }
    }

    private static Map<String, String> values(Map<String, String> config) {
        // A null config gives an empty map; entries whose value is null or empty are dropped.
        return config == null ? new HashMap<>() : config.entrySet().stream()
                .filter(entry -> entry.getValue() != null && !entry.getValue().isEmpty())
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }

    private RequiredActionProviderModel requiredAction(String alias) {
        RequiredActionProviderModel action = realm.getRequiredActionProviderByAlias(alias);
        if (action == null) {
            throw new NotFoundException("Failed to find required action");
        }
        return action;
    }

    /** Swaps the priorities of the item and of its neighbour before ({@code step} -1) or after (1), if any. */
    private <T> void swap(List<T> items, Function<T, String> ids, String id, int step, ToIntFunction<T> priorities,
            ObjIntConsumer<T> setPriority, Consumer<T> update, ResourceType resource) {
        // The callers pass an id they have just found, so its index plus step is the neighbour's
        // index.
        int other = items.stream().map(ids).toList().indexOf(id) + step;
        // Moving the first item up or the last one down does nothing and records no event.
        if (other < 0 || other >= items.size()) {
            return;
        }
        // other minus step is the item's own index.
        T item = items.get(other - step);
        T neighbour = items.get(other);
        // The two priorities are exchanged, 10 and 20 becoming 20 and 10, and both items are then
        // saved.
        int priority = priorities.applyAsInt(item);
        setPriority.accept(item, priorities.applyAsInt(neighbour));
        setPriority.accept(neighbour, priority);
        update.accept(item);
        update.accept(neighbour);
        event(OperationType.UPDATE, resource, null);
    }

    private URI location(String collection, String id) {
        // Built on the base URI, so the Location header is absolute.
        return session.getContext().getUri().getBaseUriBuilder().path("admin/realms/{realm}/authentication/{collection}/{id}")
                .build(realm.getName(), collection, id);
    }

    private static ErrorResponseException badRequest(String message) {
        return new ErrorResponseException(ErrorResponse.error(message, Response.Status.BAD_REQUEST));
    }

    private void event(OperationType operation, ResourceType resource, Object representation) {
        // Every event here is recorded at the request's own path, with no id appended.
        adminEvent.operation(operation).resource(resource).resourcePath(session.getContext().getUri())
                .representation(representation).success();
    }
}
