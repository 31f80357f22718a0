/*
 * Builds a table that maps each listed Hibernate entity class name to the name of its proxy class
 * and the interfaces that proxy implements. It then hands that table, the runtime configuration
 * and one integration descriptor to HibernateOrmRecorder.setupPersistenceProvider. deploy is the
 * entry point: it names the current build step on the StartupContext, allocates a four-slot Object
 * array, and runs deploy_0 then deploy_1 with that array. deploy_0 creates the PreGeneratedProxies
 * object and fills the first part of the map. deploy_1 reads that state back from the array, adds
 * the remaining entries and makes the recorder call, so the two must run in that order on the same
 * array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.hibernate.orm.runtime.integration.HibernateOrmIntegrationRuntimeDescriptor;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import java.util.Optional;
import java.util.TreeSet;

/**
 * Runs as a Quarkus StartupTask, so its only input is the StartupContext handed to deploy. It
 * keeps no fields: everything deploy_0 builds reaches deploy_1 through the Object array that
 * deploy allocates and passes to both. A fresh array is made on each deploy call, so separate
 * calls share no state through it.
 */
public class HibernateOrmProcessor$setupPersistenceProvider1370727545 implements StartupTask {

    /**
     * Entry point called by the startup machinery. It sets the step name first, so that name is
     * already on the context when any of the later work runs. It then allocates the shared array
     * and runs both halves in a fixed order. A failure in deploy_0, such as a runtime exception
     * from a setter, propagates out before deploy_1 starts, so the recorder is never called with a
     * partial table.
     */
    @Override
    public void deploy(final StartupContext startupContext) {
        // The name is set as a plain string on the context. Nothing in this class reads it back.
        startupContext.setCurrentBuildStepName("HibernateOrmProcessor.setupPersistenceProvider");
        // Work is split over two methods; intermediate objects travel through this array
        final Object[] array$ = $quarkus$createArray();
        // deploy_0 must come first: it is the only writer of slots 0 to 3, and deploy_1 reads all
        // four without checking them.
        deploy_0(startupContext, array$);
        // If this ran on an array that deploy_0 had not filled, every slot would be null. The
        // first call on proxyClass57 in deploy_1 would then throw a NullPointerException before
        // anything was recorded.
        deploy_1(startupContext, array$);
    }

    /**
     * Creates the PreGeneratedProxies container and the map from entity class name to proxy
     * details. It fills the map with the first group of entities, and prepares one more holder
     * whose set-up is finished in deploy_1. It leaves four objects in the array for deploy_1: slot
     * 0 holds a one-element interface set, slot 1 the unfinished holder, slot 2 the map and slot 3
     * the container. It returns nothing, so the array is its only output.
     */
    public void deploy_0(final StartupContext startupContext, final Object[] array$) {
        // The container is created here but stays empty in this method. Its map is only attached
        // in deploy_1 via setProxies, after every entry has been added.
        PreGeneratedProxies proxies = new PreGeneratedProxies();
        // Keys are entity class names and values are their proxy details. Because this is a
        // HashMap, putting the same key twice would silently replace the earlier holder. Each key
        // in this file is put only once, so no entry is lost, and iteration order over the keys is
        // not defined.
        final var proxyClasses = new HashMap<String, PreGeneratedProxies.ProxyClassDetailsHolder>();
        // Each entity gets its own holder instance; holders are never reused across keys, so
        // changing one entry's proxy name or interfaces cannot affect another.
        final var proxyClass = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // Each holder also gets its own set rather than one shared set. A TreeSet keeps its
        // elements sorted and drops duplicates, so adding the same interface name twice would
        // still leave a single element.
        final var proxyInterfaces = new TreeSet<String>();
        // Every holder in this file lists exactly one interface, the Hibernate proxy marker
        // interface named by this literal.
        proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        // The interface set is attached before the class name is set. The two setters touch
        // different properties of the holder, so their relative order within a block does not
        // change the result.
        proxyClass.setProxyInterfaces(proxyInterfaces);
        // Every proxy class name in this file has the form of the entity's fully qualified name,
        // then "$HibernateProxy$", then a suffix. The suffix is taken as it stands and never
        // computed here, so these strings must match class names that actually exist at runtime.
        proxyClass.setClassName("org.keycloak.authorization.jpa.entities.ScopeEntity$HibernateProxy$ibqXLKsP");
        // Example trace for this block: the key is the ScopeEntity class name, and the value is a
        // holder whose class name is that same name followed by "$HibernateProxy$ibqXLKsP". Its
        // interface set holds only "org.hibernate.proxy.HibernateProxy". Each later block repeats
        // this shape for another entity.
        proxyClasses.put("org.keycloak.authorization.jpa.entities.ScopeEntity", proxyClass);
        final var proxyClass1 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces1 = new TreeSet<String>();
        proxyInterfaces1.add("org.hibernate.proxy.HibernateProxy");
        proxyClass1.setProxyInterfaces(proxyInterfaces1);
        proxyClass1.setClassName("org.keycloak.models.jpa.entities.ClientScopeAttributeEntity$HibernateProxy$P93Ep6Tl");
        proxyClasses.put("org.keycloak.models.jpa.entities.ClientScopeAttributeEntity", proxyClass1);
        final var proxyClass2 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces2 = new TreeSet<String>();
        proxyInterfaces2.add("org.hibernate.proxy.HibernateProxy");
        proxyClass2.setProxyInterfaces(proxyInterfaces2);
        proxyClass2.setClassName("org.keycloak.models.jpa.entities.GroupEntity$HibernateProxy$pXDTVitE");
        proxyClasses.put("org.keycloak.models.jpa.entities.GroupEntity", proxyClass2);
        final var proxyClass3 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces3 = new TreeSet<String>();
        proxyInterfaces3.add("org.hibernate.proxy.HibernateProxy");
        proxyClass3.setProxyInterfaces(proxyInterfaces3);
        // This key does not end in "Entity", but the proxy name still follows the same pattern:
        // the full entity name with "$HibernateProxy$" and a suffix appended.
        proxyClass3.setClassName("org.keycloak.storage.jpa.entity.FederatedUser$HibernateProxy$6L01Ygwy");
        proxyClasses.put("org.keycloak.storage.jpa.entity.FederatedUser", proxyClass3);
        final var proxyClass4 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces4 = new TreeSet<String>();
        proxyInterfaces4.add("org.hibernate.proxy.HibernateProxy");
        proxyClass4.setProxyInterfaces(proxyInterfaces4);
        proxyClass4.setClassName("org.keycloak.models.jpa.session.PersistentClientSessionEntity$HibernateProxy$VtR3Q4k8");
        proxyClasses.put("org.keycloak.models.jpa.session.PersistentClientSessionEntity", proxyClass4);
        final var proxyClass5 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces5 = new TreeSet<String>();
        proxyInterfaces5.add("org.hibernate.proxy.HibernateProxy");
        proxyClass5.setProxyInterfaces(proxyInterfaces5);
        proxyClass5.setClassName("org.keycloak.models.jpa.entities.AuthenticationFlowEntity$HibernateProxy$r6c2OEdi");
        proxyClasses.put("org.keycloak.models.jpa.entities.AuthenticationFlowEntity", proxyClass5);
        final var proxyClass6 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces6 = new TreeSet<String>();
        proxyInterfaces6.add("org.hibernate.proxy.HibernateProxy");
        proxyClass6.setProxyInterfaces(proxyInterfaces6);
        proxyClass6.setClassName("org.keycloak.authorization.jpa.entities.ResourceEntity$HibernateProxy$fLoRaQSY");
        proxyClasses.put("org.keycloak.authorization.jpa.entities.ResourceEntity", proxyClass6);
        final var proxyClass7 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces7 = new TreeSet<String>();
        proxyInterfaces7.add("org.hibernate.proxy.HibernateProxy");
        proxyClass7.setProxyInterfaces(proxyInterfaces7);
        proxyClass7
                .setClassName("org.keycloak.storage.jpa.entity.FederatedUserConsentClientScopeEntity$HibernateProxy$VUyu4eHl");
        proxyClasses.put("org.keycloak.storage.jpa.entity.FederatedUserConsentClientScopeEntity", proxyClass7);
        final var proxyClass8 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces8 = new TreeSet<String>();
        proxyInterfaces8.add("org.hibernate.proxy.HibernateProxy");
        proxyClass8.setProxyInterfaces(proxyInterfaces8);
        proxyClass8
                .setClassName(
                        "org.keycloak.models.jpa.entities.DefaultClientScopeRealmMappingEntity$HibernateProxy$1UR6GI4j");
        proxyClasses.put("org.keycloak.models.jpa.entities.DefaultClientScopeRealmMappingEntity", proxyClass8);
        final var proxyClass9 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces9 = new TreeSet<String>();
        proxyInterfaces9.add("org.hibernate.proxy.HibernateProxy");
        proxyClass9.setProxyInterfaces(proxyInterfaces9);
        proxyClass9.setClassName("org.keycloak.models.jpa.entities.ClientEntity$HibernateProxy$6UBoS3WP");
        proxyClasses.put("org.keycloak.models.jpa.entities.ClientEntity", proxyClass9);
        final var proxyClass10 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces10 = new TreeSet<String>();
        proxyInterfaces10.add("org.hibernate.proxy.HibernateProxy");
        proxyClass10.setProxyInterfaces(proxyInterfaces10);
        proxyClass10
                .setClassName("org.keycloak.models.jpa.entities.IdentityProviderMapperEntity$HibernateProxy$cgRb2Nqg");
        proxyClasses.put("org.keycloak.models.jpa.entities.IdentityProviderMapperEntity", proxyClass10);
        final var proxyClass11 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces11 = new TreeSet<String>();
        proxyInterfaces11.add("org.hibernate.proxy.HibernateProxy");
        proxyClass11.setProxyInterfaces(proxyInterfaces11);
        proxyClass11.setClassName("org.keycloak.models.jpa.entities.RoleAttributeEntity$HibernateProxy$YCKb8few");
        proxyClasses.put("org.keycloak.models.jpa.entities.RoleAttributeEntity", proxyClass11);
        final var proxyClass12 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces12 = new TreeSet<String>();
        proxyInterfaces12.add("org.hibernate.proxy.HibernateProxy");
        proxyClass12.setProxyInterfaces(proxyInterfaces12);
        proxyClass12.setClassName("org.keycloak.models.jpa.entities.RealmAttributeEntity$HibernateProxy$N0beoIr6");
        proxyClasses.put("org.keycloak.models.jpa.entities.RealmAttributeEntity", proxyClass12);
        final var proxyClass13 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces13 = new TreeSet<String>();
        proxyInterfaces13.add("org.hibernate.proxy.HibernateProxy");
        proxyClass13.setProxyInterfaces(proxyInterfaces13);
        proxyClass13
                .setClassName("org.keycloak.models.jpa.entities.UserGroupMembershipEntity$HibernateProxy$uffYfglU");
        proxyClasses.put("org.keycloak.models.jpa.entities.UserGroupMembershipEntity", proxyClass13);
        final var proxyClass14 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces14 = new TreeSet<String>();
        proxyInterfaces14.add("org.hibernate.proxy.HibernateProxy");
        proxyClass14.setProxyInterfaces(proxyInterfaces14);
        proxyClass14.setClassName("org.keycloak.storage.jpa.entity.BrokerLinkEntity$HibernateProxy$AZITsTyl");
        proxyClasses.put("org.keycloak.storage.jpa.entity.BrokerLinkEntity", proxyClass14);
        final var proxyClass15 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces15 = new TreeSet<String>();
        proxyInterfaces15.add("org.hibernate.proxy.HibernateProxy");
        proxyClass15.setProxyInterfaces(proxyInterfaces15);
        proxyClass15
                .setClassName("org.keycloak.storage.jpa.entity.FederatedUserCredentialEntity$HibernateProxy$0wda1b60");
        proxyClasses.put("org.keycloak.storage.jpa.entity.FederatedUserCredentialEntity", proxyClass15);
        final var proxyClass16 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces16 = new TreeSet<String>();
        proxyInterfaces16.add("org.hibernate.proxy.HibernateProxy");
        proxyClass16.setProxyInterfaces(proxyInterfaces16);
        proxyClass16.setClassName("org.keycloak.models.jpa.entities.UserEntity$HibernateProxy$CbJUsluC");
        proxyClasses.put("org.keycloak.models.jpa.entities.UserEntity", proxyClass16);
        final var proxyClass17 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces17 = new TreeSet<String>();
        proxyInterfaces17.add("org.hibernate.proxy.HibernateProxy");
        proxyClass17.setProxyInterfaces(proxyInterfaces17);
        proxyClass17
                .setClassName("org.keycloak.storage.jpa.entity.FederatedUserAttributeEntity$HibernateProxy$INicAt3y");
        proxyClasses.put("org.keycloak.storage.jpa.entity.FederatedUserAttributeEntity", proxyClass17);
        final var proxyClass18 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces18 = new TreeSet<String>();
        proxyInterfaces18.add("org.hibernate.proxy.HibernateProxy");
        proxyClass18.setProxyInterfaces(proxyInterfaces18);
        proxyClass18.setClassName("org.keycloak.models.jpa.entities.ComponentEntity$HibernateProxy$0zN9T5TG");
        proxyClasses.put("org.keycloak.models.jpa.entities.ComponentEntity", proxyClass18);
        final var proxyClass19 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces19 = new TreeSet<String>();
        proxyInterfaces19.add("org.hibernate.proxy.HibernateProxy");
        proxyClass19.setProxyInterfaces(proxyInterfaces19);
        // Keys are not limited to one package: entities from several packages share this single
        // map, and only the full class name distinguishes them.
        proxyClass19.setClassName("org.keycloak.events.jpa.EventEntity$HibernateProxy$hwY12VHJ");
        proxyClasses.put("org.keycloak.events.jpa.EventEntity", proxyClass19);
        final var proxyClass20 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces20 = new TreeSet<String>();
        proxyInterfaces20.add("org.hibernate.proxy.HibernateProxy");
        proxyClass20.setProxyInterfaces(proxyInterfaces20);
        proxyClass20
                .setClassName("org.keycloak.authorization.jpa.entities.ResourceAttributeEntity$HibernateProxy$mg5EK7ac");
        proxyClasses.put("org.keycloak.authorization.jpa.entities.ResourceAttributeEntity", proxyClass20);
        final var proxyClass21 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces21 = new TreeSet<String>();
        proxyInterfaces21.add("org.hibernate.proxy.HibernateProxy");
        proxyClass21.setProxyInterfaces(proxyInterfaces21);
        proxyClass21.setClassName("org.keycloak.models.jpa.entities.ProtocolMapperEntity$HibernateProxy$mYQ8p2gB");
        proxyClasses.put("org.keycloak.models.jpa.entities.ProtocolMapperEntity", proxyClass21);
        final var proxyClass22 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces22 = new TreeSet<String>();
        proxyInterfaces22.add("org.hibernate.proxy.HibernateProxy");
        proxyClass22.setProxyInterfaces(proxyInterfaces22);
        proxyClass22
                .setClassName(
                        "org.keycloak.models.jpa.entities.UserRequiredActionEntity$HibernateProxy$jOANyYsQ");
        proxyClasses.put("org.keycloak.models.jpa.entities.UserRequiredActionEntity", proxyClass22);
        final var proxyClass23 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces23 = new TreeSet<String>();
        proxyInterfaces23.add("org.hibernate.proxy.HibernateProxy");
        proxyClass23.setProxyInterfaces(proxyInterfaces23);
        proxyClass23
                .setClassName("org.keycloak.models.jpa.entities.RequiredCredentialEntity$HibernateProxy$DyYIGGya");
        proxyClasses.put("org.keycloak.models.jpa.entities.RequiredCredentialEntity", proxyClass23);
        final var proxyClass24 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces24 = new TreeSet<String>();
        proxyInterfaces24.add("org.hibernate.proxy.HibernateProxy");
        proxyClass24.setProxyInterfaces(proxyInterfaces24);
        proxyClass24.setClassName("org.keycloak.models.jpa.entities.RoleEntity$HibernateProxy$F4V5YxUq");
        proxyClasses.put("org.keycloak.models.jpa.entities.RoleEntity", proxyClass24);
        final var proxyClass25 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces25 = new TreeSet<String>();
        proxyInterfaces25.add("org.hibernate.proxy.HibernateProxy");
        proxyClass25.setProxyInterfaces(proxyInterfaces25);
        proxyClass25
                .setClassName("org.keycloak.storage.jpa.entity.FederatedUserGroupMembershipEntity$HibernateProxy$C6SfQNSe");
        proxyClasses.put("org.keycloak.storage.jpa.entity.FederatedUserGroupMembershipEntity", proxyClass25);
        final var proxyClass26 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces26 = new TreeSet<String>();
        proxyInterfaces26.add("org.hibernate.proxy.HibernateProxy");
        proxyClass26.setProxyInterfaces(proxyInterfaces26);
        proxyClass26
                .setClassName(
                        "org.keycloak.authorization.jpa.entities.PermissionTicketEntity$HibernateProxy$zuYB7eVK");
        proxyClasses.put("org.keycloak.authorization.jpa.entities.PermissionTicketEntity", proxyClass26);
        final var proxyClass27 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces27 = new TreeSet<String>();
        proxyInterfaces27.add("org.hibernate.proxy.HibernateProxy");
        proxyClass27.setProxyInterfaces(proxyInterfaces27);
        proxyClass27.setClassName("org.keycloak.models.jpa.entities.ClientScopeEntity$HibernateProxy$Tdb7KIH3");
        proxyClasses.put("org.keycloak.models.jpa.entities.ClientScopeEntity", proxyClass27);
        final var proxyClass28 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces28 = new TreeSet<String>();
        proxyInterfaces28.add("org.hibernate.proxy.HibernateProxy");
        proxyClass28.setProxyInterfaces(proxyInterfaces28);
        proxyClass28
                .setClassName(
                        "org.keycloak.models.jpa.entities.RealmLocalizationTextsEntity$HibernateProxy$ucwWI0YE");
        proxyClasses.put("org.keycloak.models.jpa.entities.RealmLocalizationTextsEntity", proxyClass28);
        final var proxyClass29 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces29 = new TreeSet<String>();
        proxyInterfaces29.add("org.hibernate.proxy.HibernateProxy");
        proxyClass29.setProxyInterfaces(proxyInterfaces29);
        proxyClass29
                .setClassName("org.keycloak.models.jpa.entities.UserRoleMappingEntity$HibernateProxy$0PbMSLmO");
        proxyClasses.put("org.keycloak.models.jpa.entities.UserRoleMappingEntity", proxyClass29);
        final var proxyClass30 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces30 = new TreeSet<String>();
        proxyInterfaces30.add("org.hibernate.proxy.HibernateProxy");
        proxyClass30.setProxyInterfaces(proxyInterfaces30);
        proxyClass30.setClassName("org.keycloak.models.jpa.entities.GroupAttributeEntity$HibernateProxy$8tshCxb0");
        proxyClasses.put("org.keycloak.models.jpa.entities.GroupAttributeEntity", proxyClass30);
        final var proxyClass31 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces31 = new TreeSet<String>();
        proxyInterfaces31.add("org.hibernate.proxy.HibernateProxy");
        proxyClass31.setProxyInterfaces(proxyInterfaces31);
        proxyClass31
                .setClassName("org.keycloak.storage.jpa.entity.FederatedUserConsentEntity$HibernateProxy$9S1Xn4iB");
        proxyClasses.put("org.keycloak.storage.jpa.entity.FederatedUserConsentEntity", proxyClass31);
        final var proxyClass32 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces32 = new TreeSet<String>();
        proxyInterfaces32.add("org.hibernate.proxy.HibernateProxy");
        proxyClass32.setProxyInterfaces(proxyInterfaces32);
        proxyClass32
                .setClassName(
                        "org.keycloak.storage.jpa.entity.FederatedUserRoleMappingEntity$HibernateProxy$05EnPyNQ");
        proxyClasses.put("org.keycloak.storage.jpa.entity.FederatedUserRoleMappingEntity", proxyClass32);
        final var proxyClass33 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces33 = new TreeSet<String>();
        proxyInterfaces33.add("org.hibernate.proxy.HibernateProxy");
        proxyClass33.setProxyInterfaces(proxyInterfaces33);
        proxyClass33
                .setClassName("org.keycloak.models.jpa.entities.IdentityProviderEntity$HibernateProxy$jvm8slgW");
        proxyClasses.put("org.keycloak.models.jpa.entities.IdentityProviderEntity", proxyClass33);
        final var proxyClass34 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces34 = new TreeSet<String>();
        proxyInterfaces34.add("org.hibernate.proxy.HibernateProxy");
        proxyClass34.setProxyInterfaces(proxyInterfaces34);
        proxyClass34
                .setClassName(
                        "org.keycloak.authorization.jpa.entities.ResourceServerEntity$HibernateProxy$uaBXpESY");
        proxyClasses.put("org.keycloak.authorization.jpa.entities.ResourceServerEntity", proxyClass34);
        final var proxyClass35 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces35 = new TreeSet<String>();
        proxyInterfaces35.add("org.hibernate.proxy.HibernateProxy");
        proxyClass35.setProxyInterfaces(proxyInterfaces35);
        proxyClass35
                .setClassName(
                        "org.keycloak.models.jpa.entities.RequiredActionProviderEntity$HibernateProxy$VarEpEfd");
        proxyClasses.put("org.keycloak.models.jpa.entities.RequiredActionProviderEntity", proxyClass35);
        final var proxyClass36 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces36 = new TreeSet<String>();
        proxyInterfaces36.add("org.hibernate.proxy.HibernateProxy");
        proxyClass36.setProxyInterfaces(proxyInterfaces36);
        proxyClass36.setClassName("org.keycloak.models.jpa.entities.UserConsentEntity$HibernateProxy$v7CdPSY4");
        proxyClasses.put("org.keycloak.models.jpa.entities.UserConsentEntity", proxyClass36);
        // This holder and its set are created here, but the holder is left unfinished. Its
        // interface set is not yet attached and it has no class name and no map entry. Those steps
        // happen at the start of deploy_1, which reads both objects back from slots 0 and 1.
        final var proxyClass57 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces57 = new TreeSet<String>();
        // The set is filled before it is stored, so deploy_1 receives it already holding the proxy
        // interface and only has to attach it to the holder.
        proxyInterfaces57.add("org.hibernate.proxy.HibernateProxy");
        // The slot layout is fixed and must match the casts in deploy_1 exactly: 0 holds the
        // TreeSet, 1 the holder, 2 the HashMap and 3 the PreGeneratedProxies. Storing a different
        // type in any slot would make the matching cast there throw ClassCastException.
        array$[0] = proxyInterfaces57;
        array$[1] = proxyClass57;
        array$[2] = proxyClasses;
        // Slot 3 is the highest index used, which is why $quarkus$createArray allocates exactly
        // four elements. Writing a fifth slot would throw ArrayIndexOutOfBoundsException.
        array$[3] = proxies;
    }

    /**
     * Finishes the work started in deploy_0. It completes the pending holder and adds the
     * remaining entities to the same map. It then attaches the map to the container, builds the
     * recorder and the integration descriptors, and calls setupPersistenceProvider. Its only
     * inputs besides the context are the four array slots, so it relies on deploy_0 having run
     * first on the same array.
     */
    public void deploy_1(final StartupContext startupContext, final Object[] array$) {
        // The casts to generic types are unchecked: only the raw TreeSet and HashMap classes are
        // verified at runtime, and the element types are taken on trust from the slot layout.
        final var proxyInterfaces57 = (TreeSet<String>) array$[0];
        final var proxyClass57 = (PreGeneratedProxies.ProxyClassDetailsHolder) array$[1];
        // Only now does the holder from slot 1 receive the set from slot 0, so the pending entry
        // ends with the same shape as every other entry.
        proxyClass57.setProxyInterfaces(proxyInterfaces57);
        proxyClass57
                .setClassName(
                        "org.keycloak.models.jpa.entities.AuthenticationExecutionEntity$HibernateProxy$0DxZwyzu");
        // This is the same map object that deploy_0 filled, not a new one. Entries added below
        // join the ones already present, and the map ends with every entity from both methods.
        final var proxyClasses = ((HashMap<String, PreGeneratedProxies.ProxyClassDetailsHolder>) array$[2]);
        // Example trace for the pending entry: the key is the AuthenticationExecutionEntity class
        // name, and the value is the holder from slot 1. That holder now has the name ending
        // "$HibernateProxy$0DxZwyzu" and the single proxy interface from slot 0.
        proxyClasses.put("org.keycloak.models.jpa.entities.AuthenticationExecutionEntity", proxyClass57);
        // The remaining blocks follow the same pattern as in deploy_0: a new holder, its own
        // one-element interface set, a class name and one put into the shared map.
        final var proxyClass37 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces37 = new TreeSet<String>();
        proxyInterfaces37.add("org.hibernate.proxy.HibernateProxy");
        proxyClass37.setProxyInterfaces(proxyInterfaces37);
        proxyClass37
                .setClassName(
                        "org.keycloak.storage.jpa.entity.FederatedUserRequiredActionEntity$HibernateProxy$YOWbSMmg");
        proxyClasses.put("org.keycloak.storage.jpa.entity.FederatedUserRequiredActionEntity", proxyClass37);
        final var proxyClass38 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces38 = new TreeSet<String>();
        proxyInterfaces38.add("org.hibernate.proxy.HibernateProxy");
        proxyClass38.setProxyInterfaces(proxyInterfaces38);
        proxyClass38
                .setClassName(
                        "org.keycloak.models.jpa.entities.UserFederationMapperEntity$HibernateProxy$mJeMPLSP");
        proxyClasses.put("org.keycloak.models.jpa.entities.UserFederationMapperEntity", proxyClass38);
        final var proxyClass39 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces39 = new TreeSet<String>();
        proxyInterfaces39.add("org.hibernate.proxy.HibernateProxy");
        proxyClass39.setProxyInterfaces(proxyInterfaces39);
        proxyClass39
                .setClassName(
                        "org.keycloak.models.jpa.entities.UserFederationProviderEntity$HibernateProxy$sQI49Ctq");
        proxyClasses.put("org.keycloak.models.jpa.entities.UserFederationProviderEntity", proxyClass39);
        final var proxyClass40 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces40 = new TreeSet<String>();
        proxyInterfaces40.add("org.hibernate.proxy.HibernateProxy");
        proxyClass40.setProxyInterfaces(proxyInterfaces40);
        proxyClass40
                .setClassName("org.keycloak.models.jpa.entities.ClientScopeRoleMappingEntity$HibernateProxy$jwV6iZdN");
        proxyClasses.put("org.keycloak.models.jpa.entities.ClientScopeRoleMappingEntity", proxyClass40);
        final var proxyClass41 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces41 = new TreeSet<String>();
        proxyInterfaces41.add("org.hibernate.proxy.HibernateProxy");
        proxyClass41.setProxyInterfaces(proxyInterfaces41);
        proxyClass41
                .setClassName("org.keycloak.models.jpa.entities.GroupRoleMappingEntity$HibernateProxy$RhmJ19Y4");
        proxyClasses.put("org.keycloak.models.jpa.entities.GroupRoleMappingEntity", proxyClass41);
        final var proxyClass42 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces42 = new TreeSet<String>();
        proxyInterfaces42.add("org.hibernate.proxy.HibernateProxy");
        proxyClass42.setProxyInterfaces(proxyInterfaces42);
        proxyClass42
                .setClassName(
                        "org.keycloak.models.jpa.entities.ComponentConfigEntity$HibernateProxy$eODfcMkC");
        proxyClasses.put("org.keycloak.models.jpa.entities.ComponentConfigEntity", proxyClass42);
        final var proxyClass43 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces43 = new TreeSet<String>();
        proxyInterfaces43.add("org.hibernate.proxy.HibernateProxy");
        proxyClass43.setProxyInterfaces(proxyInterfaces43);
        proxyClass43
                .setClassName("org.keycloak.models.jpa.entities.FederatedIdentityEntity$HibernateProxy$BYte05Sf");
        proxyClasses.put("org.keycloak.models.jpa.entities.FederatedIdentityEntity", proxyClass43);
        final var proxyClass44 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces44 = new TreeSet<String>();
        proxyInterfaces44.add("org.hibernate.proxy.HibernateProxy");
        proxyClass44.setProxyInterfaces(proxyInterfaces44);
        proxyClass44
                .setClassName(
                        "org.keycloak.models.jpa.session.PersistentUserSessionEntity$HibernateProxy$ntAf552p");
        proxyClasses.put("org.keycloak.models.jpa.session.PersistentUserSessionEntity", proxyClass44);
        final var proxyClass45 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces45 = new TreeSet<String>();
        proxyInterfaces45.add("org.hibernate.proxy.HibernateProxy");
        proxyClass45.setProxyInterfaces(proxyInterfaces45);
        proxyClass45
                .setClassName(
                        "org.keycloak.models.jpa.entities.ClientScopeClientMappingEntity$HibernateProxy$la7dHlEO");
        proxyClasses.put("org.keycloak.models.jpa.entities.ClientScopeClientMappingEntity", proxyClass45);
        final var proxyClass46 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces46 = new TreeSet<String>();
        proxyInterfaces46.add("org.hibernate.proxy.HibernateProxy");
        proxyClass46.setProxyInterfaces(proxyInterfaces46);
        proxyClass46.setClassName("org.keycloak.models.jpa.entities.UserAttributeEntity$HibernateProxy$26lpBbv6");
        proxyClasses.put("org.keycloak.models.jpa.entities.UserAttributeEntity", proxyClass46);
        final var proxyClass47 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces47 = new TreeSet<String>();
        proxyInterfaces47.add("org.hibernate.proxy.HibernateProxy");
        proxyClass47.setProxyInterfaces(proxyInterfaces47);
        proxyClass47
                .setClassName(
                        "org.keycloak.models.jpa.entities.AuthenticatorConfigEntity$HibernateProxy$a6ZN98a1");
        proxyClasses.put("org.keycloak.models.jpa.entities.AuthenticatorConfigEntity", proxyClass47);
        final var proxyClass48 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces48 = new TreeSet<String>();
        proxyInterfaces48.add("org.hibernate.proxy.HibernateProxy");
        proxyClass48.setProxyInterfaces(proxyInterfaces48);
        proxyClass48.setClassName("org.keycloak.models.jpa.entities.MigrationModelEntity$HibernateProxy$8X9eskwr");
        proxyClasses.put("org.keycloak.models.jpa.entities.MigrationModelEntity", proxyClass48);
        final var proxyClass49 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces49 = new TreeSet<String>();
        proxyInterfaces49.add("org.hibernate.proxy.HibernateProxy");
        proxyClass49.setProxyInterfaces(proxyInterfaces49);
        proxyClass49
                .setClassName(
                        "org.keycloak.models.jpa.entities.ClientInitialAccessEntity$HibernateProxy$b940H1x5");
        proxyClasses.put("org.keycloak.models.jpa.entities.ClientInitialAccessEntity", proxyClass49);
        final var proxyClass50 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces50 = new TreeSet<String>();
        proxyInterfaces50.add("org.hibernate.proxy.HibernateProxy");
        proxyClass50.setProxyInterfaces(proxyInterfaces50);
        // As with the other event entity in deploy_0, this key comes from a different package than
        // most entries but is handled the same way.
        proxyClass50.setClassName("org.keycloak.events.jpa.AdminEventEntity$HibernateProxy$YQJd78LG");
        proxyClasses.put("org.keycloak.events.jpa.AdminEventEntity", proxyClass50);
        final var proxyClass51 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces51 = new TreeSet<String>();
        proxyInterfaces51.add("org.hibernate.proxy.HibernateProxy");
        proxyClass51.setProxyInterfaces(proxyInterfaces51);
        proxyClass51.setClassName("org.keycloak.models.jpa.entities.CredentialEntity$HibernateProxy$qyDyWIpS");
        proxyClasses.put("org.keycloak.models.jpa.entities.CredentialEntity", proxyClass51);
        final var proxyClass52 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces52 = new TreeSet<String>();
        proxyInterfaces52.add("org.hibernate.proxy.HibernateProxy");
        proxyClass52.setProxyInterfaces(proxyInterfaces52);
        proxyClass52
                .setClassName(
                        "org.keycloak.models.jpa.entities.UserConsentClientScopeEntity$HibernateProxy$I5DuatZq");
        proxyClasses.put("org.keycloak.models.jpa.entities.UserConsentClientScopeEntity", proxyClass52);
        final var proxyClass53 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces53 = new TreeSet<String>();
        proxyInterfaces53.add("org.hibernate.proxy.HibernateProxy");
        proxyClass53.setProxyInterfaces(proxyInterfaces53);
        proxyClass53.setClassName("org.keycloak.authorization.jpa.entities.PolicyEntity$HibernateProxy$OzbhQZNC");
        proxyClasses.put("org.keycloak.authorization.jpa.entities.PolicyEntity", proxyClass53);
        final var proxyClass54 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces54 = new TreeSet<String>();
        proxyInterfaces54.add("org.hibernate.proxy.HibernateProxy");
        proxyClass54.setProxyInterfaces(proxyInterfaces54);
        proxyClass54.setClassName("org.keycloak.models.jpa.entities.RealmEntity$HibernateProxy$7D0ucWqY");
        proxyClasses.put("org.keycloak.models.jpa.entities.RealmEntity", proxyClass54);
        final var proxyClass55 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        final var proxyInterfaces55 = new TreeSet<String>();
        proxyInterfaces55.add("org.hibernate.proxy.HibernateProxy");
        proxyClass55.setProxyInterfaces(proxyInterfaces55);
        proxyClass55
                .setClassName("org.keycloak.models.jpa.entities.ClientAttributeEntity$HibernateProxy$NuUgKL1c");
        // This is the last put. Every entry must be in the map before the next step, because
        // setProxies receives the map as it is at this point.
        proxyClasses.put("org.keycloak.models.jpa.entities.ClientAttributeEntity", proxyClass55);
        // The container comes from slot 3. It is the same instance created at the top of deploy_0,
        // which until now has had no map attached.
        final var proxies = ((PreGeneratedProxies) array$[3]);
        // The full map from both methods is attached in one call. setProxies is called only once,
        // so no partial map is ever set on the container.
        proxies.setProxies(proxyClasses);
        // The recorder is built only after the container holds its map, so it never receives an
        // empty table.
        final var recorder = new HibernateOrmRecorder(proxies);
        // The runtime configuration is read from a static field on Config. It is passed through
        // unchanged to the recorder call at the end.
        final HibernateOrmRuntimeConfig runtimeConfig = Config.HibernateOrmRuntimeConfig;
        // Maps a single string key to the list of integration runtime descriptors for that key.
        // Only one key is filled here.
        final var descriptors = new HashMap<String, List<HibernateOrmIntegrationRuntimeDescriptor>>();
        // A fresh list holding one descriptor. The ArrayList grows as needed, so adding more
        // descriptors would need no resizing logic here.
        final var integrations = new ArrayList<HibernateOrmIntegrationRuntimeDescriptor>();
        // If the context has no value under this key, ofNullable gives an empty Optional instead
        // of failing, so the descriptor is always built. The Optional is raw, so the type of the
        // stored value is not checked at this point.
        final Optional initListener = Optional.ofNullable(startupContext.getValue("proxykey96"));
        // The descriptor pairs a name string with the Optional from the context lookup. Whether
        // that Optional holds a value depends only on what earlier startup work stored under the
        // key.
        final var descriptor = new HibernateOrmIntegrationRuntimeDescriptor("keycloak", initListener);
        // The descriptor must be in the list before the list is put into the map, since the map
        // holds the list that the recorder will read.
        integrations.add(descriptor);
        // The list is stored under a single key, so the recorder sees exactly one entry with one
        // descriptor.
        descriptors.put("keycloak-default", integrations);
        // Final step and the only call that hands everything over: the recorder, already holding
        // the proxy table, receives the runtime config and the descriptor map. Any exception it
        // throws propagates out of deploy_1 and deploy.
        recorder.setupPersistenceProvider(runtimeConfig, descriptors);
    }

    /**
     * Allocates the array shared by deploy_0 and deploy_1. Its length of four must cover the
     * highest slot index written, which is 3. All elements start as null until deploy_0 stores its
     * four objects.
     */
    public Object[] $quarkus$createArray() {
        return new Object[4];
    }
}
