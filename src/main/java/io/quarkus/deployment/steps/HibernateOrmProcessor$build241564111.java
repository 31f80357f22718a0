/*
 * Rebuilds, at startup, the Hibernate ORM setup for one persistence unit from fixed values. These
 * are a map from 57 entity class names to their proxy class details, the unit's descriptor and
 * configuration, and a scanner listing the entity classes. deploy runs three stages in order, and
 * they share state only through a seven-slot Object array: deploy_0 fills slots 0 to 3, deploy_1
 * reads them and fills slots 4 to 6, and deploy_2 reads those. The HibernateOrmRecorder built in
 * deploy_1 receives the proxy data and enlists the entity names. In deploy_2 it builds metadata
 * from the unit definition and the scanner, and that result is placed into the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;

/**
 * A StartupTask with no fields, so all state lives in the array that deploy creates and passes
 * between the stages. Each deploy call allocates a new array and rebuilds every object, so nothing
 * is reused from an earlier call.
 */
public class HibernateOrmProcessor$build241564111 implements io.quarkus.runtime.StartupTask {

    /**
     * Entry point of the task. It names the step, allocates the shared slot array and runs the
     * three stages strictly in sequence. It returns nothing, so its visible effects are the
     * recorder calls and the value deploy_2 stores into the context.
     */
    @Override
    public void deploy(StartupContext context) {
        // Set first, before any stage runs, so the context already carries this step's name while
        // the recorder calls below execute, including when one of them throws.
        context.setCurrentBuildStepName("HibernateOrmProcessor.build");
        // A fresh seven-slot array for each deploy call. The stages never see each other's locals,
        // so this array is the only channel between them, and its slot numbers are a contract that
        // all three methods must agree on.
        java.lang.Object[] recordedObjects = $quarkus$createArray();
        // Order matters because each stage casts values out of slots the previous one wrote. If
        // deploy_1 ran first, slot 1 would still be null; the cast would pass, and the
        // setProxyInterfaces call on it would throw NullPointerException.
        deploy_0(context, recordedObjects);
        deploy_1(context, recordedObjects);
        // deploy_2 needs only slots 4 to 6, but those are filled only once deploy_1 has finished.
        deploy_2(context, recordedObjects);
    }

    /**
     * First stage: creates the empty PreGeneratedProxies object and a HashMap, then builds 37
     * complete proxy-detail entries keyed by entity class name. It starts a 38th holder and its
     * interface set but leaves the holder unfinished. The set, that holder, the map and the
     * PreGeneratedProxies go to slots 0 to 3.
     */
    public void deploy_0(StartupContext context, Object[] recordedObjects) {
        // Stays without a proxy map in this stage. The map is attached near the end of deploy_1,
        // after the last entry has been put.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies preGeneratedProxies_0 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies();
        // Keyed by fully qualified entity class name, with that entity's ProxyClassDetailsHolder
        // as the value. A HashMap keeps no order, so the order of the put calls carries no
        // meaning. Putting the same key twice would silently replace the earlier holder.
        java.util.Map map_1 = new java.util.HashMap();
        // Each block follows the same four steps: a new holder, a new one-element interface set,
        // both the interfaces and the proxy class name set on the holder, then a put under the
        // entity's own name. Here the entity is ScopeEntity.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_3 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        // A separate TreeSet per holder, so no two holders share a set instance and changing one
        // holder's interfaces cannot affect another's. With a single element, the TreeSet ordering
        // has no visible effect.
        java.util.Set set_5 = new java.util.TreeSet();
        // The interface is given as a class-name string, not a Class object, so nothing in this
        // method loads it; a misspelt name is not caught anywhere in this file.
        set_5.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_3.setProxyInterfaces((java.util.Set) set_5);
        // The text after HibernateProxy is part of the class name string and is kept exactly as
        // written. The map key on the next line is the entity name without that suffix.
        proxyClassDetailsHolder_3.setClassName("org.keycloak.authorization.jpa.entities.ScopeEntity$HibernateProxy$ibqXLKsP");
        ((java.util.Map) map_1).put("org.keycloak.authorization.jpa.entities.ScopeEntity", proxyClassDetailsHolder_3);
        // Second entry, same pattern. Entries from several packages share the one map, so every
        // key is the full qualified name; short names alone could collide.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_7 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_9 = new java.util.TreeSet();
        set_9.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_7.setProxyInterfaces((java.util.Set) set_9);
        proxyClassDetailsHolder_7.setClassName("org.keycloak.models.jpa.entities.ClientScopeAttributeEntity$HibernateProxy$P93Ep6Tl");
        ((java.util.Map) map_1).put("org.keycloak.models.jpa.entities.ClientScopeAttributeEntity", proxyClassDetailsHolder_7);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_11 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_13 = new java.util.TreeSet();
        set_13.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_11.setProxyInterfaces((java.util.Set) set_13);
        proxyClassDetailsHolder_11.setClassName("org.keycloak.models.jpa.entities.GroupEntity$HibernateProxy$pXDTVitE");
        ((java.util.Map) map_1).put("org.keycloak.models.jpa.entities.GroupEntity", proxyClassDetailsHolder_11);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_15 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_17 = new java.util.TreeSet();
        set_17.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_15.setProxyInterfaces((java.util.Set) set_17);
        // FederatedUser is the one key in this map without an Entity suffix. Lookups must use the
        // name exactly as written.
        proxyClassDetailsHolder_15.setClassName("org.keycloak.storage.jpa.entity.FederatedUser$HibernateProxy$6L01Ygwy");
        ((java.util.Map) map_1).put("org.keycloak.storage.jpa.entity.FederatedUser", proxyClassDetailsHolder_15);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_19 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_21 = new java.util.TreeSet();
        set_21.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_19.setProxyInterfaces((java.util.Set) set_21);
        proxyClassDetailsHolder_19.setClassName("org.keycloak.models.jpa.session.PersistentClientSessionEntity$HibernateProxy$VtR3Q4k8");
        ((java.util.Map) map_1).put("org.keycloak.models.jpa.session.PersistentClientSessionEntity", proxyClassDetailsHolder_19);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_23 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_25 = new java.util.TreeSet();
        set_25.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_23.setProxyInterfaces((java.util.Set) set_25);
        proxyClassDetailsHolder_23.setClassName("org.keycloak.models.jpa.entities.AuthenticationFlowEntity$HibernateProxy$r6c2OEdi");
        ((java.util.Map) map_1).put("org.keycloak.models.jpa.entities.AuthenticationFlowEntity", proxyClassDetailsHolder_23);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_27 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_29 = new java.util.TreeSet();
        set_29.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_27.setProxyInterfaces((java.util.Set) set_29);
        proxyClassDetailsHolder_27.setClassName("org.keycloak.authorization.jpa.entities.ResourceEntity$HibernateProxy$fLoRaQSY");
        ((java.util.Map) map_1).put("org.keycloak.authorization.jpa.entities.ResourceEntity", proxyClassDetailsHolder_27);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_31 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_33 = new java.util.TreeSet();
        set_33.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_31.setProxyInterfaces((java.util.Set) set_33);
        proxyClassDetailsHolder_31.setClassName(
                "org.keycloak.storage.jpa.entity.FederatedUserConsentClientScopeEntity$HibernateProxy$VUyu4eHl");
        ((java.util.Map) map_1).put("org.keycloak.storage.jpa.entity.FederatedUserConsentClientScopeEntity", proxyClassDetailsHolder_31);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_35 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_37 = new java.util.TreeSet();
        set_37.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_35.setProxyInterfaces((java.util.Set) set_37);
        proxyClassDetailsHolder_35.setClassName(
                "org.keycloak.models.jpa.entities.DefaultClientScopeRealmMappingEntity$HibernateProxy$1UR6GI4j");
        ((java.util.Map) map_1).put("org.keycloak.models.jpa.entities.DefaultClientScopeRealmMappingEntity", proxyClassDetailsHolder_35);
        // Tenth entry. For counting when editing: deploy_0 completes 37 entries, holder_3 through
        // holder_147 in steps of four. deploy_1 finishes the carried-over 38th and adds 19 more,
        // for 57 in all, the same count as the enlisted set, the descriptor's list and the
        // scanner's descriptors.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_39 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_41 = new java.util.TreeSet();
        set_41.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_39.setProxyInterfaces((java.util.Set) set_41);
        proxyClassDetailsHolder_39.setClassName("org.keycloak.models.jpa.entities.ClientEntity$HibernateProxy$6UBoS3WP");
        ((java.util.Map) map_1).put("org.keycloak.models.jpa.entities.ClientEntity", proxyClassDetailsHolder_39);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_43 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_45 = new java.util.TreeSet();
        set_45.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_43.setProxyInterfaces((java.util.Set) set_45);
        proxyClassDetailsHolder_43.setClassName(
                "org.keycloak.models.jpa.entities.IdentityProviderMapperEntity$HibernateProxy$cgRb2Nqg");
        ((java.util.Map) map_1).put("org.keycloak.models.jpa.entities.IdentityProviderMapperEntity", proxyClassDetailsHolder_43);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_47 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_49 = new java.util.TreeSet();
        set_49.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_47.setProxyInterfaces((java.util.Set) set_49);
        proxyClassDetailsHolder_47.setClassName(
                "org.keycloak.models.jpa.entities.RoleAttributeEntity$HibernateProxy$YCKb8few");
        ((java.util.Map) map_1).put("org.keycloak.models.jpa.entities.RoleAttributeEntity", proxyClassDetailsHolder_47);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_51 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_53 = new java.util.TreeSet();
        set_53.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_51.setProxyInterfaces((java.util.Set) set_53);
        proxyClassDetailsHolder_51.setClassName(
                "org.keycloak.models.jpa.entities.RealmAttributeEntity$HibernateProxy$N0beoIr6");
        ((java.util.Map) map_1).put("org.keycloak.models.jpa.entities.RealmAttributeEntity", proxyClassDetailsHolder_51);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_55 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_57 = new java.util.TreeSet();
        set_57.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_55.setProxyInterfaces((java.util.Set) set_57);
        proxyClassDetailsHolder_55.setClassName(
                "org.keycloak.models.jpa.entities.UserGroupMembershipEntity$HibernateProxy$uffYfglU");
        ((java.util.Map) map_1).put("org.keycloak.models.jpa.entities.UserGroupMembershipEntity", proxyClassDetailsHolder_55);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_59 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_61 = new java.util.TreeSet();
        set_61.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_59.setProxyInterfaces((java.util.Set) set_61);
        proxyClassDetailsHolder_59.setClassName(
                "org.keycloak.storage.jpa.entity.BrokerLinkEntity$HibernateProxy$AZITsTyl");
        ((java.util.Map) map_1).put("org.keycloak.storage.jpa.entity.BrokerLinkEntity", proxyClassDetailsHolder_59);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_63 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_65 = new java.util.TreeSet();
        set_65.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_63.setProxyInterfaces((java.util.Set) set_65);
        proxyClassDetailsHolder_63.setClassName(
                "org.keycloak.storage.jpa.entity.FederatedUserCredentialEntity$HibernateProxy$0wda1b60");
        ((java.util.Map) map_1).put("org.keycloak.storage.jpa.entity.FederatedUserCredentialEntity", proxyClassDetailsHolder_63);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_67 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_69 = new java.util.TreeSet();
        set_69.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_67.setProxyInterfaces((java.util.Set) set_69);
        proxyClassDetailsHolder_67.setClassName("org.keycloak.models.jpa.entities.UserEntity$HibernateProxy$CbJUsluC");
        ((java.util.Map) map_1).put("org.keycloak.models.jpa.entities.UserEntity", proxyClassDetailsHolder_67);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_71 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_73 = new java.util.TreeSet();
        set_73.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_71.setProxyInterfaces((java.util.Set) set_73);
        proxyClassDetailsHolder_71.setClassName(
                "org.keycloak.storage.jpa.entity.FederatedUserAttributeEntity$HibernateProxy$INicAt3y");
        ((java.util.Map) map_1).put("org.keycloak.storage.jpa.entity.FederatedUserAttributeEntity", proxyClassDetailsHolder_71);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_75 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_77 = new java.util.TreeSet();
        set_77.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_75.setProxyInterfaces((java.util.Set) set_77);
        proxyClassDetailsHolder_75.setClassName(
                "org.keycloak.models.jpa.entities.ComponentEntity$HibernateProxy$0zN9T5TG");
        ((java.util.Map) map_1).put("org.keycloak.models.jpa.entities.ComponentEntity", proxyClassDetailsHolder_75);
        // Twentieth entry; seventeen more complete entries follow in this stage.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_79 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_81 = new java.util.TreeSet();
        set_81.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_79.setProxyInterfaces((java.util.Set) set_81);
        proxyClassDetailsHolder_79.setClassName("org.keycloak.events.jpa.EventEntity$HibernateProxy$hwY12VHJ");
        ((java.util.Map) map_1).put("org.keycloak.events.jpa.EventEntity", proxyClassDetailsHolder_79);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_83 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_85 = new java.util.TreeSet();
        set_85.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_83.setProxyInterfaces((java.util.Set) set_85);
        proxyClassDetailsHolder_83.setClassName(
                "org.keycloak.authorization.jpa.entities.ResourceAttributeEntity$HibernateProxy$mg5EK7ac");
        ((java.util.Map) map_1).put("org.keycloak.authorization.jpa.entities.ResourceAttributeEntity", proxyClassDetailsHolder_83);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_87 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_89 = new java.util.TreeSet();
        set_89.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_87.setProxyInterfaces((java.util.Set) set_89);
        proxyClassDetailsHolder_87.setClassName(
                "org.keycloak.models.jpa.entities.ProtocolMapperEntity$HibernateProxy$mYQ8p2gB");
        ((java.util.Map) map_1).put("org.keycloak.models.jpa.entities.ProtocolMapperEntity", proxyClassDetailsHolder_87);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_91 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_93 = new java.util.TreeSet();
        set_93.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_91.setProxyInterfaces((java.util.Set) set_93);
        proxyClassDetailsHolder_91.setClassName(
                "org.keycloak.models.jpa.entities.UserRequiredActionEntity$HibernateProxy$jOANyYsQ");
        ((java.util.Map) map_1).put("org.keycloak.models.jpa.entities.UserRequiredActionEntity", proxyClassDetailsHolder_91);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_95 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_97 = new java.util.TreeSet();
        set_97.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_95.setProxyInterfaces((java.util.Set) set_97);
        proxyClassDetailsHolder_95.setClassName(
                "org.keycloak.models.jpa.entities.RequiredCredentialEntity$HibernateProxy$DyYIGGya");
        ((java.util.Map) map_1).put("org.keycloak.models.jpa.entities.RequiredCredentialEntity", proxyClassDetailsHolder_95);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_99 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_101 = new java.util.TreeSet();
        set_101.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_99.setProxyInterfaces((java.util.Set) set_101);
        proxyClassDetailsHolder_99.setClassName("org.keycloak.models.jpa.entities.RoleEntity$HibernateProxy$F4V5YxUq");
        ((java.util.Map) map_1).put("org.keycloak.models.jpa.entities.RoleEntity", proxyClassDetailsHolder_99);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_103 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_105 = new java.util.TreeSet();
        set_105.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_103.setProxyInterfaces((java.util.Set) set_105);
        proxyClassDetailsHolder_103.setClassName(
                "org.keycloak.storage.jpa.entity.FederatedUserGroupMembershipEntity$HibernateProxy$C6SfQNSe");
        ((java.util.Map) map_1).put("org.keycloak.storage.jpa.entity.FederatedUserGroupMembershipEntity", proxyClassDetailsHolder_103);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_107 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_109 = new java.util.TreeSet();
        set_109.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_107.setProxyInterfaces((java.util.Set) set_109);
        proxyClassDetailsHolder_107.setClassName(
                "org.keycloak.authorization.jpa.entities.PermissionTicketEntity$HibernateProxy$zuYB7eVK");
        ((java.util.Map) map_1).put("org.keycloak.authorization.jpa.entities.PermissionTicketEntity", proxyClassDetailsHolder_107);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_111 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_113 = new java.util.TreeSet();
        set_113.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_111.setProxyInterfaces((java.util.Set) set_113);
        proxyClassDetailsHolder_111.setClassName(
                "org.keycloak.models.jpa.entities.ClientScopeEntity$HibernateProxy$Tdb7KIH3");
        ((java.util.Map) map_1).put("org.keycloak.models.jpa.entities.ClientScopeEntity", proxyClassDetailsHolder_111);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_115 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_117 = new java.util.TreeSet();
        set_117.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_115.setProxyInterfaces((java.util.Set) set_117);
        proxyClassDetailsHolder_115.setClassName(
                "org.keycloak.models.jpa.entities.RealmLocalizationTextsEntity$HibernateProxy$ucwWI0YE");
        ((java.util.Map) map_1).put("org.keycloak.models.jpa.entities.RealmLocalizationTextsEntity", proxyClassDetailsHolder_115);
        // Thirtieth entry; seven complete entries remain in this stage before the carried-over
        // holder.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_119 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_121 = new java.util.TreeSet();
        set_121.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_119.setProxyInterfaces((java.util.Set) set_121);
        proxyClassDetailsHolder_119.setClassName(
                "org.keycloak.models.jpa.entities.UserRoleMappingEntity$HibernateProxy$0PbMSLmO");
        ((java.util.Map) map_1).put("org.keycloak.models.jpa.entities.UserRoleMappingEntity", proxyClassDetailsHolder_119);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_123 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_125 = new java.util.TreeSet();
        set_125.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_123.setProxyInterfaces((java.util.Set) set_125);
        proxyClassDetailsHolder_123.setClassName(
                "org.keycloak.models.jpa.entities.GroupAttributeEntity$HibernateProxy$8tshCxb0");
        ((java.util.Map) map_1).put("org.keycloak.models.jpa.entities.GroupAttributeEntity", proxyClassDetailsHolder_123);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_127 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_129 = new java.util.TreeSet();
        set_129.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_127.setProxyInterfaces((java.util.Set) set_129);
        proxyClassDetailsHolder_127.setClassName(
                "org.keycloak.storage.jpa.entity.FederatedUserConsentEntity$HibernateProxy$9S1Xn4iB");
        ((java.util.Map) map_1).put("org.keycloak.storage.jpa.entity.FederatedUserConsentEntity", proxyClassDetailsHolder_127);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_131 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_133 = new java.util.TreeSet();
        set_133.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_131.setProxyInterfaces((java.util.Set) set_133);
        proxyClassDetailsHolder_131.setClassName(
                "org.keycloak.storage.jpa.entity.FederatedUserRoleMappingEntity$HibernateProxy$05EnPyNQ");
        ((java.util.Map) map_1).put("org.keycloak.storage.jpa.entity.FederatedUserRoleMappingEntity", proxyClassDetailsHolder_131);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_135 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_137 = new java.util.TreeSet();
        set_137.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_135.setProxyInterfaces((java.util.Set) set_137);
        proxyClassDetailsHolder_135.setClassName(
                "org.keycloak.models.jpa.entities.IdentityProviderEntity$HibernateProxy$jvm8slgW");
        ((java.util.Map) map_1).put("org.keycloak.models.jpa.entities.IdentityProviderEntity", proxyClassDetailsHolder_135);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_139 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_141 = new java.util.TreeSet();
        set_141.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_139.setProxyInterfaces((java.util.Set) set_141);
        proxyClassDetailsHolder_139.setClassName(
                "org.keycloak.authorization.jpa.entities.ResourceServerEntity$HibernateProxy$uaBXpESY");
        ((java.util.Map) map_1).put("org.keycloak.authorization.jpa.entities.ResourceServerEntity", proxyClassDetailsHolder_139);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_143 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_145 = new java.util.TreeSet();
        set_145.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_143.setProxyInterfaces((java.util.Set) set_145);
        proxyClassDetailsHolder_143.setClassName(
                "org.keycloak.models.jpa.entities.RequiredActionProviderEntity$HibernateProxy$VarEpEfd");
        ((java.util.Map) map_1).put("org.keycloak.models.jpa.entities.RequiredActionProviderEntity", proxyClassDetailsHolder_143);
        // The 37th and last complete entry of this stage. After this put, the map holds 37 entries
        // when deploy_0 returns.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_147 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_149 = new java.util.TreeSet();
        set_149.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_147.setProxyInterfaces((java.util.Set) set_149);
        proxyClassDetailsHolder_147.setClassName(
                "org.keycloak.models.jpa.entities.UserConsentEntity$HibernateProxy$v7CdPSY4");
        ((java.util.Map) map_1).put("org.keycloak.models.jpa.entities.UserConsentEntity", proxyClassDetailsHolder_147);
        // The next holder is filled in deploy_1
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_151 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        // The 38th holder's interface set is created and filled here but not yet attached, so the
        // holder itself is still blank when this stage returns.
        java.util.Set set_153 = new java.util.TreeSet();
        set_153.add("org.hibernate.proxy.HibernateProxy");
        // Slots 0 to 3 hand over the unfinished set and holder, the partly filled map and the
        // PreGeneratedProxies, which has no map yet. deploy_1 reads exactly these indices with
        // matching casts, so moving a value to another slot means changing both methods together;
        // a mismatch fails with ClassCastException at the cast.
        recordedObjects[0] = set_153;
        recordedObjects[1] = proxyClassDetailsHolder_151;
        // Only the reference is stored. deploy_1 keeps putting into this same map object.
        recordedObjects[2] = map_1;
        recordedObjects[3] = preGeneratedProxies_0;
    }

    /**
     * Second stage: finishes the carried-over holder, adds 19 more entries for 57 in all, and
     * attaches the map to the PreGeneratedProxies. It then builds the HibernateOrmRecorder and the
     * single persistence unit definition. The definition, an empty list that deploy_2 fills with
     * it, and the recorder go to slots 4 to 6.
     */
    public void deploy_1(StartupContext context, Object[] recordedObjects) {
        // The same local names as in deploy_0, so the carried-over objects read like one
        // continuous sequence; they are new locals bound to the same objects.
        java.util.Set set_153 = (java.util.Set) recordedObjects[0];
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_151 = (io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) recordedObjects[1];
        // Finishing the 38th holder: the interface set filled in deploy_0 is attached only now, so
        // between the two stages this holder had neither interfaces nor a class name.
        proxyClassDetailsHolder_151.setProxyInterfaces((java.util.Set) set_153);
        proxyClassDetailsHolder_151.setClassName(
                "org.keycloak.models.jpa.entities.AuthenticationExecutionEntity$HibernateProxy$0DxZwyzu");
        // The map is fetched only after the holder is complete, so the holder goes in already
        // filled and becomes the 38th entry.
        java.util.Map map_1 = (java.util.Map) recordedObjects[2];
        ((java.util.Map) map_1).put("org.keycloak.models.jpa.entities.AuthenticationExecutionEntity", proxyClassDetailsHolder_151);
        // 39th entry, the first created entirely in this stage; the pattern is unchanged from
        // deploy_0.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_211 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_213 = new java.util.TreeSet();
        set_213.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_211.setProxyInterfaces((java.util.Set) set_213);
        proxyClassDetailsHolder_211.setClassName(
                "org.keycloak.storage.jpa.entity.FederatedUserRequiredActionEntity$HibernateProxy$YOWbSMmg");
        ((java.util.Map) map_1).put("org.keycloak.storage.jpa.entity.FederatedUserRequiredActionEntity", proxyClassDetailsHolder_211);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_215 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_217 = new java.util.TreeSet();
        set_217.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_215.setProxyInterfaces((java.util.Set) set_217);
        proxyClassDetailsHolder_215.setClassName(
                "org.keycloak.models.jpa.entities.UserFederationMapperEntity$HibernateProxy$mJeMPLSP");
        ((java.util.Map) map_1).put("org.keycloak.models.jpa.entities.UserFederationMapperEntity", proxyClassDetailsHolder_215);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_219 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_221 = new java.util.TreeSet();
        set_221.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_219.setProxyInterfaces((java.util.Set) set_221);
        proxyClassDetailsHolder_219.setClassName(
                "org.keycloak.models.jpa.entities.UserFederationProviderEntity$HibernateProxy$sQI49Ctq");
        ((java.util.Map) map_1).put("org.keycloak.models.jpa.entities.UserFederationProviderEntity", proxyClassDetailsHolder_219);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_223 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_225 = new java.util.TreeSet();
        set_225.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_223.setProxyInterfaces((java.util.Set) set_225);
        proxyClassDetailsHolder_223.setClassName(
                "org.keycloak.models.jpa.entities.ClientScopeRoleMappingEntity$HibernateProxy$jwV6iZdN");
        ((java.util.Map) map_1).put("org.keycloak.models.jpa.entities.ClientScopeRoleMappingEntity", proxyClassDetailsHolder_223);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_227 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_229 = new java.util.TreeSet();
        set_229.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_227.setProxyInterfaces((java.util.Set) set_229);
        proxyClassDetailsHolder_227.setClassName(
                "org.keycloak.models.jpa.entities.GroupRoleMappingEntity$HibernateProxy$RhmJ19Y4");
        ((java.util.Map) map_1).put("org.keycloak.models.jpa.entities.GroupRoleMappingEntity", proxyClassDetailsHolder_227);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_231 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_233 = new java.util.TreeSet();
        set_233.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_231.setProxyInterfaces((java.util.Set) set_233);
        proxyClassDetailsHolder_231.setClassName(
                "org.keycloak.models.jpa.entities.ComponentConfigEntity$HibernateProxy$eODfcMkC");
        ((java.util.Map) map_1).put("org.keycloak.models.jpa.entities.ComponentConfigEntity", proxyClassDetailsHolder_231);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_235 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_237 = new java.util.TreeSet();
        set_237.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_235.setProxyInterfaces((java.util.Set) set_237);
        proxyClassDetailsHolder_235.setClassName(
                "org.keycloak.models.jpa.entities.FederatedIdentityEntity$HibernateProxy$BYte05Sf");
        ((java.util.Map) map_1).put("org.keycloak.models.jpa.entities.FederatedIdentityEntity", proxyClassDetailsHolder_235);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_239 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_241 = new java.util.TreeSet();
        set_241.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_239.setProxyInterfaces((java.util.Set) set_241);
        proxyClassDetailsHolder_239.setClassName(
                "org.keycloak.models.jpa.session.PersistentUserSessionEntity$HibernateProxy$ntAf552p");
        ((java.util.Map) map_1).put("org.keycloak.models.jpa.session.PersistentUserSessionEntity", proxyClassDetailsHolder_239);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_243 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_245 = new java.util.TreeSet();
        set_245.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_243.setProxyInterfaces((java.util.Set) set_245);
        proxyClassDetailsHolder_243.setClassName(
                "org.keycloak.models.jpa.entities.ClientScopeClientMappingEntity$HibernateProxy$la7dHlEO");
        ((java.util.Map) map_1).put("org.keycloak.models.jpa.entities.ClientScopeClientMappingEntity", proxyClassDetailsHolder_243);
        // 48th entry; nine more follow before the map is complete.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_247 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_249 = new java.util.TreeSet();
        set_249.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_247.setProxyInterfaces((java.util.Set) set_249);
        proxyClassDetailsHolder_247.setClassName(
                "org.keycloak.models.jpa.entities.UserAttributeEntity$HibernateProxy$26lpBbv6");
        ((java.util.Map) map_1).put("org.keycloak.models.jpa.entities.UserAttributeEntity", proxyClassDetailsHolder_247);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_251 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_253 = new java.util.TreeSet();
        set_253.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_251.setProxyInterfaces((java.util.Set) set_253);
        proxyClassDetailsHolder_251.setClassName(
                "org.keycloak.models.jpa.entities.AuthenticatorConfigEntity$HibernateProxy$a6ZN98a1");
        ((java.util.Map) map_1).put("org.keycloak.models.jpa.entities.AuthenticatorConfigEntity", proxyClassDetailsHolder_251);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_255 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_257 = new java.util.TreeSet();
        set_257.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_255.setProxyInterfaces((java.util.Set) set_257);
        proxyClassDetailsHolder_255.setClassName(
                "org.keycloak.models.jpa.entities.MigrationModelEntity$HibernateProxy$8X9eskwr");
        ((java.util.Map) map_1).put("org.keycloak.models.jpa.entities.MigrationModelEntity", proxyClassDetailsHolder_255);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_259 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_261 = new java.util.TreeSet();
        set_261.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_259.setProxyInterfaces((java.util.Set) set_261);
        proxyClassDetailsHolder_259.setClassName(
                "org.keycloak.models.jpa.entities.ClientInitialAccessEntity$HibernateProxy$b940H1x5");
        ((java.util.Map) map_1).put("org.keycloak.models.jpa.entities.ClientInitialAccessEntity", proxyClassDetailsHolder_259);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_263 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_265 = new java.util.TreeSet();
        set_265.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_263.setProxyInterfaces((java.util.Set) set_265);
        proxyClassDetailsHolder_263.setClassName("org.keycloak.events.jpa.AdminEventEntity$HibernateProxy$YQJd78LG");
        ((java.util.Map) map_1).put("org.keycloak.events.jpa.AdminEventEntity", proxyClassDetailsHolder_263);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_267 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_269 = new java.util.TreeSet();
        set_269.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_267.setProxyInterfaces((java.util.Set) set_269);
        proxyClassDetailsHolder_267.setClassName(
                "org.keycloak.models.jpa.entities.CredentialEntity$HibernateProxy$qyDyWIpS");
        ((java.util.Map) map_1).put("org.keycloak.models.jpa.entities.CredentialEntity", proxyClassDetailsHolder_267);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_271 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_273 = new java.util.TreeSet();
        set_273.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_271.setProxyInterfaces((java.util.Set) set_273);
        proxyClassDetailsHolder_271.setClassName(
                "org.keycloak.models.jpa.entities.UserConsentClientScopeEntity$HibernateProxy$I5DuatZq");
        ((java.util.Map) map_1).put("org.keycloak.models.jpa.entities.UserConsentClientScopeEntity", proxyClassDetailsHolder_271);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_275 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_277 = new java.util.TreeSet();
        set_277.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_275.setProxyInterfaces((java.util.Set) set_277);
        proxyClassDetailsHolder_275.setClassName(
                "org.keycloak.authorization.jpa.entities.PolicyEntity$HibernateProxy$OzbhQZNC");
        ((java.util.Map) map_1).put("org.keycloak.authorization.jpa.entities.PolicyEntity", proxyClassDetailsHolder_275);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_279 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_281 = new java.util.TreeSet();
        set_281.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_279.setProxyInterfaces((java.util.Set) set_281);
        proxyClassDetailsHolder_279.setClassName("org.keycloak.models.jpa.entities.RealmEntity$HibernateProxy$7D0ucWqY");
        ((java.util.Map) map_1).put("org.keycloak.models.jpa.entities.RealmEntity", proxyClassDetailsHolder_279);
        // 57th and last entry. After this put the map holds 57 holders under 57 distinct keys.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder_283 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set set_285 = new java.util.TreeSet();
        set_285.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder_283.setProxyInterfaces((java.util.Set) set_285);
        proxyClassDetailsHolder_283.setClassName(
                "org.keycloak.models.jpa.entities.ClientAttributeEntity$HibernateProxy$NuUgKL1c");
        ((java.util.Map) map_1).put("org.keycloak.models.jpa.entities.ClientAttributeEntity", proxyClassDetailsHolder_283);
        // The object created in deploy_0 and carried in slot 3; here it finally receives its proxy
        // map.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies preGeneratedProxies_169 = (io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies) recordedObjects[3];
        // Called only after the last put, so the map handed over already holds all 57 holders.
        preGeneratedProxies_169.setProxies(
                (java.util.Map) map_1);
        // The recorder receives the populated proxy data at construction. Every later recorder
        // call in this file goes through this one instance, which deploy_2 picks up again from
        // slot 6.
        io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder hibernateOrmRecorder_175 = new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder(
                preGeneratedProxies_169);
        // Runs before enlistPersistenceUnit here and before initMetadata in deploy_2, keeping that
        // call order for the one recorder instance.
        hibernateOrmRecorder_175.callHibernateFeatureInit(
                true);
        // A TreeSet, so the names are held in sorted order whatever order they are added in; they
        // are added alphabetically, which keeps the block easy to compare by eye. It ends up with
        // 57 names, and a duplicate add would be ignored rather than counted twice.
        java.util.Set set_179 = new java.util.TreeSet();
        set_179.add("org.keycloak.authorization.jpa.entities.PermissionTicketEntity");
        set_179.add("org.keycloak.authorization.jpa.entities.PolicyEntity");
        set_179.add("org.keycloak.authorization.jpa.entities.ResourceAttributeEntity");
        set_179.add("org.keycloak.authorization.jpa.entities.ResourceEntity");
        set_179.add("org.keycloak.authorization.jpa.entities.ResourceServerEntity");
        set_179.add("org.keycloak.authorization.jpa.entities.ScopeEntity");
        set_179.add("org.keycloak.events.jpa.AdminEventEntity");
        set_179.add("org.keycloak.events.jpa.EventEntity");
        set_179.add("org.keycloak.models.jpa.entities.AuthenticationExecutionEntity");
        set_179.add("org.keycloak.models.jpa.entities.AuthenticationFlowEntity");
        set_179.add("org.keycloak.models.jpa.entities.AuthenticatorConfigEntity");
        set_179.add("org.keycloak.models.jpa.entities.ClientAttributeEntity");
        set_179.add("org.keycloak.models.jpa.entities.ClientEntity");
        set_179.add("org.keycloak.models.jpa.entities.ClientInitialAccessEntity");
        set_179.add("org.keycloak.models.jpa.entities.ClientScopeAttributeEntity");
        set_179.add("org.keycloak.models.jpa.entities.ClientScopeClientMappingEntity");
        set_179.add("org.keycloak.models.jpa.entities.ClientScopeEntity");
        set_179.add("org.keycloak.models.jpa.entities.ClientScopeRoleMappingEntity");
        set_179.add("org.keycloak.models.jpa.entities.ComponentConfigEntity");
        set_179.add("org.keycloak.models.jpa.entities.ComponentEntity");
        set_179.add("org.keycloak.models.jpa.entities.CredentialEntity");
        set_179.add(
                "org.keycloak.models.jpa.entities.DefaultClientScopeRealmMappingEntity");
        set_179.add("org.keycloak.models.jpa.entities.FederatedIdentityEntity");
        set_179.add("org.keycloak.models.jpa.entities.GroupAttributeEntity");
        set_179.add("org.keycloak.models.jpa.entities.GroupEntity");
        set_179.add("org.keycloak.models.jpa.entities.GroupRoleMappingEntity");
        set_179.add("org.keycloak.models.jpa.entities.IdentityProviderEntity");
        set_179.add("org.keycloak.models.jpa.entities.IdentityProviderMapperEntity");
        set_179.add("org.keycloak.models.jpa.entities.MigrationModelEntity");
        set_179.add("org.keycloak.models.jpa.entities.ProtocolMapperEntity");
        set_179.add("org.keycloak.models.jpa.entities.RealmAttributeEntity");
        set_179.add("org.keycloak.models.jpa.entities.RealmEntity");
        set_179.add("org.keycloak.models.jpa.entities.RealmLocalizationTextsEntity");
        set_179.add("org.keycloak.models.jpa.entities.RequiredActionProviderEntity");
        set_179.add("org.keycloak.models.jpa.entities.RequiredCredentialEntity");
        set_179.add("org.keycloak.models.jpa.entities.RoleAttributeEntity");
        set_179.add("org.keycloak.models.jpa.entities.RoleEntity");
        set_179.add("org.keycloak.models.jpa.entities.UserAttributeEntity");
        set_179.add("org.keycloak.models.jpa.entities.UserConsentClientScopeEntity");
        set_179.add("org.keycloak.models.jpa.entities.UserConsentEntity");
        set_179.add("org.keycloak.models.jpa.entities.UserEntity");
        set_179.add("org.keycloak.models.jpa.entities.UserFederationMapperEntity");
        set_179.add("org.keycloak.models.jpa.entities.UserFederationProviderEntity");
        set_179.add("org.keycloak.models.jpa.entities.UserGroupMembershipEntity");
        set_179.add("org.keycloak.models.jpa.entities.UserRequiredActionEntity");
        set_179.add("org.keycloak.models.jpa.entities.UserRoleMappingEntity");
        set_179.add("org.keycloak.models.jpa.session.PersistentClientSessionEntity");
        set_179.add("org.keycloak.models.jpa.session.PersistentUserSessionEntity");
        set_179.add("org.keycloak.storage.jpa.entity.BrokerLinkEntity");
        set_179.add("org.keycloak.storage.jpa.entity.FederatedUser");
        set_179.add("org.keycloak.storage.jpa.entity.FederatedUserAttributeEntity");
        set_179.add("org.keycloak.storage.jpa.entity.FederatedUserConsentClientScopeEntity");
        set_179.add("org.keycloak.storage.jpa.entity.FederatedUserConsentEntity");
        set_179.add("org.keycloak.storage.jpa.entity.FederatedUserCredentialEntity");
        set_179.add(
                "org.keycloak.storage.jpa.entity.FederatedUserGroupMembershipEntity");
        set_179.add("org.keycloak.storage.jpa.entity.FederatedUserRequiredActionEntity");
        set_179.add("org.keycloak.storage.jpa.entity.FederatedUserRoleMappingEntity");
        // Enlisting passes only class names as strings; no entity class is loaded by this file.
        hibernateOrmRecorder_175.enlistPersistenceUnit(
                (java.util.Set) set_179);
        // Starts empty with room for one element. deploy_2 adds the single persistence unit
        // definition to it before passing it to initMetadata.
        java.util.List list_181 = new java.util.ArrayList(1);
        // valueOf resolves the enum constant by name, throwing IllegalArgumentException for an
        // unknown name and never returning null, so ofNullable here always yields a present
        // Optional. The same Optional is passed later to the unit definition.
        java.util.Optional optional_183 = java.util.Optional.ofNullable(io.quarkus.hibernate.orm.runtime.customized.FormatMapperKind.valueOf(
                "JACKSON"));
        // Capacity 57 matches the 57 adds below, so the list never has to grow. Unlike the sorted
        // set above, this ArrayList keeps insertion order, which is the order in which the entity
        // names reach the descriptor.
        java.util.List list_185 = new java.util.ArrayList(57);
        list_185.add("org.keycloak.models.jpa.entities.ClientEntity");
        list_185.add("org.keycloak.models.jpa.entities.ClientAttributeEntity");
        list_185.add("org.keycloak.models.jpa.entities.CredentialEntity");
        list_185.add("org.keycloak.models.jpa.entities.RealmEntity");
        list_185.add("org.keycloak.models.jpa.entities.RealmAttributeEntity");
        list_185.add("org.keycloak.models.jpa.entities.RequiredCredentialEntity");
        list_185.add("org.keycloak.models.jpa.entities.ComponentConfigEntity");
        list_185.add("org.keycloak.models.jpa.entities.ComponentEntity");
        list_185.add("org.keycloak.models.jpa.entities.UserFederationProviderEntity");
        list_185.add("org.keycloak.models.jpa.entities.UserFederationMapperEntity");
        list_185.add("org.keycloak.models.jpa.entities.RoleEntity");
        list_185.add("org.keycloak.models.jpa.entities.RoleAttributeEntity");
        list_185.add("org.keycloak.models.jpa.entities.FederatedIdentityEntity");
        list_185.add("org.keycloak.models.jpa.entities.MigrationModelEntity");
        list_185.add("org.keycloak.models.jpa.entities.UserEntity");
        list_185.add("org.keycloak.models.jpa.entities.RealmLocalizationTextsEntity");
        list_185.add("org.keycloak.models.jpa.entities.UserRequiredActionEntity");
        list_185.add("org.keycloak.models.jpa.entities.UserAttributeEntity");
        list_185.add("org.keycloak.models.jpa.entities.UserRoleMappingEntity");
        list_185.add("org.keycloak.models.jpa.entities.IdentityProviderEntity");
        list_185.add("org.keycloak.models.jpa.entities.IdentityProviderMapperEntity");
        list_185.add("org.keycloak.models.jpa.entities.ProtocolMapperEntity");
        list_185.add("org.keycloak.models.jpa.entities.UserConsentEntity");
        list_185.add("org.keycloak.models.jpa.entities.UserConsentClientScopeEntity");
        list_185.add("org.keycloak.models.jpa.entities.AuthenticationFlowEntity");
        list_185.add("org.keycloak.models.jpa.entities.AuthenticationExecutionEntity");
        list_185.add("org.keycloak.models.jpa.entities.AuthenticatorConfigEntity");
        list_185.add("org.keycloak.models.jpa.entities.RequiredActionProviderEntity");
        list_185.add("org.keycloak.models.jpa.session.PersistentUserSessionEntity");
        list_185.add("org.keycloak.models.jpa.session.PersistentClientSessionEntity");
        list_185.add("org.keycloak.models.jpa.entities.GroupEntity");
        list_185.add("org.keycloak.models.jpa.entities.GroupAttributeEntity");
        list_185.add("org.keycloak.models.jpa.entities.GroupRoleMappingEntity");
        list_185.add("org.keycloak.models.jpa.entities.UserGroupMembershipEntity");
        list_185.add("org.keycloak.models.jpa.entities.ClientScopeEntity");
        list_185.add("org.keycloak.models.jpa.entities.ClientScopeAttributeEntity");
        list_185.add("org.keycloak.models.jpa.entities.ClientScopeRoleMappingEntity");
        list_185.add("org.keycloak.models.jpa.entities.ClientScopeClientMappingEntity");
        list_185.add("org.keycloak.models.jpa.entities.DefaultClientScopeRealmMappingEntity");
        list_185.add("org.keycloak.models.jpa.entities.ClientInitialAccessEntity");
        // From here the list moves from the models packages to events, authorization and storage.
        // The ArrayList keeps this grouping exactly as added.
        list_185.add("org.keycloak.events.jpa.EventEntity");
        list_185.add("org.keycloak.events.jpa.AdminEventEntity");
        list_185.add("org.keycloak.authorization.jpa.entities.ResourceServerEntity");
        list_185.add("org.keycloak.authorization.jpa.entities.ResourceEntity");
        list_185.add("org.keycloak.authorization.jpa.entities.ScopeEntity");
        list_185.add("org.keycloak.authorization.jpa.entities.PolicyEntity");
        list_185.add("org.keycloak.authorization.jpa.entities.PermissionTicketEntity");
        list_185.add("org.keycloak.authorization.jpa.entities.ResourceAttributeEntity");
        list_185.add("org.keycloak.storage.jpa.entity.BrokerLinkEntity");
        list_185.add("org.keycloak.storage.jpa.entity.FederatedUser");
        list_185.add("org.keycloak.storage.jpa.entity.FederatedUserAttributeEntity");
        list_185.add("org.keycloak.storage.jpa.entity.FederatedUserConsentEntity");
        list_185.add("org.keycloak.storage.jpa.entity.FederatedUserConsentClientScopeEntity");
        list_185.add("org.keycloak.storage.jpa.entity.FederatedUserCredentialEntity");
        list_185.add("org.keycloak.storage.jpa.entity.FederatedUserGroupMembershipEntity");
        list_185.add("org.keycloak.storage.jpa.entity.FederatedUserRequiredActionEntity");
        list_185.add("org.keycloak.storage.jpa.entity.FederatedUserRoleMappingEntity");
        // Each put replaces any earlier value under the same key, and all keys here are distinct.
        // Every value is a String, including the flags false and JTA, so readers get text rather
        // than Boolean or enum values.
        java.util.Properties properties_187 = new java.util.Properties();
        // Both of the first two delete statements remove client sessions through a subquery over
        // user sessions: deleteClientSessionsByUser matches on userId, and
        // deleteClientSessionsByRealm on realmId. Their named parameters must be bound before
        // execution.
        properties_187.put("kc.query.deleteClientSessionsByUser",
                "delete from PersistentClientSessionEntity sess where sess.userSessionId IN (select u.userSessionId from PersistentUserSessionEntity u where u.userId = :userId)");
        properties_187.put("kc.query.deleteClientSessionsByRealm",
                "delete from PersistentClientSessionEntity sess where sess.userSessionId IN (select u.userSessionId from PersistentUserSessionEntity u where u.realmId = :realmId)");
        // JTA here matches the PersistenceUnitTransactionType passed to the descriptor below;
        // changing one without the other leaves the unit with two conflicting transaction
        // settings.
        properties_187.put("jakarta.persistence.transactionType",
                "JTA");
        properties_187.put("jboss.as.jpa.managed",
                "false");
        // The dialect is fixed to H2, consistent with the h2 database kind recorded in the config
        // further down.
        properties_187.put("hibernate.dialect",
                "org.hibernate.dialect.H2Dialect");
        // Expired sessions are those of the given realm and offline flag whose lastSessionRefresh
        // is strictly below the bound. With a bound of 1000, a session refreshed at 999 is deleted
        // and one refreshed at exactly 1000 is kept.
        properties_187.put("kc.query.deleteExpiredClientSessions",
                "delete from PersistentClientSessionEntity sess where sess.userSessionId IN (select u.userSessionId from PersistentUserSessionEntity u where u.realmId = :realmId AND u.offline = :offline AND u.lastSessionRefresh < :lastSessionRefresh)");
        properties_187.put("hibernate.query.startup_check",
                "false");
        properties_187.put("jakarta.persistence.database-product-version",
                "2.2.224");
        // The unit name string is passed twice, followed later by the transaction type, the
        // 57-name ArrayList and the properties. PersistenceUnitTransactionType.valueOf throws
        // IllegalArgumentException for any name that is not an existing constant.
        io.quarkus.hibernate.orm.runtime.boot.RuntimePersistenceUnitDescriptor runtimePersistenceUnitDescriptor_189 = new io.quarkus.hibernate.orm.runtime.boot.RuntimePersistenceUnitDescriptor(
                "keycloak-default",
                "keycloak-default",
                null,
                false,
                jakarta.persistence.spi.PersistenceUnitTransactionType.valueOf(
                        "JTA"),
                null,
                null,
                (java.util.List) list_185,
                properties_187);
        // One empty Optional reused for two different arguments: once in RecordedConfig and once
        // in the unit definition.
        java.util.Optional optional_191 = java.util.Optional
                .empty();
        // Optional.ofNullable on literal strings always gives present Optionals. These two become
        // the first two RecordedConfig arguments.
        java.util.Optional optional_193 = java.util.Optional.ofNullable("<default>");
        java.util.Optional optional_195 = java.util.Optional.ofNullable("h2");
        // Both enum lookups here resolve by name at run time, so a renamed constant fails on this
        // line with IllegalArgumentException rather than at compile time.
        io.quarkus.hibernate.orm.runtime.migration.MultiTenancyStrategy multiTenancyStrategy_197 = io.quarkus.hibernate.orm.runtime.migration.MultiTenancyStrategy.valueOf(
                "NONE");
        io.quarkus.hibernate.orm.runtime.config.DatabaseOrmCompatibilityVersion databaseOrmCompatibilityVersion_199 = io.quarkus.hibernate.orm.runtime.config.DatabaseOrmCompatibilityVersion.valueOf(
                "LATEST");
        // Collections.emptyMap is immutable; any attempt to put into it throws
        // UnsupportedOperationException.
        java.util.Map map_201 = java.util.Collections.emptyMap();
        io.quarkus.hibernate.orm.runtime.recording.RecordedConfig recordedConfig_203 = new io.quarkus.hibernate.orm.runtime.recording.RecordedConfig(
                optional_193,
                optional_195,
                optional_191,
                multiTenancyStrategy_197,
                databaseOrmCompatibilityVersion_199,
                map_201);
        // Both lists are immutable and empty, so nothing can be added to them after they reach the
        // definition.
        java.util.List list_205 = java.util.Collections.emptyList();
        java.util.List list_207 = java.util.Collections.emptyList();
        // Bundles the descriptor, the recorded config, the two empty lists, two boolean flags and
        // both Optionals into the one definition. deploy_2 adds this definition to the list and
        // passes it on.
        io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition quarkusPersistenceUnitDefinition_209 = new io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition(
                runtimePersistenceUnitDescriptor_189,
                recordedConfig_203,
                list_205,
                false,
                true,
                optional_183,
                optional_191,
                list_207);
        // Slots 4 to 6 are the hand-off to deploy_2, which casts each back to the matching type.
        // list_181 in slot 5 is still empty at this point.
        recordedObjects[4] = quarkusPersistenceUnitDefinition_209;
        recordedObjects[5] = list_181;
        recordedObjects[6] = hibernateOrmRecorder_175;
    }

    /**
     * Final stage: puts the definition into the one-element list and builds a QuarkusScanner whose
     * class descriptors mark each listed entity as a MODEL class, with an empty set of package
     * descriptors. It then calls initMetadata with the list, the scanner and an empty set, and
     * stores the result in the context.
     */
    public void deploy_2(StartupContext context, Object[] recordedObjects) {
        io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder hibernateOrmRecorder_231 = (io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder) recordedObjects[6];
        io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition quarkusPersistenceUnitDefinition_233 = (io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition) recordedObjects[4];
        java.util.List list_235 = (java.util.List) recordedObjects[5];
        // After this add the list has size 1, which fits the initial capacity of 1 chosen in
        // deploy_1.
        list_235.add(quarkusPersistenceUnitDefinition_233);
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner quarkusScanner_237 = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner();
        // A HashSet, so the scanner sees the descriptors in no particular order and the order of
        // the 57 calls below carries no meaning.
        java.util.Set set_239 = new java.util.HashSet();
        // Each call builds and adds a new descriptor carrying the MODEL category and the given
        // name.
        addModelDescriptor(set_239, "org.keycloak.models.jpa.entities.IdentityProviderEntity");
        addModelDescriptor(set_239, "org.keycloak.models.jpa.entities.UserConsentClientScopeEntity");
        addModelDescriptor(set_239, "org.keycloak.models.jpa.entities.ComponentConfigEntity");
        addModelDescriptor(set_239, "org.keycloak.models.jpa.session.PersistentClientSessionEntity");
        addModelDescriptor(set_239, "org.keycloak.models.jpa.entities.ClientScopeAttributeEntity");
        addModelDescriptor(set_239, "org.keycloak.authorization.jpa.entities.ResourceAttributeEntity");
        addModelDescriptor(set_239, "org.keycloak.authorization.jpa.entities.ScopeEntity");
        addModelDescriptor(set_239, "org.keycloak.authorization.jpa.entities.ResourceEntity");
        addModelDescriptor(set_239, "org.keycloak.models.jpa.entities.UserEntity");
        addModelDescriptor(set_239, "org.keycloak.models.jpa.entities.ClientAttributeEntity");
        addModelDescriptor(set_239, "org.keycloak.models.jpa.entities.CredentialEntity");
        addModelDescriptor(set_239, "org.keycloak.events.jpa.EventEntity");
        addModelDescriptor(set_239, "org.keycloak.models.jpa.entities.RealmEntity");
        addModelDescriptor(set_239, "org.keycloak.storage.jpa.entity.FederatedUserConsentEntity");
        addModelDescriptor(set_239, "org.keycloak.storage.jpa.entity.FederatedUserAttributeEntity");
        addModelDescriptor(set_239, "org.keycloak.models.jpa.entities.RequiredCredentialEntity");
        addModelDescriptor(set_239, "org.keycloak.models.jpa.entities.ProtocolMapperEntity");
        addModelDescriptor(set_239, "org.keycloak.models.jpa.entities.ClientScopeClientMappingEntity");
        addModelDescriptor(set_239, "org.keycloak.storage.jpa.entity.FederatedUserGroupMembershipEntity");
        addModelDescriptor(set_239, "org.keycloak.storage.jpa.entity.FederatedUserConsentClientScopeEntity");
        addModelDescriptor(set_239, "org.keycloak.models.jpa.entities.ClientScopeEntity");
        addModelDescriptor(set_239, "org.keycloak.models.jpa.entities.RealmAttributeEntity");
        addModelDescriptor(set_239, "org.keycloak.storage.jpa.entity.BrokerLinkEntity");
        addModelDescriptor(set_239, "org.keycloak.authorization.jpa.entities.PolicyEntity");
        addModelDescriptor(set_239, "org.keycloak.storage.jpa.entity.FederatedUserRequiredActionEntity");
        addModelDescriptor(set_239, "org.keycloak.models.jpa.entities.RequiredActionProviderEntity");
        addModelDescriptor(set_239, "org.keycloak.models.jpa.entities.RoleAttributeEntity");
        addModelDescriptor(set_239, "org.keycloak.storage.jpa.entity.FederatedUserRoleMappingEntity");
        addModelDescriptor(set_239, "org.keycloak.authorization.jpa.entities.ResourceServerEntity");
        addModelDescriptor(set_239, "org.keycloak.models.jpa.entities.ClientEntity");
        addModelDescriptor(set_239, "org.keycloak.models.jpa.entities.GroupRoleMappingEntity");
        addModelDescriptor(set_239, "org.keycloak.models.jpa.entities.UserConsentEntity");
        addModelDescriptor(set_239, "org.keycloak.models.jpa.entities.GroupAttributeEntity");
        addModelDescriptor(set_239, "org.keycloak.models.jpa.entities.UserFederationMapperEntity");
        addModelDescriptor(set_239, "org.keycloak.models.jpa.session.PersistentUserSessionEntity");
        addModelDescriptor(set_239, "org.keycloak.events.jpa.AdminEventEntity");
        addModelDescriptor(set_239, "org.keycloak.models.jpa.entities.UserAttributeEntity");
        addModelDescriptor(set_239, "org.keycloak.models.jpa.entities.MigrationModelEntity");
        addModelDescriptor(set_239, "org.keycloak.models.jpa.entities.DefaultClientScopeRealmMappingEntity");
        addModelDescriptor(set_239, "org.keycloak.models.jpa.entities.ClientInitialAccessEntity");
        addModelDescriptor(set_239, "org.keycloak.models.jpa.entities.UserRequiredActionEntity");
        addModelDescriptor(set_239, "org.keycloak.models.jpa.entities.AuthenticationFlowEntity");
        addModelDescriptor(set_239, "org.keycloak.models.jpa.entities.RoleEntity");
        addModelDescriptor(set_239, "org.keycloak.models.jpa.entities.ClientScopeRoleMappingEntity");
        addModelDescriptor(set_239, "org.keycloak.models.jpa.entities.UserFederationProviderEntity");
        addModelDescriptor(set_239, "org.keycloak.models.jpa.entities.RealmLocalizationTextsEntity");
        addModelDescriptor(set_239, "org.keycloak.authorization.jpa.entities.PermissionTicketEntity");
        addModelDescriptor(set_239, "org.keycloak.models.jpa.entities.UserGroupMembershipEntity");
        addModelDescriptor(set_239, "org.keycloak.models.jpa.entities.GroupEntity");
        addModelDescriptor(set_239, "org.keycloak.storage.jpa.entity.FederatedUserCredentialEntity");
        addModelDescriptor(set_239, "org.keycloak.models.jpa.entities.IdentityProviderMapperEntity");
        addModelDescriptor(set_239, "org.keycloak.models.jpa.entities.AuthenticationExecutionEntity");
        addModelDescriptor(set_239, "org.keycloak.models.jpa.entities.UserRoleMappingEntity");
        addModelDescriptor(set_239, "org.keycloak.models.jpa.entities.ComponentEntity");
        addModelDescriptor(set_239, "org.keycloak.models.jpa.entities.FederatedIdentityEntity");
        addModelDescriptor(set_239, "org.keycloak.models.jpa.entities.AuthenticatorConfigEntity");
        addModelDescriptor(set_239, "org.keycloak.storage.jpa.entity.FederatedUser");
        // Set only after all 57 descriptors have been added, so the scanner receives the full set
        // in one call.
        quarkusScanner_237.setClassDescriptors((java.util.Set) set_239);
        // Package descriptors get a fresh empty HashSet, so no package-level entries are recorded.
        quarkusScanner_237.setPackageDescriptors((java.util.Set) new java.util.HashSet());
        // An empty insertion-ordered set, passed to initMetadata as a plain Collection.
        java.util.Set set_355 = new java.util.LinkedHashSet();
        // The double cast through Object makes the compiler accept the conversion and leaves the
        // check to run time; if QuarkusScanner were not a Scanner, this line would throw
        // ClassCastException. The value initMetadata returns is stored in the context under this
        // key, since deploy itself returns nothing.
        context.putValue("proxykey103", hibernateOrmRecorder_231.initMetadata(
                list_235,
                (org.hibernate.boot.archive.scan.spi.Scanner) (java.lang.Object) quarkusScanner_237,
                (java.util.Collection) set_355));
    }

    // Adds a class descriptor categorized as MODEL for the given entity class
    private static void addModelDescriptor(java.util.Set descriptors, String className) {
        // A new descriptor per call, so no two entries share a descriptor object.
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl classDescriptorImpl = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        // The category is looked up by name on every call. MODEL must be an existing constant, or
        // valueOf throws IllegalArgumentException before anything is added.
        classDescriptorImpl.setCategorization(
                org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.valueOf("MODEL"));
        classDescriptorImpl.setName(className);
        // The raw Set accepts any object. The add is the last step, so a failure earlier in the
        // method leaves the set unchanged.
        descriptors.add(classDescriptorImpl);
    }

    /**
     * Seven slots cover indices 0 to 6, exactly those the three stages use. Adding another
     * hand-off value needs a larger array here, or the store throws
     * ArrayIndexOutOfBoundsException.
     */
    public Object[] $quarkus$createArray() {
        return new Object[7];
    }

}
