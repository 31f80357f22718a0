/*
 * Groups a realm's event settings into one bean whose six fields are each optional. Every field is
 * a wrapper type, so null means "not given", and the non-null rule drops such fields from output.
 * The same six fields, with the same names and types, also sit on RealmRepresentation; nothing
 * here converts between the two or keeps them in sync.
 */
package org.keycloak.representations.idm;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * The events settings of a realm: user events (with their expiration in seconds, listeners and the types stored),
 * admin events and whether these keep their representations.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RealmEventsConfigRepresentation {

    /**
     * A Boolean rather than a boolean, so unset stays distinct from false; unboxing a null
     * returned by isEventsEnabled into a boolean throws NullPointerException.
     */
    protected Boolean eventsEnabled;
    protected Long eventsExpiration;
    /**
     * Both lists are stored and returned by reference, with no copying or duplicate removal, so
     * repeated entries and later edits by the caller pass straight through.
     */
    protected List<String> eventsListeners;
    protected List<String> enabledEventTypes;
    /**
     * The two admin flags are independent; setting the details flag does not turn on the other
     * one.
     */
    protected Boolean adminEventsEnabled;
    protected Boolean adminEventsDetailsEnabled;

    public Boolean isEventsEnabled() {
        return eventsEnabled;
    }

    public void setEventsEnabled(Boolean eventsEnabled) {
        this.eventsEnabled = eventsEnabled;
    }

    public Long getEventsExpiration() {
        return eventsExpiration;
    }

    public void setEventsExpiration(Long eventsExpiration) {
        this.eventsExpiration = eventsExpiration;
    }

    public List<String> getEventsListeners() {
        return eventsListeners;
    }

    public void setEventsListeners(List<String> eventsListeners) {
        this.eventsListeners = eventsListeners;
    }

    public List<String> getEnabledEventTypes() {
        return enabledEventTypes;
    }

    public void setEnabledEventTypes(List<String> enabledEventTypes) {
        this.enabledEventTypes = enabledEventTypes;
    }

    public Boolean isAdminEventsEnabled() {
        return adminEventsEnabled;
    }

    public void setAdminEventsEnabled(Boolean adminEventsEnabled) {
        this.adminEventsEnabled = adminEventsEnabled;
    }

    public Boolean isAdminEventsDetailsEnabled() {
        return adminEventsDetailsEnabled;
    }

    public void setAdminEventsDetailsEnabled(Boolean adminEventsDetailsEnabled) {
        this.adminEventsDetailsEnabled = adminEventsDetailsEnabled;
    }
}
