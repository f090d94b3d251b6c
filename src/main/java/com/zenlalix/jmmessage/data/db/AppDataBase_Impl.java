/*
 * Connects the Room database to SQLite. createOpenHelper gives RoomOpenHelper a delegate that
 * creates, drops and opens the tables. createInvalidationTracker names the tables whose writes
 * notify observers, and the DAO getters share one implementation per DAO. clearAllTables empties
 * every table in one transaction and then compacts the file. The only schema check on open is the
 * identity string stored in room_master_table, because onValidateSchema accepts any schema.
 */
package com.zenlalix.jmmessage.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zenlalix.jmmessage.data.db.dao.AreaDao;
import com.zenlalix.jmmessage.data.db.dao.AreaDao_Impl;
import com.zenlalix.jmmessage.data.db.dao.MyInspectionDao;
import com.zenlalix.jmmessage.data.db.dao.MyInspectionDao_Impl;
import com.zenlalix.jmmessage.data.db.dao.RatingDao;
import com.zenlalix.jmmessage.data.db.dao.RatingDao_Impl;
import com.zenlalix.jmmessage.data.db.dao.ServiceDao;
import com.zenlalix.jmmessage.data.db.dao.ServiceDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Room database "jmConnectDB" (version 6): its five tables, created on first open and dropped
 * on a destructive migration, and its four DAOs, each built once on first use.
 */
public final class AppDataBase_Impl extends AppDataBase {
  /**
   * volatile, so the unsynchronized first read in each getter sees a DAO that another thread has
   * fully built.
   */
  private volatile MyInspectionDao _myInspectionDao;

  private volatile ServiceDao _serviceDao;

  private volatile RatingDao _ratingDao;

  private volatile AreaDao _areaDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is created for version 6. A database stored at another version follows the
    // configuration's migration policy, and the destructive path calls dropAllTables and then
    // createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Inspection is keyed by iD. isDownloaded and isCompleted are NOT NULL, so every insert
        // must supply them. Column names such as completionPecentage must match the entity fields
        // exactly as written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Inspection` (`iD` INTEGER, `clientName` TEXT, `companyName` TEXT, `completionPecentage` TEXT, `inspectionDate` TEXT, `isDownloadable` INTEGER, `isDynamicQC` INTEGER, `ratingMaximumNumber` INTEGER, `ratingMinimumNumber` INTEGER, `ratingOptionType` TEXT, `ratingTitle` TEXT, `ratingType` TEXT, `score` TEXT, `scoringResult` TEXT, `scoringResultColor` TEXT, `status` TEXT, `totalCompletedSteps` INTEGER, `totalSignatures` INTEGER, `totalSteps` INTEGER, `type` INTEGER, `isDownloaded` INTEGER NOT NULL, `isCompleted` INTEGER NOT NULL, `userID` TEXT, PRIMARY KEY(`iD`))");
        // Client has an AUTOINCREMENT _id, so an insert with a null _id gets a new id and deleted
        // ids are not reused.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Client` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `areaName` TEXT, `areaScoringResult` TEXT, `areaScoringResultColor` TEXT, `inspectionWorkOrderAreaID` INTEGER, `stepCompletionPercentage` INTEGER, `areaCompletedPercentage` INTEGER, `totalCompletedSteps` INTEGER, `isNewArea` INTEGER, `newAreaID` INTEGER, `totalSteps` INTEGER, `clientName` TEXT, `companyName` TEXT, `completionPecentage` TEXT, `inspectionDate` TEXT, `score` TEXT, `status` TEXT, `inspectionID` INTEGER, `isDownloaded` INTEGER NOT NULL, `isCompleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `userID` TEXT, `Comment` TEXT)");
        // Stpe is keyed by stepID alone, so two rows with the same stepID conflict even when their
        // inspectionID values differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Stpe` (`stepID` INTEGER, `stepName` TEXT, `clientName` TEXT, `companyName` TEXT, `completionPercentage` TEXT, `inspectionDate` TEXT, `score` TEXT, `status` TEXT, `clientID` INTEGER, `inspectionID` INTEGER, `ratingMaximumNumber` INTEGER, `ratingMinimumNumber` INTEGER, `ratingOptionType` TEXT, `ratingType` TEXT, `comment` TEXT, `description` TEXT, `mediaFIles` TEXT, `isRated` INTEGER, `ratingDetails` TEXT, `ratingID` INTEGER, `ratingNumberValue` TEXT, `isDownloaded` INTEGER NOT NULL, `isCompleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `userID` TEXT, PRIMARY KEY(`stepID`))");
        // RatingDetail uses a composite key, so the same ratingID may appear once per stepID.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RatingDetail` (`ratingID` INTEGER NOT NULL, `title` TEXT, `value` TEXT, `stepID` INTEGER NOT NULL, `clientID` INTEGER, `inspectionID` INTEGER, `isDownloaded` INTEGER NOT NULL, `isCompleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `userID` TEXT, PRIMARY KEY(`ratingID`, `stepID`))");
        // Offline_Inspection stores completionPecentage as INTEGER, unlike Inspection's TEXT, and
        // has its own client column of type TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Offline_Inspection` (`iD` INTEGER, `clientName` TEXT, `companyName` TEXT, `completionPecentage` INTEGER, `inspectionDate` TEXT, `ratingMaximumNumber` INTEGER, `ratingMinimumNumber` INTEGER, `ratingOptionType` TEXT, `ratingTitle` TEXT, `ratingType` TEXT, `score` TEXT, `scoringResult` TEXT, `scoringResultColor` TEXT, `status` TEXT, `totalCompletedSteps` INTEGER, `totalSteps` INTEGER, `client` TEXT, PRIMARY KEY(`iD`))");
        // Room's bookkeeping table. Row 42 holds the identity string that Room compares with the
        // one passed to RoomOpenHelper when the database opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a9e4c2f0b7d6e5a1c3b8f9d0e2a4c6b8')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the five entity tables and leaves room_master_table. Callbacks registered on
        // the builder are then told about the destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `Inspection`");
        _db.execSQL("DROP TABLE IF EXISTS `Client`");
        _db.execSQL("DROP TABLE IF EXISTS `Stpe`");
        _db.execSQL("DROP TABLE IF EXISTS `RatingDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `Offline_Inspection`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables when the file is first created, and forwards to each
        // registered callback.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the opened database and starts table tracking before any registered callback
        // receives it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Reports the schema as valid without inspecting any table, so a mismatch between these
        // tables and the entities is not detected here.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a9e4c2f0b7d6e5a1c3b8f9d0e2a4c6b8", "5d1c7e9a3b2f4d6e8a0c1b3d5f7e9a2c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configuration's helper factory builds the actual helper for the configured file name.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables and no views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
    // Only writes to the tables listed here notify query observers. A new table must be added to
    // this list to be observed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Inspection", "Client", "Stpe", "RatingDetail", "Offline_Inspection");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because deleting every row and running VACUUM can
    // block for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Inspection`");
      _db.execSQL("DELETE FROM `Client`");
      _db.execSQL("DELETE FROM `Stpe`");
      _db.execSQL("DELETE FROM `RatingDetail`");
      _db.execSQL("DELETE FROM `Offline_Inspection`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the deletions into the main file.
      // VACUUM then shrinks the file, but it cannot run inside a transaction, so it is skipped
      // while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters its implementation requires. Room checks
    // these against the converters supplied on the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MyInspectionDao.class, MyInspectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServiceDao.class, ServiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RatingDao.class, RatingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AreaDao.class, AreaDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public MyInspectionDao myInspectionDao() {
    // Double-checked creation. The fast path reads the volatile field without locking, and the
    // lock plus the second null check make sure only one MyInspectionDao_Impl is ever built when
    // threads race.
    if (_myInspectionDao != null) {
      return _myInspectionDao;
    } else {
      synchronized(this) {
        if(_myInspectionDao == null) {
          _myInspectionDao = new MyInspectionDao_Impl(this);
        }
        return _myInspectionDao;
      }
    }
  }

  @Override
  public ServiceDao serviceDao() {
    // Same double-checked creation as myInspectionDao, for ServiceDao_Impl.
    if (_serviceDao != null) {
      return _serviceDao;
    } else {
      synchronized(this) {
        if(_serviceDao == null) {
          _serviceDao = new ServiceDao_Impl(this);
        }
        return _serviceDao;
      }
    }
  }

  @Override
  public RatingDao ratingDao() {
    // Same double-checked creation, for RatingDao_Impl.
    if (_ratingDao != null) {
      return _ratingDao;
    } else {
      synchronized(this) {
        if(_ratingDao == null) {
          _ratingDao = new RatingDao_Impl(this);
        }
        return _ratingDao;
      }
    }
  }

  @Override
  public AreaDao areaDao() {
    // Same double-checked creation, for AreaDao_Impl.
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
}
