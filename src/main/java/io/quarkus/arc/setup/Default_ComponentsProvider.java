package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.generator.Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances;
import io.quarkus.arc.generator.Default_jakarta_enterprise_context_RequestScoped_ContextInstances;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.RequestScoped;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * The beans, observers and contexts of the bean deployment {@code Default}.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents() {
        List<InjectableBean<?>> beans = new ArrayList<>();
        List<InjectableObserverMethod<?>> observers = new ArrayList<>();
        List<InjectableContext> contexts = new ArrayList<>();
        org.keycloak.quarkus.runtime.KeycloakMain_Bean keycloakMain = new org.keycloak.quarkus.runtime.KeycloakMain_Bean();
        beans.add(keycloakMain);
        org.keycloak.quarkus.runtime.integration.cdi.KeycloakBeanProducer_Bean keycloakBeanProducer = new org.keycloak.quarkus.runtime.integration.cdi.KeycloakBeanProducer_Bean();
        beans.add(keycloakBeanProducer);
        org.keycloak.quarkus.runtime.integration.cdi.KeycloakBeanProducer_ProducerMethod_getKeycloakSession_XoSEUTXOsE3bpqXlGMAykCiECUM_Bean keycloakSession = new org.keycloak.quarkus.runtime.integration.cdi.KeycloakBeanProducer_ProducerMethod_getKeycloakSession_XoSEUTXOsE3bpqXlGMAykCiECUM_Bean(keycloakBeanProducer);
        beans.add(keycloakSession);
        org.keycloak.quarkus.runtime.integration.jaxrs.QuarkusObjectMapperResolver_Bean objectMapperResolver = new org.keycloak.quarkus.runtime.integration.jaxrs.QuarkusObjectMapperResolver_Bean();
        beans.add(objectMapperResolver);
        org.keycloak.quarkus.runtime.integration.jaxrs.QuarkusObjectMapperResolver_ProducerMethod_getObjectMapper_tjuKonrAEbQejKWs_8hloNQ1J74_Bean objectMapper = new org.keycloak.quarkus.runtime.integration.jaxrs.QuarkusObjectMapperResolver_ProducerMethod_getObjectMapper_tjuKonrAEbQejKWs_8hloNQ1J74_Bean(objectMapperResolver);
        beans.add(objectMapper);
        org.keycloak.quarkus.runtime.integration.jaxrs.QuarkusKeycloakApplication_Bean keycloakApplication = new org.keycloak.quarkus.runtime.integration.jaxrs.QuarkusKeycloakApplication_Bean();
        beans.add(keycloakApplication);
        org.keycloak.quarkus.runtime.integration.jaxrs.CloseSessionHandler_Bean closeSessionHandler = new org.keycloak.quarkus.runtime.integration.jaxrs.CloseSessionHandler_Bean();
        beans.add(closeSessionHandler);
        org.keycloak.services.error.KeycloakErrorHandler_Bean keycloakErrorHandler = new org.keycloak.services.error.KeycloakErrorHandler_Bean();
        beans.add(keycloakErrorHandler);
        org.keycloak.services.error.KcUnrecognizedPropertyExceptionHandler_Bean unrecognizedPropertyHandler = new org.keycloak.services.error.KcUnrecognizedPropertyExceptionHandler_Bean(keycloakSession);
        beans.add(unrecognizedPropertyHandler);
        org.keycloak.services.error.KeycloakMismatchedInputExceptionHandler_Bean mismatchedInputHandler = new org.keycloak.services.error.KeycloakMismatchedInputExceptionHandler_Bean(keycloakSession);
        beans.add(mismatchedInputHandler);
        org.keycloak.services.filters.KeycloakSecurityHeadersFilter_Bean securityHeadersFilter = new org.keycloak.services.filters.KeycloakSecurityHeadersFilter_Bean();
        beans.add(securityHeadersFilter);
        org.keycloak.services.resources.RealmsResource_Bean realmsResource = new org.keycloak.services.resources.RealmsResource_Bean(keycloakSession);
        beans.add(realmsResource);
        org.keycloak.services.resources.ThemeResource_Bean themeResource = new org.keycloak.services.resources.ThemeResource_Bean(keycloakSession);
        beans.add(themeResource);
        org.keycloak.services.resources.WelcomeResource_Bean welcomeResource = new org.keycloak.services.resources.WelcomeResource_Bean(keycloakSession);
        beans.add(welcomeResource);
        org.keycloak.services.resources.admin.AdminRoot_Bean adminRoot = new org.keycloak.services.resources.admin.AdminRoot_Bean(keycloakSession);
        beans.add(adminRoot);
        org.keycloak.services.resources.LoadBalancerResource_Bean loadBalancerResource = new org.keycloak.services.resources.LoadBalancerResource_Bean(keycloakSession);
        beans.add(loadBalancerResource);
        org.keycloak.quarkus.runtime.services.resources.DebugHostnameSettingsResource_Bean debugHostnameSettingsResource = new org.keycloak.quarkus.runtime.services.resources.DebugHostnameSettingsResource_Bean(keycloakSession);
        beans.add(debugHostnameSettingsResource);
        io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean currentVertxRequest = new io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean();
        beans.add(currentVertxRequest);
        io.vertx.core.Vertx_LWrsYRaP0Jv92xLS2Ep8aqzdJ1k_Synthetic_Bean vertx = new io.vertx.core.Vertx_LWrsYRaP0Jv92xLS2Ep8aqzdJ1k_Synthetic_Bean();
        beans.add(vertx);
        io.quarkus.smallrye.health.runtime.QuarkusAsyncHealthCheckFactory_Bean asyncHealthCheckFactory = new io.quarkus.smallrye.health.runtime.QuarkusAsyncHealthCheckFactory_Bean(vertx);
        beans.add(asyncHealthCheckFactory);
        io.smallrye.health.SmallRyeHealthReporter_Bean healthReporter = new io.smallrye.health.SmallRyeHealthReporter_Bean(asyncHealthCheckFactory);
        beans.add(healthReporter);
        io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig_Z_1nURXltr4fhjL90MbQdjSYwxE_Synthetic_Bean dataSourcesBuildTimeConfig = new io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig_Z_1nURXltr4fhjL90MbQdjSYwxE_Synthetic_Bean();
        beans.add(dataSourcesBuildTimeConfig);
        io.quarkus.datasource.runtime.DataSourcesRuntimeConfig_czTRkc2dDdSja8j__vIEIejWrhI_Synthetic_Bean dataSourcesRuntimeConfig = new io.quarkus.datasource.runtime.DataSourcesRuntimeConfig_czTRkc2dDdSja8j__vIEIejWrhI_Synthetic_Bean();
        beans.add(dataSourcesRuntimeConfig);
        io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig_VHv7eWJ8yqC9xdWbxEt4CPa3vn4_Synthetic_Bean dataSourcesJdbcBuildTimeConfig = new io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig_VHv7eWJ8yqC9xdWbxEt4CPa3vn4_Synthetic_Bean();
        beans.add(dataSourcesJdbcBuildTimeConfig);
        io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig_KTlHPnAnFP5xkASurFBzMUX6Zuc_Synthetic_Bean dataSourcesJdbcRuntimeConfig = new io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig_KTlHPnAnFP5xkASurFBzMUX6Zuc_Synthetic_Bean();
        beans.add(dataSourcesJdbcRuntimeConfig);
        io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration_3P6B_xvhFjYgEiqWYrfC_z9P_MA_Synthetic_Bean transactionManagerConfiguration = new io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration_3P6B_xvhFjYgEiqWYrfC_z9P_MA_Synthetic_Bean();
        beans.add(transactionManagerConfiguration);
        io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_Bean narayanaJtaProducers = new io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_Bean();
        beans.add(narayanaJtaProducers);
        io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_ProducerMethod_transactionManager_Os6a0HTynkqxcHcQ_YQRuvEP3gk_Bean transactionManager = new io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_ProducerMethod_transactionManager_Os6a0HTynkqxcHcQ_YQRuvEP3gk_Bean(narayanaJtaProducers);
        beans.add(transactionManager);
        io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_ProducerMethod_xaResourceRecoveryRegistry_qapO3c7zCpnoFWv_CWEfUJIoED4_Bean xaResourceRecoveryRegistry = new io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_ProducerMethod_xaResourceRecoveryRegistry_qapO3c7zCpnoFWv_CWEfUJIoED4_Bean(narayanaJtaProducers);
        beans.add(xaResourceRecoveryRegistry);
        io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_bBrh9sABV2TvKl0YN2UrqpBUvbU_Bean transactionSynchronizationRegistry = new io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_bBrh9sABV2TvKl0YN2UrqpBUvbU_Bean(narayanaJtaProducers);
        beans.add(transactionSynchronizationRegistry);
        io.quarkus.datasource.runtime.DataSourceSupport_3j_S88YLtyG8_zHBbt_30zRR2rA_Synthetic_Bean dataSourceSupport = new io.quarkus.datasource.runtime.DataSourceSupport_3j_S88YLtyG8_zHBbt_30zRR2rA_Synthetic_Bean();
        beans.add(dataSourceSupport);
        io.quarkus.agroal.runtime.AgroalDataSourceSupport_jcY59FyFTjoikOT7eorFZLRF1iE_Synthetic_Bean agroalDataSourceSupport = new io.quarkus.agroal.runtime.AgroalDataSourceSupport_jcY59FyFTjoikOT7eorFZLRF1iE_Synthetic_Bean();
        beans.add(agroalDataSourceSupport);
        io.quarkus.agroal.runtime.DataSources_Bean dataSources = new io.quarkus.agroal.runtime.DataSources_Bean(dataSourcesBuildTimeConfig, dataSourcesRuntimeConfig, dataSourcesJdbcBuildTimeConfig, dataSourcesJdbcRuntimeConfig, transactionManagerConfiguration, transactionManager, xaResourceRecoveryRegistry, transactionSynchronizationRegistry, dataSourceSupport, agroalDataSourceSupport);
        beans.add(dataSources);
        io.agroal.api.AgroalDataSource_OxMW0xOW_ty2qzMWfPBRolLb_LE_Synthetic_Bean agroalDataSource = new io.agroal.api.AgroalDataSource_OxMW0xOW_ty2qzMWfPBRolLb_LE_Synthetic_Bean(dataSources);
        beans.add(agroalDataSource);
        io.quarkus.agroal.runtime.health.DataSourceHealthCheck_Bean dataSourceHealthCheck = new io.quarkus.agroal.runtime.health.DataSourceHealthCheck_Bean();
        beans.add(dataSourceHealthCheck);
        io.quarkus.resteasy.reactive.server.runtime.QuarkusContextProducers_Bean quarkusContextProducers = new io.quarkus.resteasy.reactive.server.runtime.QuarkusContextProducers_Bean();
        beans.add(quarkusContextProducers);
        io.quarkus.resteasy.reactive.server.runtime.QuarkusContextProducers_ProducerMethod_providers_HZqlmFyAJ9hlyMcrIzRlosoXjKw_Bean providers = new io.quarkus.resteasy.reactive.server.runtime.QuarkusContextProducers_ProducerMethod_providers_HZqlmFyAJ9hlyMcrIzRlosoXjKw_Bean(quarkusContextProducers);
        beans.add(providers);
        io.quarkus.resteasy.reactive.jackson.runtime.serialisers.FullyFeaturedServerJacksonMessageBodyReader_Bean jsonReader = new io.quarkus.resteasy.reactive.jackson.runtime.serialisers.FullyFeaturedServerJacksonMessageBodyReader_Bean(objectMapper, providers);
        beans.add(jsonReader);
        io.quarkus.resteasy.reactive.jackson.runtime.serialisers.FullyFeaturedServerJacksonMessageBodyWriter_Bean jsonWriter = new io.quarkus.resteasy.reactive.jackson.runtime.serialisers.FullyFeaturedServerJacksonMessageBodyWriter_Bean(objectMapper, providers);
        beans.add(jsonWriter);
        io.quarkus.hibernate.orm.runtime.JPAConfig_tEQAB5gn18rlWMOQ2NlMrb1xFJg_Synthetic_Bean jpaConfig = new io.quarkus.hibernate.orm.runtime.JPAConfig_tEQAB5gn18rlWMOQ2NlMrb1xFJg_Synthetic_Bean();
        beans.add(jpaConfig);
        org.keycloak.quarkus.runtime.storage.legacy.infinispan.CacheManagerFactory_lJfcEs8clzjeEanEtRLReukn3Os_Synthetic_Bean cacheManagerFactory = new org.keycloak.quarkus.runtime.storage.legacy.infinispan.CacheManagerFactory_lJfcEs8clzjeEanEtRLReukn3Os_Synthetic_Bean();
        beans.add(cacheManagerFactory);
        observers.add(new org.keycloak.quarkus.runtime.integration.jaxrs.QuarkusKeycloakApplication_Observer_onStartupEvent_GNZ8m5QenZ9h9VNelo7awjUZFDE(keycloakApplication));
        observers.add(new org.keycloak.quarkus.runtime.integration.jaxrs.QuarkusKeycloakApplication_Observer_onShutdownEvent_twTBYFGt8XmSD26Lx0ni0jbf_WY(keycloakApplication));

        Set<String> qualifiers = new HashSet<>();
        qualifiers.add("jakarta.enterprise.inject.Any");
        qualifiers.add("jakarta.enterprise.inject.Default");
        qualifiers.add("jakarta.inject.Named");
        qualifiers.add("jakarta.enterprise.context.Initialized");
        qualifiers.add("jakarta.enterprise.context.BeforeDestroyed");
        qualifiers.add("jakarta.enterprise.context.Destroyed");
        qualifiers.add("jakarta.enterprise.inject.Intercepted");
        qualifiers.add("org.eclipse.microprofile.health.Liveness");
        qualifiers.add("org.eclipse.microprofile.health.Readiness");
        qualifiers.add("org.eclipse.microprofile.health.Startup");
        qualifiers.add("io.smallrye.health.api.Wellness");
        qualifiers.add("io.smallrye.health.api.HealthGroup");
        qualifiers.add("io.quarkus.agroal.DataSource");
        qualifiers.add("io.quarkus.agroal.runtime.JdbcDriver");
        qualifiers.add("io.quarkus.hibernate.orm.PersistenceUnit");
        qualifiers.add("io.quarkus.hibernate.orm.PersistenceUnitExtension");
        qualifiers.add("io.quarkus.netty.MainEventLoopGroup");
        qualifiers.add("io.quarkus.netty.BossEventLoopGroup");
        qualifiers.add("io.quarkus.runtime.annotations.CommandLineArguments");
        qualifiers.add("io.quarkus.hibernate.orm.JsonFormat");
        qualifiers.add("io.quarkus.hibernate.orm.XmlFormat");
        Map<Class<? extends java.lang.annotation.Annotation>, Supplier<io.quarkus.arc.impl.ContextInstances>> contextInstances = new HashMap<>();
        contextInstances.put(ApplicationScoped.class, Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances::new);
        contextInstances.put(RequestScoped.class, Default_jakarta_enterprise_context_RequestScoped_ContextInstances::new);
        return new Components(beans, observers, contexts, new HashSet<>(), new HashMap<>(), List::of, new HashMap<>(),
                qualifiers, contextInstances);
    }
}
