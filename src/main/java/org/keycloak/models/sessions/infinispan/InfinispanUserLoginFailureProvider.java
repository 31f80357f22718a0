/*
 * Keeps one failure record per realm and user in a cache under a combined string key, and hands
 * out adapters that wrap an entity and write it back after each change. Adding a failure reuses
 * any existing record instead of resetting it. Most setters change the adapter's entity and put
 * the whole entity back. incrementFailures instead changes the cached record inside compute and
 * copies the count back. Getters read the adapter's own entity as it was last loaded or written by
 * that adapter.
 */
package org.keycloak.models.sessions.infinispan;

import java.util.ArrayList;

import org.infinispan.Cache;

import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserLoginFailureModel;
import org.keycloak.models.UserLoginFailureProvider;
import org.keycloak.provider.ProviderFactory;

/**
 * The failed logins, in the cache "loginFailures", by realm and user id.
 */
public class InfinispanUserLoginFailureProvider implements UserLoginFailureProvider {

    private final Cache<String, LoginFailureEntity> loginFailures = InfinispanUserSessionProvider.cache("loginFailures");

    /**
     * Gives one entry per realm and user; for example, realm r1 and user u7 give "r1/u7".
     */
    private static String key(RealmModel realm, String userId) {
        return realm.getId() + "/" + userId;
    }

    @Override
    public UserLoginFailureModel getUserLoginFailure(RealmModel realm, String userId) {
        LoginFailureEntity entity = loginFailures.get(key(realm, userId));
        return entity == null ? null : new Adapter(key(realm, userId), entity);
    }

    @Override
    public UserLoginFailureModel addUserLoginFailure(RealmModel realm, String userId) {
        LoginFailureEntity entity = new LoginFailureEntity();
        entity.realmId = realm.getId();
        entity.userId = userId;
        // If a record already exists, the adapter wraps that one and the new entity is dropped, so
        // existing counts are kept.
        LoginFailureEntity existing = loginFailures.putIfAbsent(key(realm, userId), entity);
        return new Adapter(key(realm, userId), existing == null ? entity : existing);
    }

    @Override
    public void removeUserLoginFailure(RealmModel realm, String userId) {
        loginFailures.remove(key(realm, userId));
    }

    @Override
    public void removeAllUserLoginFailures(RealmModel realm) {
        // The values are copied into a list first, so removing entries while streaming does not
        // touch the live view of the cache.
        new ArrayList<>(loginFailures.values()).stream().filter(e -> e.realmId.equals(realm.getId()))
                .forEach(e -> removeUserLoginFailure(realm, e.userId));
    }

    @Override
    public void close() {
    }

    /** The failed logins of a user over their entity; changes are put back into the cache. */
    private class Adapter implements UserLoginFailureModel {

        private final String key;
        private final LoginFailureEntity entity;

        Adapter(String key, LoginFailureEntity entity) {
            this.key = key;
            this.entity = entity;
        }

        /**
         * Puts this adapter's whole entity, so the cache entry takes its value for every field,
         * not only the field just changed.
         */
        private void update() {
            loginFailures.put(key, entity);
        }

        @Override
        public String getUserId() {
            return entity.userId;
        }

        @Override
        public long getFailedLoginNotBefore() {
            return entity.failedLoginNotBefore;
        }

        @Override
        public void setFailedLoginNotBefore(long millis) {
            entity.failedLoginNotBefore = millis;
            update();
        }

        @Override
        public int getNumFailures() {
            return entity.numFailures;
        }

        @Override
        public void incrementFailures() {
            // The increment works on the record currently in the cache for the key. If the entry
            // is gone, the adapter's own entity is stored again with one more failure.
            LoginFailureEntity current = loginFailures.compute(key, (k, e) -> {
                LoginFailureEntity target = e == null ? entity : e;
                target.numFailures++;
                return target;
            });
            // Copies the count back so that getNumFailures on this adapter shows the stored value.
            entity.numFailures = current.numFailures;
        }

        @Override
        public int getNumTemporaryLockouts() {
            return entity.numTemporaryLockouts;
        }

        @Override
        public void incrementTemporaryLockouts() {
            entity.numTemporaryLockouts++;
            update();
        }

        @Override
        public long getLastFailure() {
            return entity.lastFailure;
        }

        @Override
        public void setLastFailure(long millis) {
            entity.lastFailure = millis;
            update();
        }

        @Override
        public String getLastIPFailure() {
            return entity.lastIPFailure;
        }

        @Override
        public void setLastIPFailure(String ip) {
            entity.lastIPFailure = ip;
            update();
        }

        @Override
        public void clearFailures() {
            // Every counter and time goes back to zero and the IP to null, and the entry is kept
            // with those values.
            entity.failedLoginNotBefore = entity.lastFailure = 0;
            entity.numFailures = entity.numTemporaryLockouts = 0;
            entity.lastIPFailure = null;
            update();
        }
    }

    /** Creates the login failure provider of a session. */
    public static class Factory implements ProviderFactory<UserLoginFailureProvider> {

        @Override
        public UserLoginFailureProvider create(KeycloakSession session) {
            return new InfinispanUserLoginFailureProvider();
        }

        @Override
        public String getId() {
            return "infinispan";
        }
    }
}
