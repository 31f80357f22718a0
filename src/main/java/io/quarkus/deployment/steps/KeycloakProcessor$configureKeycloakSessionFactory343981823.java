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
        HashMap factories = new HashMap();
        HashMap spis = new HashMap();
        HashMap factories0 = new HashMap();
        factories0.put("default", org.keycloak.quarkus.runtime.storage.database.jpa.QuarkusJpaConnectionProviderFactory.class);
        factories.put(org.keycloak.connections.jpa.JpaConnectionProvider.class, factories0);
        spis.put(org.keycloak.connections.jpa.JpaConnectionProvider.class, "connections-jpa");
        HashMap factories1 = new HashMap();
        factories1.put("jpa", org.keycloak.models.jpa.JpaRealmProvider.Factory.class);
        factories.put(org.keycloak.models.RealmProvider.class, factories1);
        spis.put(org.keycloak.models.RealmProvider.class, "realm");
        HashMap factories2 = new HashMap();
        factories2.put("default", org.keycloak.theme.ClasspathThemeManager.Factory.class);
        factories.put(org.keycloak.models.ThemeManager.class, factories2);
        spis.put(org.keycloak.models.ThemeManager.class, "theme");
        HashMap factories3 = new HashMap();
        factories3.put("jpa", org.keycloak.models.jpa.JpaRoleProvider.Factory.class);
        factories.put(org.keycloak.models.RoleProvider.class, factories3);
        spis.put(org.keycloak.models.RoleProvider.class, "role");
        HashMap factories4 = new HashMap();
        factories4.put("jpa", org.keycloak.models.jpa.JpaUserProvider.Factory.class);
        factories.put(org.keycloak.models.UserProvider.class, factories4);
        spis.put(org.keycloak.models.UserProvider.class, "user");
        keycloakRecorder.configSessionFactory((Map) factories, (Map) spis);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
