/*
 * Assembles a default user profile configuration and installs it through
 * KeycloakRecorder.setDefaultUserProfileConfiguration. The four attributes (username, email,
 * firstName, lastName) each get named validators, whose options are maps, and a single group
 * "user-metadata" is added last. The whole config is built before the recorder is created and
 * called.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.HashSet;

import org.keycloak.quarkus.runtime.KeycloakRecorder;
import org.keycloak.representations.userprofile.config.UPAttribute;
import org.keycloak.representations.userprofile.config.UPAttributePermissions;
import org.keycloak.representations.userprofile.config.UPAttributeRequired;
import org.keycloak.representations.userprofile.config.UPConfig;
import org.keycloak.representations.userprofile.config.UPGroup;

public class KeycloakProcessor$setDefaultUserProfileConfig1716187412 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("KeycloakProcessor.setDefaultUserProfileConfig");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$array) {
        UPConfig config = new UPConfig();
        HashSet adminView = new HashSet();
        adminView.add("admin");
        adminView.add("user");
        HashSet adminEdit = new HashSet();
        adminEdit.add("admin");
        adminEdit.add("user");
        // This one permissions instance goes to all four attributes; its view and edit sets both
        // hold "admin" and "user". Mutating it later would affect every attribute.
        UPAttributePermissions permissions = new UPAttributePermissions(adminView, adminEdit);
        HashSet requiredRoles = new HashSet();
        requiredRoles.add("user");
        // username takes null as its required setting. The other three attributes take a
        // UPAttributeRequired built on requiredRoles, which holds only "user", plus a new empty
        // HashSet each.
        UPAttribute username = new UPAttribute("username", "${username}", permissions, null);
        HashMap usernameLength = new HashMap();
        // Length options are boxed Integers: username gets min 3 and max 255, while email,
        // firstName and lastName set only a max of 255.
        usernameLength.put("min", 3);
        usernameLength.put("max", 255);
        username.addValidation("length", usernameLength);
        // Validators without options get an empty map rather than null.
        username.addValidation("username-prohibited-characters", new HashMap());
        username.addValidation("up-username-not-idn-homograph", new HashMap());
        config.getAttributes().add(username);
        UPAttribute email = new UPAttribute("email", "${email}", permissions, new UPAttributeRequired(requiredRoles, new HashSet()));
        email.addValidation("email", new HashMap());
        HashMap emailLength = new HashMap();
        emailLength.put("max", 255);
        email.addValidation("length", emailLength);
        config.getAttributes().add(email);
        UPAttribute firstName = new UPAttribute("firstName", "${firstName}", permissions, new UPAttributeRequired(requiredRoles, new HashSet()));
        HashMap firstNameLength = new HashMap();
        firstNameLength.put("max", 255);
        firstName.addValidation("length", firstNameLength);
        firstName.addValidation("person-name-prohibited-characters", new HashMap());
        config.getAttributes().add(firstName);
        UPAttribute lastName = new UPAttribute("lastName", "${lastName}", permissions, new UPAttributeRequired(requiredRoles, new HashSet()));
        HashMap lastNameLength = new HashMap();
        lastNameLength.put("max", 255);
        lastName.addValidation("length", lastNameLength);
        lastName.addValidation("person-name-prohibited-characters", new HashMap());
        config.getAttributes().add(lastName);
        config.getGroups().add(new UPGroup("user-metadata", "User metadata", "Attributes, which refer to user metadata"));
        KeycloakRecorder keycloakRecorder = new KeycloakRecorder();
        keycloakRecorder.setDefaultUserProfileConfiguration(config);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
