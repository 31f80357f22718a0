package org.keycloak.models;

import org.keycloak.component.ComponentModel;

/**
 * A realm.
 */
public interface RealmModel {

    String getId();

    String getName();

    ComponentModel getComponent(String id);
}
