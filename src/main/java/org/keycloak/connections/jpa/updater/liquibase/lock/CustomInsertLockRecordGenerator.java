/*
 * Replaces Liquibase's SQL for initializing the change-log lock table with one insert of the lock
 * row, ID 1 and unlocked. The insert is built as an InsertStatement and turned into SQL by
 * whichever generator Liquibase picks for that statement on the database.
 */
package org.keycloak.connections.jpa.updater.liquibase.lock;

import liquibase.database.Database;
import liquibase.exception.ValidationErrors;
import liquibase.sql.Sql;
import liquibase.sqlgenerator.SqlGeneratorChain;
import liquibase.sqlgenerator.SqlGeneratorFactory;
import liquibase.sqlgenerator.core.AbstractSqlGenerator;
import liquibase.statement.core.InitializeDatabaseChangeLogLockTableStatement;
import liquibase.statement.core.InsertStatement;

/**
 * Inserts the record of the change-log lock table that {@link CustomLockDatabaseChangeLogGenerator} locks. Unlike
 * Liquibase's generator it deletes nothing, so that a lock held by another node stays.
 */
public class CustomInsertLockRecordGenerator extends AbstractSqlGenerator<InitializeDatabaseChangeLogLockTableStatement> {

    @Override
    public int getPriority() {
        // Database priority ranks above Liquibase's default generator for this statement, so this
        // one is chosen.
        return PRIORITY_DATABASE;
    }

    @Override
    public ValidationErrors validate(InitializeDatabaseChangeLogLockTableStatement statement, Database database,
            SqlGeneratorChain<InitializeDatabaseChangeLogLockTableStatement> chain) {
        // Accepts every statement and database with no validation errors.
        return new ValidationErrors();
    }

    @Override
    public Sql[] generateSql(InitializeDatabaseChangeLogLockTableStatement statement, Database database,
            SqlGeneratorChain<InitializeDatabaseChangeLogLockTableStatement> chain) {
        // ID 1 is the row the lock generator selects for update; handing the insert back to the
        // factory applies each database's own quoting and boolean literal.
        InsertStatement insert = new InsertStatement(database.getLiquibaseCatalogName(), database.getLiquibaseSchemaName(),
                database.getDatabaseChangeLogLockTableName())
                .addColumnValue("ID", 1)
                .addColumnValue("LOCKED", Boolean.FALSE);
        return SqlGeneratorFactory.getInstance().generateSql(insert, database);
    }
}
