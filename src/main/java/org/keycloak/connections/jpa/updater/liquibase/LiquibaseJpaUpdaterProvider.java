/*
 * Two connections come from the data source: one only holds the change-log lock in an open
 * transaction, the other runs Liquibase on the change log, and database wraps either one in
 * Liquibase's matching database type.
 */
package org.keycloak.connections.jpa.updater.liquibase;

import java.sql.Connection;

import javax.sql.DataSource;

import liquibase.Contexts;
import liquibase.Liquibase;
import liquibase.Scope;
import liquibase.database.Database;
import liquibase.database.DatabaseFactory;
import liquibase.database.jvm.JdbcConnection;
import liquibase.executor.Executor;
import liquibase.executor.ExecutorService;
import liquibase.resource.ClassLoaderResourceAccessor;
import liquibase.snapshot.SnapshotGeneratorFactory;
import liquibase.statement.core.CreateDatabaseChangeLogLockTableStatement;
import liquibase.statement.core.InitializeDatabaseChangeLogLockTableStatement;
import liquibase.statement.core.LockDatabaseChangeLogStatement;
import liquibase.statement.core.RawSqlStatement;

/**
 * Brings the database schema up to date with the change log, before Hibernate first uses it. One node at a time: the
 * lock record is held, on a connection of its own, until the update has ended.
 */
public class LiquibaseJpaUpdaterProvider {

    public static final String CHANGELOG = "META-INF/jpa-changelog-master.xml";

    public static void update(DataSource dataSource) throws Exception {
        // Both connections close when the try ends, after the lock connection's transaction has
        // already been rolled back below.
        try (Connection lockConnection = dataSource.getConnection(); Connection connection = dataSource.getConnection()) {
            // Without auto-commit, the row lock that the lock statement takes stays held until the
            // rollback in the finally block.
            lockConnection.setAutoCommit(false);
            Database lockDatabase = database(lockConnection);
            Executor executor = Scope.getCurrentScope().getSingleton(ExecutorService.class).getExecutor("jdbc", lockDatabase);
            // A fresh schema has no lock table yet; it is created here so that the lock statement
            // has a row to select.
            if (!SnapshotGeneratorFactory.getInstance().hasDatabaseChangeLogLockTable(lockDatabase)) {
                executor.execute(new CreateDatabaseChangeLogLockTableStatement());
            }
            String lockTable = lockDatabase.escapeTableName(lockDatabase.getLiquibaseCatalogName(),
                    lockDatabase.getLiquibaseSchemaName(), lockDatabase.getDatabaseChangeLogLockTableName());
            // The lock statement selects only the record with ID 1, so it is inserted when
            // missing; with no such row, nothing would be locked.
            if (executor.queryForInt(new RawSqlStatement("SELECT COUNT(*) FROM " + lockTable + " WHERE ID = 1")) == 0) {
                executor.execute(new InitializeDatabaseChangeLogLockTableStatement());
            }
            // Committing makes the table and its record visible to the other nodes before any of
            // them tries to lock it.
            lockConnection.commit();
            // This blocks while another node holds the record, until that node rolls back.
            executor.execute(new LockDatabaseChangeLogStatement());
            try {
                new Liquibase(CHANGELOG, new ClassLoaderResourceAccessor(), database(connection)).update(new Contexts());
            } finally {
                // The rollback runs even when the update throws, so a failed update never leaves
                // the record locked.
                lockConnection.rollback();
            }
        }
    }

    private static Database database(Connection connection) throws Exception {
        return DatabaseFactory.getInstance().findCorrectDatabaseImplementation(new JdbcConnection(connection));
    }
}
