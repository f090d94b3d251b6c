/*
 * Builds the SQLite layer behind AppDatabase for eight tables: MySchedule, area, task,
 * AreaTemplate, ActivityRecord, ActivityActions, AreaActions and NfcsReccord. createOpenHelper
 * wires a RoomOpenHelper delegate that creates, drops, opens and validates that schema. The
 * delegate also turns foreign keys on for each opened connection so the area→MySchedule, task→area
 * and ActivityRecord→AreaTemplate cascades take effect. The tracker from createInvalidationTracker
 * watches the same eight tables, and clearAllTables empties them in one transaction. Each DAO
 * accessor builds its *_Impl once under a lock and then returns the cached volatile field, so all
 * callers of one database share a DAO instance.
 */
package com.zenlalix.jmmessage.RoomDB.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zenlalix.jmmessage.RoomDB.database.dao.ActivityActionDao;
import com.zenlalix.jmmessage.RoomDB.database.dao.ActivityActionDao_Impl;
import com.zenlalix.jmmessage.RoomDB.database.dao.ActivityRecordDao;
import com.zenlalix.jmmessage.RoomDB.database.dao.ActivityRecordDao_Impl;
import com.zenlalix.jmmessage.RoomDB.database.dao.AreaActionDao;
import com.zenlalix.jmmessage.RoomDB.database.dao.AreaActionDao_Impl;
import com.zenlalix.jmmessage.RoomDB.database.dao.AreaDao;
import com.zenlalix.jmmessage.RoomDB.database.dao.AreaDao_Impl;
import com.zenlalix.jmmessage.RoomDB.database.dao.AreaTemplateDao;
import com.zenlalix.jmmessage.RoomDB.database.dao.AreaTemplateDao_Impl;
import com.zenlalix.jmmessage.RoomDB.database.dao.MyScheduleDao;
import com.zenlalix.jmmessage.RoomDB.database.dao.MyScheduleDao_Impl;
import com.zenlalix.jmmessage.RoomDB.database.dao.NfcsDao;
import com.zenlalix.jmmessage.RoomDB.database.dao.NfcsDao_Impl;
import com.zenlalix.jmmessage.RoomDB.database.dao.TaskDao;
import com.zenlalix.jmmessage.RoomDB.database.dao.TaskDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete AppDatabase that Room instantiates; it owns the open helper, the invalidation tracker
 * and one lazily built DAO per interface, all bound to this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO instances start null and are filled on first use by their accessor; volatile lets
  // the unsynchronized fast-path read see a fully constructed object once another thread has
  // published it inside the synchronized block.
  private volatile MyScheduleDao _myScheduleDao;

  // Backs areaScheduleDao(), which returns the AreaDao type even though the accessor name differs.
  private volatile AreaDao _areaDao;

  // Backs taskScheduleDao(), which returns the TaskDao type.
  private volatile TaskDao _taskDao;

  private volatile AreaTemplateDao _areaTemplateDao;

  private volatile ActivityRecordDao _activityRecordDao;

  private volatile AreaActionDao _areaActionDao;

  private volatile ActivityActionDao _activityActionDao;

  private volatile NfcsDao _nfcsDao;

  // Called by the RoomDatabase base class during init; returns the helper whose callback creates,
  // upgrades and checks the file on first access. Nothing here touches the disk: the database file
  // is opened only when a readable or writable handle is first requested.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The integer passed to Delegate is the schema version (3) that the open helper compares
    // against the file's stored version to decide between create, migrate or plain open. The two
    // strings passed after the delegate are the identity hash and the legacy hash; the first must
    // equal the value written into room_master_table in createAllTables, or opening an existing
    // file fails the identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // Runs only for a brand-new file, or after dropAllTables during a destructive migration;
      // every statement uses IF NOT EXISTS, so re-running it on tables that already exist leaves
      // them untouched.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // shiftid is the only NOT NULL column and the primary key; area rows reference it, so
        // deleting a schedule removes its areas.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MySchedule` (`shiftid` INTEGER NOT NULL, `employeeid` TEXT, `jobclassid` TEXT, `mb_employee_lat` TEXT, `mb_employee_lng` TEXT, `mb_employee_lat_clockout` TEXT, `mb_employee_lng_clockout` TEXT, `mb_enddatetime` TEXT, `mb_startdatetime` TEXT, `mb_utcoffset` TEXT, `schedulein` TEXT, `scheduleout` TEXT, `locationname` TEXT, `employeename` TEXT, `jobclassname` TEXT, PRIMARY KEY(`shiftid`))");
        // ON DELETE CASCADE means removing a MySchedule row deletes every area with that shiftid,
        // but only while foreign_keys is ON, which onOpen sets for each connection.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `area` (`scanid` INTEGER NOT NULL, `shiftid` INTEGER NOT NULL, `mb_enddatetime` TEXT, `mb_startdatetime` TEXT, `title` TEXT, PRIMARY KEY(`scanid`), FOREIGN KEY(`shiftid`) REFERENCES `MySchedule`(`shiftid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Non-unique index on the child side of the foreign key, so the cascade and parent lookups
        // do not scan the whole area table; validation expects exactly this name and column.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_area_shiftid` ON `area` (`shiftid`)");
        // Second level of the cascade chain: deleting a schedule deletes its areas, and each
        // deleted area then deletes the task rows whose scanid matches.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `task` (`scantaskid` INTEGER NOT NULL, `scanid` INTEGER NOT NULL, `desc` TEXT, `ismandatory` TEXT, `mb_employee_lat` TEXT, `mb_employee_lng` TEXT, `mb_enddatetime` TEXT, `mb_status` TEXT, `title` TEXT, PRIMARY KEY(`scantaskid`), FOREIGN KEY(`scanid`) REFERENCES `area`(`scanid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_task_scanid` ON `task` (`scanid`)");
        // Parent table for ActivityRecord via Id; every column except Id is nullable TEXT,
        // including counts such as TotalUsed and Sqft.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AreaTemplate` (`Id` INTEGER NOT NULL, `AreaName` TEXT, `CleaningStatusName` TEXT, `ClientID` TEXT, `ClientName` TEXT, `EmployeeName` TEXT, `IsCleaningNotification` TEXT, `PushMessage` TEXT, `QRCode` TEXT, `QRCodeImageUrl` TEXT, `Sqft` TEXT, `TotalUsed` TEXT, `Type` TEXT, `mb_DateModified` TEXT, `mb_DateModifiedUTC` TEXT, `mb_CleaningStatus` TEXT, `mb_InUseStatus` TEXT, `mb_LastCleanDate` TEXT, `mb_LastCleanedBy` TEXT, `mb_LastUsageDate` TEXT, `mb_LastUsedBy` TEXT, `publicscanurl` TEXT, PRIMARY KEY(`Id`))");
        // `index` is a surrogate AUTOINCREMENT key, so id and areaId may repeat across rows;
        // areaId must match an existing AreaTemplate.Id at insert time, and deleting that template
        // deletes these rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityRecord` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `initid` INTEGER NOT NULL, `areaId` INTEGER NOT NULL, `ordernumber` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `ismandatory` TEXT, `mb_status` TEXT, `mb_DateModified` TEXT, `mb_DateModifiedUTC` TEXT, FOREIGN KEY(`areaId`) REFERENCES `AreaTemplate`(`Id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ActivityRecord_areaId` ON `ActivityRecord` (`areaId`)");
        // No foreign key and no index here, so areaId and areaActionId are not checked against any
        // table and rows survive deletion of the area they name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityActions` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `areaId` INTEGER NOT NULL, `initid` INTEGER NOT NULL, `ordernumber` INTEGER NOT NULL, `areaActionId` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `ismandatory` TEXT, `mb_status` TEXT, `mb_DateModified` TEXT, `mb_DateModifiedUTC` TEXT)");
        // Same columns as AreaTemplate except publicscanurl, plus its own AUTOINCREMENT `index`
        // key; Id is NOT NULL but not unique, so several rows can share one Id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AreaActions` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Id` INTEGER NOT NULL, `AreaName` TEXT, `CleaningStatusName` TEXT, `ClientID` TEXT, `ClientName` TEXT, `EmployeeName` TEXT, `IsCleaningNotification` TEXT, `PushMessage` TEXT, `QRCode` TEXT, `QRCodeImageUrl` TEXT, `Sqft` TEXT, `TotalUsed` TEXT, `Type` TEXT, `mb_DateModified` TEXT, `mb_DateModifiedUTC` TEXT, `mb_CleaningStatus` TEXT, `mb_InUseStatus` TEXT, `mb_LastCleanDate` TEXT, `mb_LastCleanedBy` TEXT, `mb_LastUsageDate` TEXT, `mb_LastUsedBy` TEXT)");
        // AreaId is TEXT here, unlike the INTEGER area ids elsewhere, and has no foreign key, so
        // values are stored exactly as given.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NfcsReccord` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `AreaId` TEXT, `NFC` TEXT, `QRCode` TEXT)");
        // Room's bookkeeping table; the single row with id 42 holds the schema identity hash that
        // is checked on every later open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row under id 42 even if this method runs twice; the
        // hash must equal the one passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '36b927385623c2155ed74fcda99b014e')");
      }

      // Used when a version change has no migration path and destructive fallback is allowed;
      // afterwards createAllTables rebuilds the schema from scratch. room_master_table is not
      // dropped here because createAllTables overwrites its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `MySchedule`");
        _db.execSQL("DROP TABLE IF EXISTS `area`");
        _db.execSQL("DROP TABLE IF EXISTS `task`");
        _db.execSQL("DROP TABLE IF EXISTS `AreaTemplate`");
        _db.execSQL("DROP TABLE IF EXISTS `ActivityRecord`");
        _db.execSQL("DROP TABLE IF EXISTS `ActivityActions`");
        _db.execSQL("DROP TABLE IF EXISTS `AreaActions`");
        _db.execSQL("DROP TABLE IF EXISTS `NfcsReccord`");
        // mCallbacks is null when no RoomDatabase.Callback was registered on the builder, so each
        // callback loop guards against that instead of assuming an empty list.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file, letting registered callbacks seed data; it is
      // not called on later opens of the same file.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs every time a connection is opened, after any create or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the live handle on the base class; isOpen() and transaction helpers read this
        // field.
        mDatabase = _db;
        // SQLite leaves foreign key enforcement off per connection by default, so without this the
        // CASCADE deletes on area, task and ActivityRecord would silently not happen.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the invalidation tracker's bookkeeping on this connection so writes to the eight
        // tracked tables can notify observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes full-text-search sync triggers before a migration runs; this schema declares no
      // FTS tables, so the call finds none to drop.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares the expected shape of each table with what the file actually contains and stops
      // at the first difference. Tables are checked in the same order they are created, so a
      // failing ValidationResult names only the first mismatched table, and later tables go
      // unchecked.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // Initial capacity equals the number of declared columns (15); each entry must mirror the
        // CREATE statement exactly or validation fails.
        final HashMap<String, TableInfo.Column> _columnsMySchedule = new HashMap<String, TableInfo.Column>(15);
        // Column arguments are name, SQL type affinity, NOT NULL flag, primary-key position (1 for
        // the only key column, 0 for non-key columns), default value (none) and origin. For
        // shiftid: INTEGER, notNull=true, pk position 1.
        _columnsMySchedule.put("shiftid", new TableInfo.Column("shiftid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMySchedule.put("employeeid", new TableInfo.Column("employeeid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMySchedule.put("jobclassid", new TableInfo.Column("jobclassid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMySchedule.put("mb_employee_lat", new TableInfo.Column("mb_employee_lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMySchedule.put("mb_employee_lng", new TableInfo.Column("mb_employee_lng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMySchedule.put("mb_employee_lat_clockout", new TableInfo.Column("mb_employee_lat_clockout", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMySchedule.put("mb_employee_lng_clockout", new TableInfo.Column("mb_employee_lng_clockout", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMySchedule.put("mb_enddatetime", new TableInfo.Column("mb_enddatetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMySchedule.put("mb_startdatetime", new TableInfo.Column("mb_startdatetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMySchedule.put("mb_utcoffset", new TableInfo.Column("mb_utcoffset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMySchedule.put("schedulein", new TableInfo.Column("schedulein", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMySchedule.put("scheduleout", new TableInfo.Column("scheduleout", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMySchedule.put("locationname", new TableInfo.Column("locationname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMySchedule.put("employeename", new TableInfo.Column("employeename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMySchedule.put("jobclassname", new TableInfo.Column("jobclassname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets still take part in the comparison: if the file had a foreign key or index on
        // MySchedule that is not listed here, validation would fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMySchedule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMySchedule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMySchedule = new TableInfo("MySchedule", _columnsMySchedule, _foreignKeysMySchedule, _indicesMySchedule);
        // Reads the live columns, foreign keys and indices from the file's schema, so the
        // comparison reflects whatever a migration actually produced.
        final TableInfo _existingMySchedule = TableInfo.read(_db, "MySchedule");
        // TableInfo equality covers column names, types, nullability and primary-key positions,
        // plus the foreign key and index sets.
        if (!_infoMySchedule.equals(_existingMySchedule)) {
          // The message carries the entity class name and both table descriptions, so a failed
          // migration shows exactly which column or key differs.
          return new RoomOpenHelper.ValidationResult(false, "MySchedule(com.zenlalix.jmmessage.RoomDB.model.MySchedule).\n"
                  + " Expected:\n" + _infoMySchedule + "\n"
                  + " Found:\n" + _existingMySchedule);
        }
        // Expected shape of area: two NOT NULL integer columns with scanid as key, three nullable
        // text columns.
        final HashMap<String, TableInfo.Column> _columnsArea = new HashMap<String, TableInfo.Column>(5);
        _columnsArea.put("scanid", new TableInfo.Column("scanid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArea.put("shiftid", new TableInfo.Column("shiftid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArea.put("mb_enddatetime", new TableInfo.Column("mb_enddatetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArea.put("mb_startdatetime", new TableInfo.Column("mb_startdatetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArea.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArea = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are referenced table, ON DELETE action, ON UPDATE action, local
        // columns and referenced columns, in that order; here area.shiftid points to
        // MySchedule.shiftid with delete cascading.
        _foreignKeysArea.add(new TableInfo.ForeignKey("MySchedule", "CASCADE", "NO ACTION",Arrays.asList("shiftid"),Arrays.asList("shiftid")));
        final HashSet<TableInfo.Index> _indicesArea = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag and columns; false here matches the plain CREATE
        // INDEX statement, not CREATE UNIQUE INDEX.
        _indicesArea.add(new TableInfo.Index("index_area_shiftid", false, Arrays.asList("shiftid")));
        final TableInfo _infoArea = new TableInfo("area", _columnsArea, _foreignKeysArea, _indicesArea);
        final TableInfo _existingArea = TableInfo.read(_db, "area");
        if (!_infoArea.equals(_existingArea)) {
          return new RoomOpenHelper.ValidationResult(false, "area(com.zenlalix.jmmessage.RoomDB.model.Area).\n"
                  + " Expected:\n" + _infoArea + "\n"
                  + " Found:\n" + _existingArea);
        }
        // Expected shape of task: scantaskid key, scanid as the NOT NULL link to area, seven
        // nullable text columns.
        final HashMap<String, TableInfo.Column> _columnsTask = new HashMap<String, TableInfo.Column>(9);
        _columnsTask.put("scantaskid", new TableInfo.Column("scantaskid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("scanid", new TableInfo.Column("scanid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("ismandatory", new TableInfo.Column("ismandatory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("mb_employee_lat", new TableInfo.Column("mb_employee_lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("mb_employee_lng", new TableInfo.Column("mb_employee_lng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("mb_enddatetime", new TableInfo.Column("mb_enddatetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("mb_status", new TableInfo.Column("mb_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTask = new HashSet<TableInfo.ForeignKey>(1);
        // Mirrors the task→area cascade from createAllTables; deleting an area deletes its tasks.
        _foreignKeysTask.add(new TableInfo.ForeignKey("area", "CASCADE", "NO ACTION",Arrays.asList("scanid"),Arrays.asList("scanid")));
        final HashSet<TableInfo.Index> _indicesTask = new HashSet<TableInfo.Index>(1);
        _indicesTask.add(new TableInfo.Index("index_task_scanid", false, Arrays.asList("scanid")));
        final TableInfo _infoTask = new TableInfo("task", _columnsTask, _foreignKeysTask, _indicesTask);
        final TableInfo _existingTask = TableInfo.read(_db, "task");
        if (!_infoTask.equals(_existingTask)) {
          return new RoomOpenHelper.ValidationResult(false, "task(com.zenlalix.jmmessage.RoomDB.model.Task).\n"
                  + " Expected:\n" + _infoTask + "\n"
                  + " Found:\n" + _existingTask);
        }
        // Expected shape of AreaTemplate: 22 columns, Id as INTEGER key, the rest nullable TEXT,
        // no foreign keys of its own.
        final HashMap<String, TableInfo.Column> _columnsAreaTemplate = new HashMap<String, TableInfo.Column>(22);
        _columnsAreaTemplate.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaTemplate.put("AreaName", new TableInfo.Column("AreaName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaTemplate.put("CleaningStatusName", new TableInfo.Column("CleaningStatusName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaTemplate.put("ClientID", new TableInfo.Column("ClientID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaTemplate.put("ClientName", new TableInfo.Column("ClientName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaTemplate.put("EmployeeName", new TableInfo.Column("EmployeeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaTemplate.put("IsCleaningNotification", new TableInfo.Column("IsCleaningNotification", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaTemplate.put("PushMessage", new TableInfo.Column("PushMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaTemplate.put("QRCode", new TableInfo.Column("QRCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaTemplate.put("QRCodeImageUrl", new TableInfo.Column("QRCodeImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaTemplate.put("Sqft", new TableInfo.Column("Sqft", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaTemplate.put("TotalUsed", new TableInfo.Column("TotalUsed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaTemplate.put("Type", new TableInfo.Column("Type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaTemplate.put("mb_DateModified", new TableInfo.Column("mb_DateModified", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaTemplate.put("mb_DateModifiedUTC", new TableInfo.Column("mb_DateModifiedUTC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaTemplate.put("mb_CleaningStatus", new TableInfo.Column("mb_CleaningStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaTemplate.put("mb_InUseStatus", new TableInfo.Column("mb_InUseStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaTemplate.put("mb_LastCleanDate", new TableInfo.Column("mb_LastCleanDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaTemplate.put("mb_LastCleanedBy", new TableInfo.Column("mb_LastCleanedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaTemplate.put("mb_LastUsageDate", new TableInfo.Column("mb_LastUsageDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaTemplate.put("mb_LastUsedBy", new TableInfo.Column("mb_LastUsedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaTemplate.put("publicscanurl", new TableInfo.Column("publicscanurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAreaTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAreaTemplate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAreaTemplate = new TableInfo("AreaTemplate", _columnsAreaTemplate, _foreignKeysAreaTemplate, _indicesAreaTemplate);
        final TableInfo _existingAreaTemplate = TableInfo.read(_db, "AreaTemplate");
        if (!_infoAreaTemplate.equals(_existingAreaTemplate)) {
          return new RoomOpenHelper.ValidationResult(false, "AreaTemplate(com.zenlalix.jmmessage.RoomDB.model.AreaTemplate).\n"
                  + " Expected:\n" + _infoAreaTemplate + "\n"
                  + " Found:\n" + _existingAreaTemplate);
        }
        // Expected shape of ActivityRecord: `index` holds primary-key position 1, and the four
        // other integer columns are NOT NULL with no key role.
        final HashMap<String, TableInfo.Column> _columnsActivityRecord = new HashMap<String, TableInfo.Column>(11);
        _columnsActivityRecord.put("index", new TableInfo.Column("index", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityRecord.put("initid", new TableInfo.Column("initid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityRecord.put("areaId", new TableInfo.Column("areaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityRecord.put("ordernumber", new TableInfo.Column("ordernumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityRecord.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityRecord.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityRecord.put("ismandatory", new TableInfo.Column("ismandatory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityRecord.put("mb_status", new TableInfo.Column("mb_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityRecord.put("mb_DateModified", new TableInfo.Column("mb_DateModified", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityRecord.put("mb_DateModifiedUTC", new TableInfo.Column("mb_DateModifiedUTC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityRecord = new HashSet<TableInfo.ForeignKey>(1);
        // Local column areaId maps to referenced column Id in AreaTemplate; the two lists must
        // line up position by position.
        _foreignKeysActivityRecord.add(new TableInfo.ForeignKey("AreaTemplate", "CASCADE", "NO ACTION",Arrays.asList("areaId"),Arrays.asList("Id")));
        final HashSet<TableInfo.Index> _indicesActivityRecord = new HashSet<TableInfo.Index>(1);
        _indicesActivityRecord.add(new TableInfo.Index("index_ActivityRecord_areaId", false, Arrays.asList("areaId")));
        final TableInfo _infoActivityRecord = new TableInfo("ActivityRecord", _columnsActivityRecord, _foreignKeysActivityRecord, _indicesActivityRecord);
        final TableInfo _existingActivityRecord = TableInfo.read(_db, "ActivityRecord");
        if (!_infoActivityRecord.equals(_existingActivityRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "ActivityRecord(com.zenlalix.jmmessage.RoomDB.model.ActivityRecord).\n"
                  + " Expected:\n" + _infoActivityRecord + "\n"
                  + " Found:\n" + _existingActivityRecord);
        }
        // Expected shape of ActivityActions: 12 columns, the empty sets below require the file to
        // have no foreign keys or indices on this table.
        final HashMap<String, TableInfo.Column> _columnsActivityActions = new HashMap<String, TableInfo.Column>(12);
        _columnsActivityActions.put("index", new TableInfo.Column("index", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityActions.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityActions.put("areaId", new TableInfo.Column("areaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityActions.put("initid", new TableInfo.Column("initid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityActions.put("ordernumber", new TableInfo.Column("ordernumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityActions.put("areaActionId", new TableInfo.Column("areaActionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityActions.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityActions.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityActions.put("ismandatory", new TableInfo.Column("ismandatory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityActions.put("mb_status", new TableInfo.Column("mb_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityActions.put("mb_DateModified", new TableInfo.Column("mb_DateModified", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityActions.put("mb_DateModifiedUTC", new TableInfo.Column("mb_DateModifiedUTC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityActions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivityActions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivityActions = new TableInfo("ActivityActions", _columnsActivityActions, _foreignKeysActivityActions, _indicesActivityActions);
        final TableInfo _existingActivityActions = TableInfo.read(_db, "ActivityActions");
        if (!_infoActivityActions.equals(_existingActivityActions)) {
          return new RoomOpenHelper.ValidationResult(false, "ActivityActions(com.zenlalix.jmmessage.RoomDB.model.ActivityActions).\n"
                  + " Expected:\n" + _infoActivityActions + "\n"
                  + " Found:\n" + _existingActivityActions);
        }
        // Expected shape of AreaActions: 22 columns, as in AreaTemplate but with `index` as key
        // and Id as an ordinary NOT NULL column.
        final HashMap<String, TableInfo.Column> _columnsAreaActions = new HashMap<String, TableInfo.Column>(22);
        _columnsAreaActions.put("index", new TableInfo.Column("index", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaActions.put("Id", new TableInfo.Column("Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaActions.put("AreaName", new TableInfo.Column("AreaName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaActions.put("CleaningStatusName", new TableInfo.Column("CleaningStatusName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaActions.put("ClientID", new TableInfo.Column("ClientID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaActions.put("ClientName", new TableInfo.Column("ClientName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaActions.put("EmployeeName", new TableInfo.Column("EmployeeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaActions.put("IsCleaningNotification", new TableInfo.Column("IsCleaningNotification", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaActions.put("PushMessage", new TableInfo.Column("PushMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaActions.put("QRCode", new TableInfo.Column("QRCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaActions.put("QRCodeImageUrl", new TableInfo.Column("QRCodeImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaActions.put("Sqft", new TableInfo.Column("Sqft", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaActions.put("TotalUsed", new TableInfo.Column("TotalUsed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaActions.put("Type", new TableInfo.Column("Type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaActions.put("mb_DateModified", new TableInfo.Column("mb_DateModified", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaActions.put("mb_DateModifiedUTC", new TableInfo.Column("mb_DateModifiedUTC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaActions.put("mb_CleaningStatus", new TableInfo.Column("mb_CleaningStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaActions.put("mb_InUseStatus", new TableInfo.Column("mb_InUseStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaActions.put("mb_LastCleanDate", new TableInfo.Column("mb_LastCleanDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaActions.put("mb_LastCleanedBy", new TableInfo.Column("mb_LastCleanedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaActions.put("mb_LastUsageDate", new TableInfo.Column("mb_LastUsageDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaActions.put("mb_LastUsedBy", new TableInfo.Column("mb_LastUsedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAreaActions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAreaActions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAreaActions = new TableInfo("AreaActions", _columnsAreaActions, _foreignKeysAreaActions, _indicesAreaActions);
        final TableInfo _existingAreaActions = TableInfo.read(_db, "AreaActions");
        if (!_infoAreaActions.equals(_existingAreaActions)) {
          return new RoomOpenHelper.ValidationResult(false, "AreaActions(com.zenlalix.jmmessage.RoomDB.model.AreaActions).\n"
                  + " Expected:\n" + _infoAreaActions + "\n"
                  + " Found:\n" + _existingAreaActions);
        }
        // Expected shape of NfcsReccord: four columns with only `index` NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsNfcsReccord = new HashMap<String, TableInfo.Column>(4);
        _columnsNfcsReccord.put("index", new TableInfo.Column("index", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNfcsReccord.put("AreaId", new TableInfo.Column("AreaId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNfcsReccord.put("NFC", new TableInfo.Column("NFC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNfcsReccord.put("QRCode", new TableInfo.Column("QRCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNfcsReccord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNfcsReccord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNfcsReccord = new TableInfo("NfcsReccord", _columnsNfcsReccord, _foreignKeysNfcsReccord, _indicesNfcsReccord);
        final TableInfo _existingNfcsReccord = TableInfo.read(_db, "NfcsReccord");
        if (!_infoNfcsReccord.equals(_existingNfcsReccord)) {
          return new RoomOpenHelper.ValidationResult(false, "NfcsReccord(com.zenlalix.jmmessage.RoomDB.model.NfcsReccord).\n"
                  + " Expected:\n" + _infoNfcsReccord + "\n"
                  + " Found:\n" + _existingNfcsReccord);
        }
        // Reached only when all eight tables matched; a null message signals success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing to restore after a migration because onPreMigrate removed no triggers that need
      // re-creating.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {

      }
    }, "36b927385623c2155ed74fcda99b014e", "df78f529be7106a6a8458e0e0258e945");
    // Passes the builder's context and database name to the helper; with a null name the support
    // library opens an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the actual SQLite implementation is
    // chosen there rather than in this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes are tracked for observable queries; the maps are empty because
  // there are no FTS shadow tables and no views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Any query over a table missing from this list would not be refreshed when that table
    // changes, so a new entity's table must be added here.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MySchedule","area","task","AreaTemplate","ActivityRecord","ActivityActions","AreaActions","NfcsReccord");
  }

  // Deletes every row in all eight tables inside one transaction, then compacts the file. It
  // leaves the schema and room_master_table untouched.
  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread unless the builder allowed main-thread queries, since the
    // deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // API 21 (Lollipop) and later can defer foreign key checks inside a transaction; older devices
    // must switch enforcement off instead.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      // Foreign key enforcement can only be toggled outside a transaction, so on older devices
      // this runs before beginTransaction.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // All deletes commit or roll back together, so a failure leaves the tables as they were.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Deferral holds foreign key checks until commit; with every table emptied by then, no
        // constraint can fail regardless of delete order.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Parent tables are deleted first; with foreign keys on, deleting MySchedule already
      // cascades into area and task, so the following deletes on those tables find fewer or no
      // rows.
      _db.execSQL("DELETE FROM `MySchedule`");
      _db.execSQL("DELETE FROM `area`");
      _db.execSQL("DELETE FROM `task`");
      _db.execSQL("DELETE FROM `AreaTemplate`");
      _db.execSQL("DELETE FROM `ActivityRecord`");
      _db.execSQL("DELETE FROM `ActivityActions`");
      _db.execSQL("DELETE FROM `AreaActions`");
      _db.execSQL("DELETE FROM `NfcsReccord`");
      // Without this mark, endTransaction rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Restores enforcement on older devices so later writes are checked again, even when a
      // delete threw.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A FULL checkpoint copies the write-ahead log back into the main file before compaction;
      // the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction; if the caller had an outer transaction open,
      // endTransaction above did not close it, so compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports needing; the base
  // class checks these against converters supplied to the builder before the DAOs are used.
  @NonNull
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MyScheduleDao.class, MyScheduleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AreaDao.class, AreaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskDao.class, TaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AreaTemplateDao.class, AreaTemplateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivityRecordDao.class, ActivityRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AreaActionDao.class, AreaActionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivityActionDao.class, ActivityActionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NfcsDao.class, NfcsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // This schema declares no auto-migration specs, so the returned set is always empty.
  @NonNull
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations exist, so the returned list is empty; version changes rely on migrations
  // supplied to the builder or on destructive fallback.
  @NonNull
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Double-checked lazy init: the first caller builds MyScheduleDao_Impl under the lock on this
  // database, and later callers return the cached instance without locking.
  @Override
  public MyScheduleDao myScheduleDao() {
    // Fast path with no lock; safe to read because the field is volatile.
    if (_myScheduleDao != null) {
      return _myScheduleDao;
    } else {
      // Locks the database object itself, so all eight accessors share one lock and no two DAOs
      // are built at the same moment.
      synchronized(this) {
        // Re-checks under the lock: if threads A and B both saw null, A builds the instance, and B
        // finds it set here and returns A's object instead of building a second one.
        if(_myScheduleDao == null) {
          _myScheduleDao = new MyScheduleDao_Impl(this);
        }
        return _myScheduleDao;
      }
    }
  }

  // Same lazy pattern as myScheduleDao, building AreaDao_Impl on first call and returning the
  // cached _areaDao afterwards.
  @Override
  public AreaDao areaScheduleDao() {
    if (_areaDao != null) {
      return _areaDao;
    } else {
      synchronized(this) {
        if(_areaDao == null) {
          _areaDao = new AreaDao_Impl(this);
        }
        return _areaDao;
      }
    }
  }

  // Same lazy pattern, building TaskDao_Impl once and caching it in _taskDao.
  @Override
  public TaskDao taskScheduleDao() {
    if (_taskDao != null) {
      return _taskDao;
    } else {
      synchronized(this) {
        if(_taskDao == null) {
          _taskDao = new TaskDao_Impl(this);
        }
        return _taskDao;
      }
    }
  }

  // Same lazy pattern, building AreaTemplateDao_Impl once and caching it.
  @Override
  public AreaTemplateDao areaTemplateDao() {
    if (_areaTemplateDao != null) {
      return _areaTemplateDao;
    } else {
      synchronized(this) {
        if(_areaTemplateDao == null) {
          _areaTemplateDao = new AreaTemplateDao_Impl(this);
        }
        return _areaTemplateDao;
      }
    }
  }

  // Same lazy pattern, building ActivityRecordDao_Impl once and caching it.
  @Override
  public ActivityRecordDao activityRecordDao() {
    if (_activityRecordDao != null) {
      return _activityRecordDao;
    } else {
      synchronized(this) {
        if(_activityRecordDao == null) {
          _activityRecordDao = new ActivityRecordDao_Impl(this);
        }
        return _activityRecordDao;
      }
    }
  }

  // Same lazy pattern, building AreaActionDao_Impl once and caching it.
  @Override
  public AreaActionDao areaActionDao() {
    if (_areaActionDao != null) {
      return _areaActionDao;
    } else {
      synchronized(this) {
        if(_areaActionDao == null) {
          _areaActionDao = new AreaActionDao_Impl(this);
        }
        return _areaActionDao;
      }
    }
  }

  // Same lazy pattern, building ActivityActionDao_Impl once and caching it.
  @Override
  public ActivityActionDao activityActionDao() {
    if (_activityActionDao != null) {
      return _activityActionDao;
    } else {
      synchronized(this) {
        if(_activityActionDao == null) {
          _activityActionDao = new ActivityActionDao_Impl(this);
        }
        return _activityActionDao;
      }
    }
  }

  // Same lazy pattern, building NfcsDao_Impl once; each DAO receives this database, so its queries
  // use this instance's open helper and invalidation tracker.
  @Override
  public NfcsDao nfcsDao() {
    if (_nfcsDao != null) {
      return _nfcsDao;
    } else {
      synchronized(this) {
        if(_nfcsDao == null) {
          _nfcsDao = new NfcsDao_Impl(this);
        }
        return _nfcsDao;
      }
    }
  }
}
