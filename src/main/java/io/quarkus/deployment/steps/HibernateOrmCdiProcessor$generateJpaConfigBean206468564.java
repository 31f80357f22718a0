/*
 * Builds a table from 57 entity class names to details of their proxy classes, wraps it in a
 * PreGeneratedProxies object, and passes that to HibernateOrmRecorder to get a JPA config
 * supplier, which is stored in the StartupContext. deploy runs deploy_0 and then deploy_1 on one
 * shared four-slot Object array. deploy_0 adds the first 37 entries and leaves the map, the
 * PreGeneratedProxies object and a half-built entry in the array. deploy_1 reads them back,
 * finishes that entry, adds 19 more, and only then attaches the map and calls the recorder. Each
 * entry pairs a one-element interface set naming org.hibernate.proxy.HibernateProxy with a proxy
 * class name built from the entity name.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * The class has no fields, so the Object array is the only state shared between the two halves.
 * Each call to deploy builds a new array, map, holders and PreGeneratedProxies object, and calls
 * putValue again with the same key.
 */
public class HibernateOrmCdiProcessor$generateJpaConfigBean206468564 implements StartupTask {

    /**
     * This is the entry point that runs with the startup context. The caller sees one step: either
     * both halves complete, or the step stops with whatever exception the failing half throws.
     */
    @Override
    public void deploy(StartupContext context) {
        // The step name is set before either half does any work, so it is already on the context
        // if deploy_0 or deploy_1 throws.
        context.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateJpaConfigBean");
        // The array has one slot for each value that deploy_0 must pass on: slot 0 is the pending
        // interface set, slot 1 the pending holder, slot 2 the map and slot 3 the
        // PreGeneratedProxies object. All slots start as null.
        Object[] result = $quarkus$createArray();
        // deploy_0 must run before deploy_1. If deploy_1 ran first, its casts of the null slots
        // would succeed, but the first method call on the holder would throw NullPointerException.
        deploy_0(context, result);
        deploy_1(context, result);
    }

    /**
     * Creates the PreGeneratedProxies object and the map, then fully builds the first 37 entries.
     * It then starts the 38th entry by building its interface set and an empty holder, without
     * setting the class name or putting it in the map. It returns nothing; everything deploy_1
     * needs is left in result.
     */
    public void deploy_0(StartupContext context, Object[] result) {
        // No proxies are attached here. setProxies is called only at the end of deploy_1, after
        // all 57 entries exist, so the object reaches the recorder holding the complete map.
        PreGeneratedProxies preGeneratedProxies = new PreGeneratedProxies();
        // This is a raw HashMap. Each key is an entity's fully qualified class name and each value
        // is that entity's ProxyClassDetailsHolder. All 57 keys in this file are distinct, so no
        // put replaces an earlier entry. Iterating over the map does not follow insertion order.
        Map proxies = new HashMap();
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder;
        Set $qv_proxyInterFaces;
        // Each entry gets its own new holder and its own new TreeSet instead of sharing one set. A
        // later change to one holder's interface set therefore cannot show up in another entry.
        preGeneratedProxies$ProxyClassDetailsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces = new TreeSet();
        // Each set ends up with exactly one string, the HibernateProxy interface name. A TreeSet
        // keeps strings in sorted order, so if more names were added, their order would still be
        // the same on every run.
        $qv_proxyInterFaces.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder.setProxyInterfaces($qv_proxyInterFaces);
        // The class name is the map key followed by $HibernateProxy$ and a suffix. For example,
        // the key ending in ScopeEntity pairs with a class name ending in
        // ScopeEntity$HibernateProxy$ plus the eight-character suffix shown. Every entry in this
        // file follows the same pattern.
        preGeneratedProxies$ProxyClassDetailsHolder
                .setClassName("org.keycloak.authorization.jpa.entities.ScopeEntity$HibernateProxy$ibqXLKsP");
        // The map now holds 1 entry. The key is the entity name without the proxy part, so a
        // lookup by entity class name returns the holder whose class name names that entity's
        // proxy.
        proxies.put("org.keycloak.authorization.jpa.entities.ScopeEntity", preGeneratedProxies$ProxyClassDetailsHolder);
        // This local is declared without a value and assigned two lines later. The $1 suffix only
        // keeps the name distinct from the first entry's locals in the same method.
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$1;
        Set $qv_proxyInterFaces$1;
        preGeneratedProxies$ProxyClassDetailsHolder$1 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$1 = new TreeSet();
        $qv_proxyInterFaces$1.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$1.setProxyInterfaces($qv_proxyInterFaces$1);
        preGeneratedProxies$ProxyClassDetailsHolder$1
                .setClassName("org.keycloak.models.jpa.entities.ClientScopeAttributeEntity$HibernateProxy$P93Ep6Tl");
        // The map now holds 2 entries. The key repeats exactly the prefix of the class name set
        // just above, and this holds for every entry in this file.
        proxies.put("org.keycloak.models.jpa.entities.ClientScopeAttributeEntity",
                preGeneratedProxies$ProxyClassDetailsHolder$1);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$2;
        Set $qv_proxyInterFaces$2;
        preGeneratedProxies$ProxyClassDetailsHolder$2 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$2 = new TreeSet();
        $qv_proxyInterFaces$2.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$2.setProxyInterfaces($qv_proxyInterFaces$2);
        preGeneratedProxies$ProxyClassDetailsHolder$2
                .setClassName("org.keycloak.models.jpa.entities.GroupEntity$HibernateProxy$pXDTVitE");
        // The map now holds 3 entries.
        proxies.put("org.keycloak.models.jpa.entities.GroupEntity", preGeneratedProxies$ProxyClassDetailsHolder$2);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$3;
        Set $qv_proxyInterFaces$3;
        preGeneratedProxies$ProxyClassDetailsHolder$3 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$3 = new TreeSet();
        $qv_proxyInterFaces$3.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$3.setProxyInterfaces($qv_proxyInterFaces$3);
        preGeneratedProxies$ProxyClassDetailsHolder$3
                .setClassName("org.keycloak.storage.jpa.entity.FederatedUser$HibernateProxy$6L01Ygwy");
        // The map now holds 4 entries. This key does not end in Entity, but the same rule still
        // applies: the class name is this exact key plus $HibernateProxy$ and a suffix.
        proxies.put("org.keycloak.storage.jpa.entity.FederatedUser", preGeneratedProxies$ProxyClassDetailsHolder$3);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$4;
        Set $qv_proxyInterFaces$4;
        preGeneratedProxies$ProxyClassDetailsHolder$4 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$4 = new TreeSet();
        $qv_proxyInterFaces$4.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$4.setProxyInterfaces($qv_proxyInterFaces$4);
        preGeneratedProxies$ProxyClassDetailsHolder$4
                .setClassName("org.keycloak.models.jpa.session.PersistentClientSessionEntity$HibernateProxy$VtR3Q4k8");
        // The map now holds 5 entries. This key comes from a session package rather than an
        // entities package. The map does not care about packages; the key is the full name.
        proxies.put("org.keycloak.models.jpa.session.PersistentClientSessionEntity",
                preGeneratedProxies$ProxyClassDetailsHolder$4);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$5;
        Set $qv_proxyInterFaces$5;
        preGeneratedProxies$ProxyClassDetailsHolder$5 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$5 = new TreeSet();
        $qv_proxyInterFaces$5.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$5.setProxyInterfaces($qv_proxyInterFaces$5);
        preGeneratedProxies$ProxyClassDetailsHolder$5
                .setClassName("org.keycloak.models.jpa.entities.AuthenticationFlowEntity$HibernateProxy$r6c2OEdi");
        // The map now holds 6 entries.
        proxies.put("org.keycloak.models.jpa.entities.AuthenticationFlowEntity",
                preGeneratedProxies$ProxyClassDetailsHolder$5);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$6;
        Set $qv_proxyInterFaces$6;
        preGeneratedProxies$ProxyClassDetailsHolder$6 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$6 = new TreeSet();
        $qv_proxyInterFaces$6.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$6.setProxyInterfaces($qv_proxyInterFaces$6);
        preGeneratedProxies$ProxyClassDetailsHolder$6
                .setClassName("org.keycloak.authorization.jpa.entities.ResourceEntity$HibernateProxy$fLoRaQSY");
        // The map now holds 7 entries.
        proxies.put("org.keycloak.authorization.jpa.entities.ResourceEntity",
                preGeneratedProxies$ProxyClassDetailsHolder$6);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$7;
        Set $qv_proxyInterFaces$7;
        preGeneratedProxies$ProxyClassDetailsHolder$7 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$7 = new TreeSet();
        $qv_proxyInterFaces$7.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$7.setProxyInterfaces($qv_proxyInterFaces$7);
        // The class name is wrapped onto its own line but is still a single string literal. The
        // wrapping does not change the value passed to setClassName.
        preGeneratedProxies$ProxyClassDetailsHolder$7
                .setClassName(
                        "org.keycloak.storage.jpa.entity.FederatedUserConsentClientScopeEntity$HibernateProxy$VUyu4eHl");
        // The map now holds 8 entries.
        proxies.put("org.keycloak.storage.jpa.entity.FederatedUserConsentClientScopeEntity",
                preGeneratedProxies$ProxyClassDetailsHolder$7);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$8;
        Set $qv_proxyInterFaces$8;
        preGeneratedProxies$ProxyClassDetailsHolder$8 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$8 = new TreeSet();
        $qv_proxyInterFaces$8.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$8.setProxyInterfaces($qv_proxyInterFaces$8);
        preGeneratedProxies$ProxyClassDetailsHolder$8
                .setClassName(
                        "org.keycloak.models.jpa.entities.DefaultClientScopeRealmMappingEntity$HibernateProxy$1UR6GI4j");
        // The map now holds 9 entries.
        proxies.put("org.keycloak.models.jpa.entities.DefaultClientScopeRealmMappingEntity",
                preGeneratedProxies$ProxyClassDetailsHolder$8);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$9;
        Set $qv_proxyInterFaces$9;
        preGeneratedProxies$ProxyClassDetailsHolder$9 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$9 = new TreeSet();
        $qv_proxyInterFaces$9.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$9.setProxyInterfaces($qv_proxyInterFaces$9);
        preGeneratedProxies$ProxyClassDetailsHolder$9
                .setClassName("org.keycloak.models.jpa.entities.ClientEntity$HibernateProxy$6UBoS3WP");
        // The map now holds 10 entries.
        proxies.put("org.keycloak.models.jpa.entities.ClientEntity", preGeneratedProxies$ProxyClassDetailsHolder$9);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$10;
        Set $qv_proxyInterFaces$10;
        preGeneratedProxies$ProxyClassDetailsHolder$10 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$10 = new TreeSet();
        $qv_proxyInterFaces$10.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$10.setProxyInterfaces($qv_proxyInterFaces$10);
        preGeneratedProxies$ProxyClassDetailsHolder$10
                .setClassName("org.keycloak.models.jpa.entities.IdentityProviderMapperEntity$HibernateProxy$cgRb2Nqg");
        // The map now holds 11 entries.
        proxies.put("org.keycloak.models.jpa.entities.IdentityProviderMapperEntity",
                preGeneratedProxies$ProxyClassDetailsHolder$10);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$11;
        Set $qv_proxyInterFaces$11;
        preGeneratedProxies$ProxyClassDetailsHolder$11 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$11 = new TreeSet();
        $qv_proxyInterFaces$11.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$11.setProxyInterfaces($qv_proxyInterFaces$11);
        preGeneratedProxies$ProxyClassDetailsHolder$11
                .setClassName("org.keycloak.models.jpa.entities.RoleAttributeEntity$HibernateProxy$YCKb8few");
        // The map now holds 12 entries.
        proxies.put("org.keycloak.models.jpa.entities.RoleAttributeEntity",
                preGeneratedProxies$ProxyClassDetailsHolder$11);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$12;
        Set $qv_proxyInterFaces$12;
        preGeneratedProxies$ProxyClassDetailsHolder$12 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$12 = new TreeSet();
        $qv_proxyInterFaces$12.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$12.setProxyInterfaces($qv_proxyInterFaces$12);
        preGeneratedProxies$ProxyClassDetailsHolder$12
                .setClassName("org.keycloak.models.jpa.entities.RealmAttributeEntity$HibernateProxy$N0beoIr6");
        // The map now holds 13 entries.
        proxies.put("org.keycloak.models.jpa.entities.RealmAttributeEntity",
                preGeneratedProxies$ProxyClassDetailsHolder$12);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$13;
        Set $qv_proxyInterFaces$13;
        preGeneratedProxies$ProxyClassDetailsHolder$13 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$13 = new TreeSet();
        $qv_proxyInterFaces$13.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$13.setProxyInterfaces($qv_proxyInterFaces$13);
        preGeneratedProxies$ProxyClassDetailsHolder$13
                .setClassName("org.keycloak.models.jpa.entities.UserGroupMembershipEntity$HibernateProxy$uffYfglU");
        // The map now holds 14 entries.
        proxies.put("org.keycloak.models.jpa.entities.UserGroupMembershipEntity",
                preGeneratedProxies$ProxyClassDetailsHolder$13);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$14;
        Set $qv_proxyInterFaces$14;
        preGeneratedProxies$ProxyClassDetailsHolder$14 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$14 = new TreeSet();
        $qv_proxyInterFaces$14.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$14.setProxyInterfaces($qv_proxyInterFaces$14);
        preGeneratedProxies$ProxyClassDetailsHolder$14
                .setClassName("org.keycloak.storage.jpa.entity.BrokerLinkEntity$HibernateProxy$AZITsTyl");
        // The map now holds 15 entries.
        proxies.put("org.keycloak.storage.jpa.entity.BrokerLinkEntity", preGeneratedProxies$ProxyClassDetailsHolder$14);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$15;
        Set $qv_proxyInterFaces$15;
        preGeneratedProxies$ProxyClassDetailsHolder$15 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$15 = new TreeSet();
        $qv_proxyInterFaces$15.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$15.setProxyInterfaces($qv_proxyInterFaces$15);
        preGeneratedProxies$ProxyClassDetailsHolder$15
                .setClassName("org.keycloak.storage.jpa.entity.FederatedUserCredentialEntity$HibernateProxy$0wda1b60");
        // The map now holds 16 entries.
        proxies.put("org.keycloak.storage.jpa.entity.FederatedUserCredentialEntity",
                preGeneratedProxies$ProxyClassDetailsHolder$15);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$16;
        Set $qv_proxyInterFaces$16;
        preGeneratedProxies$ProxyClassDetailsHolder$16 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$16 = new TreeSet();
        $qv_proxyInterFaces$16.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$16.setProxyInterfaces($qv_proxyInterFaces$16);
        preGeneratedProxies$ProxyClassDetailsHolder$16
                .setClassName("org.keycloak.models.jpa.entities.UserEntity$HibernateProxy$CbJUsluC");
        // The map now holds 17 entries. This key differs from the earlier key that ends in
        // FederatedUser, so both entries stay in the map side by side.
        proxies.put("org.keycloak.models.jpa.entities.UserEntity", preGeneratedProxies$ProxyClassDetailsHolder$16);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$17;
        Set $qv_proxyInterFaces$17;
        preGeneratedProxies$ProxyClassDetailsHolder$17 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$17 = new TreeSet();
        $qv_proxyInterFaces$17.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$17.setProxyInterfaces($qv_proxyInterFaces$17);
        preGeneratedProxies$ProxyClassDetailsHolder$17
                .setClassName(
                        "org.keycloak.storage.jpa.entity.FederatedUserAttributeEntity$HibernateProxy$INicAt3y");
        // The map now holds 18 entries.
        proxies.put("org.keycloak.storage.jpa.entity.FederatedUserAttributeEntity",
                preGeneratedProxies$ProxyClassDetailsHolder$17);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$18;
        Set $qv_proxyInterFaces$18;
        preGeneratedProxies$ProxyClassDetailsHolder$18 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$18 = new TreeSet();
        $qv_proxyInterFaces$18.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$18.setProxyInterfaces($qv_proxyInterFaces$18);
        preGeneratedProxies$ProxyClassDetailsHolder$18
                .setClassName("org.keycloak.models.jpa.entities.ComponentEntity$HibernateProxy$0zN9T5TG");
        // The map now holds 19 entries.
        proxies.put("org.keycloak.models.jpa.entities.ComponentEntity", preGeneratedProxies$ProxyClassDetailsHolder$18);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$19;
        Set $qv_proxyInterFaces$19;
        preGeneratedProxies$ProxyClassDetailsHolder$19 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$19 = new TreeSet();
        $qv_proxyInterFaces$19.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$19.setProxyInterfaces($qv_proxyInterFaces$19);
        preGeneratedProxies$ProxyClassDetailsHolder$19
                .setClassName("org.keycloak.events.jpa.EventEntity$HibernateProxy$hwY12VHJ");
        // The map now holds 20 entries. This key comes from an events package, which again shows
        // that entries from any package go into the same map.
        proxies.put("org.keycloak.events.jpa.EventEntity", preGeneratedProxies$ProxyClassDetailsHolder$19);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$20;
        Set $qv_proxyInterFaces$20;
        preGeneratedProxies$ProxyClassDetailsHolder$20 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$20 = new TreeSet();
        $qv_proxyInterFaces$20.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$20.setProxyInterfaces($qv_proxyInterFaces$20);
        preGeneratedProxies$ProxyClassDetailsHolder$20
                .setClassName("org.keycloak.authorization.jpa.entities.ResourceAttributeEntity$HibernateProxy$mg5EK7ac");
        // The map now holds 21 entries.
        proxies.put("org.keycloak.authorization.jpa.entities.ResourceAttributeEntity",
                preGeneratedProxies$ProxyClassDetailsHolder$20);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$21;
        Set $qv_proxyInterFaces$21;
        preGeneratedProxies$ProxyClassDetailsHolder$21 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$21 = new TreeSet();
        $qv_proxyInterFaces$21.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$21.setProxyInterfaces($qv_proxyInterFaces$21);
        preGeneratedProxies$ProxyClassDetailsHolder$21
                .setClassName("org.keycloak.models.jpa.entities.ProtocolMapperEntity$HibernateProxy$mYQ8p2gB");
        // The map now holds 22 entries.
        proxies.put("org.keycloak.models.jpa.entities.ProtocolMapperEntity",
                preGeneratedProxies$ProxyClassDetailsHolder$21);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$22;
        Set $qv_proxyInterFaces$22;
        preGeneratedProxies$ProxyClassDetailsHolder$22 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$22 = new TreeSet();
        $qv_proxyInterFaces$22.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$22.setProxyInterfaces($qv_proxyInterFaces$22);
        preGeneratedProxies$ProxyClassDetailsHolder$22
                .setClassName("org.keycloak.models.jpa.entities.UserRequiredActionEntity$HibernateProxy$jOANyYsQ");
        // The map now holds 23 entries.
        proxies.put("org.keycloak.models.jpa.entities.UserRequiredActionEntity",
                preGeneratedProxies$ProxyClassDetailsHolder$22);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$23;
        Set $qv_proxyInterFaces$23;
        preGeneratedProxies$ProxyClassDetailsHolder$23 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$23 = new TreeSet();
        $qv_proxyInterFaces$23.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$23.setProxyInterfaces($qv_proxyInterFaces$23);
        preGeneratedProxies$ProxyClassDetailsHolder$23
                .setClassName("org.keycloak.models.jpa.entities.RequiredCredentialEntity$HibernateProxy$DyYIGGya");
        // The map now holds 24 entries.
        proxies.put("org.keycloak.models.jpa.entities.RequiredCredentialEntity",
                preGeneratedProxies$ProxyClassDetailsHolder$23);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$24;
        Set $qv_proxyInterFaces$24;
        preGeneratedProxies$ProxyClassDetailsHolder$24 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$24 = new TreeSet();
        $qv_proxyInterFaces$24.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$24.setProxyInterfaces($qv_proxyInterFaces$24);
        preGeneratedProxies$ProxyClassDetailsHolder$24
                .setClassName("org.keycloak.models.jpa.entities.RoleEntity$HibernateProxy$F4V5YxUq");
        // The map now holds 25 entries.
        proxies.put("org.keycloak.models.jpa.entities.RoleEntity", preGeneratedProxies$ProxyClassDetailsHolder$24);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$25;
        Set $qv_proxyInterFaces$25;
        preGeneratedProxies$ProxyClassDetailsHolder$25 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$25 = new TreeSet();
        $qv_proxyInterFaces$25.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$25.setProxyInterfaces($qv_proxyInterFaces$25);
        preGeneratedProxies$ProxyClassDetailsHolder$25
                .setClassName(
                        "org.keycloak.storage.jpa.entity.FederatedUserGroupMembershipEntity$HibernateProxy$C6SfQNSe");
        // The map now holds 26 entries.
        proxies.put("org.keycloak.storage.jpa.entity.FederatedUserGroupMembershipEntity",
                preGeneratedProxies$ProxyClassDetailsHolder$25);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$26;
        Set $qv_proxyInterFaces$26;
        preGeneratedProxies$ProxyClassDetailsHolder$26 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$26 = new TreeSet();
        $qv_proxyInterFaces$26.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$26.setProxyInterfaces($qv_proxyInterFaces$26);
        preGeneratedProxies$ProxyClassDetailsHolder$26
                .setClassName(
                        "org.keycloak.authorization.jpa.entities.PermissionTicketEntity$HibernateProxy$zuYB7eVK");
        // The map now holds 27 entries.
        proxies.put("org.keycloak.authorization.jpa.entities.PermissionTicketEntity",
                preGeneratedProxies$ProxyClassDetailsHolder$26);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$27;
        Set $qv_proxyInterFaces$27;
        preGeneratedProxies$ProxyClassDetailsHolder$27 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$27 = new TreeSet();
        $qv_proxyInterFaces$27.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$27.setProxyInterfaces($qv_proxyInterFaces$27);
        preGeneratedProxies$ProxyClassDetailsHolder$27
                .setClassName("org.keycloak.models.jpa.entities.ClientScopeEntity$HibernateProxy$Tdb7KIH3");
        // The map now holds 28 entries.
        proxies.put("org.keycloak.models.jpa.entities.ClientScopeEntity", preGeneratedProxies$ProxyClassDetailsHolder$27);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$28;
        Set $qv_proxyInterFaces$28;
        preGeneratedProxies$ProxyClassDetailsHolder$28 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$28 = new TreeSet();
        $qv_proxyInterFaces$28.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$28.setProxyInterfaces($qv_proxyInterFaces$28);
        preGeneratedProxies$ProxyClassDetailsHolder$28
                .setClassName(
                        "org.keycloak.models.jpa.entities.RealmLocalizationTextsEntity$HibernateProxy$ucwWI0YE");
        // The map now holds 29 entries.
        proxies.put("org.keycloak.models.jpa.entities.RealmLocalizationTextsEntity",
                preGeneratedProxies$ProxyClassDetailsHolder$28);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$29;
        Set $qv_proxyInterFaces$29;
        preGeneratedProxies$ProxyClassDetailsHolder$29 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$29 = new TreeSet();
        $qv_proxyInterFaces$29.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$29.setProxyInterfaces($qv_proxyInterFaces$29);
        preGeneratedProxies$ProxyClassDetailsHolder$29
                .setClassName("org.keycloak.models.jpa.entities.UserRoleMappingEntity$HibernateProxy$0PbMSLmO");
        // The map now holds 30 entries.
        proxies.put("org.keycloak.models.jpa.entities.UserRoleMappingEntity",
                preGeneratedProxies$ProxyClassDetailsHolder$29);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$30;
        Set $qv_proxyInterFaces$30;
        preGeneratedProxies$ProxyClassDetailsHolder$30 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$30 = new TreeSet();
        $qv_proxyInterFaces$30.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$30.setProxyInterfaces($qv_proxyInterFaces$30);
        preGeneratedProxies$ProxyClassDetailsHolder$30
                .setClassName("org.keycloak.models.jpa.entities.GroupAttributeEntity$HibernateProxy$8tshCxb0");
        // The map now holds 31 entries.
        proxies.put("org.keycloak.models.jpa.entities.GroupAttributeEntity",
                preGeneratedProxies$ProxyClassDetailsHolder$30);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$31;
        Set $qv_proxyInterFaces$31;
        preGeneratedProxies$ProxyClassDetailsHolder$31 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$31 = new TreeSet();
        $qv_proxyInterFaces$31.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$31.setProxyInterfaces($qv_proxyInterFaces$31);
        preGeneratedProxies$ProxyClassDetailsHolder$31
                .setClassName(
                        "org.keycloak.storage.jpa.entity.FederatedUserConsentEntity$HibernateProxy$9S1Xn4iB");
        // The map now holds 32 entries.
        proxies.put("org.keycloak.storage.jpa.entity.FederatedUserConsentEntity",
                preGeneratedProxies$ProxyClassDetailsHolder$31);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$32;
        Set $qv_proxyInterFaces$32;
        preGeneratedProxies$ProxyClassDetailsHolder$32 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$32 = new TreeSet();
        $qv_proxyInterFaces$32.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$32.setProxyInterfaces($qv_proxyInterFaces$32);
        preGeneratedProxies$ProxyClassDetailsHolder$32
                .setClassName(
                        "org.keycloak.storage.jpa.entity.FederatedUserRoleMappingEntity$HibernateProxy$05EnPyNQ");
        // The map now holds 33 entries.
        proxies.put("org.keycloak.storage.jpa.entity.FederatedUserRoleMappingEntity",
                preGeneratedProxies$ProxyClassDetailsHolder$32);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$33;
        Set $qv_proxyInterFaces$33;
        preGeneratedProxies$ProxyClassDetailsHolder$33 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$33 = new TreeSet();
        $qv_proxyInterFaces$33.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$33.setProxyInterfaces($qv_proxyInterFaces$33);
        preGeneratedProxies$ProxyClassDetailsHolder$33
                .setClassName("org.keycloak.models.jpa.entities.IdentityProviderEntity$HibernateProxy$jvm8slgW");
        // The map now holds 34 entries.
        proxies.put("org.keycloak.models.jpa.entities.IdentityProviderEntity",
                preGeneratedProxies$ProxyClassDetailsHolder$33);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$34;
        Set $qv_proxyInterFaces$34;
        preGeneratedProxies$ProxyClassDetailsHolder$34 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$34 = new TreeSet();
        $qv_proxyInterFaces$34.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$34.setProxyInterfaces($qv_proxyInterFaces$34);
        preGeneratedProxies$ProxyClassDetailsHolder$34
                .setClassName(
                        "org.keycloak.authorization.jpa.entities.ResourceServerEntity$HibernateProxy$uaBXpESY");
        // The map now holds 35 entries.
        proxies.put("org.keycloak.authorization.jpa.entities.ResourceServerEntity",
                preGeneratedProxies$ProxyClassDetailsHolder$34);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$35;
        Set $qv_proxyInterFaces$35;
        preGeneratedProxies$ProxyClassDetailsHolder$35 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$35 = new TreeSet();
        $qv_proxyInterFaces$35.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$35.setProxyInterfaces($qv_proxyInterFaces$35);
        preGeneratedProxies$ProxyClassDetailsHolder$35
                .setClassName(
                        "org.keycloak.models.jpa.entities.RequiredActionProviderEntity$HibernateProxy$VarEpEfd");
        // The map now holds 36 entries.
        proxies.put("org.keycloak.models.jpa.entities.RequiredActionProviderEntity",
                preGeneratedProxies$ProxyClassDetailsHolder$35);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$36;
        Set $qv_proxyInterFaces$36;
        preGeneratedProxies$ProxyClassDetailsHolder$36 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$36 = new TreeSet();
        $qv_proxyInterFaces$36.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$36.setProxyInterfaces($qv_proxyInterFaces$36);
        preGeneratedProxies$ProxyClassDetailsHolder$36
                .setClassName("org.keycloak.models.jpa.entities.UserConsentEntity$HibernateProxy$v7CdPSY4");
        // The map now holds 37 entries. This is the last entry deploy_0 finishes and puts in the
        // map itself.
        proxies.put("org.keycloak.models.jpa.entities.UserConsentEntity",
                preGeneratedProxies$ProxyClassDetailsHolder$36);
        // These are the locals for the 38th entry, which is split across the two methods. Only its
        // interface set and an empty holder are made here; the class name and the put happen in
        // deploy_1.
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$p1;
        Set $qv_proxyInterFaces$p1;
        // For this entry the set is built before the holder, the reverse of the earlier entries.
        // The order makes no difference, because the set is attached to the holder only in
        // deploy_1.
        $qv_proxyInterFaces$p1 = new TreeSet();
        $qv_proxyInterFaces$p1.add("org.hibernate.proxy.HibernateProxy");
        // Slot 0 holds the TreeSet. deploy_1 casts it back to TreeSet, so storing any other Set
        // type here would make that cast throw ClassCastException.
        result[0] = $qv_proxyInterFaces$p1;
        preGeneratedProxies$ProxyClassDetailsHolder$p1 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // Slot 1 holds a holder with no interfaces and no class name yet. Until deploy_1 finishes
        // it, the holder is not in the map.
        result[1] = preGeneratedProxies$ProxyClassDetailsHolder$p1;
        // Slot 2 holds the same map instance with its 37 entries. deploy_1 keeps adding to this
        // object rather than to a copy.
        result[2] = proxies;
        // Slot 3 holds the PreGeneratedProxies object created at the top of this method, still
        // without proxies.
        result[3] = preGeneratedProxies;
    }

    /**
     * Takes the four values that deploy_0 left in result, finishes the pending entry, and adds 19
     * more entries, bringing the map to 57. It then attaches the map to PreGeneratedProxies and
     * stores the recorder's supplier in the context. It depends on deploy_0 having filled every
     * slot.
     */
    public void deploy_1(StartupContext context, Object[] result) {
        // This cast to TreeSet matches the type deploy_0 stored in slot 0. If the slot were still
        // null, the cast would pass, and the failure would only appear when the holder is used two
        // lines later.
        Set $qv_proxyInterFaces$p2 = (java.util.TreeSet) result[0];
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$p2 = (PreGeneratedProxies.ProxyClassDetailsHolder) result[1];
        // This finishes the holder started in deploy_0: it gets the set from slot 0 and then its
        // class name, as the earlier entries did.
        preGeneratedProxies$ProxyClassDetailsHolder$p2.setProxyInterfaces($qv_proxyInterFaces$p2);
        preGeneratedProxies$ProxyClassDetailsHolder$p2
                .setClassName(
                        "org.keycloak.models.jpa.entities.AuthenticationExecutionEntity$HibernateProxy$0DxZwyzu");
        // This is the same map object that deploy_0 filled, so its 37 entries are kept and the
        // following puts add to them.
        Map proxies = (java.util.HashMap) result[2];
        // The map now holds 38 entries. This completes the entry that was split across the two
        // methods.
        proxies.put("org.keycloak.models.jpa.entities.AuthenticationExecutionEntity",
                preGeneratedProxies$ProxyClassDetailsHolder$p2);
        // These names match locals in deploy_0 but are new variables in this method. They refer to
        // new objects, not to anything from deploy_0.
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder;
        Set $qv_proxyInterFaces;
        preGeneratedProxies$ProxyClassDetailsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces = new TreeSet();
        $qv_proxyInterFaces.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder.setProxyInterfaces($qv_proxyInterFaces);
        preGeneratedProxies$ProxyClassDetailsHolder
                .setClassName(
                        "org.keycloak.storage.jpa.entity.FederatedUserRequiredActionEntity$HibernateProxy$YOWbSMmg");
        // The map now holds 39 entries.
        proxies.put("org.keycloak.storage.jpa.entity.FederatedUserRequiredActionEntity",
                preGeneratedProxies$ProxyClassDetailsHolder);
        // Variable numbering resumes at $37 while the map already holds 39 entries. The suffix is
        // not an entry count: holder $37 becomes the 40th entry.
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$37;
        Set $qv_proxyInterFaces$37;
        preGeneratedProxies$ProxyClassDetailsHolder$37 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$37 = new TreeSet();
        $qv_proxyInterFaces$37.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$37.setProxyInterfaces($qv_proxyInterFaces$37);
        preGeneratedProxies$ProxyClassDetailsHolder$37
                .setClassName(
                        "org.keycloak.models.jpa.entities.UserFederationMapperEntity$HibernateProxy$mJeMPLSP");
        // The map now holds 40 entries.
        proxies.put("org.keycloak.models.jpa.entities.UserFederationMapperEntity",
                preGeneratedProxies$ProxyClassDetailsHolder$37);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$38;
        Set $qv_proxyInterFaces$38;
        preGeneratedProxies$ProxyClassDetailsHolder$38 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$38 = new TreeSet();
        $qv_proxyInterFaces$38.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$38.setProxyInterfaces($qv_proxyInterFaces$38);
        preGeneratedProxies$ProxyClassDetailsHolder$38
                .setClassName(
                        "org.keycloak.models.jpa.entities.UserFederationProviderEntity$HibernateProxy$sQI49Ctq");
        // The map now holds 41 entries.
        proxies.put("org.keycloak.models.jpa.entities.UserFederationProviderEntity",
                preGeneratedProxies$ProxyClassDetailsHolder$38);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$39;
        Set $qv_proxyInterFaces$39;
        preGeneratedProxies$ProxyClassDetailsHolder$39 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$39 = new TreeSet();
        $qv_proxyInterFaces$39.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$39.setProxyInterfaces($qv_proxyInterFaces$39);
        preGeneratedProxies$ProxyClassDetailsHolder$39
                .setClassName(
                        "org.keycloak.models.jpa.entities.ClientScopeRoleMappingEntity$HibernateProxy$jwV6iZdN");
        // The map now holds 42 entries.
        proxies.put("org.keycloak.models.jpa.entities.ClientScopeRoleMappingEntity",
                preGeneratedProxies$ProxyClassDetailsHolder$39);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$40;
        Set $qv_proxyInterFaces$40;
        preGeneratedProxies$ProxyClassDetailsHolder$40 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$40 = new TreeSet();
        $qv_proxyInterFaces$40.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$40.setProxyInterfaces($qv_proxyInterFaces$40);
        preGeneratedProxies$ProxyClassDetailsHolder$40
                .setClassName(
                        "org.keycloak.models.jpa.entities.GroupRoleMappingEntity$HibernateProxy$RhmJ19Y4");
        // The map now holds 43 entries.
        proxies.put("org.keycloak.models.jpa.entities.GroupRoleMappingEntity",
                preGeneratedProxies$ProxyClassDetailsHolder$40);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$41;
        Set $qv_proxyInterFaces$41;
        preGeneratedProxies$ProxyClassDetailsHolder$41 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$41 = new TreeSet();
        $qv_proxyInterFaces$41.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$41.setProxyInterfaces($qv_proxyInterFaces$41);
        preGeneratedProxies$ProxyClassDetailsHolder$41
                .setClassName(
                        "org.keycloak.models.jpa.entities.ComponentConfigEntity$HibernateProxy$eODfcMkC");
        // The map now holds 44 entries.
        proxies.put("org.keycloak.models.jpa.entities.ComponentConfigEntity",
                preGeneratedProxies$ProxyClassDetailsHolder$41);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$42;
        Set $qv_proxyInterFaces$42;
        preGeneratedProxies$ProxyClassDetailsHolder$42 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$42 = new TreeSet();
        $qv_proxyInterFaces$42.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$42.setProxyInterfaces($qv_proxyInterFaces$42);
        preGeneratedProxies$ProxyClassDetailsHolder$42
                .setClassName(
                        "org.keycloak.models.jpa.entities.FederatedIdentityEntity$HibernateProxy$BYte05Sf");
        // The map now holds 45 entries.
        proxies.put("org.keycloak.models.jpa.entities.FederatedIdentityEntity",
                preGeneratedProxies$ProxyClassDetailsHolder$42);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$43;
        Set $qv_proxyInterFaces$43;
        preGeneratedProxies$ProxyClassDetailsHolder$43 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$43 = new TreeSet();
        $qv_proxyInterFaces$43.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$43.setProxyInterfaces($qv_proxyInterFaces$43);
        preGeneratedProxies$ProxyClassDetailsHolder$43
                .setClassName(
                        "org.keycloak.models.jpa.session.PersistentUserSessionEntity$HibernateProxy$ntAf552p");
        // The map now holds 46 entries. This is a second key from a session package, next to the
        // one added in deploy_0.
        proxies.put("org.keycloak.models.jpa.session.PersistentUserSessionEntity",
                preGeneratedProxies$ProxyClassDetailsHolder$43);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$44;
        Set $qv_proxyInterFaces$44;
        preGeneratedProxies$ProxyClassDetailsHolder$44 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$44 = new TreeSet();
        $qv_proxyInterFaces$44.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$44.setProxyInterfaces($qv_proxyInterFaces$44);
        preGeneratedProxies$ProxyClassDetailsHolder$44
                .setClassName(
                        "org.keycloak.models.jpa.entities.ClientScopeClientMappingEntity$HibernateProxy$la7dHlEO");
        // The map now holds 47 entries.
        proxies.put("org.keycloak.models.jpa.entities.ClientScopeClientMappingEntity",
                preGeneratedProxies$ProxyClassDetailsHolder$44);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$45;
        Set $qv_proxyInterFaces$45;
        preGeneratedProxies$ProxyClassDetailsHolder$45 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$45 = new TreeSet();
        $qv_proxyInterFaces$45.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$45.setProxyInterfaces($qv_proxyInterFaces$45);
        preGeneratedProxies$ProxyClassDetailsHolder$45
                .setClassName(
                        "org.keycloak.models.jpa.entities.UserAttributeEntity$HibernateProxy$26lpBbv6");
        // The map now holds 48 entries.
        proxies.put("org.keycloak.models.jpa.entities.UserAttributeEntity",
                preGeneratedProxies$ProxyClassDetailsHolder$45);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$46;
        Set $qv_proxyInterFaces$46;
        preGeneratedProxies$ProxyClassDetailsHolder$46 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$46 = new TreeSet();
        $qv_proxyInterFaces$46.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$46.setProxyInterfaces($qv_proxyInterFaces$46);
        preGeneratedProxies$ProxyClassDetailsHolder$46
                .setClassName(
                        "org.keycloak.models.jpa.entities.AuthenticatorConfigEntity$HibernateProxy$a6ZN98a1");
        // The map now holds 49 entries.
        proxies.put("org.keycloak.models.jpa.entities.AuthenticatorConfigEntity",
                preGeneratedProxies$ProxyClassDetailsHolder$46);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$47;
        Set $qv_proxyInterFaces$47;
        preGeneratedProxies$ProxyClassDetailsHolder$47 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$47 = new TreeSet();
        $qv_proxyInterFaces$47.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$47.setProxyInterfaces($qv_proxyInterFaces$47);
        preGeneratedProxies$ProxyClassDetailsHolder$47
                .setClassName(
                        "org.keycloak.models.jpa.entities.MigrationModelEntity$HibernateProxy$8X9eskwr");
        // The map now holds 50 entries.
        proxies.put("org.keycloak.models.jpa.entities.MigrationModelEntity",
                preGeneratedProxies$ProxyClassDetailsHolder$47);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$48;
        Set $qv_proxyInterFaces$48;
        preGeneratedProxies$ProxyClassDetailsHolder$48 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$48 = new TreeSet();
        $qv_proxyInterFaces$48.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$48.setProxyInterfaces($qv_proxyInterFaces$48);
        preGeneratedProxies$ProxyClassDetailsHolder$48
                .setClassName(
                        "org.keycloak.models.jpa.entities.ClientInitialAccessEntity$HibernateProxy$b940H1x5");
        // The map now holds 51 entries.
        proxies.put("org.keycloak.models.jpa.entities.ClientInitialAccessEntity",
                preGeneratedProxies$ProxyClassDetailsHolder$48);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$49;
        Set $qv_proxyInterFaces$49;
        preGeneratedProxies$ProxyClassDetailsHolder$49 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$49 = new TreeSet();
        $qv_proxyInterFaces$49.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$49.setProxyInterfaces($qv_proxyInterFaces$49);
        preGeneratedProxies$ProxyClassDetailsHolder$49
                .setClassName("org.keycloak.events.jpa.AdminEventEntity$HibernateProxy$YQJd78LG");
        // The map now holds 52 entries.
        proxies.put("org.keycloak.events.jpa.AdminEventEntity", preGeneratedProxies$ProxyClassDetailsHolder$49);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$50;
        Set $qv_proxyInterFaces$50;
        preGeneratedProxies$ProxyClassDetailsHolder$50 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$50 = new TreeSet();
        $qv_proxyInterFaces$50.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$50.setProxyInterfaces($qv_proxyInterFaces$50);
        preGeneratedProxies$ProxyClassDetailsHolder$50
                .setClassName("org.keycloak.models.jpa.entities.CredentialEntity$HibernateProxy$qyDyWIpS");
        // The map now holds 53 entries.
        proxies.put("org.keycloak.models.jpa.entities.CredentialEntity", preGeneratedProxies$ProxyClassDetailsHolder$50);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$51;
        Set $qv_proxyInterFaces$51;
        preGeneratedProxies$ProxyClassDetailsHolder$51 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$51 = new TreeSet();
        $qv_proxyInterFaces$51.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$51.setProxyInterfaces($qv_proxyInterFaces$51);
        preGeneratedProxies$ProxyClassDetailsHolder$51
                .setClassName(
                        "org.keycloak.models.jpa.entities.UserConsentClientScopeEntity$HibernateProxy$I5DuatZq");
        // The map now holds 54 entries.
        proxies.put("org.keycloak.models.jpa.entities.UserConsentClientScopeEntity",
                preGeneratedProxies$ProxyClassDetailsHolder$51);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$52;
        Set $qv_proxyInterFaces$52;
        preGeneratedProxies$ProxyClassDetailsHolder$52 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$52 = new TreeSet();
        $qv_proxyInterFaces$52.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$52.setProxyInterfaces($qv_proxyInterFaces$52);
        preGeneratedProxies$ProxyClassDetailsHolder$52
                .setClassName(
                        "org.keycloak.authorization.jpa.entities.PolicyEntity$HibernateProxy$OzbhQZNC");
        // The map now holds 55 entries.
        proxies.put("org.keycloak.authorization.jpa.entities.PolicyEntity",
                preGeneratedProxies$ProxyClassDetailsHolder$52);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$53;
        Set $qv_proxyInterFaces$53;
        preGeneratedProxies$ProxyClassDetailsHolder$53 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$53 = new TreeSet();
        $qv_proxyInterFaces$53.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$53.setProxyInterfaces($qv_proxyInterFaces$53);
        preGeneratedProxies$ProxyClassDetailsHolder$53
                .setClassName("org.keycloak.models.jpa.entities.RealmEntity$HibernateProxy$7D0ucWqY");
        // The map now holds 56 entries.
        proxies.put("org.keycloak.models.jpa.entities.RealmEntity", preGeneratedProxies$ProxyClassDetailsHolder$53);
        PreGeneratedProxies.ProxyClassDetailsHolder preGeneratedProxies$ProxyClassDetailsHolder$54;
        Set $qv_proxyInterFaces$54;
        preGeneratedProxies$ProxyClassDetailsHolder$54 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        $qv_proxyInterFaces$54 = new TreeSet();
        $qv_proxyInterFaces$54.add("org.hibernate.proxy.HibernateProxy");
        preGeneratedProxies$ProxyClassDetailsHolder$54.setProxyInterfaces($qv_proxyInterFaces$54);
        preGeneratedProxies$ProxyClassDetailsHolder$54
                .setClassName("org.keycloak.models.jpa.entities.ClientAttributeEntity$HibernateProxy$NuUgKL1c");
        // The map now holds 57 entries: 37 from deploy_0 plus 20 from this method. This is the
        // last put before the map is handed over.
        proxies.put("org.keycloak.models.jpa.entities.ClientAttributeEntity", preGeneratedProxies$ProxyClassDetailsHolder$54);
        // Reads back the same PreGeneratedProxies instance that deploy_0 created and stored in
        // slot 3.
        PreGeneratedProxies preGeneratedProxies = (io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies) result[3];
        // The map is attached only now, after all 57 puts, so the object passed to the recorder
        // sees every entry.
        preGeneratedProxies.setProxies(proxies);
        // Builds a HibernateOrmRecorder around the filled PreGeneratedProxies object, calls
        // jpaConfigSupplier with the runtime config taken from Config, and stores the returned
        // value in the context under the given key. This is the only output of the whole step.
        context
                .putValue("proxykey65",
                        new HibernateOrmRecorder(preGeneratedProxies).jpaConfigSupplier(Config.HibernateOrmRuntimeConfig));
    }

    /**
     * Creates the array that deploy passes to both halves. Its length of 4 exactly covers slots 0
     * to 3; a shorter array would make deploy_0 throw ArrayIndexOutOfBoundsException when it
     * stores its values.
     */
    public Object[] $quarkus$createArray() {
        return new Object[4];
    }
}
