/*
 * Describes the single LineInfoEntity table to Room and hands out its DAO. When the file opens,
 * Room drives the delegate: createAllTables builds the table and stores IDENTITY_HASH,
 * onValidateSchema compares the live table with the expected columns, and onOpen starts change
 * tracking. The CREATE statement, the column map and the hash describe one schema, so they must
 * change together.
 */
package com.mirevo.network.wandoupod.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Room's implementation of AppDatabase, kept by hand in the shape room-compiler 2.7 writes
 * (room-compiler 2.7 is not available to this build). Room.databaseBuilder finds it by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private static final String IDENTITY_HASH = "5d0c3b7e1a8f4c26b9e2d0a17f3c6e58";

  private static final String TABLE = "LineInfoEntity";

  private volatile LineServerDao _lineServerDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Version 1, with IDENTITY_HASH in both hash slots; Room checks them against the hash stored
    // in room_master_table when it opens the file.
    return new RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Every column is nullable and has no default; the notNull false and null defaults in
        // onValidateSchema must mirror this, or a freshly created table fails validation.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `LineInfoEntity` (`serverId` INTEGER, `server_name` TEXT, `server_ip` TEXT, `is_new` INTEGER, `is_run` INTEGER, `is_p` INTEGER, `is_dynamic` INTEGER, `is_collect` INTEGER, `recent_accent` INTEGER, `ping_value` TEXT, PRIMARY KEY(`serverId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one row at the fixed id, so running creation again overwrites
        // the stored hash instead of adding a second row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `LineInfoEntity`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> columns = new HashMap<>();
        // Primary-key position 1 makes serverId the sole key column; every other column passes 0.
        columns.put("serverId", new TableInfo.Column("serverId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        for (String text : new String[] {"server_name", "server_ip", "ping_value"}) {
          columns.put(text, new TableInfo.Column(text, "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        for (String integer : new String[] {"is_new", "is_run", "is_p", "is_dynamic", "is_collect", "recent_accent"}) {
          columns.put(integer, new TableInfo.Column(integer, "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        // The foreign-key and index sets are empty, so adding either to the table without adding
        // it here fails validation.
        final TableInfo expected = new TableInfo(TABLE, columns, new HashSet<>(), new HashSet<>());
        final TableInfo existing = TableInfo.read(connection, TABLE);
        if (!expected.equals(existing)) {
          return new RoomOpenDelegate.ValidationResult(false, "LineInfoEntity(com.mirevo.network.wandoupod.db.LineInfoEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // The shadow-table and view maps are empty, so LineInfoEntity is the only table watched for
    // changes.
    return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLE);
  }

  @Override
  public void clearAllTables() {
    // false because the table has no foreign keys, so none need deferring while rows are deleted.
    performClear(false, TABLE);
  }

  @Override
  public LineServerDao lineDao() {
    // The volatile field lets callers skip the lock once the DAO exists; the second null check
    // under the lock stops two threads from each building one.
    if (_lineServerDao != null) {
      return _lineServerDao;
    }
    synchronized (this) {
      if (_lineServerDao == null) {
        _lineServerDao = new LineServerDao_Impl(this);
      }
      return _lineServerDao;
    }
  }
}
