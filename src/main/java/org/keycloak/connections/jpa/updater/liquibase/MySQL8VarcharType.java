/*
 * Gives Liquibase a VARCHAR type for MySQL 8 and later, not MariaDB, and hands every other
 * database to the standard VARCHAR handling of the superclass.
 */
package org.keycloak.connections.jpa.updater.liquibase;

import liquibase.database.Database;
import liquibase.database.core.MariaDBDatabase;
import liquibase.database.core.MySQLDatabase;
import liquibase.datatype.DataTypeInfo;
import liquibase.datatype.DatabaseDataType;
import liquibase.datatype.LiquibaseDataType;
import liquibase.datatype.core.VarcharType;
import liquibase.exception.DatabaseException;

/**
 * VARCHAR on MySQL 8 and later: written as plain {@code VARCHAR(n)}, in the table's own character set.
 */
@DataTypeInfo(name = "varchar", aliases = { "java.sql.Types.VARCHAR", "java.lang.String", "varchar2", "character varying" },
        minParameters = 0, maxParameters = 1, priority = LiquibaseDataType.PRIORITY_DATABASE)
public class MySQL8VarcharType extends VarcharType {

    @Override
    public boolean supports(Database database) {
        try {
            // MariaDBDatabase extends MySQLDatabase in Liquibase, so it has to be excluded
            // explicitly; a version that cannot be read counts as unsupported, which falls back to
            // the standard type.
            return database instanceof MySQLDatabase && !(database instanceof MariaDBDatabase) && database.getDatabaseMajorVersion() >= 8;
        } catch (DatabaseException e) {
            return false;
        }
    }

    @Override
    public DatabaseDataType toDatabaseDataType(Database database) {
        if (!supports(database)) {
            return super.toDatabaseDataType(database);
        }
        // Keeps the declared length and adds no character-set clause, e.g. varchar(255) becomes
        // VARCHAR(255).
        return new DatabaseDataType("VARCHAR", getParameters());
    }
}
