/*
 * Gives Room-backed storage and lookup of LineInfoEntity rows held in the LineInfoEntity table,
 * which has ten columns. The constructor builds three statement adapters once: INSERT OR REPLACE,
 * DELETE by serverId, and UPDATE by serverId. Each adapter holds its SQL and binds an entity's
 * fields to the numbered placeholders. The write methods hand one of these adapters a connection,
 * while the query methods prepare their own SQL, look up column indexes by name, turn each row
 * into a new LineInfoEntity, and close the statement in a finally block. Every method goes through
 * DBUtil.performBlocking, which blocks the calling thread until the work completes; reads ask for
 * a read-only connection outside a transaction, and writes ask for a writable connection inside
 * one.
 */
package com.mirevo.network.wandoupod.db;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The only state is the database handle and the three adapters. All four are final and set once in
 * the constructor, so no call leaves data behind for the next one; each method opens and closes
 * its own statements.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LineServerDao_Impl implements LineServerDao {
  // Connections come from this handle on every call through DBUtil.performBlocking; no connection
  // is held between calls.
  private final RoomDatabase __db;

  // Shared by insert and insertAll. Its SQL replaces a conflicting row instead of failing, so
  // these two methods never reject an entity because its key already exists.
  private final EntityInsertAdapter<LineInfoEntity> __insertAdapterOfLineInfoEntity;

  // Binds only serverId, so rows are matched on that column alone. Every other field of the entity
  // passed to delete, deleteList or deleteSome is ignored.
  private final EntityDeleteOrUpdateAdapter<LineInfoEntity> __deleteAdapterOfLineInfoEntity;

  // Overwrites all ten columns of the row whose serverId equals the entity's own serverId.
  private final EntityDeleteOrUpdateAdapter<LineInfoEntity> __updateAdapterOfLineInfoEntity;

  // Builds the adapters once per DAO instance so that each write call reuses the same SQL text and
  // binding code instead of rebuilding them.
  public LineServerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Placeholder positions 1 to 10 in bind must match the column order written in createQuery
    // below. If a column is added, removed or moved, both places must change together, or values
    // are silently written into the wrong columns.
    this.__insertAdapterOfLineInfoEntity = new EntityInsertAdapter<LineInfoEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final LineInfoEntity entity) {
        // Each nullable getter is checked before binding because bindLong and bindText take a
        // value, not null; a null field is written as SQL NULL instead. Integer fields are widened
        // to long, so a serverId of 7 is bound as 7L.
        if (entity.getServerId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getServerId());
        }
        if (entity.getServerName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getServerName());
        }
        if (entity.getServerIP() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getServerIP());
        }
        // The is_* fields are written with bindLong exactly as the entity holds them. Nothing here
        // limits them to 0 or 1, so any integer the entity carries is stored unchanged.
        if (entity.isNew() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.isNew());
        }
        if (entity.isRun() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.isRun());
        }
        if (entity.isP() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.isP());
        }
        if (entity.isDynamic() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.isDynamic());
        }
        if (entity.isCollect() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.isCollect());
        }
        // recent_accent is the one numeric field that the reads in this class return as a Long
        // without narrowing. The other numeric columns come back cast to int.
        if (entity.getRecentAccent() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getRecentAccent());
        }
        // ping_value is bound and read as text, not as a number, so its exact string form is
        // stored as the entity supplies it.
        if (entity.getPingValue() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPingValue());
        }
      }

      @NonNull
      @Override
      protected String createQuery() {
        // With OR REPLACE, SQLite first deletes any existing row that would break a unique or
        // primary-key constraint, then inserts the new one. The replacement is a whole row: fields
        // left null in the new entity become NULL and do not keep their old values.
        return "INSERT OR REPLACE INTO `LineInfoEntity` (`serverId`,`server_name`,`server_ip`,`is_new`,`is_run`,`is_p`,`is_dynamic`,`is_collect`,`recent_accent`,`ping_value`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Used by delete, deleteList and deleteSome. The statement is prepared from createQuery, and
    // bind is called once for each entity to be removed.
    this.__deleteAdapterOfLineInfoEntity = new EntityDeleteOrUpdateAdapter<LineInfoEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final LineInfoEntity entity) {
        // A null serverId produces WHERE serverId = NULL, which is never true in SQL, so that
        // entity deletes nothing and no error is raised.
        if (entity.getServerId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getServerId());
        }
      }

      @NonNull
      @Override
      protected String createQuery() {
        // handle runs this statement for a single entity, and handleMultiple runs it once per
        // element of the given collection or array, binding each element's id in turn.
        return "DELETE FROM `LineInfoEntity` WHERE `serverId` = ?";
      }
    };
    // The same ten columns as the insert, in the same order, plus an eleventh placeholder for the
    // WHERE clause. That gives eleven positions in total, and bind must fill every one of them.
    this.__updateAdapterOfLineInfoEntity = new EntityDeleteOrUpdateAdapter<LineInfoEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final LineInfoEntity entity) {
        // Position 1 sets serverId to the entity's own id, which is also the value the WHERE
        // clause matches on. Update therefore rewrites the key with its current value, and the key
        // never changes through this path.
        if (entity.getServerId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getServerId());
        }
        if (entity.getServerName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getServerName());
        }
        if (entity.getServerIP() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getServerIP());
        }
        if (entity.isNew() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.isNew());
        }
        if (entity.isRun() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.isRun());
        }
        if (entity.isP() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.isP());
        }
        if (entity.isDynamic() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.isDynamic());
        }
        if (entity.isCollect() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.isCollect());
        }
        if (entity.getRecentAccent() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getRecentAccent());
        }
        if (entity.getPingValue() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPingValue());
        }
        // serverId is bound a second time, here to select the row to update. If the id is null, no
        // row is matched and the table is left as it was.
        if (entity.getServerId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getServerId());
        }
      }

      @NonNull
      @Override
      protected String createQuery() {
        // With OR ABORT, a constraint violation makes this statement fail and throw, undoing that
        // statement's changes. If no row has the id, nothing is updated and no exception is
        // raised, so update cannot tell a caller whether the row existed.
        return "UPDATE OR ABORT `LineInfoEntity` SET `serverId` = ?,`server_name` = ?,`server_ip` = ?,`is_new` = ?,`is_run` = ?,`is_p` = ?,`is_dynamic` = ?,`is_collect` = ?,`recent_accent` = ?,`ping_value` = ? WHERE `serverId` = ?";
      }
    };
  }

  @Override
  public void insertAll(@NonNull final List<LineInfoEntity> list) {
    // The flags (false, true) ask for a writable connection inside a transaction. Every element of
    // the list is written in that one transaction, so an exception on any element rolls back the
    // elements already written by this call. An empty list writes nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfLineInfoEntity.insert(_connection, list);
      // performBlocking expects the lambda to return a value; null fills that slot because these
      // write methods return void.
      return null;
    });
  }

  @Override
  public void insert(@NonNull final LineInfoEntity element) {
    // Takes the same path as insertAll for a single entity. An existing row with a clashing key is
    // replaced, not reported as a conflict.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfLineInfoEntity.insert(_connection, element);
      return null;
    });
  }

  @Override
  public void delete(@NonNull final LineInfoEntity element) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Matches on serverId only. If the row is already gone, the call does nothing and raises no
      // error.
      __deleteAdapterOfLineInfoEntity.handle(_connection, element);
      return null;
    });
  }

  @Override
  public void deleteList(@NonNull final List<LineInfoEntity> elements) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // All deletes in the list share one transaction, so a failure partway through also undoes
      // the earlier deletes made by this call.
      __deleteAdapterOfLineInfoEntity.handleMultiple(_connection, elements);
      return null;
    });
  }

  @Override
  public void deleteSome(@NonNull final LineInfoEntity... elements) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The varargs form of deleteList. A call with no arguments passes an empty array and deletes
      // nothing.
      __deleteAdapterOfLineInfoEntity.handleMultiple(_connection, elements);
      return null;
    });
  }

  @Override
  public void update(@NonNull final LineInfoEntity element) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // A single-row update by serverId inside a write transaction. If the entity's id has no row,
      // the call finishes without a change.
      __updateAdapterOfLineInfoEntity.handle(_connection, element);
      return null;
    });
  }

  @Override
  @NonNull
  public List<LineInfoEntity> getAllLineServers() {
    // There is no ORDER BY, so the row order is whatever SQLite produces and callers should not
    // depend on it. getAllByServerIdDesc is the ordered form of this query.
    final String _sql = "select * from LineInfoEntity";
    // The flags (true, false) ask for a read-only connection outside a transaction. The list
    // returned by the lambda becomes this method's return value.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indexes are looked up by name once, before any row is read, so the mapping does
        // not depend on the order of the table's columns. A missing column throws here instead of
        // reading the wrong field.
        final int _columnIndexOfServerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverId");
        final int _columnIndexOfServerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "server_name");
        final int _columnIndexOfServerIP = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "server_ip");
        final int _columnIndexOfIsNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_new");
        final int _columnIndexOfIsRun = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_run");
        final int _columnIndexOfIsP = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_p");
        final int _columnIndexOfIsDynamic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_dynamic");
        final int _columnIndexOfIsCollect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_collect");
        final int _columnIndexOfRecentAccent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_accent");
        final int _columnIndexOfPingValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ping_value");
        // An empty table gives an empty list, never null.
        final List<LineInfoEntity> _result = new ArrayList<LineInfoEntity>();
        // step returns true while a row is ready to read and false after the last row, which ends
        // the loop.
        while (_stmt.step()) {
          final LineInfoEntity _item;
          final Integer _tmpServerId;
          // Every column is checked for NULL before it is read, so a NULL cell becomes a null
          // field rather than 0 or an empty string.
          if (_stmt.isNull(_columnIndexOfServerId)) {
            _tmpServerId = null;
          } else {
            // The cast keeps only the low 32 bits of the stored value. A stored 4294967297 would
            // come back as 1, so values in this column must fit in an int to be read back
            // unchanged.
            _tmpServerId = (int) (_stmt.getLong(_columnIndexOfServerId));
          }
          final String _tmpServerName;
          if (_stmt.isNull(_columnIndexOfServerName)) {
            _tmpServerName = null;
          } else {
            _tmpServerName = _stmt.getText(_columnIndexOfServerName);
          }
          final String _tmpServerIP;
          if (_stmt.isNull(_columnIndexOfServerIP)) {
            _tmpServerIP = null;
          } else {
            _tmpServerIP = _stmt.getText(_columnIndexOfServerIP);
          }
          final Integer _tmpIsNew;
          if (_stmt.isNull(_columnIndexOfIsNew)) {
            _tmpIsNew = null;
          } else {
            _tmpIsNew = (int) (_stmt.getLong(_columnIndexOfIsNew));
          }
          final Integer _tmpIsRun;
          if (_stmt.isNull(_columnIndexOfIsRun)) {
            _tmpIsRun = null;
          } else {
            _tmpIsRun = (int) (_stmt.getLong(_columnIndexOfIsRun));
          }
          final Integer _tmpIsP;
          if (_stmt.isNull(_columnIndexOfIsP)) {
            _tmpIsP = null;
          } else {
            _tmpIsP = (int) (_stmt.getLong(_columnIndexOfIsP));
          }
          final Integer _tmpIsDynamic;
          if (_stmt.isNull(_columnIndexOfIsDynamic)) {
            _tmpIsDynamic = null;
          } else {
            _tmpIsDynamic = (int) (_stmt.getLong(_columnIndexOfIsDynamic));
          }
          final Integer _tmpIsCollect;
          if (_stmt.isNull(_columnIndexOfIsCollect)) {
            _tmpIsCollect = null;
          } else {
            _tmpIsCollect = (int) (_stmt.getLong(_columnIndexOfIsCollect));
          }
          final Long _tmpRecentAccent;
          if (_stmt.isNull(_columnIndexOfRecentAccent)) {
            _tmpRecentAccent = null;
          } else {
            // Kept as a full long; unlike the int-typed columns, no narrowing happens here.
            _tmpRecentAccent = _stmt.getLong(_columnIndexOfRecentAccent);
          }
          final String _tmpPingValue;
          if (_stmt.isNull(_columnIndexOfPingValue)) {
            _tmpPingValue = null;
          } else {
            _tmpPingValue = _stmt.getText(_columnIndexOfPingValue);
          }
          // The constructor arguments are in the same order as the column list in the insert SQL,
          // from serverId to ping_value.
          _item = new LineInfoEntity(_tmpServerId,_tmpServerName,_tmpServerIP,_tmpIsNew,_tmpIsRun,_tmpIsP,_tmpIsDynamic,_tmpIsCollect,_tmpRecentAccent,_tmpPingValue);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing the statement in finally releases it even if an index lookup or a read throws.
        _stmt.close();
      }
    });
  }

  @Override
  @Nullable
  public LineInfoEntity getLineServer(final int serverID) {
    // Looks up a single row by id. Because the parameter is a primitive int, a null id can never
    // be passed in.
    final String _sql = "select * from LineInfoEntity where serverId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // There is one placeholder, so position 1 is the only one. The int argument is widened to
        // long for binding.
        _stmt.bindLong(_argIndex, serverID);
        final int _columnIndexOfServerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverId");
        final int _columnIndexOfServerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "server_name");
        final int _columnIndexOfServerIP = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "server_ip");
        final int _columnIndexOfIsNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_new");
        final int _columnIndexOfIsRun = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_run");
        final int _columnIndexOfIsP = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_p");
        final int _columnIndexOfIsDynamic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_dynamic");
        final int _columnIndexOfIsCollect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_collect");
        final int _columnIndexOfRecentAccent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_accent");
        final int _columnIndexOfPingValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ping_value");
        final LineInfoEntity _result;
        // At most one row is read. If no row matches, the result is null. If more than one row
        // matched, only the first one SQLite returns would be used, and with no ORDER BY that
        // choice is not defined.
        if (_stmt.step()) {
          final Integer _tmpServerId;
          if (_stmt.isNull(_columnIndexOfServerId)) {
            _tmpServerId = null;
          } else {
            _tmpServerId = (int) (_stmt.getLong(_columnIndexOfServerId));
          }
          final String _tmpServerName;
          if (_stmt.isNull(_columnIndexOfServerName)) {
            _tmpServerName = null;
          } else {
            _tmpServerName = _stmt.getText(_columnIndexOfServerName);
          }
          final String _tmpServerIP;
          if (_stmt.isNull(_columnIndexOfServerIP)) {
            _tmpServerIP = null;
          } else {
            _tmpServerIP = _stmt.getText(_columnIndexOfServerIP);
          }
          final Integer _tmpIsNew;
          if (_stmt.isNull(_columnIndexOfIsNew)) {
            _tmpIsNew = null;
          } else {
            _tmpIsNew = (int) (_stmt.getLong(_columnIndexOfIsNew));
          }
          final Integer _tmpIsRun;
          if (_stmt.isNull(_columnIndexOfIsRun)) {
            _tmpIsRun = null;
          } else {
            _tmpIsRun = (int) (_stmt.getLong(_columnIndexOfIsRun));
          }
          final Integer _tmpIsP;
          if (_stmt.isNull(_columnIndexOfIsP)) {
            _tmpIsP = null;
          } else {
            _tmpIsP = (int) (_stmt.getLong(_columnIndexOfIsP));
          }
          final Integer _tmpIsDynamic;
          if (_stmt.isNull(_columnIndexOfIsDynamic)) {
            _tmpIsDynamic = null;
          } else {
            _tmpIsDynamic = (int) (_stmt.getLong(_columnIndexOfIsDynamic));
          }
          final Integer _tmpIsCollect;
          if (_stmt.isNull(_columnIndexOfIsCollect)) {
            _tmpIsCollect = null;
          } else {
            _tmpIsCollect = (int) (_stmt.getLong(_columnIndexOfIsCollect));
          }
          final Long _tmpRecentAccent;
          if (_stmt.isNull(_columnIndexOfRecentAccent)) {
            _tmpRecentAccent = null;
          } else {
            _tmpRecentAccent = _stmt.getLong(_columnIndexOfRecentAccent);
          }
          final String _tmpPingValue;
          if (_stmt.isNull(_columnIndexOfPingValue)) {
            _tmpPingValue = null;
          } else {
            _tmpPingValue = _stmt.getText(_columnIndexOfPingValue);
          }
          _result = new LineInfoEntity(_tmpServerId,_tmpServerName,_tmpServerIP,_tmpIsNew,_tmpIsRun,_tmpIsP,_tmpIsDynamic,_tmpIsCollect,_tmpRecentAccent,_tmpPingValue);
        } else {
          // Returning null for a missing row, as the @Nullable annotation states, means callers
          // must check the result before using it.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public List<LineInfoEntity> getAllByServerIdDesc() {
    // Sorts by serverId from highest to lowest: ids 3, 9 and 5 come back as 9, 5, 3. SQLite treats
    // NULL as smaller than any number, so rows with a null id would come last.
    final String _sql = "select * from LineInfoEntity order by serverId desc ";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfServerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverId");
        final int _columnIndexOfServerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "server_name");
        final int _columnIndexOfServerIP = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "server_ip");
        final int _columnIndexOfIsNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_new");
        final int _columnIndexOfIsRun = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_run");
        final int _columnIndexOfIsP = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_p");
        final int _columnIndexOfIsDynamic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_dynamic");
        final int _columnIndexOfIsCollect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_collect");
        final int _columnIndexOfRecentAccent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_accent");
        final int _columnIndexOfPingValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ping_value");
        final List<LineInfoEntity> _result = new ArrayList<LineInfoEntity>();
        // Rows are added in the order SQLite returns them, so the list keeps the descending order
        // from the SQL.
        while (_stmt.step()) {
          final LineInfoEntity _item;
          final Integer _tmpServerId;
          if (_stmt.isNull(_columnIndexOfServerId)) {
            _tmpServerId = null;
          } else {
            _tmpServerId = (int) (_stmt.getLong(_columnIndexOfServerId));
          }
          final String _tmpServerName;
          if (_stmt.isNull(_columnIndexOfServerName)) {
            _tmpServerName = null;
          } else {
            _tmpServerName = _stmt.getText(_columnIndexOfServerName);
          }
          final String _tmpServerIP;
          if (_stmt.isNull(_columnIndexOfServerIP)) {
            _tmpServerIP = null;
          } else {
            _tmpServerIP = _stmt.getText(_columnIndexOfServerIP);
          }
          final Integer _tmpIsNew;
          if (_stmt.isNull(_columnIndexOfIsNew)) {
            _tmpIsNew = null;
          } else {
            _tmpIsNew = (int) (_stmt.getLong(_columnIndexOfIsNew));
          }
          final Integer _tmpIsRun;
          if (_stmt.isNull(_columnIndexOfIsRun)) {
            _tmpIsRun = null;
          } else {
            _tmpIsRun = (int) (_stmt.getLong(_columnIndexOfIsRun));
          }
          final Integer _tmpIsP;
          if (_stmt.isNull(_columnIndexOfIsP)) {
            _tmpIsP = null;
          } else {
            _tmpIsP = (int) (_stmt.getLong(_columnIndexOfIsP));
          }
          final Integer _tmpIsDynamic;
          if (_stmt.isNull(_columnIndexOfIsDynamic)) {
            _tmpIsDynamic = null;
          } else {
            _tmpIsDynamic = (int) (_stmt.getLong(_columnIndexOfIsDynamic));
          }
          final Integer _tmpIsCollect;
          if (_stmt.isNull(_columnIndexOfIsCollect)) {
            _tmpIsCollect = null;
          } else {
            _tmpIsCollect = (int) (_stmt.getLong(_columnIndexOfIsCollect));
          }
          final Long _tmpRecentAccent;
          if (_stmt.isNull(_columnIndexOfRecentAccent)) {
            _tmpRecentAccent = null;
          } else {
            _tmpRecentAccent = _stmt.getLong(_columnIndexOfRecentAccent);
          }
          final String _tmpPingValue;
          if (_stmt.isNull(_columnIndexOfPingValue)) {
            _tmpPingValue = null;
          } else {
            _tmpPingValue = _stmt.getText(_columnIndexOfPingValue);
          }
          _item = new LineInfoEntity(_tmpServerId,_tmpServerName,_tmpServerIP,_tmpIsNew,_tmpIsRun,_tmpIsP,_tmpIsDynamic,_tmpIsCollect,_tmpRecentAccent,_tmpPingValue);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public List<LineInfoEntity> getCollectLines(final int collect) {
    // Matches only rows whose is_collect equals the argument exactly. A row whose is_collect is
    // NULL matches no argument, because a comparison with NULL is never true.
    final String _sql = "select * from LineInfoEntity where is_collect = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The collect argument fills the only placeholder, is_collect.
        _stmt.bindLong(_argIndex, collect);
        final int _columnIndexOfServerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverId");
        final int _columnIndexOfServerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "server_name");
        final int _columnIndexOfServerIP = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "server_ip");
        final int _columnIndexOfIsNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_new");
        final int _columnIndexOfIsRun = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_run");
        final int _columnIndexOfIsP = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_p");
        final int _columnIndexOfIsDynamic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_dynamic");
        final int _columnIndexOfIsCollect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_collect");
        final int _columnIndexOfRecentAccent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_accent");
        final int _columnIndexOfPingValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ping_value");
        // No ORDER BY is given, so the order of the returned rows is not defined.
        final List<LineInfoEntity> _result = new ArrayList<LineInfoEntity>();
        while (_stmt.step()) {
          final LineInfoEntity _item;
          final Integer _tmpServerId;
          if (_stmt.isNull(_columnIndexOfServerId)) {
            _tmpServerId = null;
          } else {
            _tmpServerId = (int) (_stmt.getLong(_columnIndexOfServerId));
          }
          final String _tmpServerName;
          if (_stmt.isNull(_columnIndexOfServerName)) {
            _tmpServerName = null;
          } else {
            _tmpServerName = _stmt.getText(_columnIndexOfServerName);
          }
          final String _tmpServerIP;
          if (_stmt.isNull(_columnIndexOfServerIP)) {
            _tmpServerIP = null;
          } else {
            _tmpServerIP = _stmt.getText(_columnIndexOfServerIP);
          }
          final Integer _tmpIsNew;
          if (_stmt.isNull(_columnIndexOfIsNew)) {
            _tmpIsNew = null;
          } else {
            _tmpIsNew = (int) (_stmt.getLong(_columnIndexOfIsNew));
          }
          final Integer _tmpIsRun;
          if (_stmt.isNull(_columnIndexOfIsRun)) {
            _tmpIsRun = null;
          } else {
            _tmpIsRun = (int) (_stmt.getLong(_columnIndexOfIsRun));
          }
          final Integer _tmpIsP;
          if (_stmt.isNull(_columnIndexOfIsP)) {
            _tmpIsP = null;
          } else {
            _tmpIsP = (int) (_stmt.getLong(_columnIndexOfIsP));
          }
          final Integer _tmpIsDynamic;
          if (_stmt.isNull(_columnIndexOfIsDynamic)) {
            _tmpIsDynamic = null;
          } else {
            _tmpIsDynamic = (int) (_stmt.getLong(_columnIndexOfIsDynamic));
          }
          final Integer _tmpIsCollect;
          if (_stmt.isNull(_columnIndexOfIsCollect)) {
            _tmpIsCollect = null;
          } else {
            _tmpIsCollect = (int) (_stmt.getLong(_columnIndexOfIsCollect));
          }
          final Long _tmpRecentAccent;
          if (_stmt.isNull(_columnIndexOfRecentAccent)) {
            _tmpRecentAccent = null;
          } else {
            _tmpRecentAccent = _stmt.getLong(_columnIndexOfRecentAccent);
          }
          final String _tmpPingValue;
          if (_stmt.isNull(_columnIndexOfPingValue)) {
            _tmpPingValue = null;
          } else {
            _tmpPingValue = _stmt.getText(_columnIndexOfPingValue);
          }
          _item = new LineInfoEntity(_tmpServerId,_tmpServerName,_tmpServerIP,_tmpIsNew,_tmpIsRun,_tmpIsP,_tmpIsDynamic,_tmpIsCollect,_tmpRecentAccent,_tmpPingValue);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public List<LineInfoEntity> getCollectLines(final int collect, final int isdynamic) {
    // Both conditions must hold for a row to be returned.
    final String _sql = "select * from LineInfoEntity where is_collect = ? and is_dynamic = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Arguments are bound by position: collect goes to position 1 (is_collect) and isdynamic
        // to position 2 (is_dynamic). Passing them in the wrong order at the call site silently
        // changes which rows come back.
        _stmt.bindLong(_argIndex, collect);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, isdynamic);
        final int _columnIndexOfServerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverId");
        final int _columnIndexOfServerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "server_name");
        final int _columnIndexOfServerIP = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "server_ip");
        final int _columnIndexOfIsNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_new");
        final int _columnIndexOfIsRun = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_run");
        final int _columnIndexOfIsP = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_p");
        final int _columnIndexOfIsDynamic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_dynamic");
        final int _columnIndexOfIsCollect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_collect");
        final int _columnIndexOfRecentAccent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_accent");
        final int _columnIndexOfPingValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ping_value");
        final List<LineInfoEntity> _result = new ArrayList<LineInfoEntity>();
        while (_stmt.step()) {
          final LineInfoEntity _item;
          final Integer _tmpServerId;
          if (_stmt.isNull(_columnIndexOfServerId)) {
            _tmpServerId = null;
          } else {
            _tmpServerId = (int) (_stmt.getLong(_columnIndexOfServerId));
          }
          final String _tmpServerName;
          if (_stmt.isNull(_columnIndexOfServerName)) {
            _tmpServerName = null;
          } else {
            _tmpServerName = _stmt.getText(_columnIndexOfServerName);
          }
          final String _tmpServerIP;
          if (_stmt.isNull(_columnIndexOfServerIP)) {
            _tmpServerIP = null;
          } else {
            _tmpServerIP = _stmt.getText(_columnIndexOfServerIP);
          }
          final Integer _tmpIsNew;
          if (_stmt.isNull(_columnIndexOfIsNew)) {
            _tmpIsNew = null;
          } else {
            _tmpIsNew = (int) (_stmt.getLong(_columnIndexOfIsNew));
          }
          final Integer _tmpIsRun;
          if (_stmt.isNull(_columnIndexOfIsRun)) {
            _tmpIsRun = null;
          } else {
            _tmpIsRun = (int) (_stmt.getLong(_columnIndexOfIsRun));
          }
          final Integer _tmpIsP;
          if (_stmt.isNull(_columnIndexOfIsP)) {
            _tmpIsP = null;
          } else {
            _tmpIsP = (int) (_stmt.getLong(_columnIndexOfIsP));
          }
          final Integer _tmpIsDynamic;
          if (_stmt.isNull(_columnIndexOfIsDynamic)) {
            _tmpIsDynamic = null;
          } else {
            _tmpIsDynamic = (int) (_stmt.getLong(_columnIndexOfIsDynamic));
          }
          final Integer _tmpIsCollect;
          if (_stmt.isNull(_columnIndexOfIsCollect)) {
            _tmpIsCollect = null;
          } else {
            _tmpIsCollect = (int) (_stmt.getLong(_columnIndexOfIsCollect));
          }
          final Long _tmpRecentAccent;
          if (_stmt.isNull(_columnIndexOfRecentAccent)) {
            _tmpRecentAccent = null;
          } else {
            _tmpRecentAccent = _stmt.getLong(_columnIndexOfRecentAccent);
          }
          final String _tmpPingValue;
          if (_stmt.isNull(_columnIndexOfPingValue)) {
            _tmpPingValue = null;
          } else {
            _tmpPingValue = _stmt.getText(_columnIndexOfPingValue);
          }
          _item = new LineInfoEntity(_tmpServerId,_tmpServerName,_tmpServerIP,_tmpIsNew,_tmpIsRun,_tmpIsP,_tmpIsDynamic,_tmpIsCollect,_tmpRecentAccent,_tmpPingValue);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public List<LineInfoEntity> getRecentLines(final int isdynamic) {
    // Returns at most three rows with the given is_dynamic value, highest recent_accent first. For
    // example, if the values are 50, 10, 40 and 30, the rows with 50, 40 and 30 are returned. Rows
    // with a NULL recent_accent sort below all non-null values, so they appear only when fewer
    // than three non-null rows qualify. The order among equal values is not defined.
    final String _sql = "select * from LineInfoEntity where is_dynamic = ? order by recent_accent desc limit 3";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // isdynamic fills the only placeholder. The LIMIT of 3 is fixed in the SQL and cannot be
        // changed by the caller.
        _stmt.bindLong(_argIndex, isdynamic);
        final int _columnIndexOfServerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverId");
        final int _columnIndexOfServerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "server_name");
        final int _columnIndexOfServerIP = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "server_ip");
        final int _columnIndexOfIsNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_new");
        final int _columnIndexOfIsRun = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_run");
        final int _columnIndexOfIsP = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_p");
        final int _columnIndexOfIsDynamic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_dynamic");
        final int _columnIndexOfIsCollect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_collect");
        final int _columnIndexOfRecentAccent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_accent");
        final int _columnIndexOfPingValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ping_value");
        // The list holds between zero and three entities.
        final List<LineInfoEntity> _result = new ArrayList<LineInfoEntity>();
        while (_stmt.step()) {
          final LineInfoEntity _item;
          final Integer _tmpServerId;
          if (_stmt.isNull(_columnIndexOfServerId)) {
            _tmpServerId = null;
          } else {
            _tmpServerId = (int) (_stmt.getLong(_columnIndexOfServerId));
          }
          final String _tmpServerName;
          if (_stmt.isNull(_columnIndexOfServerName)) {
            _tmpServerName = null;
          } else {
            _tmpServerName = _stmt.getText(_columnIndexOfServerName);
          }
          final String _tmpServerIP;
          if (_stmt.isNull(_columnIndexOfServerIP)) {
            _tmpServerIP = null;
          } else {
            _tmpServerIP = _stmt.getText(_columnIndexOfServerIP);
          }
          final Integer _tmpIsNew;
          if (_stmt.isNull(_columnIndexOfIsNew)) {
            _tmpIsNew = null;
          } else {
            _tmpIsNew = (int) (_stmt.getLong(_columnIndexOfIsNew));
          }
          final Integer _tmpIsRun;
          if (_stmt.isNull(_columnIndexOfIsRun)) {
            _tmpIsRun = null;
          } else {
            _tmpIsRun = (int) (_stmt.getLong(_columnIndexOfIsRun));
          }
          final Integer _tmpIsP;
          if (_stmt.isNull(_columnIndexOfIsP)) {
            _tmpIsP = null;
          } else {
            _tmpIsP = (int) (_stmt.getLong(_columnIndexOfIsP));
          }
          final Integer _tmpIsDynamic;
          if (_stmt.isNull(_columnIndexOfIsDynamic)) {
            _tmpIsDynamic = null;
          } else {
            _tmpIsDynamic = (int) (_stmt.getLong(_columnIndexOfIsDynamic));
          }
          final Integer _tmpIsCollect;
          if (_stmt.isNull(_columnIndexOfIsCollect)) {
            _tmpIsCollect = null;
          } else {
            _tmpIsCollect = (int) (_stmt.getLong(_columnIndexOfIsCollect));
          }
          final Long _tmpRecentAccent;
          if (_stmt.isNull(_columnIndexOfRecentAccent)) {
            _tmpRecentAccent = null;
          } else {
            _tmpRecentAccent = _stmt.getLong(_columnIndexOfRecentAccent);
          }
          final String _tmpPingValue;
          if (_stmt.isNull(_columnIndexOfPingValue)) {
            _tmpPingValue = null;
          } else {
            _tmpPingValue = _stmt.getText(_columnIndexOfPingValue);
          }
          _item = new LineInfoEntity(_tmpServerId,_tmpServerName,_tmpServerIP,_tmpIsNew,_tmpIsRun,_tmpIsP,_tmpIsDynamic,_tmpIsCollect,_tmpRecentAccent,_tmpPingValue);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public List<LineInfoEntity> getLinesByDynamic(final int isdynamic) {
    // Filters on is_dynamic alone, with no ordering and no limit, so every matching row is
    // returned.
    final String _sql = "select * from LineInfoEntity where is_dynamic = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Only an exact integer match on is_dynamic counts; rows where it is NULL are never
        // returned.
        _stmt.bindLong(_argIndex, isdynamic);
        final int _columnIndexOfServerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverId");
        final int _columnIndexOfServerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "server_name");
        final int _columnIndexOfServerIP = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "server_ip");
        final int _columnIndexOfIsNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_new");
        final int _columnIndexOfIsRun = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_run");
        final int _columnIndexOfIsP = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_p");
        final int _columnIndexOfIsDynamic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_dynamic");
        final int _columnIndexOfIsCollect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_collect");
        final int _columnIndexOfRecentAccent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_accent");
        final int _columnIndexOfPingValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ping_value");
        final List<LineInfoEntity> _result = new ArrayList<LineInfoEntity>();
        while (_stmt.step()) {
          final LineInfoEntity _item;
          final Integer _tmpServerId;
          if (_stmt.isNull(_columnIndexOfServerId)) {
            _tmpServerId = null;
          } else {
            _tmpServerId = (int) (_stmt.getLong(_columnIndexOfServerId));
          }
          final String _tmpServerName;
          if (_stmt.isNull(_columnIndexOfServerName)) {
            _tmpServerName = null;
          } else {
            _tmpServerName = _stmt.getText(_columnIndexOfServerName);
          }
          final String _tmpServerIP;
          if (_stmt.isNull(_columnIndexOfServerIP)) {
            _tmpServerIP = null;
          } else {
            _tmpServerIP = _stmt.getText(_columnIndexOfServerIP);
          }
          final Integer _tmpIsNew;
          if (_stmt.isNull(_columnIndexOfIsNew)) {
            _tmpIsNew = null;
          } else {
            _tmpIsNew = (int) (_stmt.getLong(_columnIndexOfIsNew));
          }
          final Integer _tmpIsRun;
          if (_stmt.isNull(_columnIndexOfIsRun)) {
            _tmpIsRun = null;
          } else {
            _tmpIsRun = (int) (_stmt.getLong(_columnIndexOfIsRun));
          }
          final Integer _tmpIsP;
          if (_stmt.isNull(_columnIndexOfIsP)) {
            _tmpIsP = null;
          } else {
            _tmpIsP = (int) (_stmt.getLong(_columnIndexOfIsP));
          }
          final Integer _tmpIsDynamic;
          if (_stmt.isNull(_columnIndexOfIsDynamic)) {
            _tmpIsDynamic = null;
          } else {
            _tmpIsDynamic = (int) (_stmt.getLong(_columnIndexOfIsDynamic));
          }
          final Integer _tmpIsCollect;
          if (_stmt.isNull(_columnIndexOfIsCollect)) {
            _tmpIsCollect = null;
          } else {
            _tmpIsCollect = (int) (_stmt.getLong(_columnIndexOfIsCollect));
          }
          final Long _tmpRecentAccent;
          if (_stmt.isNull(_columnIndexOfRecentAccent)) {
            _tmpRecentAccent = null;
          } else {
            _tmpRecentAccent = _stmt.getLong(_columnIndexOfRecentAccent);
          }
          final String _tmpPingValue;
          if (_stmt.isNull(_columnIndexOfPingValue)) {
            _tmpPingValue = null;
          } else {
            _tmpPingValue = _stmt.getText(_columnIndexOfPingValue);
          }
          _item = new LineInfoEntity(_tmpServerId,_tmpServerName,_tmpServerIP,_tmpIsNew,_tmpIsRun,_tmpIsP,_tmpIsDynamic,_tmpIsCollect,_tmpRecentAccent,_tmpPingValue);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public List<LineInfoEntity> getCollectWithDynamicLines(final int isdynamic) {
    // is_collect is fixed at 1 in the SQL and only is_dynamic is bound. The rows selected are the
    // same as those from getCollectLines(1, isdynamic).
    final String _sql = "select * from LineInfoEntity where is_dynamic = ? and is_collect = 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The single placeholder belongs to is_dynamic; the constant 1 for is_collect needs no
        // binding.
        _stmt.bindLong(_argIndex, isdynamic);
        final int _columnIndexOfServerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverId");
        final int _columnIndexOfServerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "server_name");
        final int _columnIndexOfServerIP = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "server_ip");
        final int _columnIndexOfIsNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_new");
        final int _columnIndexOfIsRun = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_run");
        final int _columnIndexOfIsP = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_p");
        final int _columnIndexOfIsDynamic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_dynamic");
        final int _columnIndexOfIsCollect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_collect");
        final int _columnIndexOfRecentAccent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_accent");
        final int _columnIndexOfPingValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ping_value");
        final List<LineInfoEntity> _result = new ArrayList<LineInfoEntity>();
        while (_stmt.step()) {
          final LineInfoEntity _item;
          final Integer _tmpServerId;
          if (_stmt.isNull(_columnIndexOfServerId)) {
            _tmpServerId = null;
          } else {
            _tmpServerId = (int) (_stmt.getLong(_columnIndexOfServerId));
          }
          final String _tmpServerName;
          if (_stmt.isNull(_columnIndexOfServerName)) {
            _tmpServerName = null;
          } else {
            _tmpServerName = _stmt.getText(_columnIndexOfServerName);
          }
          final String _tmpServerIP;
          if (_stmt.isNull(_columnIndexOfServerIP)) {
            _tmpServerIP = null;
          } else {
            _tmpServerIP = _stmt.getText(_columnIndexOfServerIP);
          }
          final Integer _tmpIsNew;
          if (_stmt.isNull(_columnIndexOfIsNew)) {
            _tmpIsNew = null;
          } else {
            _tmpIsNew = (int) (_stmt.getLong(_columnIndexOfIsNew));
          }
          final Integer _tmpIsRun;
          if (_stmt.isNull(_columnIndexOfIsRun)) {
            _tmpIsRun = null;
          } else {
            _tmpIsRun = (int) (_stmt.getLong(_columnIndexOfIsRun));
          }
          final Integer _tmpIsP;
          if (_stmt.isNull(_columnIndexOfIsP)) {
            _tmpIsP = null;
          } else {
            _tmpIsP = (int) (_stmt.getLong(_columnIndexOfIsP));
          }
          final Integer _tmpIsDynamic;
          if (_stmt.isNull(_columnIndexOfIsDynamic)) {
            _tmpIsDynamic = null;
          } else {
            _tmpIsDynamic = (int) (_stmt.getLong(_columnIndexOfIsDynamic));
          }
          final Integer _tmpIsCollect;
          if (_stmt.isNull(_columnIndexOfIsCollect)) {
            _tmpIsCollect = null;
          } else {
            _tmpIsCollect = (int) (_stmt.getLong(_columnIndexOfIsCollect));
          }
          final Long _tmpRecentAccent;
          if (_stmt.isNull(_columnIndexOfRecentAccent)) {
            _tmpRecentAccent = null;
          } else {
            _tmpRecentAccent = _stmt.getLong(_columnIndexOfRecentAccent);
          }
          final String _tmpPingValue;
          if (_stmt.isNull(_columnIndexOfPingValue)) {
            _tmpPingValue = null;
          } else {
            _tmpPingValue = _stmt.getText(_columnIndexOfPingValue);
          }
          _item = new LineInfoEntity(_tmpServerId,_tmpServerName,_tmpServerIP,_tmpIsNew,_tmpIsRun,_tmpIsP,_tmpIsDynamic,_tmpIsCollect,_tmpRecentAccent,_tmpPingValue);
          // Every entity added here has isCollect equal to 1, since the WHERE clause admits only
          // such rows.
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    // There is no WHERE clause, so every row in the table is removed. It runs in a writable
    // transaction, like the adapter-based writes above.
    final String _sql = "delete from LineInfoEntity";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step executes the DELETE. The statement produces no rows, so the boolean returned by
        // step is not needed.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteByServerId(final int serverID) {
    // Takes a bare id, so a row can be deleted without building an entity first. An id with no row
    // deletes nothing.
    final String _sql = "DELETE FROM LineInfoEntity WHERE serverId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The id is bound as a long into the only placeholder, in the same way getLineServer binds
        // its argument.
        _stmt.bindLong(_argIndex, serverID);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every column maps directly to Integer, Long or String, so this DAO
    // needs no type converters.
    return Collections.emptyList();
  }
}
