/*
 * Registers a fixed table of Liquibase service implementations with Keycloak's recorder at
 * application startup. deploy first labels the shared StartupContext with the step name, then
 * calls deploy_0 with the empty array from $quarkus$createArray. deploy_0 fills a HashMap that
 * maps Liquibase service interface names to lists of implementation class names, one brace-scoped
 * block per key, and finally hands the whole map to KeycloakRecorder.configureLiquibase. The class
 * keeps no state between calls: each deploy_0 call creates a new recorder and a new map.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.keycloak.quarkus.runtime.KeycloakRecorder;

/**
 * As a StartupTask, the class is driven through deploy(StartupContext). It declares no fields, so
 * repeated calls cannot see leftovers from an earlier run.
 */
public class LiquibaseProcessor$configure1103454684 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        // The step name is set on the shared context before the recorder is created, so it is
        // already in place for the whole deploy_0 call.
        context.setCurrentBuildStepName("LiquibaseProcessor.configure");

        // The argument array built here always has length zero, so deploy_0 gets no positional
        // values through it.
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * All keys and values are plain strings holding fully qualified names. No class is loaded,
     * resolved or checked for existence anywhere in this method, so a misspelt name would not fail
     * here.
     */
    public void deploy_0(StartupContext context, Object[] args) {
        // A new recorder is created on every call. It is the only receiver of the map built below,
        // and it gets that map only through the single call at the end.
        final KeycloakRecorder recorder = new KeycloakRecorder();

        // Liquibase service interface name -> implementation class names
        Map<String, List<String>> configs = new HashMap<>();

{
// Each key gets its own brace block so the local name list can be declared again without a clash.
// ArrayList keeps insertion order, so the names reach the recorder in exactly the order written,
// with nothing sorted. Keycloak's CustomForeignKeySnapshotGenerator sits in the same list as the
// library's ForeignKeySnapshotGenerator rather than under a separate key.
ArrayList list = new ArrayList();
list.add("liquibase.snapshot.jvm.SequenceSnapshotGeneratorSnowflake");
list.add("liquibase.snapshot.jvm.ForeignKeySnapshotGenerator");
list.add("liquibase.snapshot.jvm.SchemaSnapshotGeneratorSnowflake");
list.add("liquibase.snapshot.jvm.ViewSnapshotGenerator");
list.add("liquibase.snapshot.jvm.SequenceSnapshotGenerator");
list.add("liquibase.snapshot.jvm.UniqueConstraintSnapshotGenerator");
list.add("org.keycloak.connections.jpa.updater.liquibase.CustomForeignKeySnapshotGenerator");
list.add("liquibase.snapshot.jvm.TableSnapshotGenerator");
list.add("liquibase.snapshot.jvm.DataSnapshotGenerator");
list.add("liquibase.snapshot.jvm.ColumnSnapshotGeneratorH2");
list.add("liquibase.snapshot.jvm.PrimaryKeySnapshotGenerator");
list.add("liquibase.snapshot.jvm.CatalogSnapshotGenerator");
list.add("liquibase.snapshot.jvm.SchemaSnapshotGenerator");
list.add("liquibase.snapshot.jvm.IndexSnapshotGenerator");
list.add("liquibase.snapshot.jvm.ColumnSnapshotGenerator");
list.add("liquibase.snapshot.jvm.UniqueConstraintSnapshotGeneratorSnowflake");
list.add("liquibase.snapshot.jvm.ColumnSnapshotGeneratorInformix");
list.add("liquibase.snapshot.jvm.ColumnSnapshotGeneratorOracle");
// HashMap.put replaces any earlier value for the same key, so each interface name may appear in
// only one block. Across the whole method, the twelve keys put into configs are all distinct, so
// no block overwrites another.
configs.put("liquibase.snapshot.SnapshotGenerator",list);
}

{
// DefaultDatabaseObjectComparator is listed among the specific comparators rather than first or
// last. Its position is only the written order, because nothing here ranks the entries.
ArrayList list = new ArrayList();
list.add("liquibase.diff.compare.core.IndexComparator");
list.add("liquibase.diff.compare.core.TableComparator");
list.add("liquibase.diff.compare.core.PrimaryKeyComparator");
list.add("liquibase.diff.compare.core.SchemaComparator");
list.add("liquibase.diff.compare.core.ColumnComparator");
list.add("liquibase.diff.compare.core.CatalogComparator");
list.add("liquibase.diff.compare.core.DefaultDatabaseObjectComparator");
list.add("liquibase.diff.compare.core.UniqueConstraintComparator");
list.add("liquibase.diff.compare.core.ForeignKeyComparator");
configs.put("liquibase.diff.compare.DatabaseObjectComparator",list);
}

{
// The logical combinators NotPrecondition, OrPrecondition and AndPrecondition sit in the same flat
// list as the concrete checks. This map carries no nesting or structure beyond the name strings.
ArrayList list = new ArrayList();
list.add("liquibase.precondition.core.PreconditionContainer");
list.add("liquibase.precondition.core.DBMSPrecondition");
list.add("liquibase.precondition.core.PrimaryKeyExistsPrecondition");
list.add("liquibase.precondition.core.ViewExistsPrecondition");
list.add("liquibase.precondition.core.TableExistsPrecondition");
list.add("liquibase.precondition.CustomPreconditionWrapper");
list.add("liquibase.precondition.core.ChangeSetExecutedPrecondition");
list.add("liquibase.precondition.core.SequenceExistsPrecondition");
list.add("liquibase.precondition.core.RunningAsPrecondition");
list.add("liquibase.precondition.core.ColumnExistsPrecondition");
list.add("liquibase.precondition.core.IndexExistsPrecondition");
list.add("liquibase.precondition.core.ForeignKeyExistsPrecondition");
list.add("liquibase.precondition.core.UniqueConstraintExistsPrecondition");
list.add("liquibase.precondition.core.TableIsEmptyPrecondition");
list.add("liquibase.precondition.core.ChangeLogPropertyDefinedPrecondition");
list.add("liquibase.precondition.core.NotPrecondition");
list.add("liquibase.precondition.core.OrPrecondition");
list.add("liquibase.precondition.core.AndPrecondition");
list.add("liquibase.precondition.core.ObjectQuotingStrategyPrecondition");
list.add("liquibase.precondition.core.SqlPrecondition");
list.add("liquibase.precondition.core.RowCountPrecondition");
configs.put("liquibase.precondition.Precondition",list);
}

{
// This one-entry list is built as a mutable ArrayList. The LockService and ChangeLogParser entries
// further down use Collections.singletonList, so the value types in the map are not uniform.
ArrayList list = new ArrayList();
list.add("liquibase.parser.core.xml.StandardNamespaceDetails");
configs.put("liquibase.parser.NamespaceDetails",list);
}

{
// Keycloak's CustomChangeLogHistoryService is placed between the library's mock and standard
// history services. This method does not choose among the three; it only records them in this
// order.
ArrayList list = new ArrayList();
list.add("liquibase.changelog.MockChangeLogHistoryService");
list.add("org.keycloak.connections.jpa.updater.liquibase.conn.CustomChangeLogHistoryService");
list.add("liquibase.changelog.StandardChangeLogHistoryService");
configs.put("liquibase.changelog.ChangeLogHistoryService",list);
}

{
// MySQL8VarcharType from Keycloak follows the library's VarcharType in the same list. Both are
// registered under the single LiquibaseDataType key.
ArrayList list = new ArrayList();
list.add("liquibase.datatype.core.DoubleDataTypeSnowflake");
list.add("liquibase.datatype.core.CharType");
list.add("liquibase.datatype.core.XMLType");
list.add("liquibase.datatype.core.DateTimeType");
list.add("liquibase.datatype.core.DateType");
list.add("liquibase.datatype.core.DoubleType");
list.add("liquibase.datatype.core.TimeType");
list.add("liquibase.datatype.core.FloatType");
list.add("liquibase.datatype.core.SmallIntType");
list.add("liquibase.datatype.core.UUIDType");
list.add("liquibase.datatype.core.DecimalType");
list.add("liquibase.datatype.core.NCharType");
list.add("liquibase.datatype.core.BlobType");
list.add("liquibase.datatype.core.BigIntType");
list.add("liquibase.datatype.core.BinaryTypeSnowflake");
list.add("liquibase.datatype.core.TimestampType");
list.add("liquibase.datatype.core.IntType");
list.add("liquibase.datatype.core.NumberType");
list.add("liquibase.datatype.core.MediumIntType");
list.add("liquibase.datatype.core.CurrencyType");
list.add("liquibase.datatype.core.UnknownType");
list.add("liquibase.datatype.core.TimestampNTZTypeSnowflake");
list.add("liquibase.datatype.core.VarcharType");
list.add("org.keycloak.connections.jpa.updater.liquibase.MySQL8VarcharType");
list.add("liquibase.datatype.core.TinyIntType");
list.add("liquibase.datatype.core.TextDataTypeSnowflake");
list.add("liquibase.datatype.core.BooleanType");
list.add("liquibase.datatype.core.ClobType");
list.add("liquibase.datatype.core.NVarcharType");
list.add("liquibase.datatype.core.DatabaseFunctionType");
configs.put("liquibase.datatype.LiquibaseDataType",list);
}

{
// Dialect-specific generators appear next to their generic counterparts under one key. For
// example, AddDefaultValueGenerator and AddDefaultValueGeneratorPostgres both sit here, and the
// list itself does not say which applies to which database.
ArrayList list = new ArrayList();
list.add("liquibase.sqlgenerator.core.UnlockDatabaseChangeLogGenerator");
list.add("liquibase.sqlgenerator.core.SelectFromDatabaseChangeLogLockGenerator");
list.add("liquibase.sqlgenerator.core.AddDefaultValueGeneratorDerby");
list.add("liquibase.sqlgenerator.core.RuntimeGenerator");
list.add("liquibase.sqlgenerator.core.InitializeDatabaseChangeLogLockTableGenerator");
list.add("liquibase.sqlgenerator.core.GetViewDefinitionGeneratorInformix");
list.add("liquibase.sqlgenerator.core.RenameSequenceGenerator");
list.add("liquibase.sqlgenerator.core.AddColumnGeneratorSQLite");
list.add("liquibase.sqlgenerator.core.DropDefaultValueGenerator");
list.add("liquibase.sqlgenerator.core.GetViewDefinitionGeneratorOracle");
list.add("liquibase.sqlgenerator.core.ReorganizeTableGeneratorDB2");
list.add("liquibase.sqlgenerator.core.DropViewGenerator");
list.add("liquibase.sqlgenerator.core.CommentGenerator");
list.add("liquibase.sqlgenerator.core.AddDefaultValueGeneratorSQLite");
list.add("liquibase.sqlgenerator.core.SetTableRemarksGeneratorSnowflake");
list.add("liquibase.sqlgenerator.core.AddDefaultValueGeneratorPostgres");
list.add("liquibase.sqlgenerator.core.GetViewDefinitionGeneratorSybaseASA");
list.add("liquibase.sqlgenerator.core.GetViewDefinitionGeneratorPostgres");
list.add("liquibase.sqlgenerator.core.ClearDatabaseChangeLogTableGenerator");
list.add("liquibase.sqlgenerator.core.AddDefaultValueGeneratorMSSQL");
list.add("liquibase.sqlgenerator.core.CreateTableGenerator");
list.add("liquibase.sqlgenerator.core.AddDefaultValueGeneratorOracle");
list.add("liquibase.sqlgenerator.core.MarkChangeSetRanGenerator");
list.add("liquibase.sqlgenerator.core.SetColumnRemarksGeneratorSnowflake");
list.add("liquibase.sqlgenerator.core.TableIsEmptyGenerator");
list.add("liquibase.sqlgenerator.core.CreateViewGeneratorInformix");
list.add("liquibase.sqlgenerator.core.InsertOrUpdateGeneratorHsql");
list.add("liquibase.sqlgenerator.core.GetViewDefinitionGeneratorHsql");
list.add("liquibase.sqlgenerator.core.BatchDmlExecutablePreparedStatementGenerator");
list.add("liquibase.sqlgenerator.core.InsertSetGenerator");
list.add("liquibase.sqlgenerator.core.UpdateChangeSetChecksumGenerator");
list.add("liquibase.sqlgenerator.core.InsertOrUpdateGeneratorSybaseASA");
list.add("liquibase.sqlgenerator.core.AddUniqueConstraintGenerator");
list.add("liquibase.sqlgenerator.core.DropProcedureGeneratorSnowflake");
list.add("liquibase.sqlgenerator.core.TableRowCountGenerator");
list.add("liquibase.sqlgenerator.core.AddColumnGeneratorDefaultClauseBeforeNotNull");
list.add("liquibase.sqlgenerator.core.InsertOrUpdateGeneratorSnowflake");
list.add("liquibase.sqlgenerator.core.DropForeignKeyConstraintGenerator");
list.add("liquibase.sqlgenerator.core.DropSequenceGenerator");
list.add("liquibase.sqlgenerator.core.DropUniqueConstraintGenerator");
list.add("liquibase.sqlgenerator.core.AddDefaultValueGeneratorMySQL");
list.add("liquibase.sqlgenerator.core.InsertOrUpdateGeneratorMySQL");
list.add("liquibase.sqlgenerator.core.AddPrimaryKeyGeneratorInformix");
list.add("liquibase.sqlgenerator.core.CreateDatabaseChangeLogTableGenerator");
list.add("liquibase.sqlgenerator.core.DropTableGenerator");
list.add("liquibase.sqlgenerator.core.DropColumnGenerator");
list.add("liquibase.sqlgenerator.core.InsertOrUpdateGeneratorSQLite");
list.add("liquibase.sqlgenerator.core.DeleteGenerator");
list.add("liquibase.sqlgenerator.core.InsertGenerator");
list.add("liquibase.sqlgenerator.core.GetViewDefinitionGeneratorDB2");
list.add("liquibase.sqlgenerator.core.RenameTableGeneratorSnowflake");
list.add("liquibase.sqlgenerator.core.InsertOrUpdateGeneratorMSSQL");
list.add("liquibase.sqlgenerator.core.LockDatabaseChangeLogGenerator");
list.add("liquibase.sqlgenerator.core.RenameViewGeneratorSnowflake");
list.add("liquibase.sqlgenerator.core.InsertOrUpdateGeneratorPostgres");
list.add("liquibase.sqlgenerator.core.AddAutoIncrementGeneratorInformix");
list.add("liquibase.sqlgenerator.core.AddDefaultValueGeneratorSybase");
list.add("liquibase.sqlgenerator.core.DropProcedureGenerator");
list.add("liquibase.sqlgenerator.core.CreateIndexGeneratorPostgres");
list.add("liquibase.sqlgenerator.core.AlterSequenceGenerator");
list.add("liquibase.sqlgenerator.core.AddDefaultValueGeneratorSybaseASA");
list.add("liquibase.sqlgenerator.core.SetViewRemarksGenerator");
list.add("liquibase.sqlgenerator.core.AddDefaultValueGeneratorInformix");
list.add("liquibase.sqlgenerator.core.SetColumnRemarksGenerator");
list.add("liquibase.sqlgenerator.core.ReindexGeneratorSQLite");
list.add("liquibase.sqlgenerator.core.DropDefaultValueGeneratorSnowflake");
list.add("liquibase.sqlgenerator.core.RemoveChangeSetRanStatusGenerator");
list.add("liquibase.sqlgenerator.core.CreateSequenceGeneratorSnowflake");
list.add("liquibase.sqlgenerator.core.RenameColumnGenerator");
list.add("liquibase.sqlgenerator.core.AddAutoIncrementGeneratorMySQL");
list.add("liquibase.sqlgenerator.core.CreateDatabaseChangeLogTableGeneratorSybase");
list.add("liquibase.sqlgenerator.core.AddAutoIncrementGeneratorHsqlH2");
list.add("liquibase.sqlgenerator.core.CreateViewGenerator");
list.add("liquibase.sqlgenerator.core.GetViewDefinitionGeneratorFirebird");
list.add("liquibase.sqlgenerator.core.CreateSequenceGenerator");
list.add("liquibase.sqlgenerator.core.RenameViewGenerator");
list.add("liquibase.sqlgenerator.core.UpdateDataChangeGenerator");
list.add("liquibase.sqlgenerator.core.CreateIndexGeneratorFirebird");
list.add("liquibase.sqlgenerator.core.StoredProcedureGenerator");
list.add("liquibase.sqlgenerator.core.InsertOrUpdateGeneratorH2");
list.add("liquibase.sqlgenerator.core.GetViewDefinitionGeneratorSnowflake");
list.add("liquibase.sqlgenerator.core.DropIndexGenerator");
list.add("liquibase.sqlgenerator.core.SetTableRemarksGenerator");
list.add("liquibase.sqlgenerator.core.TagDatabaseGenerator");
list.add("liquibase.sqlgenerator.core.SelectFromDatabaseChangeLogGenerator");
list.add("liquibase.sqlgenerator.core.InsertOrUpdateGeneratorOracle");
list.add("liquibase.sqlgenerator.core.CreateProcedureGenerator");
list.add("liquibase.sqlgenerator.core.AddColumnGenerator");
list.add("liquibase.sqlgenerator.core.GetViewDefinitionGenerator");
list.add("liquibase.sqlgenerator.core.AddUniqueConstraintGeneratorTDS");
list.add("liquibase.sqlgenerator.core.CreateDatabaseChangeLogLockTableGenerator");
list.add("liquibase.sqlgenerator.core.AddAutoIncrementGeneratorSQLite");
list.add("liquibase.sqlgenerator.core.AddPrimaryKeyGenerator");
list.add("liquibase.sqlgenerator.core.InsertOrUpdateGeneratorDB2");
list.add("liquibase.sqlgenerator.core.AddForeignKeyConstraintGenerator");
list.add("liquibase.sqlgenerator.core.AddAutoIncrementGenerator");
list.add("liquibase.sqlgenerator.core.RenameTableGenerator");
list.add("liquibase.sqlgenerator.core.RawSqlGenerator");
list.add("liquibase.sqlgenerator.core.DropPrimaryKeyGenerator");
list.add("liquibase.sqlgenerator.core.AddAutoIncrementGeneratorDB2");
list.add("liquibase.sqlgenerator.core.GetViewDefinitionGeneratorSybase");
list.add("liquibase.sqlgenerator.core.GetViewDefinitionGeneratorDerby");
list.add("liquibase.sqlgenerator.core.ModifyDataTypeGenerator");
list.add("liquibase.sqlgenerator.core.GetNextChangeSetSequenceValueGenerator");
list.add("liquibase.sqlgenerator.core.CreateIndexGenerator");
list.add("liquibase.sqlgenerator.core.InsertOrUpdateGeneratorInformix");
list.add("liquibase.sqlgenerator.core.AddDefaultValueGenerator");
list.add("liquibase.sqlgenerator.core.InsertDataChangeGenerator");
list.add("liquibase.sqlgenerator.core.CreateTableGeneratorInformix");
list.add("liquibase.sqlgenerator.core.CopyRowsGenerator");
list.add("liquibase.sqlgenerator.core.AddUniqueConstraintGeneratorInformix");
list.add("liquibase.sqlgenerator.core.RawParameterizedSqlGenerator");
list.add("liquibase.sqlgenerator.core.SetNullableGenerator");
list.add("liquibase.sqlgenerator.core.UpdateGenerator");
// Keycloak's two lock-related generators come near the end of the list. That is well after the
// library's LockDatabaseChangeLogGenerator and InitializeDatabaseChangeLogLockTableGenerator,
// which appear earlier in the written order.
list.add("org.keycloak.connections.jpa.updater.liquibase.lock.CustomInsertLockRecordGenerator");
list.add("org.keycloak.connections.jpa.updater.liquibase.lock.CustomLockDatabaseChangeLogGenerator");
list.add("liquibase.sqlgenerator.core.GetViewDefinitionGeneratorMSSQL");
configs.put("liquibase.sqlgenerator.SqlGenerator",list);
}

{
// Collections.singletonList returns a fixed-size, immutable list, so calling add or remove on this
// value throws UnsupportedOperationException. Any code holding the map cannot extend this entry
// the way it could an ArrayList value. DummyLockService is the only LockService name given.
List list = Collections.singletonList("org.keycloak.connections.jpa.updater.liquibase.lock.DummyLockService");
configs.put("liquibase.lockservice.LockService",list);
}

{
// H2Database is the only name under the Database key. The table therefore names a single database
// implementation, even though many generators above are dialect-specific.
ArrayList list = new ArrayList();
list.add("liquibase.database.core.H2Database");
configs.put("liquibase.database.Database",list);
}

{
// Keycloak's CustomCreateIndexChange is listed alongside the library's CreateIndexChange. Both
// stay in the list, and no entry removes or replaces another.
ArrayList list = new ArrayList();
list.add("liquibase.change.core.SetColumnRemarksChange");
list.add("liquibase.change.core.AddColumnChange");
list.add("liquibase.change.core.TagDatabaseChange");
list.add("liquibase.change.core.DropPrimaryKeyChange");
list.add("liquibase.change.core.AddNotNullConstraintChange");
list.add("liquibase.change.core.AlterSequenceChange");
list.add("liquibase.change.core.CreateProcedureChange");
list.add("liquibase.change.core.DropIndexChange");
list.add("liquibase.change.core.SetTableRemarksChange");
list.add("liquibase.change.core.ExecuteShellCommandChange");
list.add("liquibase.change.core.RenameTableChange");
list.add("liquibase.change.core.RenameColumnChange");
list.add("liquibase.change.core.RenameSequenceChange");
list.add("liquibase.change.core.EmptyChange");
list.add("liquibase.change.core.RawSQLChange");
list.add("liquibase.change.core.CreateViewChange");
list.add("liquibase.change.core.RenameViewChange");
list.add("liquibase.change.custom.CustomChangeWrapper");
list.add("liquibase.change.core.DropTableChange");
list.add("liquibase.change.core.UpdateDataChange");
list.add("liquibase.change.core.MergeColumnChange");
list.add("liquibase.change.core.OutputChange");
list.add("liquibase.change.core.DropDefaultValueChange");
list.add("liquibase.change.core.AddUniqueConstraintChange");
list.add("liquibase.change.core.DropForeignKeyConstraintChange");
list.add("liquibase.change.core.ModifyDataTypeChange");
list.add("liquibase.change.core.DropUniqueConstraintChange");
list.add("liquibase.change.core.StopChange");
list.add("liquibase.change.core.SQLFileChange");
list.add("liquibase.change.core.LoadUpdateDataChange");
list.add("liquibase.change.core.CreateSequenceChange");
list.add("liquibase.change.core.DropNotNullConstraintChange");
list.add("org.keycloak.connections.jpa.updater.liquibase.custom.CustomCreateIndexChange");
list.add("liquibase.change.core.DropSequenceChange");
list.add("liquibase.change.core.CreateIndexChange");
list.add("liquibase.change.core.AddForeignKeyConstraintChange");
list.add("liquibase.change.core.LoadDataChange");
list.add("liquibase.change.core.DeleteDataChange");
list.add("liquibase.change.core.AddPrimaryKeyChange");
list.add("liquibase.change.core.CreateTableChange");
list.add("liquibase.change.core.DropAllForeignKeyConstraintsChange");
list.add("liquibase.change.core.InsertDataChange");
list.add("liquibase.change.core.DropProcedureChange");
list.add("liquibase.change.core.AddLookupTableChange");
list.add("liquibase.change.core.AddDefaultValueChange");
list.add("liquibase.change.core.AddAutoIncrementChange");
list.add("liquibase.change.core.DropViewChange");
list.add("liquibase.change.core.DropColumnChange");
configs.put("liquibase.change.Change",list);
}

{
// This is also an immutable singleton list, so XMLChangeLogSAXParser is the sole ChangeLogParser
// name. It cannot be appended to through the map.
List list = Collections.singletonList("liquibase.parser.core.xml.XMLChangeLogSAXParser");
configs.put("liquibase.parser.ChangeLogParser",list);
}

{
// There are two executor names, with the Snowflake variant written before JdbcExecutor. As with
// every list here, the insertion order is kept.
ArrayList list = new ArrayList();
list.add("liquibase.executor.jvm.SnowflakeJdbcExecutor");
list.add("liquibase.executor.jvm.JdbcExecutor");
configs.put("liquibase.executor.Executor",list);
}


        // Called only after every block has run, so the recorder receives the complete map in one
        // call. The map object itself is passed and this method keeps no reference to it
        // afterwards.
        recorder.configureLiquibase(configs);
    }
    /**
     * Supplies the args parameter for deploy_0, returning a new zero-length Object array on each
     * call.
     */
    public Object[] $quarkus$createArray() {

        return new Object[]{};
   }

}
