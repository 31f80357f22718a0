/*
 * Interface for a container's protocol mappers: they are read as a stream, added, updated and
 * removed as models, and found singly by id or by protocol and name together.
 */
package org.keycloak.models;

import java.util.stream.Stream;

/**
 * What holds protocol mappers: a client or a client scope.
 */
public interface ProtocolMapperContainerModel {

    Stream<ProtocolMapperModel> getProtocolMappersStream();

    ProtocolMapperModel addProtocolMapper(ProtocolMapperModel model);

    void removeProtocolMapper(ProtocolMapperModel mapping);

    void updateProtocolMapper(ProtocolMapperModel mapping);

    ProtocolMapperModel getProtocolMapperById(String id);

    ProtocolMapperModel getProtocolMapperByName(String protocol, String name);
}
