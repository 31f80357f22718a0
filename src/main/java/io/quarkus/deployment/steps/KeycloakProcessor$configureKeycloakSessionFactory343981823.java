/*
 * Builds two maps that say which provider factory class backs each service provider interface,
 * then passes both to KeycloakRecorder.configSessionFactory. In factories, an SPI interface class
 * maps to an inner map from provider id ("default", "jpa" or "infinispan") to factory class. In
 * spis, the same interface class maps to its SPI name. The puts come in pairs, so both maps end
 * with the same 15 interface keys. deploy records the build step name on the context before
 * deploy_0 runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

import org.keycloak.quarkus.runtime.KeycloakRecorder;

public class KeycloakProcessor$configureKeycloakSessionFactory343981823 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("KeycloakProcessor.configureKeycloakSessionFactory");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$array) {
        KeycloakRecorder keycloakRecorder = new KeycloakRecorder();
        // Raw HashMaps are used, and the casts to Map at the recorder call only satisfy its
        // parameter types. Keys are Class objects, so a second put for the same interface would
        // replace the first rather than add to it.
        HashMap factories = new HashMap();
        HashMap spis = new HashMap();
        HashMap factories0 = new HashMap();
        factories0.put("default", org.keycloak.quarkus.runtime.storage.database.jpa.QuarkusJpaConnectionProviderFactory.class);
        factories.put(org.keycloak.connections.jpa.JpaConnectionProvider.class, factories0);
        spis.put(org.keycloak.connections.jpa.JpaConnectionProvider.class, "connections-jpa");
        HashMap factories1 = new HashMap();
        // JpaRealmProvider.Factory is registered under "jpa" for five SPIs: realm, role, client,
        // clientScope and group. One factory class therefore serves several interfaces.
        factories1.put("jpa", org.keycloak.models.jpa.JpaRealmProvider.Factory.class);
        factories.put(org.keycloak.models.RealmProvider.class, factories1);
        spis.put(org.keycloak.models.RealmProvider.class, "realm");
        HashMap factories2 = new HashMap();
        factories2.put("default", org.keycloak.theme.ClasspathThemeManager.Factory.class);
        factories.put(org.keycloak.models.ThemeManager.class, factories2);
        spis.put(org.keycloak.models.ThemeManager.class, "theme");
        HashMap factories3 = new HashMap();
        factories3.put("jpa", org.keycloak.models.jpa.JpaRealmProvider.Factory.class);
        factories.put(org.keycloak.models.RoleProvider.class, factories3);
        spis.put(org.keycloak.models.RoleProvider.class, "role");
        HashMap factories4 = new HashMap();
        factories4.put("jpa", org.keycloak.models.jpa.JpaUserProvider.Factory.class);
        factories.put(org.keycloak.models.UserProvider.class, factories4);
        spis.put(org.keycloak.models.UserProvider.class, "user");
        HashMap factories5 = new HashMap();
        factories5.put("default", org.keycloak.keys.DefaultKeyManager.Factory.class);
        factories.put(org.keycloak.models.KeyManager.class, factories5);
        spis.put(org.keycloak.models.KeyManager.class, "keys");
        HashMap factories6 = new HashMap();
        factories6.put("default", org.keycloak.jose.DefaultTokenManager.Factory.class);
        factories.put(org.keycloak.models.TokenManager.class, factories6);
        spis.put(org.keycloak.models.TokenManager.class, "tokens");
        HashMap factories7 = new HashMap();
        // Four SPIs use provider id "infinispan": user sessions, login failures, single-use
        // objects and authentication sessions. The JPA-backed ones use "jpa", and connections,
        // themes, keys and tokens use "default".
        factories7.put("infinispan", org.keycloak.models.sessions.infinispan.InfinispanUserSessionProvider.Factory.class);
        factories.put(org.keycloak.models.UserSessionProvider.class, factories7);
        spis.put(org.keycloak.models.UserSessionProvider.class, "userSessions");
        HashMap factories8 = new HashMap();
        factories8.put("infinispan", org.keycloak.models.sessions.infinispan.InfinispanUserLoginFailureProvider.Factory.class);
        factories.put(org.keycloak.models.UserLoginFailureProvider.class, factories8);
        spis.put(org.keycloak.models.UserLoginFailureProvider.class, "loginFailure");
        HashMap factories9 = new HashMap();
        factories9.put("infinispan", org.keycloak.models.sessions.infinispan.InfinispanSingleUseObjectProvider.Factory.class);
        factories.put(org.keycloak.models.SingleUseObjectProvider.class, factories9);
        spis.put(org.keycloak.models.SingleUseObjectProvider.class, "singleUseObject");
        HashMap factories10 = new HashMap();
        factories10.put("jpa", org.keycloak.events.jpa.JpaEventStoreProvider.Factory.class);
        factories.put(org.keycloak.events.EventStoreProvider.class, factories10);
        spis.put(org.keycloak.events.EventStoreProvider.class, "eventsStore");
        HashMap factories11 = new HashMap();
        factories11.put("jpa", org.keycloak.models.jpa.JpaRealmProvider.Factory.class);
        factories.put(org.keycloak.models.ClientProvider.class, factories11);
        spis.put(org.keycloak.models.ClientProvider.class, "client");
        HashMap factories12 = new HashMap();
        factories12.put("jpa", org.keycloak.models.jpa.JpaRealmProvider.Factory.class);
        factories.put(org.keycloak.models.ClientScopeProvider.class, factories12);
        spis.put(org.keycloak.models.ClientScopeProvider.class, "clientScope");
        HashMap factories13 = new HashMap();
        factories13.put("jpa", org.keycloak.models.jpa.JpaRealmProvider.Factory.class);
        factories.put(org.keycloak.models.GroupProvider.class, factories13);
        spis.put(org.keycloak.models.GroupProvider.class, "group");
        HashMap factories14 = new HashMap();
        factories14.put("infinispan", org.keycloak.models.sessions.infinispan.InfinispanAuthenticationSessionProvider.Factory.class);
        factories.put(org.keycloak.sessions.AuthenticationSessionProvider.class, factories14);
        spis.put(org.keycloak.sessions.AuthenticationSessionProvider.class, "authenticationSessions");
        // An SPI added here needs a put into both factories and spis under the same interface
        // class key, as every pair above has.
        keycloakRecorder.configSessionFactory((Map) factories, (Map) spis);
    }

    /**
     * Returns a new empty array on each call; deploy_0 takes it as a parameter but reads nothing
     * from it.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
