package org.keycloak.services.resources.admin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.models.GroupModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.representations.idm.GroupRepresentation;
import org.keycloak.services.resources.admin.permissions.AdminPermissionEvaluator;

/**
 * The admin API of a realm's groups: the top-level ones, the search through all of them, and each by id.
 */
public class GroupsResource {

    private final KeycloakSession session;
    private final AdminPermissionEvaluator auth;
    private final AdminEventBuilder adminEvent;
    private final RealmModel realm;

    public GroupsResource(KeycloakSession session, AdminPermissionEvaluator auth, AdminEventBuilder adminEvent) {
        this.session = session;
        this.auth = auth;
        this.adminEvent = adminEvent;
        this.realm = auth.getRealm();
    }

    /**
     * The top-level groups; or, with {@code search} (a name) or {@code q} (attributes as {@code key:value}, space
     * separated), the groups that match anywhere in the tree, each inside its ancestors when {@code populateHierarchy}.
     */
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public List<GroupRepresentation> getGroups(@QueryParam("search") String search, @QueryParam("q") String query,
            @QueryParam("exact") @DefaultValue("false") Boolean exact, @QueryParam("first") Integer first,
            @QueryParam("max") Integer max, @QueryParam("briefRepresentation") @DefaultValue("true") Boolean brief,
            @QueryParam("populateHierarchy") @DefaultValue("true") Boolean populateHierarchy) {
        auth.groups().requireList();
        Stream<GroupModel> groups = search == null && query == null
                ? session.groups().getTopLevelGroupsStream(realm, null, first, max)
                : session.groups().getGroupsStream(realm).filter(query != null ? attributes(query) : named(search, exact))
                        .skip(first == null ? 0 : first).limit(max == null ? Long.MAX_VALUE : max);
        return populateHierarchy ? withAncestors(groups, !brief, auth)
                : groups.map(group -> GroupResource.toRepresentation(group, !brief, auth)).toList();
    }

    /** The top-level groups of the groups by name, each with the subgroups on the way down to the groups. */
    private static List<GroupRepresentation> withAncestors(Stream<GroupModel> groups, boolean full,
            AdminPermissionEvaluator auth) {
        Map<String, GroupRepresentation> reps = new HashMap<>();
        List<GroupRepresentation> top = new ArrayList<>();
        groups.forEach(group -> {
            GroupRepresentation child = null;
            for (GroupModel ancestor = group; ancestor != null; ancestor = ancestor.getParent()) {
                GroupRepresentation known = reps.get(ancestor.getId());
                GroupRepresentation rep = known != null ? known : GroupResource.toRepresentation(ancestor, full, auth);
                if (child != null) {
                    rep.getSubGroups().add(child);
                }
                if (known != null) {
                    break;
                }
                reps.put(ancestor.getId(), rep);
                if (ancestor.getParentId() == null) {
                    top.add(rep);
                }
                child = rep;
            }
        });
        return top.stream().sorted(Comparator.comparing(GroupRepresentation::getName)).toList();
    }

    /** The count of all groups, of the top-level ones, or of those whose name contains {@code search}. */
    @GET
    @Path("count")
    @Produces(MediaType.APPLICATION_JSON)
    public Map<String, Long> getGroupCount(@QueryParam("search") String search,
            @QueryParam("top") @DefaultValue("false") Boolean top) {
        auth.groups().requireList();
        Stream<GroupModel> groups = search != null ? session.groups().getGroupsStream(realm).filter(named(search, false))
                : top ? session.groups().getTopLevelGroupsStream(realm, null, null, null)
                : session.groups().getGroupsStream(realm);
        return Map.of("count", groups.count());
    }

    private static Predicate<GroupModel> named(String search, boolean exact) {
        String text = search.trim();
        return group -> exact ? group.getName().equals(text) : group.getName().toLowerCase().contains(text.toLowerCase());
    }

    /** The groups that have each {@code key:value} of the query among the values of the attribute. */
    private static Predicate<GroupModel> attributes(String query) {
        Map<String, String> wanted = Arrays.stream(query.trim().split("\\s+")).map(pair -> pair.split(":", 2))
                .filter(pair -> pair.length == 2).collect(Collectors.toMap(pair -> pair[0], pair -> pair[1], (a, b) -> b));
        return group -> wanted.entrySet().stream()
                .allMatch(entry -> group.getAttributes().getOrDefault(entry.getKey(), List.of()).contains(entry.getValue()));
    }

    /** Creates a top-level group, or moves the group the representation names by id to the top level. */
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public Response addTopLevelGroup(GroupRepresentation rep) {
        auth.groups().requireManage();
        return GroupResource.addGroup(session, auth, adminEvent, null, rep);
    }

    @Path("{group-id}")
    public GroupResource getGroupById(@PathParam("group-id") String id) {
        GroupModel group = session.groups().getGroupById(realm, id);
        if (group == null) {
            throw new NotFoundException("Could not find group by id");
        }
        return new GroupResource(session, group, auth, adminEvent);
    }
}
