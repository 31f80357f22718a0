package org.keycloak.models;

import java.util.Map;

import org.keycloak.component.ComponentModel;

/**
 * A realm.
 */
public interface RealmModel {

    String getId();

    String getName();

    boolean isEnabled();

    void setEnabled(boolean enabled);

    ComponentModel getComponent(String id);

    /** The message texts that the realm overrides for a locale. */
    Map<String, String> getRealmLocalizationTextsByLocale(String locale);
}
