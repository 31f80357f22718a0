/*
 * Builds Liquibase service instances from class names listed per interface name through
 * initServices, and passes an interface with no list to Liquibase's standard locator. Until
 * initServices runs the map is empty, so every lookup goes to the standard locator.
 */
package org.keycloak.quarkus.runtime.storage.database.liquibase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import liquibase.exception.ServiceNotFoundException;
import liquibase.servicelocator.ServiceLocator;
import liquibase.servicelocator.StandardServiceLocator;

/**
 * Liquibase's service locator: for each service the build listed, the implementations it named, without scanning the
 * class path. Other services come from Liquibase's standard locator.
 */
public class FastServiceLocator implements ServiceLocator {

    private final ServiceLocator standard = new StandardServiceLocator();
    private Map<String, List<String>> services = Map.of();

    @Override
    public int getPriority() {
        // The specialized priority ranks this locator above Liquibase's standard one.
        return PRIORITY_SPECIALIZED;
    }

    public void initServices(Map<String, List<String>> services) {
        this.services = services;
    }

    @Override
    public <T> List<T> findInstances(Class<T> interfaceType) throws ServiceNotFoundException {
        // Keyed by fully qualified interface name; an empty list yields no instances and does not
        // fall back.
        List<String> names = services.get(interfaceType.getName());
        if (names == null) {
            return standard.findInstances(interfaceType);
        }
        List<T> instances = new ArrayList<>();
        for (String name : names) {
            try {
                // Each class is loaded and initialised with this class's loader and needs a
                // no-argument constructor; the first reflective failure aborts the whole lookup.
                instances.add(interfaceType.cast(Class.forName(name, true, getClass().getClassLoader()).getDeclaredConstructor().newInstance()));
            } catch (ReflectiveOperationException e) {
                throw new ServiceNotFoundException(e);
            }
        }
        return instances;
    }
}
