package org.keycloak.services.resources;

import jakarta.ws.rs.core.Application;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.logging.Logger;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.KeycloakSessionFactory;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserCredentialModel;
import org.keycloak.models.UserModel;
import org.keycloak.models.utils.KeycloakModelUtils;
import org.keycloak.quarkus.runtime.integration.QuarkusKeycloakSessionFactory;
import org.keycloak.services.managers.RealmManager;

/**
 * The Keycloak application: when the server starts, it starts the session factory, whose providers prepare the
 * database, creates the master realm on a new database and, while the master realm has no user, the administrator that
 * {@code KEYCLOAK_ADMIN} and {@code KEYCLOAK_ADMIN_PASSWORD} name; when the server stops, it closes the session factory.
 */
public class KeycloakApplication extends Application {

    public static final String MASTER_REALM = "master";
    public static final String ADMIN_ROLE = "admin";

    private static final Logger logger = Logger.getLogger(KeycloakApplication.class);

    protected void startup() {
        QuarkusKeycloakSessionFactory factory = QuarkusKeycloakSessionFactory.getInstance();
        factory.init();
        bootstrap(factory);
    }

    protected void bootstrap(KeycloakSessionFactory factory) {
        KeycloakModelUtils.runJobInTransaction(factory, session -> {
            RealmManager manager = new RealmManager(session);
            RealmModel master = manager.getRealmByName(MASTER_REALM);
            if (master == null) {
                master = manager.createRealm(MASTER_REALM, MASTER_REALM);
                master.setAttribute("displayName", "Keycloak");
                master.setAttribute("displayNameHtml", "<div class=\"kc-logo-text\"><span>Keycloak</span></div>");
                master.setAttribute("accessTokenLifespan", "60");
            }
            createAdminUser(session, master);
        });
    }

    /** The administrator named by KEYCLOAK_ADMIN (the property keycloak.admin), with the password KEYCLOAK_ADMIN_PASSWORD. */
    private void createAdminUser(KeycloakSession session, RealmModel master) {
        String username = ConfigProvider.getConfig().getOptionalValue("keycloak.admin", String.class).orElse(null);
        String password = ConfigProvider.getConfig().getOptionalValue("keycloak.admin.password", String.class).orElse(null);
        if (username == null || password == null || session.users().getUsersCount(master) > 0) {
            return;
        }
        addAdminUser(session, master, username, password);
        logger.infof("Added user '%s' to realm '%s'", username, MASTER_REALM);
    }

    /** Adds an enabled user with the password and the admin role to the master realm. */
    public static void addAdminUser(KeycloakSession session, RealmModel master, String username, String password) {
        UserModel user = session.users().addUser(master, username);
        user.setEnabled(true);
        user.credentialManager().updateCredential(UserCredentialModel.password(password));
        user.grantRole(session.roles().getRealmRole(master, ADMIN_ROLE));
    }

    protected void shutdown() {
        QuarkusKeycloakSessionFactory.getInstance().close();
    }
}
