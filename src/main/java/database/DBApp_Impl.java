/*
 * Defines the SQLite schema behind DBApp for eight tables and hands Room an open helper that
 * creates, checks and opens that schema. createOpenHelper wires a RoomOpenHelper delegate whose
 * callbacks create or drop the tables, forward lifecycle events to registered callbacks, and
 * compare the real schema against the expected one after a migration. createInvalidationTracker
 * lists the same eight tables so observers are told when they change. clearAllTables empties every
 * table in one transaction and then compacts the file. dbAction lazily builds one shared
 * DBAction_Impl for this database instance.
 */
package database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public final class DBApp_Impl extends DBApp {
  /**
   * Written once by dbAction and read without a lock on the fast path; volatile makes a fully
   * built DBAction_Impl visible to other threads once the reference is set.
   */
  private volatile DBAction dao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The Delegate argument 4 is the schema version; RoomOpenHelper uses it to decide between
    // create, migrate and open. It also compares the first hash string given below with the one
    // stored in room_master_table, so a schema change must update both together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types and NOT NULL flags here must match what validateMigration expects
        // for bain_salatein; nullable TEXT columns carry no NOT NULL here and have notNull false
        // there. Backticks quote every identifier so names that are SQL keywords still work.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bain_salatein` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` INTEGER NOT NULL, `unique_time` TEXT, `hadis_ar` TEXT, `hadis_farsi` TEXT, `title` TEXT, `description` TEXT, `monasebat` TEXT, `hadisTitle` TEXT, `hadisSource` TEXT, `hadisAuthor` TEXT, `category` INTEGER NOT NULL, `isBooked` INTEGER NOT NULL)");
        // Enforces at most one row per serverId in bain_salatein, so a second insert with the same
        // serverId violates the constraint. There is no IF NOT EXISTS, but dropAllTables drops the
        // table and with it this index, so running the creation again after a drop does not
        // collide.
        _db.execSQL("CREATE UNIQUE INDEX `index_bain_salatein_serverId` ON `bain_salatein` (`serverId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `book_text` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` INTEGER NOT NULL, `book_id` INTEGER NOT NULL, `parent_id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `isBooked` INTEGER NOT NULL)");
        // Same one-row-per-serverId rule as bain_salatein; validateMigration expects this index
        // under exactly this name with unique set to true.
        _db.execSQL("CREATE UNIQUE INDEX `index_book_text_serverId` ON `book_text` (`serverId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` INTEGER NOT NULL, `day` INTEGER NOT NULL, `month` INTEGER NOT NULL, `year` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `action` INTEGER NOT NULL, `kind` INTEGER NOT NULL, `link` TEXT, `seen` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `personal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` INTEGER NOT NULL, `day` INTEGER NOT NULL, `month` INTEGER NOT NULL, `year` INTEGER NOT NULL, `time` INTEGER NOT NULL, `hadis_ar` TEXT, `hadis_farsi` TEXT, `title` TEXT, `description` TEXT, `monasebat` TEXT, `hadisTitle` TEXT, `hadisSource` TEXT, `hadisAuthor` TEXT, `isBooked` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemId` INTEGER NOT NULL, `serverId` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `book_detail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookId` INTEGER NOT NULL, `bookName` TEXT, `title` TEXT, `description` TEXT, `authors` TEXT, `status` INTEGER NOT NULL, `category` INTEGER NOT NULL, `isBooked` INTEGER NOT NULL, `isFastAccess` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `crash` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_version_code` INTEGER NOT NULL, `android_version_code` INTEGER NOT NULL, `date` INTEGER NOT NULL, `error` TEXT, `device_model` TEXT, `send_to_server` INTEGER NOT NULL)");
        // The column `where` is an SQL keyword, which is why it only works when quoted in
        // backticks.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `voice_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `where` TEXT, `address` TEXT, `senderName` TEXT, `isSendedToServer` INTEGER NOT NULL)");
        // room_master_table is not one of the eight entity tables, so dropAllTables,
        // clearAllTables and the invalidation tracker leave it alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash. It must equal the first hash argument passed to this
        // RoomOpenHelper, or opening an existing file fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"f81f44881a0ff094191103673b1b5fa1\")");
      }

      // Drops the eight entity tables but not room_master_table, so createAllTables can rebuild
      // the schema and then overwrite the stored hash.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `bain_salatein`");
        _db.execSQL("DROP TABLE IF EXISTS `book_text`");
        _db.execSQL("DROP TABLE IF EXISTS `notification`");
        _db.execSQL("DROP TABLE IF EXISTS `personal`");
        _db.execSQL("DROP TABLE IF EXISTS `favorite`");
        _db.execSQL("DROP TABLE IF EXISTS `book_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `crash`");
        _db.execSQL("DROP TABLE IF EXISTS `voice_table`");
      }

      // Runs after createAllTables on a newly created file and forwards to the callbacks
      // registered with the database builder; mCallbacks is null when none were added, hence the
      // null check.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is set before internalInitInvalidationTracker because the tracker works on that
      // connection. User onOpen callbacks run last, after tracking is set up.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations have been applied to an existing file. For each table it builds the
      // expected TableInfo, reads the actual one from the database with TableInfo.read, and throws
      // IllegalStateException with both descriptions if they differ. The first mismatching table
      // stops the check, so later tables are not examined.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The map capacity equals the column count, 13. In each Column the arguments are name,
        // declared type, notNull, and position in the primary key: 1 for id, the only key column,
        // and 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsBainSalatein = new HashMap<String, TableInfo.Column>(13);
        _columnsBainSalatein.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsBainSalatein.put("serverId", new TableInfo.Column("serverId", "INTEGER", true, 0));
        _columnsBainSalatein.put("unique_time", new TableInfo.Column("unique_time", "TEXT", false, 0));
        _columnsBainSalatein.put("hadis_ar", new TableInfo.Column("hadis_ar", "TEXT", false, 0));
        _columnsBainSalatein.put("hadis_farsi", new TableInfo.Column("hadis_farsi", "TEXT", false, 0));
        _columnsBainSalatein.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsBainSalatein.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsBainSalatein.put("monasebat", new TableInfo.Column("monasebat", "TEXT", false, 0));
        _columnsBainSalatein.put("hadisTitle", new TableInfo.Column("hadisTitle", "TEXT", false, 0));
        _columnsBainSalatein.put("hadisSource", new TableInfo.Column("hadisSource", "TEXT", false, 0));
        _columnsBainSalatein.put("hadisAuthor", new TableInfo.Column("hadisAuthor", "TEXT", false, 0));
        _columnsBainSalatein.put("category", new TableInfo.Column("category", "INTEGER", true, 0));
        _columnsBainSalatein.put("isBooked", new TableInfo.Column("isBooked", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBainSalatein = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBainSalatein = new HashSet<TableInfo.Index>(1);
        // A migration has to leave exactly this unique index on serverId. Missing it, renaming it,
        // or making it non-unique makes the equals check below fail.
        _indicesBainSalatein.add(new TableInfo.Index("index_bain_salatein_serverId", true, Arrays.asList("serverId")));
        final TableInfo _infoBainSalatein = new TableInfo("bain_salatein", _columnsBainSalatein, _foreignKeysBainSalatein, _indicesBainSalatein);
        final TableInfo _existingBainSalatein = TableInfo.read(_db, "bain_salatein");
        // Equality covers columns, foreign keys and indices. A table the migration added a column
        // to, or left out entirely, therefore fails here rather than at some later query.
        if (! _infoBainSalatein.equals(_existingBainSalatein)) {
          throw new IllegalStateException("Migration didn't properly handle bain_salatein(database.StructBainSalatein).\n"
                  + " Expected:\n" + _infoBainSalatein + "\n"
                  + " Found:\n" + _existingBainSalatein);
        }
        final HashMap<String, TableInfo.Column> _columnsBookText = new HashMap<String, TableInfo.Column>(7);
        _columnsBookText.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsBookText.put("serverId", new TableInfo.Column("serverId", "INTEGER", true, 0));
        _columnsBookText.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 0));
        _columnsBookText.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0));
        _columnsBookText.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsBookText.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsBookText.put("isBooked", new TableInfo.Column("isBooked", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookText = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookText = new HashSet<TableInfo.Index>(1);
        _indicesBookText.add(new TableInfo.Index("index_book_text_serverId", true, Arrays.asList("serverId")));
        final TableInfo _infoBookText = new TableInfo("book_text", _columnsBookText, _foreignKeysBookText, _indicesBookText);
        final TableInfo _existingBookText = TableInfo.read(_db, "book_text");
        if (! _infoBookText.equals(_existingBookText)) {
          throw new IllegalStateException("Migration didn't properly handle book_text(database.StructBookText).\n"
                  + " Expected:\n" + _infoBookText + "\n"
                  + " Found:\n" + _existingBookText);
        }
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(11);
        _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsNotification.put("serverId", new TableInfo.Column("serverId", "INTEGER", true, 0));
        _columnsNotification.put("day", new TableInfo.Column("day", "INTEGER", true, 0));
        _columnsNotification.put("month", new TableInfo.Column("month", "INTEGER", true, 0));
        _columnsNotification.put("year", new TableInfo.Column("year", "INTEGER", true, 0));
        _columnsNotification.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsNotification.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsNotification.put("action", new TableInfo.Column("action", "INTEGER", true, 0));
        _columnsNotification.put("kind", new TableInfo.Column("kind", "INTEGER", true, 0));
        _columnsNotification.put("link", new TableInfo.Column("link", "TEXT", false, 0));
        _columnsNotification.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        // notification is expected to have no indices, so a migration that adds one to this table
        // would fail validation.
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(_db, "notification");
        if (! _infoNotification.equals(_existingNotification)) {
          throw new IllegalStateException("Migration didn't properly handle notification(database.StructNotification).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        final HashMap<String, TableInfo.Column> _columnsPersonal = new HashMap<String, TableInfo.Column>(15);
        _columnsPersonal.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPersonal.put("serverId", new TableInfo.Column("serverId", "INTEGER", true, 0));
        _columnsPersonal.put("day", new TableInfo.Column("day", "INTEGER", true, 0));
        _columnsPersonal.put("month", new TableInfo.Column("month", "INTEGER", true, 0));
        _columnsPersonal.put("year", new TableInfo.Column("year", "INTEGER", true, 0));
        _columnsPersonal.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsPersonal.put("hadis_ar", new TableInfo.Column("hadis_ar", "TEXT", false, 0));
        _columnsPersonal.put("hadis_farsi", new TableInfo.Column("hadis_farsi", "TEXT", false, 0));
        _columnsPersonal.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsPersonal.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsPersonal.put("monasebat", new TableInfo.Column("monasebat", "TEXT", false, 0));
        _columnsPersonal.put("hadisTitle", new TableInfo.Column("hadisTitle", "TEXT", false, 0));
        _columnsPersonal.put("hadisSource", new TableInfo.Column("hadisSource", "TEXT", false, 0));
        _columnsPersonal.put("hadisAuthor", new TableInfo.Column("hadisAuthor", "TEXT", false, 0));
        _columnsPersonal.put("isBooked", new TableInfo.Column("isBooked", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonal = new TableInfo("personal", _columnsPersonal, _foreignKeysPersonal, _indicesPersonal);
        final TableInfo _existingPersonal = TableInfo.read(_db, "personal");
        if (! _infoPersonal.equals(_existingPersonal)) {
          throw new IllegalStateException("Migration didn't properly handle personal(database.StructPersonal).\n"
                  + " Expected:\n" + _infoPersonal + "\n"
                  + " Found:\n" + _existingPersonal);
        }
        // favorite has three INTEGER NOT NULL columns and no unique index, so the same itemId or
        // serverId may appear in several rows.
        final HashMap<String, TableInfo.Column> _columnsFavorite = new HashMap<String, TableInfo.Column>(3);
        _columnsFavorite.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsFavorite.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 0));
        _columnsFavorite.put("serverId", new TableInfo.Column("serverId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavorite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavorite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavorite = new TableInfo("favorite", _columnsFavorite, _foreignKeysFavorite, _indicesFavorite);
        final TableInfo _existingFavorite = TableInfo.read(_db, "favorite");
        if (! _infoFavorite.equals(_existingFavorite)) {
          throw new IllegalStateException("Migration didn't properly handle favorite(database.StructFavorite).\n"
                  + " Expected:\n" + _infoFavorite + "\n"
                  + " Found:\n" + _existingFavorite);
        }
        final HashMap<String, TableInfo.Column> _columnsBookDetail = new HashMap<String, TableInfo.Column>(11);
        _columnsBookDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsBookDetail.put("bookId", new TableInfo.Column("bookId", "INTEGER", true, 0));
        _columnsBookDetail.put("bookName", new TableInfo.Column("bookName", "TEXT", false, 0));
        _columnsBookDetail.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsBookDetail.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsBookDetail.put("authors", new TableInfo.Column("authors", "TEXT", false, 0));
        _columnsBookDetail.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsBookDetail.put("category", new TableInfo.Column("category", "INTEGER", true, 0));
        _columnsBookDetail.put("isBooked", new TableInfo.Column("isBooked", "INTEGER", true, 0));
        _columnsBookDetail.put("isFastAccess", new TableInfo.Column("isFastAccess", "INTEGER", true, 0));
        _columnsBookDetail.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookDetail = new TableInfo("book_detail", _columnsBookDetail, _foreignKeysBookDetail, _indicesBookDetail);
        final TableInfo _existingBookDetail = TableInfo.read(_db, "book_detail");
        if (! _infoBookDetail.equals(_existingBookDetail)) {
          throw new IllegalStateException("Migration didn't properly handle book_detail(database.StructBookDetail).\n"
                  + " Expected:\n" + _infoBookDetail + "\n"
                  + " Found:\n" + _existingBookDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsCrash = new HashMap<String, TableInfo.Column>(7);
        _columnsCrash.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCrash.put("app_version_code", new TableInfo.Column("app_version_code", "INTEGER", true, 0));
        _columnsCrash.put("android_version_code", new TableInfo.Column("android_version_code", "INTEGER", true, 0));
        _columnsCrash.put("date", new TableInfo.Column("date", "INTEGER", true, 0));
        _columnsCrash.put("error", new TableInfo.Column("error", "TEXT", false, 0));
        _columnsCrash.put("device_model", new TableInfo.Column("device_model", "TEXT", false, 0));
        _columnsCrash.put("send_to_server", new TableInfo.Column("send_to_server", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrash = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrash = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrash = new TableInfo("crash", _columnsCrash, _foreignKeysCrash, _indicesCrash);
        final TableInfo _existingCrash = TableInfo.read(_db, "crash");
        if (! _infoCrash.equals(_existingCrash)) {
          throw new IllegalStateException("Migration didn't properly handle crash(database.StructCrash).\n"
                  + " Expected:\n" + _infoCrash + "\n"
                  + " Found:\n" + _existingCrash);
        }
        // Checks voice_table; the map key and column name `where` must stay unquoted here even
        // though the CREATE statement quotes it.
        final HashMap<String, TableInfo.Column> _columnsVoice = new HashMap<String, TableInfo.Column>(10);
        _columnsVoice.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsVoice.put("date", new TableInfo.Column("date", "INTEGER", true, 0));
        _columnsVoice.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsVoice.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
        _columnsVoice.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsVoice.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsVoice.put("where", new TableInfo.Column("where", "TEXT", false, 0));
        _columnsVoice.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsVoice.put("senderName", new TableInfo.Column("senderName", "TEXT", false, 0));
        _columnsVoice.put("isSendedToServer", new TableInfo.Column("isSendedToServer", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVoice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVoice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVoice = new TableInfo("voice_table", _columnsVoice, _foreignKeysVoice, _indicesVoice);
        final TableInfo _existingVoice = TableInfo.read(_db, "voice_table");
        if (! _infoVoice.equals(_existingVoice)) {
          throw new IllegalStateException("Migration didn't properly handle voice_table(database.StructVoice).\n"
                  + " Expected:\n" + _infoVoice + "\n"
                  + " Found:\n" + _existingVoice);
        }
      }
    }, "f81f44881a0ff094191103673b1b5fa1", "088998f8f4a660f5a92a0e3b40565861");
    // Name and context come from Room's DatabaseConfiguration, and the RoomOpenHelper above
    // becomes the callback that receives create, upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The helper is built by the factory carried in the configuration, so whichever
    // SupportSQLiteOpenHelper implementation the builder supplied is used here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers are notified only for tables named here. The names must match the created tables
    // exactly, and a table added to the schema but not listed would change without notifying
    // anyone.
    return new InvalidationTracker(this, "bain_salatein", "book_text", "notification", "personal", "favorite", "book_detail", "crash", "voice_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database builder allowed main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight DELETEs share one transaction, so either every table is emptied or, if a
      // statement throws, none are. The order does not matter because no table declares foreign
      // keys.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `bain_salatein`");
      _db.execSQL("DELETE FROM `book_text`");
      _db.execSQL("DELETE FROM `notification`");
      _db.execSQL("DELETE FROM `personal`");
      _db.execSQL("DELETE FROM `favorite`");
      _db.execSQL("DELETE FROM `book_detail`");
      _db.execSQL("DELETE FROM `crash`");
      _db.execSQL("DELETE FROM `voice_table`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction always runs, but it commits only when setTransactionSuccessful was reached;
      // after an exception the deletes are rolled back.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log pages back into the main database file, so the
      // following VACUUM sees the emptied tables.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction; when the caller has an outer transaction open, the
      // compaction is skipped and only the deletes take effect.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DBAction dbAction() {
    // Fast path without locking once dao is set. On first use, threads synchronize on this
    // database and check again, so exactly one DBAction_Impl is created even if several threads
    // call at the same moment.
    if (dao != null) {
      return dao;
    } else {
      synchronized(this) {
        if(dao == null) {
          dao = new DBAction_Impl(this);
        }
        return dao;
      }
    }
  }
}
