package org.keycloak.models.jpa;

import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

import jakarta.persistence.EntityManager;

import org.keycloak.connections.jpa.JpaConnectionProvider;
import org.keycloak.models.KeycloakSession;

/**
 * The base of the adapters: the session and its entity manager; the adapters of one entity are equal.
 */
abstract class JpaAdapter {

    protected final KeycloakSession session;
    protected final EntityManager em;

    JpaAdapter(KeycloakSession session) {
        this.session = session;
        this.em = session.getProvider(JpaConnectionProvider.class).getEntityManager();
    }

    public abstract String getId();

    /** Removes the rows that match from the collection and from the database. */
    protected <E> void remove(Collection<E> rows, Predicate<E> match) {
        List<E> matching = rows.stream().filter(match).toList();
        rows.removeAll(matching);
        matching.forEach(em::remove);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JpaAdapter && o.getClass() == getClass() && getId().equals(((JpaAdapter) o).getId());
    }

    @Override
    public int hashCode() {
        return getId().hashCode();
    }
}
