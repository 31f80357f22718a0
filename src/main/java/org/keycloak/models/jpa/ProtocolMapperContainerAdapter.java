/*
 * Keeps a client's or client scope's protocol mappers as entities in a set that each subclass
 * supplies through mappers(), and converts them to fresh models whenever they are read. Adding
 * builds a new entity, ties it to its owner through own(), persists it and puts it in the set.
 * Updating and removing find the entity by id in the same set. Every lookup is a linear scan that
 * returns the first match, or null when nothing matches.
 */
package org.keycloak.models.jpa;

import java.util.HashMap;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Stream;

import org.keycloak.models.KeycloakSession;
import org.keycloak.models.ProtocolMapperContainerModel;
import org.keycloak.models.ProtocolMapperModel;
import org.keycloak.models.jpa.entities.ProtocolMapperEntity;
import org.keycloak.models.utils.KeycloakModelUtils;

/**
 * The protocol mappers of a client or of a client scope.
 */
abstract class ProtocolMapperContainerAdapter extends JpaAdapter implements ProtocolMapperContainerModel {

    ProtocolMapperContainerAdapter(KeycloakSession session) {
        super(session);
    }

    protected abstract Set<ProtocolMapperEntity> mappers();

    /** Makes the mapper one of this container's. */
    protected abstract void own(ProtocolMapperEntity mapper);

    @Override
    public Stream<ProtocolMapperModel> getProtocolMappersStream() {
        return mappers().stream().map(ProtocolMapperContainerAdapter::toModel);
    }

    @Override
    public ProtocolMapperModel addProtocolMapper(ProtocolMapperModel model) {
        ProtocolMapperEntity mapper = new ProtocolMapperEntity();
        // A caller-supplied id is kept; only a null id gets a generated one.
        mapper.setId(model.getId() == null ? KeycloakModelUtils.generateId() : model.getId());
        mapper.setName(model.getName());
        mapper.setProtocol(model.getProtocol());
        mapper.setProtocolMapper(model.getProtocolMapper());
        // Copies the config, so later edits to the caller's map do not reach the stored mapper.
        mapper.setConfig(new HashMap<>(model.getConfig()));
        // The owner is linked before persist, so the entity is stored already tied to its
        // container.
        own(mapper);
        em.persist(mapper);
        // Adding to the set makes the new mapper visible to reads on this adapter.
        mappers().add(mapper);
        return toModel(mapper);
    }

    @Override
    public void removeProtocolMapper(ProtocolMapperModel mapping) {
        remove(mappers(), mapper -> mapper.getId().equals(mapping.getId()));
    }

    @Override
    public void updateProtocolMapper(ProtocolMapperModel mapping) {
        // Only the mapper type and config change; name and protocol keep their stored values.
        // Nothing happens when no mapper has the id.
        mappers().stream().filter(mapper -> mapper.getId().equals(mapping.getId())).findFirst().ifPresent(mapper -> {
            mapper.setProtocolMapper(mapping.getProtocolMapper());
            // Clearing before putAll drops keys the model no longer has: stored {a, b} updated
            // with {b} leaves {b}.
            mapper.getConfig().clear();
            mapper.getConfig().putAll(mapping.getConfig());
        });
    }

    @Override
    public ProtocolMapperModel getProtocolMapperById(String id) {
        return getProtocolMappersStream().filter(mapper -> mapper.getId().equals(id)).findFirst().orElse(null);
    }

    @Override
    public ProtocolMapperModel getProtocolMapperByName(String protocol, String name) {
        // Objects.equals lets a null protocol or name match a mapper whose value is also null.
        return getProtocolMappersStream().filter(mapper -> Objects.equals(mapper.getProtocol(), protocol) && Objects.equals(mapper.getName(), name))
                .findFirst().orElse(null);
    }

    private static ProtocolMapperModel toModel(ProtocolMapperEntity entity) {
        ProtocolMapperModel model = new ProtocolMapperModel(entity.getName(), entity.getProtocol(), entity.getProtocolMapper(), entity.getConfig());
        model.setId(entity.getId());
        return model;
    }
}
