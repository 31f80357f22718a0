/*
 * Builds a table at startup and hands it to the Hibernate ORM recorder to start all persistence
 * units. The table maps each listed entity class name to its prebuilt Hibernate proxy class name
 * and the interfaces that proxy implements. deploy runs deploy_0 and then deploy_1 on one
 * four-slot Object array. deploy_0 fills most of the table and parks an unfinished entry, the map
 * and the PreGeneratedProxies object in that array; deploy_1 takes them back out, finishes the
 * table and triggers startup. Each entry gets its own holder and its own one-element TreeSet
 * naming the HibernateProxy interface.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * StartupTask with no fields, so every object it builds lives in locals or in the array passed
 * between the deploy parts, and a second call to deploy builds the whole table again from scratch.
 */
public class HibernateOrmProcessor$startPersistenceUnits1868654632 implements StartupTask {

    /**
     * Entry point of the task. It records the build step name on the context before either part
     * runs, allocates the shared array, then runs the two parts strictly in sequence. Swapping the
     * two calls would make deploy_1 read empty slots and throw a NullPointerException at its first
     * holder call.
     */
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("HibernateOrmProcessor.startPersistenceUnits");
        // state shared between the two deploy parts
        Object[] o = $quarkus$createArray();
        // deploy_0 is the only writer of the four slots in o, and it writes all of them before
        // returning.
        deploy_0(context,o);
        // Runs only after deploy_0 returns, so slots 0 to 3 hold the interface set, holder, map
        // and PreGeneratedProxies object that deploy_0 left there.
        deploy_1(context,o);
    }

    /**
     * First half of the table build. It creates the PreGeneratedProxies object and the map that
     * will become its proxy table, adds one entry per entity, and ends by storing four objects
     * into o. It starts nothing itself, and the map is not attached to PreGeneratedProxies here;
     * that happens only near the end of deploy_1.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context,Object[] o) {
        // Created empty; it receives the finished map only in deploy_1 and reaches it through slot
        // 3.
        PreGeneratedProxies proxies = new PreGeneratedProxies();
        // Raw HashMap keyed by entity class name, with that entity's holder as the value; the raw
        // type is why every put below goes through a cast to Map. put replaces any earlier value
        // under an equal key, so listing an entity twice would keep only the later holder.
        HashMap map = new HashMap();
        // Steps for each entry, traced on ScopeEntity: a new holder, a new TreeSet holding the one
        // interface name, the set attached as the holder's interfaces, the proxy class name set,
        // then the holder put under the entity's full class name. Afterwards the map has one key,
        // whose holder names ScopeEntity$HibernateProxy$ plus the suffix as written and lists one
        // interface.
        PreGeneratedProxies.ProxyClassDetailsHolder holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // A TreeSet keeps its Strings in natural order and without duplicates, so adding the same
        // interface name twice would still leave one element.
        TreeSet set = new TreeSet();
        ((Collection) set).add("org.hibernate.proxy.HibernateProxy");
        // Unchecked cast from the raw set to Set<String>; no element check happens at runtime,
        // which is harmless because the only element added is a String.
        holder.setProxyInterfaces((Set<String>) set);
        // The proxy class name is the entity's full name, then $HibernateProxy$, then a suffix
        // that is used exactly as written and must not be edited separately from the key.
        holder.setClassName("org.keycloak.authorization.jpa.entities.ScopeEntity$HibernateProxy$ibqXLKsP");
        ((Map) map).put("org.keycloak.authorization.jpa.entities.ScopeEntity",holder);

        // Same steps with fresh objects; no holder or set is shared, so later changing one entry's
        // interface set cannot affect any other entry.
        PreGeneratedProxies.ProxyClassDetailsHolder holder1 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set1 = new TreeSet();
        ((Collection) set1).add("org.hibernate.proxy.HibernateProxy");
        holder1.setProxyInterfaces((Set<String>) set1);
        holder1.setClassName("org.keycloak.models.jpa.entities.ClientScopeAttributeEntity$HibernateProxy$P93Ep6Tl");
        ((Map) map).put("org.keycloak.models.jpa.entities.ClientScopeAttributeEntity",holder1);

        // The map stores the holder object itself, so setting its fields before or after the put
        // would give the same result; here they are set first, and each entry is complete the
        // moment it is stored.
        PreGeneratedProxies.ProxyClassDetailsHolder holder2 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set2 = new TreeSet();
        ((Collection) set2).add("org.hibernate.proxy.HibernateProxy");
        holder2.setProxyInterfaces((Set<String>) set2);
        holder2.setClassName("org.keycloak.models.jpa.entities.GroupEntity$HibernateProxy$pXDTVitE");
        ((Map) map).put("org.keycloak.models.jpa.entities.GroupEntity",holder2);

        PreGeneratedProxies.ProxyClassDetailsHolder holder3 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set3 = new TreeSet();
        ((Collection) set3).add("org.hibernate.proxy.HibernateProxy");
        holder3.setProxyInterfaces((Set<String>) set3);
        // An entity from the storage.jpa.entity package goes into the same map; keys are full
        // class names, so two entities with the same simple name in different packages would still
        // get separate entries.
        holder3.setClassName("org.keycloak.storage.jpa.entity.FederatedUser$HibernateProxy$6L01Ygwy");
        ((Map) map).put("org.keycloak.storage.jpa.entity.FederatedUser",holder3);

        PreGeneratedProxies.ProxyClassDetailsHolder holder4 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set4 = new TreeSet();
        ((Collection) set4).add("org.hibernate.proxy.HibernateProxy");
        holder4.setProxyInterfaces((Set<String>) set4);
        // The session package entry is handled the same way; the order of puts has no effect on
        // later lookups, because a HashMap finds entries by key, not by insertion order.
        holder4.setClassName("org.keycloak.models.jpa.session.PersistentClientSessionEntity$HibernateProxy$VtR3Q4k8");
        ((Map) map).put("org.keycloak.models.jpa.session.PersistentClientSessionEntity",holder4);

        PreGeneratedProxies.ProxyClassDetailsHolder holder5 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set5 = new TreeSet();
        ((Collection) set5).add("org.hibernate.proxy.HibernateProxy");
        holder5.setProxyInterfaces((Set<String>) set5);
        holder5.setClassName("org.keycloak.models.jpa.entities.AuthenticationFlowEntity$HibernateProxy$r6c2OEdi");
        ((Map) map).put("org.keycloak.models.jpa.entities.AuthenticationFlowEntity",holder5);

        PreGeneratedProxies.ProxyClassDetailsHolder holder6 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set6 = new TreeSet();
        ((Collection) set6).add("org.hibernate.proxy.HibernateProxy");
        holder6.setProxyInterfaces((Set<String>) set6);
        holder6.setClassName("org.keycloak.authorization.jpa.entities.ResourceEntity$HibernateProxy$fLoRaQSY");
        ((Map) map).put("org.keycloak.authorization.jpa.entities.ResourceEntity",holder6);

        PreGeneratedProxies.ProxyClassDetailsHolder holder7 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set7 = new TreeSet();
        ((Collection) set7).add("org.hibernate.proxy.HibernateProxy");
        holder7.setProxyInterfaces((Set<String>) set7);
        holder7.setClassName("org.keycloak.storage.jpa.entity.FederatedUserConsentClientScopeEntity$HibernateProxy$VUyu4eHl");
        ((Map) map).put("org.keycloak.storage.jpa.entity.FederatedUserConsentClientScopeEntity",holder7);

        PreGeneratedProxies.ProxyClassDetailsHolder holder8 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set8 = new TreeSet();
        ((Collection) set8).add("org.hibernate.proxy.HibernateProxy");
        holder8.setProxyInterfaces((Set<String>) set8);
        holder8.setClassName("org.keycloak.models.jpa.entities.DefaultClientScopeRealmMappingEntity$HibernateProxy$1UR6GI4j");
        ((Map) map).put("org.keycloak.models.jpa.entities.DefaultClientScopeRealmMappingEntity",holder8);

        PreGeneratedProxies.ProxyClassDetailsHolder holder9 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set9 = new TreeSet();
        ((Collection) set9).add("org.hibernate.proxy.HibernateProxy");
        holder9.setProxyInterfaces((Set<String>) set9);
        // ClientEntity is keyed by its full name; a lookup with only the simple name ClientEntity
        // would find nothing, because keys are compared by String equality.
        holder9.setClassName("org.keycloak.models.jpa.entities.ClientEntity$HibernateProxy$6UBoS3WP");
        ((Map) map).put("org.keycloak.models.jpa.entities.ClientEntity",holder9);

        PreGeneratedProxies.ProxyClassDetailsHolder holder10 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set10 = new TreeSet();
        ((Collection) set10).add("org.hibernate.proxy.HibernateProxy");
        holder10.setProxyInterfaces((Set<String>) set10);
        holder10.setClassName("org.keycloak.models.jpa.entities.IdentityProviderMapperEntity$HibernateProxy$cgRb2Nqg");
        ((Map) map).put("org.keycloak.models.jpa.entities.IdentityProviderMapperEntity",holder10);

        PreGeneratedProxies.ProxyClassDetailsHolder holder11 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set11 = new TreeSet();
        ((Collection) set11).add("org.hibernate.proxy.HibernateProxy");
        holder11.setProxyInterfaces((Set<String>) set11);
        holder11.setClassName("org.keycloak.models.jpa.entities.RoleAttributeEntity$HibernateProxy$YCKb8few");
        ((Map) map).put("org.keycloak.models.jpa.entities.RoleAttributeEntity",holder11);

        PreGeneratedProxies.ProxyClassDetailsHolder holder12 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set12 = new TreeSet();
        ((Collection) set12).add("org.hibernate.proxy.HibernateProxy");
        holder12.setProxyInterfaces((Set<String>) set12);
        holder12.setClassName("org.keycloak.models.jpa.entities.RealmAttributeEntity$HibernateProxy$N0beoIr6");
        ((Map) map).put("org.keycloak.models.jpa.entities.RealmAttributeEntity",holder12);

        // The whole table is built on one thread inside a single call, and no other object holds
        // the map until it is passed to setProxies, so the plain HashMap needs no locking here.
        PreGeneratedProxies.ProxyClassDetailsHolder holder13 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set13 = new TreeSet();
        ((Collection) set13).add("org.hibernate.proxy.HibernateProxy");
        holder13.setProxyInterfaces((Set<String>) set13);
        holder13.setClassName("org.keycloak.models.jpa.entities.UserGroupMembershipEntity$HibernateProxy$uffYfglU");
        ((Map) map).put("org.keycloak.models.jpa.entities.UserGroupMembershipEntity",holder13);

        PreGeneratedProxies.ProxyClassDetailsHolder holder14 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set14 = new TreeSet();
        ((Collection) set14).add("org.hibernate.proxy.HibernateProxy");
        holder14.setProxyInterfaces((Set<String>) set14);
        holder14.setClassName("org.keycloak.storage.jpa.entity.BrokerLinkEntity$HibernateProxy$AZITsTyl");
        ((Map) map).put("org.keycloak.storage.jpa.entity.BrokerLinkEntity",holder14);

        PreGeneratedProxies.ProxyClassDetailsHolder holder15 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set15 = new TreeSet();
        ((Collection) set15).add("org.hibernate.proxy.HibernateProxy");
        holder15.setProxyInterfaces((Set<String>) set15);
        holder15.setClassName("org.keycloak.storage.jpa.entity.FederatedUserCredentialEntity$HibernateProxy$0wda1b60");
        ((Map) map).put("org.keycloak.storage.jpa.entity.FederatedUserCredentialEntity",holder15);

        PreGeneratedProxies.ProxyClassDetailsHolder holder16 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set16 = new TreeSet();
        ((Collection) set16).add("org.hibernate.proxy.HibernateProxy");
        holder16.setProxyInterfaces((Set<String>) set16);
        holder16.setClassName("org.keycloak.models.jpa.entities.UserEntity$HibernateProxy$CbJUsluC");
        ((Map) map).put("org.keycloak.models.jpa.entities.UserEntity",holder16);

        PreGeneratedProxies.ProxyClassDetailsHolder holder17 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set17 = new TreeSet();
        ((Collection) set17).add("org.hibernate.proxy.HibernateProxy");
        holder17.setProxyInterfaces((Set<String>) set17);
        holder17.setClassName("org.keycloak.storage.jpa.entity.FederatedUserAttributeEntity$HibernateProxy$INicAt3y");
        ((Map) map).put("org.keycloak.storage.jpa.entity.FederatedUserAttributeEntity",holder17);

        PreGeneratedProxies.ProxyClassDetailsHolder holder18 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set18 = new TreeSet();
        ((Collection) set18).add("org.hibernate.proxy.HibernateProxy");
        holder18.setProxyInterfaces((Set<String>) set18);
        holder18.setClassName("org.keycloak.models.jpa.entities.ComponentEntity$HibernateProxy$0zN9T5TG");
        ((Map) map).put("org.keycloak.models.jpa.entities.ComponentEntity",holder18);

        PreGeneratedProxies.ProxyClassDetailsHolder holder19 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set19 = new TreeSet();
        ((Collection) set19).add("org.hibernate.proxy.HibernateProxy");
        holder19.setProxyInterfaces((Set<String>) set19);
        // An entity from the events.jpa package joins the same table; the package of an entity
        // changes only its key and proxy class name, not the steps used to add it.
        holder19.setClassName("org.keycloak.events.jpa.EventEntity$HibernateProxy$hwY12VHJ");
        ((Map) map).put("org.keycloak.events.jpa.EventEntity",holder19);

        PreGeneratedProxies.ProxyClassDetailsHolder holder20 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set20 = new TreeSet();
        ((Collection) set20).add("org.hibernate.proxy.HibernateProxy");
        holder20.setProxyInterfaces((Set<String>) set20);
        holder20.setClassName("org.keycloak.authorization.jpa.entities.ResourceAttributeEntity$HibernateProxy$mg5EK7ac");
        ((Map) map).put("org.keycloak.authorization.jpa.entities.ResourceAttributeEntity",holder20);

        PreGeneratedProxies.ProxyClassDetailsHolder holder21 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set21 = new TreeSet();
        ((Collection) set21).add("org.hibernate.proxy.HibernateProxy");
        holder21.setProxyInterfaces((Set<String>) set21);
        holder21.setClassName("org.keycloak.models.jpa.entities.ProtocolMapperEntity$HibernateProxy$mYQ8p2gB");
        ((Map) map).put("org.keycloak.models.jpa.entities.ProtocolMapperEntity",holder21);

        PreGeneratedProxies.ProxyClassDetailsHolder holder22 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set22 = new TreeSet();
        ((Collection) set22).add("org.hibernate.proxy.HibernateProxy");
        holder22.setProxyInterfaces((Set<String>) set22);
        holder22.setClassName("org.keycloak.models.jpa.entities.UserRequiredActionEntity$HibernateProxy$jOANyYsQ");
        ((Map) map).put("org.keycloak.models.jpa.entities.UserRequiredActionEntity",holder22);

        PreGeneratedProxies.ProxyClassDetailsHolder holder23 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set23 = new TreeSet();
        ((Collection) set23).add("org.hibernate.proxy.HibernateProxy");
        holder23.setProxyInterfaces((Set<String>) set23);
        holder23.setClassName("org.keycloak.models.jpa.entities.RequiredCredentialEntity$HibernateProxy$DyYIGGya");
        ((Map) map).put("org.keycloak.models.jpa.entities.RequiredCredentialEntity",holder23);

        PreGeneratedProxies.ProxyClassDetailsHolder holder24 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set24 = new TreeSet();
        ((Collection) set24).add("org.hibernate.proxy.HibernateProxy");
        holder24.setProxyInterfaces((Set<String>) set24);
        // RoleEntity's holder gets the same single interface as every other entry shown; an entity
        // needing extra proxy interfaces would need those names added to its own set before the
        // holder is stored.
        holder24.setClassName("org.keycloak.models.jpa.entities.RoleEntity$HibernateProxy$F4V5YxUq");
        ((Map) map).put("org.keycloak.models.jpa.entities.RoleEntity",holder24);

        PreGeneratedProxies.ProxyClassDetailsHolder holder25 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set25 = new TreeSet();
        ((Collection) set25).add("org.hibernate.proxy.HibernateProxy");
        holder25.setProxyInterfaces((Set<String>) set25);
        holder25.setClassName("org.keycloak.storage.jpa.entity.FederatedUserGroupMembershipEntity$HibernateProxy$C6SfQNSe");
        ((Map) map).put("org.keycloak.storage.jpa.entity.FederatedUserGroupMembershipEntity",holder25);

        PreGeneratedProxies.ProxyClassDetailsHolder holder26 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set26 = new TreeSet();
        ((Collection) set26).add("org.hibernate.proxy.HibernateProxy");
        holder26.setProxyInterfaces((Set<String>) set26);
        holder26.setClassName("org.keycloak.authorization.jpa.entities.PermissionTicketEntity$HibernateProxy$zuYB7eVK");
        ((Map) map).put("org.keycloak.authorization.jpa.entities.PermissionTicketEntity",holder26);

        PreGeneratedProxies.ProxyClassDetailsHolder holder27 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set27 = new TreeSet();
        ((Collection) set27).add("org.hibernate.proxy.HibernateProxy");
        holder27.setProxyInterfaces((Set<String>) set27);
        holder27.setClassName("org.keycloak.models.jpa.entities.ClientScopeEntity$HibernateProxy$Tdb7KIH3");
        ((Map) map).put("org.keycloak.models.jpa.entities.ClientScopeEntity",holder27);

        PreGeneratedProxies.ProxyClassDetailsHolder holder28 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set28 = new TreeSet();
        ((Collection) set28).add("org.hibernate.proxy.HibernateProxy");
        holder28.setProxyInterfaces((Set<String>) set28);
        holder28.setClassName("org.keycloak.models.jpa.entities.RealmLocalizationTextsEntity$HibernateProxy$ucwWI0YE");
        ((Map) map).put("org.keycloak.models.jpa.entities.RealmLocalizationTextsEntity",holder28);

        PreGeneratedProxies.ProxyClassDetailsHolder holder29 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set29 = new TreeSet();
        ((Collection) set29).add("org.hibernate.proxy.HibernateProxy");
        holder29.setProxyInterfaces((Set<String>) set29);
        holder29.setClassName("org.keycloak.models.jpa.entities.UserRoleMappingEntity$HibernateProxy$0PbMSLmO");
        ((Map) map).put("org.keycloak.models.jpa.entities.UserRoleMappingEntity",holder29);

        PreGeneratedProxies.ProxyClassDetailsHolder holder30 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set30 = new TreeSet();
        ((Collection) set30).add("org.hibernate.proxy.HibernateProxy");
        holder30.setProxyInterfaces((Set<String>) set30);
        holder30.setClassName("org.keycloak.models.jpa.entities.GroupAttributeEntity$HibernateProxy$8tshCxb0");
        ((Map) map).put("org.keycloak.models.jpa.entities.GroupAttributeEntity",holder30);

        PreGeneratedProxies.ProxyClassDetailsHolder holder31 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set31 = new TreeSet();
        ((Collection) set31).add("org.hibernate.proxy.HibernateProxy");
        holder31.setProxyInterfaces((Set<String>) set31);
        holder31.setClassName("org.keycloak.storage.jpa.entity.FederatedUserConsentEntity$HibernateProxy$9S1Xn4iB");
        ((Map) map).put("org.keycloak.storage.jpa.entity.FederatedUserConsentEntity",holder31);

        PreGeneratedProxies.ProxyClassDetailsHolder holder32 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set32 = new TreeSet();
        ((Collection) set32).add("org.hibernate.proxy.HibernateProxy");
        holder32.setProxyInterfaces((Set<String>) set32);
        holder32.setClassName("org.keycloak.storage.jpa.entity.FederatedUserRoleMappingEntity$HibernateProxy$05EnPyNQ");
        ((Map) map).put("org.keycloak.storage.jpa.entity.FederatedUserRoleMappingEntity",holder32);

        PreGeneratedProxies.ProxyClassDetailsHolder holder33 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set33 = new TreeSet();
        ((Collection) set33).add("org.hibernate.proxy.HibernateProxy");
        holder33.setProxyInterfaces((Set<String>) set33);
        // Each holder's class name is a plain String; nothing in this method checks that the named
        // proxy class exists or loads it.
        holder33.setClassName("org.keycloak.models.jpa.entities.IdentityProviderEntity$HibernateProxy$jvm8slgW");
        ((Map) map).put("org.keycloak.models.jpa.entities.IdentityProviderEntity",holder33);

        PreGeneratedProxies.ProxyClassDetailsHolder holder34 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set34 = new TreeSet();
        ((Collection) set34).add("org.hibernate.proxy.HibernateProxy");
        holder34.setProxyInterfaces((Set<String>) set34);
        holder34.setClassName("org.keycloak.authorization.jpa.entities.ResourceServerEntity$HibernateProxy$uaBXpESY");
        ((Map) map).put("org.keycloak.authorization.jpa.entities.ResourceServerEntity",holder34);

        PreGeneratedProxies.ProxyClassDetailsHolder holder35 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set35 = new TreeSet();
        ((Collection) set35).add("org.hibernate.proxy.HibernateProxy");
        holder35.setProxyInterfaces((Set<String>) set35);
        holder35.setClassName("org.keycloak.models.jpa.entities.RequiredActionProviderEntity$HibernateProxy$VarEpEfd");
        ((Map) map).put("org.keycloak.models.jpa.entities.RequiredActionProviderEntity",holder35);

        PreGeneratedProxies.ProxyClassDetailsHolder holder36 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set36 = new TreeSet();
        ((Collection) set36).add("org.hibernate.proxy.HibernateProxy");
        holder36.setProxyInterfaces((Set<String>) set36);
        // The last entry that deploy_0 completes; every entry up to here is in the map before the
        // method stores anything into o.
        holder36.setClassName("org.keycloak.models.jpa.entities.UserConsentEntity$HibernateProxy$v7CdPSY4");
        ((Map) map).put("org.keycloak.models.jpa.entities.UserConsentEntity",holder36);

        // this entry is completed in deploy_1
        PreGeneratedProxies.ProxyClassDetailsHolder holder37 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // This set gets its interface name now but is attached to holder37 only in deploy_1. Until
        // then holder37 has neither interfaces nor a class name and is not yet in the map.
        TreeSet set37 = new TreeSet();
        ((Collection) set37).add("org.hibernate.proxy.HibernateProxy");
        // Slot layout read back by deploy_1: 0 is this interface set, 1 its unfinished holder, 2
        // the map, 3 the PreGeneratedProxies object. Moving an object to another index without
        // changing the casts in deploy_1 would throw ClassCastException there, or leave a null
        // that fails at first use.
        o[0] = set37;
        o[1] = holder37;
        // At this point the map still lacks AuthenticationExecutionEntity and every entity that
        // deploy_1 adds.
        o[2] = map;
        o[3] = proxies;
    }

    /**
     * Second half of the table build. It restores the four objects from o by index and finishes
     * the entry parked by deploy_0, then adds the remaining entities to the same map. Finally it
     * installs the map on PreGeneratedProxies and starts the persistence units. Each cast assumes
     * the slot holds exactly the type deploy_0 put there.
     */
    public void deploy_1(io.quarkus.runtime.StartupContext context,Object[] o) {
        // The cast succeeds because slot 0 holds the TreeSet created for the parked entry, which
        // already contains the HibernateProxy name.
        TreeSet set = (TreeSet) o[0];
        PreGeneratedProxies.ProxyClassDetailsHolder holder = (PreGeneratedProxies.ProxyClassDetailsHolder) o[1];
        // Finishes the entry begun in deploy_0: the set created there becomes this holder's
        // interface set, so no interface name is added in this method for
        // AuthenticationExecutionEntity.
        holder.setProxyInterfaces((Set<String>) set);
        holder.setClassName("org.keycloak.models.jpa.entities.AuthenticationExecutionEntity$HibernateProxy$0DxZwyzu");
        // This is the same HashMap object deploy_0 filled, so the puts below extend the existing
        // entries rather than starting a new table.
        HashMap map = (HashMap) o[2];
        ((Map) map).put("org.keycloak.models.jpa.entities.AuthenticationExecutionEntity",holder);

        // The remaining entries repeat the per-entity steps with new holder and set objects. The
        // local names restart at holder1 and set1 only because this is a separate method; they
        // share nothing with deploy_0's locals of the same names.
        PreGeneratedProxies.ProxyClassDetailsHolder holder1 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set1 = new TreeSet();
        ((Collection) set1).add("org.hibernate.proxy.HibernateProxy");
        holder1.setProxyInterfaces((Set<String>) set1);
        holder1.setClassName("org.keycloak.storage.jpa.entity.FederatedUserRequiredActionEntity$HibernateProxy$YOWbSMmg");
        ((Map) map).put("org.keycloak.storage.jpa.entity.FederatedUserRequiredActionEntity",holder1);

        PreGeneratedProxies.ProxyClassDetailsHolder holder2 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set2 = new TreeSet();
        ((Collection) set2).add("org.hibernate.proxy.HibernateProxy");
        holder2.setProxyInterfaces((Set<String>) set2);
        holder2.setClassName("org.keycloak.models.jpa.entities.UserFederationMapperEntity$HibernateProxy$mJeMPLSP");
        ((Map) map).put("org.keycloak.models.jpa.entities.UserFederationMapperEntity",holder2);

        PreGeneratedProxies.ProxyClassDetailsHolder holder3 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set3 = new TreeSet();
        ((Collection) set3).add("org.hibernate.proxy.HibernateProxy");
        holder3.setProxyInterfaces((Set<String>) set3);
        holder3.setClassName("org.keycloak.models.jpa.entities.UserFederationProviderEntity$HibernateProxy$sQI49Ctq");
        ((Map) map).put("org.keycloak.models.jpa.entities.UserFederationProviderEntity",holder3);

        PreGeneratedProxies.ProxyClassDetailsHolder holder4 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set4 = new TreeSet();
        ((Collection) set4).add("org.hibernate.proxy.HibernateProxy");
        holder4.setProxyInterfaces((Set<String>) set4);
        holder4.setClassName("org.keycloak.models.jpa.entities.ClientScopeRoleMappingEntity$HibernateProxy$jwV6iZdN");
        ((Map) map).put("org.keycloak.models.jpa.entities.ClientScopeRoleMappingEntity",holder4);

        PreGeneratedProxies.ProxyClassDetailsHolder holder5 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set5 = new TreeSet();
        ((Collection) set5).add("org.hibernate.proxy.HibernateProxy");
        holder5.setProxyInterfaces((Set<String>) set5);
        holder5.setClassName("org.keycloak.models.jpa.entities.GroupRoleMappingEntity$HibernateProxy$RhmJ19Y4");
        ((Map) map).put("org.keycloak.models.jpa.entities.GroupRoleMappingEntity",holder5);

        PreGeneratedProxies.ProxyClassDetailsHolder holder6 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set6 = new TreeSet();
        ((Collection) set6).add("org.hibernate.proxy.HibernateProxy");
        holder6.setProxyInterfaces((Set<String>) set6);
        holder6.setClassName("org.keycloak.models.jpa.entities.ComponentConfigEntity$HibernateProxy$eODfcMkC");
        ((Map) map).put("org.keycloak.models.jpa.entities.ComponentConfigEntity",holder6);

        PreGeneratedProxies.ProxyClassDetailsHolder holder7 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set7 = new TreeSet();
        ((Collection) set7).add("org.hibernate.proxy.HibernateProxy");
        holder7.setProxyInterfaces((Set<String>) set7);
        // FederatedIdentityEntity's key is a full class name like every other key, and it does not
        // collide with the keys from the storage.jpa.entity package because those names differ.
        holder7.setClassName("org.keycloak.models.jpa.entities.FederatedIdentityEntity$HibernateProxy$BYte05Sf");
        ((Map) map).put("org.keycloak.models.jpa.entities.FederatedIdentityEntity",holder7);

        PreGeneratedProxies.ProxyClassDetailsHolder holder8 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set8 = new TreeSet();
        ((Collection) set8).add("org.hibernate.proxy.HibernateProxy");
        holder8.setProxyInterfaces((Set<String>) set8);
        // The second session package entry; like PersistentClientSessionEntity in deploy_0, it
        // gets a one-element interface set and its own proxy class name.
        holder8.setClassName("org.keycloak.models.jpa.session.PersistentUserSessionEntity$HibernateProxy$ntAf552p");
        ((Map) map).put("org.keycloak.models.jpa.session.PersistentUserSessionEntity",holder8);

        PreGeneratedProxies.ProxyClassDetailsHolder holder9 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set9 = new TreeSet();
        ((Collection) set9).add("org.hibernate.proxy.HibernateProxy");
        holder9.setProxyInterfaces((Set<String>) set9);
        holder9.setClassName("org.keycloak.models.jpa.entities.ClientScopeClientMappingEntity$HibernateProxy$la7dHlEO");
        ((Map) map).put("org.keycloak.models.jpa.entities.ClientScopeClientMappingEntity",holder9);

        PreGeneratedProxies.ProxyClassDetailsHolder holder10 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set10 = new TreeSet();
        ((Collection) set10).add("org.hibernate.proxy.HibernateProxy");
        holder10.setProxyInterfaces((Set<String>) set10);
        holder10.setClassName("org.keycloak.models.jpa.entities.UserAttributeEntity$HibernateProxy$26lpBbv6");
        ((Map) map).put("org.keycloak.models.jpa.entities.UserAttributeEntity",holder10);

        PreGeneratedProxies.ProxyClassDetailsHolder holder11 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set11 = new TreeSet();
        ((Collection) set11).add("org.hibernate.proxy.HibernateProxy");
        holder11.setProxyInterfaces((Set<String>) set11);
        holder11.setClassName("org.keycloak.models.jpa.entities.AuthenticatorConfigEntity$HibernateProxy$a6ZN98a1");
        ((Map) map).put("org.keycloak.models.jpa.entities.AuthenticatorConfigEntity",holder11);

        PreGeneratedProxies.ProxyClassDetailsHolder holder12 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set12 = new TreeSet();
        ((Collection) set12).add("org.hibernate.proxy.HibernateProxy");
        holder12.setProxyInterfaces((Set<String>) set12);
        holder12.setClassName("org.keycloak.models.jpa.entities.MigrationModelEntity$HibernateProxy$8X9eskwr");
        ((Map) map).put("org.keycloak.models.jpa.entities.MigrationModelEntity",holder12);

        PreGeneratedProxies.ProxyClassDetailsHolder holder13 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set13 = new TreeSet();
        ((Collection) set13).add("org.hibernate.proxy.HibernateProxy");
        holder13.setProxyInterfaces((Set<String>) set13);
        holder13.setClassName("org.keycloak.models.jpa.entities.ClientInitialAccessEntity$HibernateProxy$b940H1x5");
        ((Map) map).put("org.keycloak.models.jpa.entities.ClientInitialAccessEntity",holder13);

        PreGeneratedProxies.ProxyClassDetailsHolder holder14 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set14 = new TreeSet();
        ((Collection) set14).add("org.hibernate.proxy.HibernateProxy");
        holder14.setProxyInterfaces((Set<String>) set14);
        // AdminEventEntity sits in the events.jpa package beside EventEntity from deploy_0; the
        // two end up in the same map under different keys.
        holder14.setClassName("org.keycloak.events.jpa.AdminEventEntity$HibernateProxy$YQJd78LG");
        ((Map) map).put("org.keycloak.events.jpa.AdminEventEntity",holder14);

        PreGeneratedProxies.ProxyClassDetailsHolder holder15 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set15 = new TreeSet();
        ((Collection) set15).add("org.hibernate.proxy.HibernateProxy");
        holder15.setProxyInterfaces((Set<String>) set15);
        holder15.setClassName("org.keycloak.models.jpa.entities.CredentialEntity$HibernateProxy$qyDyWIpS");
        ((Map) map).put("org.keycloak.models.jpa.entities.CredentialEntity",holder15);

        PreGeneratedProxies.ProxyClassDetailsHolder holder16 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set16 = new TreeSet();
        ((Collection) set16).add("org.hibernate.proxy.HibernateProxy");
        holder16.setProxyInterfaces((Set<String>) set16);
        holder16.setClassName("org.keycloak.models.jpa.entities.UserConsentClientScopeEntity$HibernateProxy$I5DuatZq");
        ((Map) map).put("org.keycloak.models.jpa.entities.UserConsentClientScopeEntity",holder16);

        PreGeneratedProxies.ProxyClassDetailsHolder holder17 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set17 = new TreeSet();
        ((Collection) set17).add("org.hibernate.proxy.HibernateProxy");
        holder17.setProxyInterfaces((Set<String>) set17);
        holder17.setClassName("org.keycloak.authorization.jpa.entities.PolicyEntity$HibernateProxy$OzbhQZNC");
        ((Map) map).put("org.keycloak.authorization.jpa.entities.PolicyEntity",holder17);

        PreGeneratedProxies.ProxyClassDetailsHolder holder18 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set18 = new TreeSet();
        ((Collection) set18).add("org.hibernate.proxy.HibernateProxy");
        holder18.setProxyInterfaces((Set<String>) set18);
        // RealmEntity is added like the others; adding or removing an entity means editing only
        // its block here, since no later code counts or lists the entries.
        holder18.setClassName("org.keycloak.models.jpa.entities.RealmEntity$HibernateProxy$7D0ucWqY");
        ((Map) map).put("org.keycloak.models.jpa.entities.RealmEntity",holder18);

        PreGeneratedProxies.ProxyClassDetailsHolder holder19 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set19 = new TreeSet();
        ((Collection) set19).add("org.hibernate.proxy.HibernateProxy");
        holder19.setProxyInterfaces((Set<String>) set19);
        // The last put; after it the map holds every entry from both halves, and no later step
        // adds to or removes from it.
        holder19.setClassName("org.keycloak.models.jpa.entities.ClientAttributeEntity$HibernateProxy$NuUgKL1c");
        ((Map) map).put("org.keycloak.models.jpa.entities.ClientAttributeEntity",holder19);

        // The PreGeneratedProxies object created at the very start of deploy_0, still without a
        // proxy table until the next call.
        PreGeneratedProxies proxies = (PreGeneratedProxies) o[3];
        // The map is installed only here, once every entry has been put, so the table handed to
        // the recorder below contains both halves. The unchecked cast from the raw map is harmless
        // because every key and value stored is a String and a holder.
        proxies.setProxies((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) map);

        // Builds a HibernateOrmRecorder around the finished proxy data and starts all persistence
        // units. It uses the bean container stored in the startup context under the key shown. The
        // cast throws ClassCastException if that value is not a BeanContainer, and any exception
        // here propagates out of deploy_1 and deploy after the table is already built.
        new HibernateOrmRecorder(proxies).startAllPersistenceUnits((BeanContainer) context.getValue("proxykey127"));
    }

    /**
     * Allocates exactly four slots, one per object deploy_0 stores at indexes 0 to 3; storing at a
     * fifth index would throw ArrayIndexOutOfBoundsException unless this size grows as well.
     */
    public Object[] $quarkus$createArray() {
        return new Object[4];
    }

}
