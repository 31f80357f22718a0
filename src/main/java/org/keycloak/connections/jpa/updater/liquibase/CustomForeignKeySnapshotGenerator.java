package org.keycloak.connections.jpa.updater.liquibase;

import liquibase.snapshot.SnapshotGenerator;
import liquibase.snapshot.jvm.ForeignKeySnapshotGenerator;

/**
 * Snapshots the foreign keys of the schema in place of Liquibase's own generator.
 */
public class CustomForeignKeySnapshotGenerator extends ForeignKeySnapshotGenerator {

    /**
     * Liquibase skips the generators listed here and uses this class in their place for foreign
     * key snapshots.
     */
    @Override
    public Class<? extends SnapshotGenerator>[] replaces() {
        return new Class[] { ForeignKeySnapshotGenerator.class };
    }
}
