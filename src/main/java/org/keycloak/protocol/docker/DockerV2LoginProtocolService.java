package org.keycloak.protocol.docker;

import java.util.Map;

import jakarta.ws.rs.Path;

import org.keycloak.events.EventBuilder;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.ProtocolMapperModel;
import org.keycloak.representations.idm.ClientRepresentation;

/**
 * The Docker v2 protocol of a realm, under {@code /realms/{realm}/protocol/docker-v2} while the {@code docker} feature
 * is on.
 */
public class DockerV2LoginProtocolService {

    public static final String LOGIN_PROTOCOL = "docker-v2";
    /** The mapper type that grants every scope asked for in the token's {@code access} claim. */
    public static final String ALLOW_ALL_MAPPER = "docker-v2-allow-all-mapper";

    private final KeycloakSession session;

    public DockerV2LoginProtocolService(KeycloakSession session) {
        this.session = session;
    }

    /** Keycloak's default of a new docker-v2 client given without protocol mappers: the allow-all mapper. */
    public static void setupClient(ClientModel client, ClientRepresentation rep) {
        if (rep.getProtocolMappers() == null) {
            client.addProtocolMapper(new ProtocolMapperModel(ALLOW_ALL_MAPPER, LOGIN_PROTOCOL, ALLOW_ALL_MAPPER, Map.of()));
        }
    }

    @Path("auth")
    public DockerEndpoint auth() {
        return new DockerEndpoint(session, new EventBuilder(session.getContext().getRealm(), session));
    }
}
