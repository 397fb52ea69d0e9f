/*
 * Maps eight SQLite tables (bain_salatein, book_text, book_detail, voice_table, notification,
 * personal, favorite, crash) to their Struct record classes, implementing DBAction with the Room
 * runtime. The constructor builds insert, delete-by-id and update-by-id statement adapters for
 * these tables, plus one reusable delete-by-itemId statement, all tied to the single database
 * passed in. Each write method wraps one adapter call in its own transaction, so a failure rolls
 * back only that call. Most read methods acquire a pooled RoomSQLiteQuery, bind arguments, run it
 * synchronously, copy each cursor row into a new Struct object, and close the cursor and release
 * the query in finally. Booleans are stored as 1 or 0 and read back with nonzero meaning true.
 */
package database;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields below are declared with the raw adapter types but hold parameterized anonymous
 * subclasses, so calls such as insert(obj) and handle(obj) on them are unchecked; this annotation
 * silences those warnings for the whole class.
 */
@SuppressWarnings("unchecked")
public final class DBAction_Impl implements DBAction {
  /**
   * The one database every adapter, shared statement and query in this class runs against; its
   * beginTransaction, setTransactionSuccessful and endTransaction bracket each write, and its
   * query method runs each read.
   */
  private final RoomDatabase database;

  /**
   * Writes bain_salatein rows with INSERT OR ABORT, so inserting a key that already exists throws
   * instead of overwriting; only addNewBainSalatein uses it.
   */
  private final EntityInsertionAdapter bainSalateinInsertAdapter;

  /**
   * Writes book_text rows with INSERT OR ABORT; used by addNewRahyafte, while addNewBookText
   * writes to the same table through the REPLACE adapter below, so the two add methods differ only
   * in how a key conflict is handled.
   */
  private final EntityInsertionAdapter rahyafteInsertAdapter;

  /**
   * Writes book_text rows with INSERT OR REPLACE, so a row that collides on a key is deleted and
   * the new values take its place instead of the call failing; used by addNewBookText.
   */
  private final EntityInsertionAdapter bookTextReplaceAdapter;

  /**
   * Writes book_detail rows with INSERT OR ABORT for addNewBookDetail; the matching update adapter
   * uses REPLACE instead, so inserts and updates of this table treat conflicts differently.
   */
  private final EntityInsertionAdapter bookDetailInsertAdapter;

  /**
   * Writes voice_table rows with INSERT OR ABORT for addNewVoice.
   */
  private final EntityInsertionAdapter voiceInsertAdapter;

  /**
   * Writes notification rows with INSERT OR ABORT for addNewNotification.
   */
  private final EntityInsertionAdapter notificationInsertAdapter;

  /**
   * Writes personal rows with INSERT OR ABORT for addNewPersonal.
   */
  private final EntityInsertionAdapter personalInsertAdapter;

  /**
   * Writes favorite rows with INSERT OR ABORT for addNewFavorite.
   */
  private final EntityInsertionAdapter favoriteInsertAdapter;

  /**
   * Writes crash rows with INSERT OR ABORT for addNewCrash.
   */
  private final EntityInsertionAdapter crashInsertAdapter;

  /**
   * Each delete adapter runs DELETE ... WHERE id = ? and binds only the object's id, so every
   * other field of the object passed in is ignored; book_detail has no delete adapter here, so no
   * method removes book_detail rows.
   */
  private final EntityDeletionOrUpdateAdapter bainSalateinDeleteAdapter;

  /**
   * Shared by deleteBookText and deleteRahyafte, because both kinds of record are rows of
   * book_text and are removed by id alone.
   */
  private final EntityDeletionOrUpdateAdapter bookTextDeleteAdapter;

  private final EntityDeletionOrUpdateAdapter voiceDeleteAdapter;

  private final EntityDeletionOrUpdateAdapter notificationDeleteAdapter;

  private final EntityDeletionOrUpdateAdapter personalDeleteAdapter;

  private final EntityDeletionOrUpdateAdapter favoriteDeleteAdapter;

  private final EntityDeletionOrUpdateAdapter crashDeleteAdapter;

  /**
   * Each update adapter rewrites every column of the row whose id equals the object's id; UPDATE
   * OR ABORT makes a constraint conflict throw and leave the row as it was.
   */
  private final EntityDeletionOrUpdateAdapter bainSalateinUpdateAdapter;

  /**
   * Shared by updateBookText and updateRahyafte, both of which rewrite book_text rows by id.
   */
  private final EntityDeletionOrUpdateAdapter bookTextUpdateAdapter;

  /**
   * The only update adapter using UPDATE OR REPLACE: if the new values collide with another row on
   * a unique key, that other row is deleted so the update can proceed, instead of the call
   * throwing.
   */
  private final EntityDeletionOrUpdateAdapter bookDetailUpdateAdapter;

  private final EntityDeletionOrUpdateAdapter voiceUpdateAdapter;

  private final EntityDeletionOrUpdateAdapter notificationUpdateAdapter;

  private final EntityDeletionOrUpdateAdapter personalUpdateAdapter;

  private final EntityDeletionOrUpdateAdapter favoriteUpdateAdapter;

  private final EntityDeletionOrUpdateAdapter crashUpdateAdapter;

  /**
   * Reusable DELETE FROM favorite WHERE itemId = ? statement; deleteFavoriteByItemId acquires it,
   * binds the item id, runs it and releases it, so concurrent callers are handed separate or
   * reused statements by the SharedSQLiteStatement.
   */
  private final SharedSQLiteStatement favoriteDeleteByItemIdStatement;

  /**
   * Builds every adapter and the shared statement against the database passed in; nothing is
   * written or read here, and the adapters are reused by every later call on this instance.
   */
  public DBAction_Impl(RoomDatabase __db) {
    this.database = __db;
    // Insert adapter for bain_salatein: createQuery supplies the SQL and bind fills its thirteen
    // placeholders from one StructBainSalatein.
    this.bainSalateinInsertAdapter = new EntityInsertionAdapter<StructBainSalatein>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, letting SQLite assign the key of an integer
        // primary key column. Example: an object with id 0 is stored under a fresh key, while an
        // object with id 42 is stored under 42, and if 42 already exists OR ABORT throws.
        return "INSERT OR ABORT INTO `bain_salatein`(`id`,`serverId`,`unique_time`,`hadis_ar`,`hadis_farsi`,`title`,`description`,`monasebat`,`hadisTitle`,`hadisSource`,`hadisAuthor`,`category`,`isBooked`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StructBainSalatein value) {
        // Placeholder positions must follow the column list in createQuery exactly: 1 is id, 2
        // serverId, 3 unique_time and so on to 13 isBooked; moving a column in one place but not
        // the other would store values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getServerId());
        // Nullable String fields go through bindNull when null, since binding a null string
        // directly is not accepted; the int fields (id, serverId, category) are bound as longs
        // without a check.
        if (value.getUniqueTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUniqueTime());
        }
        if (value.getHadis_ar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHadis_ar());
        }
        if (value.getHadis_farsi() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHadis_farsi());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getMonasebat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMonasebat());
        }
        if (value.getHadisTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHadisTitle());
        }
        if (value.getHadisSource() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHadisSource());
        }
        if (value.getHadisAuthor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHadisAuthor());
        }
        stmt.bindLong(12, value.getCategory());
        final int _tmp;
        // isBooked is stored as 1 for true and 0 for false; every reader turns it back into a
        // boolean with != 0.
        _tmp = value.isBooked() ? 1 : 0;
        stmt.bindLong(13, _tmp);
      }
    };
    // Same table, columns and binding as bookTextReplaceAdapter below; only the conflict clause in
    // the SQL differs.
    this.rahyafteInsertAdapter = new EntityInsertionAdapter<StructBookText>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, inserting a book_text row whose nonzero id already exists throws, and the
        // caller's transaction is rolled back, so the existing row stays untouched.
        return "INSERT OR ABORT INTO `book_text`(`id`,`serverId`,`book_id`,`parent_id`,`title`,`description`,`isBooked`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StructBookText value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getServerId());
        stmt.bindLong(3, value.getBookId());
        stmt.bindLong(4, value.getParentId());
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        final int _tmp;
        _tmp = value.isBooked() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    // Insert adapter used by addNewBookText; its bind is identical to the ABORT adapter above.
    this.bookTextReplaceAdapter = new EntityInsertionAdapter<StructBookText>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a conflicting row is removed and the new one written. Example:
        // inserting id 12 when row 12 exists replaces all of row 12's columns with the new values;
        // inserting id 0 becomes NULL through nullif and creates a new row.
        return "INSERT OR REPLACE INTO `book_text`(`id`,`serverId`,`book_id`,`parent_id`,`title`,`description`,`isBooked`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StructBookText value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getServerId());
        stmt.bindLong(3, value.getBookId());
        stmt.bindLong(4, value.getParentId());
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        final int _tmp;
        _tmp = value.isBooked() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    // Insert adapter for book_detail, whose bookId column is separate from the id key;
    // getBookDetailById looks rows up by bookId, not by id.
    this.bookDetailInsertAdapter = new EntityInsertionAdapter<StructBookDetail>(__db) {
      @Override
      public String createQuery() {
        // Eleven columns with id first; as in the other inserts, an id of 0 becomes NULL so the
        // key is assigned on insert.
        return "INSERT OR ABORT INTO `book_detail`(`id`,`bookId`,`bookName`,`title`,`description`,`authors`,`status`,`category`,`isBooked`,`isFastAccess`,`isDownloaded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StructBookDetail value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBookId());
        if (value.getBookName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBookName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getAuthors() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAuthors());
        }
        // status and category are ints bound directly, with no null handling, so they are always
        // written.
        stmt.bindLong(7, value.getStatus());
        stmt.bindLong(8, value.getCategory());
        // The getter isBooKed feeds the isBooked column; isFastAccess fills position 10 and
        // isBookDownloaded fills position 11, which is the isDownloaded column.
        final int _tmp;
        _tmp = value.isBooKed() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFastAccess() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isBookDownloaded() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
      }
    };
    // Insert adapter for voice_table; date and time are bound as longs and the remaining text
    // fields may be null.
    this.voiceInsertAdapter = new EntityInsertionAdapter<StructVoice>(__db) {
      @Override
      public String createQuery() {
        // `where` is backtick-quoted because WHERE is an SQL keyword; without the quotes the
        // statement would not parse.
        return "INSERT OR ABORT INTO `voice_table`(`id`,`date`,`time`,`duration`,`title`,`description`,`where`,`address`,`senderName`,`isSendedToServer`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StructVoice value) {
        stmt.bindLong(1, value.getId());
        // date and time take bindLong, and the readers below fetch them with getLong, so the full
        // long range of the object's values is kept.
        stmt.bindLong(2, value.getDate());
        stmt.bindLong(3, value.getTime());
        stmt.bindLong(4, value.getDuration());
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getWhere() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWhere());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAddress());
        }
        if (value.getSenderName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSenderName());
        }
        final int _tmp;
        _tmp = value.isSendedToServer() ? 1 : 0;
        stmt.bindLong(10, _tmp);
      }
    };
    // Insert adapter for notification; day, month and year are stored as three separate integer
    // columns rather than one date value.
    this.notificationInsertAdapter = new EntityInsertionAdapter<StructNotification>(__db) {
      @Override
      public String createQuery() {
        // Eleven columns; id passes through nullif so 0 yields an assigned key, and link may be
        // null.
        return "INSERT OR ABORT INTO `notification`(`id`,`serverId`,`day`,`month`,`year`,`title`,`description`,`action`,`kind`,`link`,`seen`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StructNotification value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getServerId());
        stmt.bindLong(3, value.getDay());
        stmt.bindLong(4, value.getMonth());
        stmt.bindLong(5, value.getYear());
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        // action and kind are ints written as-is; the readers restore them with getInt into
        // setAction and setKind.
        stmt.bindLong(8, value.getAction());
        stmt.bindLong(9, value.getKind());
        if (value.getLink() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLink());
        }
        final int _tmp;
        _tmp = value.isSeen() ? 1 : 0;
        stmt.bindLong(11, _tmp);
      }
    };
    // Insert adapter for personal, carrying day, month, year and time as integers followed by
    // eight nullable text columns.
    this.personalInsertAdapter = new EntityInsertionAdapter<StructPersonal>(__db) {
      @Override
      public String createQuery() {
        // Fifteen columns with id first through nullif; the placeholder count must stay at fifteen
        // to match the bindings below.
        return "INSERT OR ABORT INTO `personal`(`id`,`serverId`,`day`,`month`,`year`,`time`,`hadis_ar`,`hadis_farsi`,`title`,`description`,`monasebat`,`hadisTitle`,`hadisSource`,`hadisAuthor`,`isBooked`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StructPersonal value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getServerId());
        stmt.bindLong(3, value.getDay());
        stmt.bindLong(4, value.getMonth());
        stmt.bindLong(5, value.getYear());
        stmt.bindLong(6, value.getTime());
        if (value.getHadis_ar() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHadis_ar());
        }
        if (value.getHadis_farsi() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHadis_farsi());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
        if (value.getMonasebat() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMonasebat());
        }
        if (value.getHadisTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHadisTitle());
        }
        if (value.getHadisSource() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHadisSource());
        }
        if (value.getHadisAuthor() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHadisAuthor());
        }
        // isBooked comes from getIsBooked as an int and is bound unchanged, unlike the other
        // tables where a boolean is converted to 1 or 0, so any integer value the object holds is
        // stored.
        stmt.bindLong(15, value.getIsBooked());
      }
    };
    // Insert adapter for favorite, which holds only id, itemId and a third integer column.
    this.favoriteInsertAdapter = new EntityInsertionAdapter<StructFavorite>(__db) {
      @Override
      public String createQuery() {
        // The third column is named serverId in the table even though the object field written to
        // it is itemKind.
        return "INSERT OR ABORT INTO `favorite`(`id`,`itemId`,`serverId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StructFavorite value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getItemId());
        // getItemKind fills the serverId column; every favorite reader maps serverId back through
        // setItemKind, so the two stay consistent only while both sides keep this pairing.
        stmt.bindLong(3, value.getItemKind());
      }
    };
    // Insert adapter for crash, storing the app and Android version codes, a long date, error
    // text, device model and a sent flag.
    this.crashInsertAdapter = new EntityInsertionAdapter<StructCrash>(__db) {
      @Override
      public String createQuery() {
        // Seven columns; send_to_server is later filtered by getAllCrashNotSentToServer using the
        // same 1 or 0 encoding written here.
        return "INSERT OR ABORT INTO `crash`(`id`,`app_version_code`,`android_version_code`,`date`,`error`,`device_model`,`send_to_server`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StructCrash value) {
        stmt.bindLong(1, value.getId());
        // app_version_code is the column getCrashesBy filters on together with error.
        stmt.bindLong(2, value.getAppVersionCode());
        stmt.bindLong(3, value.getAndroidVersionCode());
        stmt.bindLong(4, value.getDate());
        if (value.getError() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getError());
        }
        if (value.getDeviceModel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeviceModel());
        }
        final int _tmp;
        _tmp = value.isSendToServer() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    // Delete adapter for bain_salatein keyed on id only.
    this.bainSalateinDeleteAdapter = new EntityDeletionOrUpdateAdapter<StructBainSalatein>(__db) {
      @Override
      public String createQuery() {
        // Deleting an id that matches no row removes nothing and raises no error.
        return "DELETE FROM `bain_salatein` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StructBainSalatein value) {
        // Only the id is bound, so a StructBainSalatein built with just its id set is enough to
        // delete the row.
        stmt.bindLong(1, value.getId());
      }
    };
    // Delete adapter for book_text, used for both book-text and rahyafte deletions.
    this.bookTextDeleteAdapter = new EntityDeletionOrUpdateAdapter<StructBookText>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `book_text` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StructBookText value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Delete adapter for voice_table keyed on id.
    this.voiceDeleteAdapter = new EntityDeletionOrUpdateAdapter<StructVoice>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `voice_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StructVoice value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Delete adapter for notification keyed on id; rows looked up by serverId must be fetched
    // first to learn their id.
    this.notificationDeleteAdapter = new EntityDeletionOrUpdateAdapter<StructNotification>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `notification` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StructNotification value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Delete adapter for personal keyed on id.
    this.personalDeleteAdapter = new EntityDeletionOrUpdateAdapter<StructPersonal>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `personal` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StructPersonal value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Delete adapter for favorite keyed on id; deleteFavoriteByItemId removes rows by itemId
    // instead through the shared statement.
    this.favoriteDeleteAdapter = new EntityDeletionOrUpdateAdapter<StructFavorite>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `favorite` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StructFavorite value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Delete adapter for crash keyed on id.
    this.crashDeleteAdapter = new EntityDeletionOrUpdateAdapter<StructCrash>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `crash` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StructCrash value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter for bain_salatein that rewrites all thirteen columns of the row with a
    // matching id.
    this.bainSalateinUpdateAdapter = new EntityDeletionOrUpdateAdapter<StructBainSalatein>(__db) {
      @Override
      public String createQuery() {
        // The SET list includes id itself, bound to the same value as the WHERE clause, so the key
        // never changes through this update.
        return "UPDATE OR ABORT `bain_salatein` SET `id` = ?,`serverId` = ?,`unique_time` = ?,`hadis_ar` = ?,`hadis_farsi` = ?,`title` = ?,`description` = ?,`monasebat` = ?,`hadisTitle` = ?,`hadisSource` = ?,`hadisAuthor` = ?,`category` = ?,`isBooked` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StructBainSalatein value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getServerId());
        if (value.getUniqueTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUniqueTime());
        }
        if (value.getHadis_ar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHadis_ar());
        }
        if (value.getHadis_farsi() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHadis_farsi());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getMonasebat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMonasebat());
        }
        if (value.getHadisTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHadisTitle());
        }
        if (value.getHadisSource() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHadisSource());
        }
        if (value.getHadisAuthor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHadisAuthor());
        }
        stmt.bindLong(12, value.getCategory());
        final int _tmp;
        _tmp = value.isBooked() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        // Position 14 is the WHERE id = ?, repeating the id bound at position 1. Example: an
        // object with id 5 binds 5 at both positions and rewrites row 5; if no row 5 exists,
        // nothing changes and no error is raised.
        stmt.bindLong(14, value.getId());
      }
    };
    // Update adapter for book_text, shared by updateBookText and updateRahyafte.
    this.bookTextUpdateAdapter = new EntityDeletionOrUpdateAdapter<StructBookText>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all seven columns including book_id and parent_id, so an object loaded earlier
        // and changed only in isBooked still writes back every other field it holds.
        return "UPDATE OR ABORT `book_text` SET `id` = ?,`serverId` = ?,`book_id` = ?,`parent_id` = ?,`title` = ?,`description` = ?,`isBooked` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StructBookText value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getServerId());
        stmt.bindLong(3, value.getBookId());
        stmt.bindLong(4, value.getParentId());
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        final int _tmp;
        _tmp = value.isBooked() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // The eighth placeholder is the WHERE key, equal to the id written at position 1.
        stmt.bindLong(8, value.getId());
      }
    };
    // Update adapter for book_detail used by updateBookDetail.
    this.bookDetailUpdateAdapter = new EntityDeletionOrUpdateAdapter<StructBookDetail>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE here means a unique-key collision with another row deletes that other row
        // instead of aborting, unlike the ABORT used by every other update adapter in this class.
        return "UPDATE OR REPLACE `book_detail` SET `id` = ?,`bookId` = ?,`bookName` = ?,`title` = ?,`description` = ?,`authors` = ?,`status` = ?,`category` = ?,`isBooked` = ?,`isFastAccess` = ?,`isDownloaded` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StructBookDetail value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBookId());
        if (value.getBookName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBookName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getAuthors() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAuthors());
        }
        stmt.bindLong(7, value.getStatus());
        stmt.bindLong(8, value.getCategory());
        final int _tmp;
        _tmp = value.isBooKed() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFastAccess() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isBookDownloaded() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        // Position 12 binds the WHERE id, matching the id written at position 1.
        stmt.bindLong(12, value.getId());
      }
    };
    // Update adapter for voice_table; a typical use is rewriting a row after its isSendedToServer
    // flag changes, with all other columns written back from the object.
    this.voiceUpdateAdapter = new EntityDeletionOrUpdateAdapter<StructVoice>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `voice_table` SET `id` = ?,`date` = ?,`time` = ?,`duration` = ?,`title` = ?,`description` = ?,`where` = ?,`address` = ?,`senderName` = ?,`isSendedToServer` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StructVoice value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDate());
        stmt.bindLong(3, value.getTime());
        stmt.bindLong(4, value.getDuration());
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getWhere() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWhere());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAddress());
        }
        if (value.getSenderName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSenderName());
        }
        final int _tmp;
        _tmp = value.isSendedToServer() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // Position 11 binds the WHERE id.
        stmt.bindLong(11, value.getId());
      }
    };
    // Update adapter for notification; rewrites all eleven columns, including seen, for the row
    // with the object's id.
    this.notificationUpdateAdapter = new EntityDeletionOrUpdateAdapter<StructNotification>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `notification` SET `id` = ?,`serverId` = ?,`day` = ?,`month` = ?,`year` = ?,`title` = ?,`description` = ?,`action` = ?,`kind` = ?,`link` = ?,`seen` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StructNotification value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getServerId());
        stmt.bindLong(3, value.getDay());
        stmt.bindLong(4, value.getMonth());
        stmt.bindLong(5, value.getYear());
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        stmt.bindLong(8, value.getAction());
        stmt.bindLong(9, value.getKind());
        if (value.getLink() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLink());
        }
        final int _tmp;
        _tmp = value.isSeen() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        // Position 12 binds the WHERE id.
        stmt.bindLong(12, value.getId());
      }
    };
    // Update adapter for personal, rewriting all fifteen columns of the matching row.
    this.personalUpdateAdapter = new EntityDeletionOrUpdateAdapter<StructPersonal>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `personal` SET `id` = ?,`serverId` = ?,`day` = ?,`month` = ?,`year` = ?,`time` = ?,`hadis_ar` = ?,`hadis_farsi` = ?,`title` = ?,`description` = ?,`monasebat` = ?,`hadisTitle` = ?,`hadisSource` = ?,`hadisAuthor` = ?,`isBooked` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StructPersonal value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getServerId());
        stmt.bindLong(3, value.getDay());
        stmt.bindLong(4, value.getMonth());
        stmt.bindLong(5, value.getYear());
        stmt.bindLong(6, value.getTime());
        if (value.getHadis_ar() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHadis_ar());
        }
        if (value.getHadis_farsi() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHadis_farsi());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
        if (value.getMonasebat() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMonasebat());
        }
        if (value.getHadisTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHadisTitle());
        }
        if (value.getHadisSource() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHadisSource());
        }
        if (value.getHadisAuthor() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHadisAuthor());
        }
        // isBooked is bound straight from the int getter, mirroring the insert adapter for this
        // table.
        stmt.bindLong(15, value.getIsBooked());
        // Position 16 binds the WHERE id.
        stmt.bindLong(16, value.getId());
      }
    };
    // Update adapter for favorite, writing itemId and the serverId column (filled from itemKind)
    // for the matching id.
    this.favoriteUpdateAdapter = new EntityDeletionOrUpdateAdapter<StructFavorite>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `favorite` SET `id` = ?,`itemId` = ?,`serverId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StructFavorite value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getItemId());
        stmt.bindLong(3, value.getItemKind());
        // Position 4 binds the WHERE id.
        stmt.bindLong(4, value.getId());
      }
    };
    // Update adapter for crash, typically used to rewrite a row after its send_to_server flag
    // changes.
    this.crashUpdateAdapter = new EntityDeletionOrUpdateAdapter<StructCrash>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `crash` SET `id` = ?,`app_version_code` = ?,`android_version_code` = ?,`date` = ?,`error` = ?,`device_model` = ?,`send_to_server` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StructCrash value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAppVersionCode());
        stmt.bindLong(3, value.getAndroidVersionCode());
        stmt.bindLong(4, value.getDate());
        if (value.getError() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getError());
        }
        if (value.getDeviceModel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeviceModel());
        }
        final int _tmp;
        _tmp = value.isSendToServer() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // Position 8 binds the WHERE id.
        stmt.bindLong(8, value.getId());
      }
    };
    // The shared statement is created once; its SQL is prepared on demand and handed out by
    // acquire and taken back by release.
    this.favoriteDeleteByItemIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every favorite row with the bound itemId, whether that is none, one or several.
        String _query = "DELETE FROM favorite WHERE itemId = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one bain_salatein row inside its own transaction: if insert throws,
   * setTransactionSuccessful is skipped and endTransaction in finally rolls back, then the
   * exception reaches the caller.
   */
  @Override
  public void addNewBainSalatein(final StructBainSalatein obj) {
    database.beginTransaction();
    try {
      bainSalateinInsertAdapter.insert(obj);
      // Marks the transaction for commit; it must come after the write and before endTransaction,
      // otherwise endTransaction would roll the insert back.
      database.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction begun above is always closed, even
      // when the adapter throws.
      database.endTransaction();
    }
  }

  /**
   * Inserts one book_detail row; a nonzero id already present makes OR ABORT throw and the
   * transaction roll back.
   */
  @Override
  public void addNewBookDetail(final StructBookDetail obj) {
    database.beginTransaction();
    try {
      bookDetailInsertAdapter.insert(obj);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Inserts a book_text row through the REPLACE adapter, so a row with the same key is overwritten
   * rather than failing.
   */
  @Override
  public void addNewBookText(final StructBookText obj) {
    database.beginTransaction();
    try {
      // Uses bookTextReplaceAdapter, unlike addNewRahyafte which writes the same table through the
      // ABORT adapter.
      bookTextReplaceAdapter.insert(obj);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Inserts one crash row in its own transaction; send_to_server is stored from the object's flag.
   */
  @Override
  public void addNewCrash(final StructCrash obj) {
    database.beginTransaction();
    try {
      crashInsertAdapter.insert(obj);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Inserts one favorite row; nothing here stops two rows sharing the same itemId, and
   * deleteFavoriteByItemId removes all such rows together.
   */
  @Override
  public void addNewFavorite(final StructFavorite obj) {
    database.beginTransaction();
    try {
      favoriteInsertAdapter.insert(obj);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Inserts one notification row; callers can use getNotificationCountByServerId first to see
   * whether the serverId is already stored, since this insert itself does not check it.
   */
  @Override
  public void addNewNotification(final StructNotification obj) {
    database.beginTransaction();
    try {
      notificationInsertAdapter.insert(obj);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Inserts one personal row in its own transaction.
   */
  @Override
  public void addNewPersonal(final StructPersonal obj) {
    database.beginTransaction();
    try {
      personalInsertAdapter.insert(obj);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Inserts a book_text row with OR ABORT, so a duplicate nonzero id throws instead of replacing.
   */
  @Override
  public void addNewRahyafte(final StructBookText obj) {
    database.beginTransaction();
    try {
      // Uses rahyafteInsertAdapter, the ABORT variant for book_text.
      rahyafteInsertAdapter.insert(obj);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Inserts one voice_table row in its own transaction.
   */
  @Override
  public void addNewVoice(final StructVoice obj) {
    database.beginTransaction();
    try {
      voiceInsertAdapter.insert(obj);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Deletes the bain_salatein row whose id equals obj's id inside its own transaction.
   */
  @Override
  public void deleteBainSalatein(final StructBainSalatein obj) {
    database.beginTransaction();
    try {
      // handle binds the id and runs the DELETE; the returned row count is not used, so deleting a
      // missing id ends quietly.
      bainSalateinDeleteAdapter.handle(obj);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Deletes a book_text row by id, through the same adapter deleteRahyafte uses.
   */
  @Override
  public void deleteBookText(final StructBookText obj) {
    database.beginTransaction();
    try {
      bookTextDeleteAdapter.handle(obj);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Deletes one crash row by id.
   */
  @Override
  public void deleteCrash(final StructCrash obj) {
    database.beginTransaction();
    try {
      crashDeleteAdapter.handle(obj);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Deletes one favorite row by its own id; deleteFavoriteByItemId removes favorites by itemId
   * instead.
   */
  @Override
  public void deleteFavorite(final StructFavorite obj) {
    database.beginTransaction();
    try {
      favoriteDeleteAdapter.handle(obj);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Deletes every favorite whose itemId equals id inside one transaction. Example: with three
   * favorites holding itemId 9, passing 9 removes all three; passing an unused value removes none.
   */
  @Override
  public void deleteFavoriteByItemId(final int id) {
    // The statement is taken from the shared pool before the transaction starts and must be given
    // back by release in finally.
    final SupportSQLiteStatement _stmt = favoriteDeleteByItemIdStatement.acquire();
    database.beginTransaction();
    try {
      int _argIndex = 1;
      // The single placeholder sits at index 1; the id is widened to long for binding.
      _stmt.bindLong(_argIndex, id);
      // Runs the DELETE; the returned count of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Releasing after endTransaction returns the statement for reuse; because it sits in finally
      // it runs even when the delete throws.
      favoriteDeleteByItemIdStatement.release(_stmt);
    }
  }

  /**
   * Deletes one notification row by id.
   */
  @Override
  public void deleteNotification(final StructNotification obj) {
    database.beginTransaction();
    try {
      notificationDeleteAdapter.handle(obj);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Deletes one personal row by id.
   */
  @Override
  public void deletePersonal(final StructPersonal obj) {
    database.beginTransaction();
    try {
      personalDeleteAdapter.handle(obj);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Deletes a book_text row by id; identical in effect to deleteBookText because both use
   * bookTextDeleteAdapter.
   */
  @Override
  public void deleteRahyafte(final StructBookText obj) {
    database.beginTransaction();
    try {
      bookTextDeleteAdapter.handle(obj);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Deletes one voice_table row by id.
   */
  @Override
  public void deleteVoice(final StructVoice obj) {
    database.beginTransaction();
    try {
      voiceDeleteAdapter.handle(obj);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns a factory for paged loading of bain_salatein, newest unique_time first; each page is
   * read only when the paging library requests it.
   */
  @Override
  public DataSource.Factory<Integer, StructBainSalatein> getAhkameByPaging() {
    // unique_time is written with bindString, so rows sort by that string value in descending
    // order.
    final String _sql = "SELECT * FROM bain_salatein ORDER BY unique_time DESC";
    // The query is acquired once with no arguments and the same object is reused by every data
    // source the factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each create() call returns a fresh data source; a new one is needed after the old one is
    // invalidated by a change to the table.
    return new DataSource.Factory<Integer, StructBainSalatein>() {
      @Override
      public LimitOffsetDataSource<StructBainSalatein> create() {
        // LimitOffsetDataSource loads pages by counting rows and running the query with LIMIT and
        // OFFSET; naming bain_salatein makes any write to that table invalidate the source, and
        // false means the count and load are not wrapped in a transaction.
        return new LimitOffsetDataSource<StructBainSalatein>(database,_statement,false,"bain_salatein") {
          @Override
          protected List<StructBainSalatein> convertRows(Cursor cursor) {
            // Column positions are looked up once per page, and getColumnIndexOrThrow throws
            // IllegalArgumentException if a column is missing.
            final int _cursorIndexOfId = cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfServerId = cursor.getColumnIndexOrThrow("serverId");
            final int _cursorIndexOfUniqueTime = cursor.getColumnIndexOrThrow("unique_time");
            final int _cursorIndexOfHadisAr = cursor.getColumnIndexOrThrow("hadis_ar");
            final int _cursorIndexOfHadisFarsi = cursor.getColumnIndexOrThrow("hadis_farsi");
            final int _cursorIndexOfTitle = cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfMonasebat = cursor.getColumnIndexOrThrow("monasebat");
            final int _cursorIndexOfHadisTitle = cursor.getColumnIndexOrThrow("hadisTitle");
            final int _cursorIndexOfHadisSource = cursor.getColumnIndexOrThrow("hadisSource");
            final int _cursorIndexOfHadisAuthor = cursor.getColumnIndexOrThrow("hadisAuthor");
            final int _cursorIndexOfCategory = cursor.getColumnIndexOrThrow("category");
            final int _cursorIndexOfIsBooked = cursor.getColumnIndexOrThrow("isBooked");
            // Sized to the page's row count, so the list does not need to grow while rows are
            // added.
            final List<StructBainSalatein> _result = new ArrayList<StructBainSalatein>(cursor.getCount());
            // moveToNext starts before the first row, so the loop visits every row of the page and
            // ends when none remain.
            while (cursor.moveToNext()) {
              final StructBainSalatein _item;
              _item = new StructBainSalatein();
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              final int _tmpServerId;
              _tmpServerId = cursor.getInt(_cursorIndexOfServerId);
              _item.setServerId(_tmpServerId);
              final String _tmpUniqueTime;
              _tmpUniqueTime = cursor.getString(_cursorIndexOfUniqueTime);
              _item.setUniqueTime(_tmpUniqueTime);
              final String _tmpHadis_ar;
              _tmpHadis_ar = cursor.getString(_cursorIndexOfHadisAr);
              _item.setHadis_ar(_tmpHadis_ar);
              final String _tmpHadis_farsi;
              _tmpHadis_farsi = cursor.getString(_cursorIndexOfHadisFarsi);
              _item.setHadis_farsi(_tmpHadis_farsi);
              final String _tmpTitle;
              _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              _item.setTitle(_tmpTitle);
              final String _tmpDescription;
              _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              _item.setDescription(_tmpDescription);
              final String _tmpMonasebat;
              _tmpMonasebat = cursor.getString(_cursorIndexOfMonasebat);
              _item.setMonasebat(_tmpMonasebat);
              final String _tmpHadisTitle;
              _tmpHadisTitle = cursor.getString(_cursorIndexOfHadisTitle);
              _item.setHadisTitle(_tmpHadisTitle);
              final String _tmpHadisSource;
              _tmpHadisSource = cursor.getString(_cursorIndexOfHadisSource);
              _item.setHadisSource(_tmpHadisSource);
              final String _tmpHadisAuthor;
              _tmpHadisAuthor = cursor.getString(_cursorIndexOfHadisAuthor);
              _item.setHadisAuthor(_tmpHadisAuthor);
              final int _tmpCategory;
              _tmpCategory = cursor.getInt(_cursorIndexOfCategory);
              _item.setCategory(_tmpCategory);
              final boolean _tmpIsBooked;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsBooked);
              // Any nonzero stored value reads as true, so only 0 reads as false.
              _tmpIsBooked = _tmp != 0;
              _item.setBooked(_tmpIsBooked);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Reads every bain_salatein row into a new list; with no ORDER BY, the row order is whatever
   * SQLite returns.
   */
  @Override
  public List<StructBainSalatein> getAllBainSalatein() {
    final String _sql = "SELECT * FROM bain_salatein";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs synchronously on the calling thread; the cursor must be closed, which the finally block
    // below does.
    final Cursor _cursor = database.query(_statement);
    try {
      // Column positions are resolved once before the loop so each row is read by index; a missing
      // column throws IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfUniqueTime = _cursor.getColumnIndexOrThrow("unique_time");
      final int _cursorIndexOfHadisAr = _cursor.getColumnIndexOrThrow("hadis_ar");
      final int _cursorIndexOfHadisFarsi = _cursor.getColumnIndexOrThrow("hadis_farsi");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfMonasebat = _cursor.getColumnIndexOrThrow("monasebat");
      final int _cursorIndexOfHadisTitle = _cursor.getColumnIndexOrThrow("hadisTitle");
      final int _cursorIndexOfHadisSource = _cursor.getColumnIndexOrThrow("hadisSource");
      final int _cursorIndexOfHadisAuthor = _cursor.getColumnIndexOrThrow("hadisAuthor");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfIsBooked = _cursor.getColumnIndexOrThrow("isBooked");
      // An empty table yields an empty list rather than null.
      final List<StructBainSalatein> _result = new ArrayList<StructBainSalatein>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StructBainSalatein _item;
        _item = new StructBainSalatein();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _item.setServerId(_tmpServerId);
        final String _tmpUniqueTime;
        _tmpUniqueTime = _cursor.getString(_cursorIndexOfUniqueTime);
        _item.setUniqueTime(_tmpUniqueTime);
        final String _tmpHadis_ar;
        _tmpHadis_ar = _cursor.getString(_cursorIndexOfHadisAr);
        _item.setHadis_ar(_tmpHadis_ar);
        final String _tmpHadis_farsi;
        _tmpHadis_farsi = _cursor.getString(_cursorIndexOfHadisFarsi);
        _item.setHadis_farsi(_tmpHadis_farsi);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpMonasebat;
        _tmpMonasebat = _cursor.getString(_cursorIndexOfMonasebat);
        _item.setMonasebat(_tmpMonasebat);
        final String _tmpHadisTitle;
        _tmpHadisTitle = _cursor.getString(_cursorIndexOfHadisTitle);
        _item.setHadisTitle(_tmpHadisTitle);
        final String _tmpHadisSource;
        _tmpHadisSource = _cursor.getString(_cursorIndexOfHadisSource);
        _item.setHadisSource(_tmpHadisSource);
        final String _tmpHadisAuthor;
        _tmpHadisAuthor = _cursor.getString(_cursorIndexOfHadisAuthor);
        _item.setHadisAuthor(_tmpHadisAuthor);
        final int _tmpCategory;
        _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
        _item.setCategory(_tmpCategory);
        final boolean _tmpIsBooked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBooked);
        _tmpIsBooked = _tmp != 0;
        _item.setBooked(_tmpIsBooked);
        _result.add(_item);
      }
      // The list is fully built before return; finally still runs afterward to close the cursor
      // and release the query.
      return _result;
    } finally {
      // Closing the cursor frees its window, and it runs even if a row read throws.
      _cursor.close();
      // Returns the pooled query object so a later acquire can reuse it.
      _statement.release();
    }
  }

  /**
   * Reads every book_detail row; the SQL ends with a trailing space, which does not change the
   * result.
   */
  @Override
  public List<StructBookDetail> getAllBookDetail() {
    final String _sql = "SELECT * FROM book_detail ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfBookId = _cursor.getColumnIndexOrThrow("bookId");
      final int _cursorIndexOfBookName = _cursor.getColumnIndexOrThrow("bookName");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfAuthors = _cursor.getColumnIndexOrThrow("authors");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      // The isBooked column is read into setBooKed, matching the isBooKed getter the adapters
      // write from.
      final int _cursorIndexOfIsBooKed = _cursor.getColumnIndexOrThrow("isBooked");
      final int _cursorIndexOfIsFastAccess = _cursor.getColumnIndexOrThrow("isFastAccess");
      // The isDownloaded column maps to setBookDownloaded, the same pairing the insert and update
      // adapters use.
      final int _cursorIndexOfIsBookDownloaded = _cursor.getColumnIndexOrThrow("isDownloaded");
      final List<StructBookDetail> _result = new ArrayList<StructBookDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StructBookDetail _item;
        _item = new StructBookDetail();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        _item.setBookId(_tmpBookId);
        final String _tmpBookName;
        _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
        _item.setBookName(_tmpBookName);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpAuthors;
        _tmpAuthors = _cursor.getString(_cursorIndexOfAuthors);
        _item.setAuthors(_tmpAuthors);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpCategory;
        _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
        _item.setCategory(_tmpCategory);
        final boolean _tmpIsBooKed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBooKed);
        _tmpIsBooKed = _tmp != 0;
        _item.setBooKed(_tmpIsBooKed);
        final boolean _tmpIsFastAccess;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFastAccess);
        _tmpIsFastAccess = _tmp_1 != 0;
        _item.setFastAccess(_tmpIsFastAccess);
        final boolean _tmpIsBookDownloaded;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsBookDownloaded);
        _tmpIsBookDownloaded = _tmp_2 != 0;
        _item.setBookDownloaded(_tmpIsBookDownloaded);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every crash row into a list, regardless of its send_to_server flag.
   */
  @Override
  public List<StructCrash> getAllCrash() {
    final String _sql = "SELECT * FROM crash";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAppVersionCode = _cursor.getColumnIndexOrThrow("app_version_code");
      final int _cursorIndexOfAndroidVersionCode = _cursor.getColumnIndexOrThrow("android_version_code");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
      final int _cursorIndexOfDeviceModel = _cursor.getColumnIndexOrThrow("device_model");
      final int _cursorIndexOfIsSendToServer = _cursor.getColumnIndexOrThrow("send_to_server");
      final List<StructCrash> _result = new ArrayList<StructCrash>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StructCrash _item;
        _item = new StructCrash();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpAppVersionCode;
        _tmpAppVersionCode = _cursor.getInt(_cursorIndexOfAppVersionCode);
        _item.setAppVersionCode(_tmpAppVersionCode);
        final int _tmpAndroidVersionCode;
        _tmpAndroidVersionCode = _cursor.getInt(_cursorIndexOfAndroidVersionCode);
        _item.setAndroidVersionCode(_tmpAndroidVersionCode);
        final long _tmpDate;
        // date is read with getLong, matching the long the insert adapter binds.
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpError;
        _tmpError = _cursor.getString(_cursorIndexOfError);
        _item.setError(_tmpError);
        final String _tmpDeviceModel;
        _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        _item.setDeviceModel(_tmpDeviceModel);
        final boolean _tmpIsSendToServer;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSendToServer);
        _tmpIsSendToServer = _tmp != 0;
        _item.setSendToServer(_tmpIsSendToServer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns crash rows whose send_to_server equals the argument: false matches rows stored with 0,
   * true matches rows stored with 1.
   */
  @Override
  public List<StructCrash> getAllCrashNotSentToServer(final boolean isSendToServer) {
    final String _sql = "SELECT * FROM crash WHERE send_to_server = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The boolean becomes 1 or 0 to compare with the stored flag. Example: passing false binds 0
    // and returns the crashes not yet marked as sent.
    _tmp = isSendToServer ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAppVersionCode = _cursor.getColumnIndexOrThrow("app_version_code");
      final int _cursorIndexOfAndroidVersionCode = _cursor.getColumnIndexOrThrow("android_version_code");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
      final int _cursorIndexOfDeviceModel = _cursor.getColumnIndexOrThrow("device_model");
      final int _cursorIndexOfIsSendToServer = _cursor.getColumnIndexOrThrow("send_to_server");
      final List<StructCrash> _result = new ArrayList<StructCrash>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StructCrash _item;
        _item = new StructCrash();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpAppVersionCode;
        _tmpAppVersionCode = _cursor.getInt(_cursorIndexOfAppVersionCode);
        _item.setAppVersionCode(_tmpAppVersionCode);
        final int _tmpAndroidVersionCode;
        _tmpAndroidVersionCode = _cursor.getInt(_cursorIndexOfAndroidVersionCode);
        _item.setAndroidVersionCode(_tmpAndroidVersionCode);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpError;
        _tmpError = _cursor.getString(_cursorIndexOfError);
        _item.setError(_tmpError);
        final String _tmpDeviceModel;
        _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        _item.setDeviceModel(_tmpDeviceModel);
        final boolean _tmpIsSendToServer;
        final int _tmp_1;
        // A second temporary is used because _tmp already holds the bound argument in this method.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSendToServer);
        _tmpIsSendToServer = _tmp_1 != 0;
        _item.setSendToServer(_tmpIsSendToServer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every favorite row; the list order is whatever SQLite returns.
   */
  @Override
  public List<StructFavorite> getAllFavorite() {
    final String _sql = "SELECT * FROM favorite";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
      // The serverId column is read into itemKind, the reverse of the insert adapter's mapping.
      final int _cursorIndexOfItemKind = _cursor.getColumnIndexOrThrow("serverId");
      final List<StructFavorite> _result = new ArrayList<StructFavorite>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StructFavorite _item;
        _item = new StructFavorite();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpItemId;
        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
        _item.setItemId(_tmpItemId);
        final int _tmpItemKind;
        _tmpItemKind = _cursor.getInt(_cursorIndexOfItemKind);
        _item.setItemKind(_tmpItemKind);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every notification row, including seen and unseen ones.
   */
  @Override
  public List<StructNotification> getAllNotification() {
    final String _sql = "SELECT * FROM notification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
      final int _cursorIndexOfMonth = _cursor.getColumnIndexOrThrow("month");
      final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("year");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfAction = _cursor.getColumnIndexOrThrow("action");
      final int _cursorIndexOfKind = _cursor.getColumnIndexOrThrow("kind");
      final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
      // The seen column drives setSeen, turning 0 into false and anything else into true.
      final int _cursorIndexOfIsSeen = _cursor.getColumnIndexOrThrow("seen");
      final List<StructNotification> _result = new ArrayList<StructNotification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StructNotification _item;
        _item = new StructNotification();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _item.setServerId(_tmpServerId);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        _item.setDay(_tmpDay);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        _item.setMonth(_tmpMonth);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _item.setYear(_tmpYear);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final int _tmpAction;
        _tmpAction = _cursor.getInt(_cursorIndexOfAction);
        _item.setAction(_tmpAction);
        final int _tmpKind;
        _tmpKind = _cursor.getInt(_cursorIndexOfKind);
        _item.setKind(_tmpKind);
        final String _tmpLink;
        _tmpLink = _cursor.getString(_cursorIndexOfLink);
        _item.setLink(_tmpLink);
        final boolean _tmpIsSeen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSeen);
        _tmpIsSeen = _tmp != 0;
        _item.setSeen(_tmpIsSeen);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every personal row into a list.
   */
  @Override
  public List<StructPersonal> getAllPersonal() {
    final String _sql = "SELECT * FROM personal";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
      final int _cursorIndexOfMonth = _cursor.getColumnIndexOrThrow("month");
      final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("year");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfHadisAr = _cursor.getColumnIndexOrThrow("hadis_ar");
      final int _cursorIndexOfHadisFarsi = _cursor.getColumnIndexOrThrow("hadis_farsi");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfMonasebat = _cursor.getColumnIndexOrThrow("monasebat");
      final int _cursorIndexOfHadisTitle = _cursor.getColumnIndexOrThrow("hadisTitle");
      final int _cursorIndexOfHadisSource = _cursor.getColumnIndexOrThrow("hadisSource");
      final int _cursorIndexOfHadisAuthor = _cursor.getColumnIndexOrThrow("hadisAuthor");
      final int _cursorIndexOfIsBooked = _cursor.getColumnIndexOrThrow("isBooked");
      final List<StructPersonal> _result = new ArrayList<StructPersonal>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StructPersonal _item;
        _item = new StructPersonal();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _item.setServerId(_tmpServerId);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        _item.setDay(_tmpDay);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        _item.setMonth(_tmpMonth);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _item.setYear(_tmpYear);
        final int _tmpTime;
        _tmpTime = _cursor.getInt(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpHadis_ar;
        _tmpHadis_ar = _cursor.getString(_cursorIndexOfHadisAr);
        _item.setHadis_ar(_tmpHadis_ar);
        final String _tmpHadis_farsi;
        _tmpHadis_farsi = _cursor.getString(_cursorIndexOfHadisFarsi);
        _item.setHadis_farsi(_tmpHadis_farsi);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpMonasebat;
        _tmpMonasebat = _cursor.getString(_cursorIndexOfMonasebat);
        _item.setMonasebat(_tmpMonasebat);
        final String _tmpHadisTitle;
        _tmpHadisTitle = _cursor.getString(_cursorIndexOfHadisTitle);
        _item.setHadisTitle(_tmpHadisTitle);
        final String _tmpHadisSource;
        _tmpHadisSource = _cursor.getString(_cursorIndexOfHadisSource);
        _item.setHadisSource(_tmpHadisSource);
        final String _tmpHadisAuthor;
        _tmpHadisAuthor = _cursor.getString(_cursorIndexOfHadisAuthor);
        _item.setHadisAuthor(_tmpHadisAuthor);
        // isBooked stays an int here, mirroring how the personal adapters store it, so any stored
        // value passes through unchanged.
        final int _tmpIsBooked;
        _tmpIsBooked = _cursor.getInt(_cursorIndexOfIsBooked);
        _item.setIsBooked(_tmpIsBooked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every voice_table row, whatever its isSendedToServer flag.
   */
  @Override
  public List<StructVoice> getAllVoices() {
    final String _sql = "SELECT * FROM voice_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      // The column lookup uses the bare name where, while the SQL in the adapters quotes it with
      // backticks.
      final int _cursorIndexOfWhere = _cursor.getColumnIndexOrThrow("where");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfSenderName = _cursor.getColumnIndexOrThrow("senderName");
      final int _cursorIndexOfIsSendedToServer = _cursor.getColumnIndexOrThrow("isSendedToServer");
      final List<StructVoice> _result = new ArrayList<StructVoice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StructVoice _item;
        _item = new StructVoice();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpDate;
        // date and time are read as longs, matching the longs bound on insert.
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpWhere;
        _tmpWhere = _cursor.getString(_cursorIndexOfWhere);
        _item.setWhere(_tmpWhere);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpSenderName;
        _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        _item.setSenderName(_tmpSenderName);
        final boolean _tmpIsSendedToServer;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSendedToServer);
        _tmpIsSendedToServer = _tmp != 0;
        _item.setSendedToServer(_tmpIsSendedToServer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the bain_salatein row with the given id, or null when none exists.
   */
  @Override
  public StructBainSalatein getBainSalateinBytId(final int uid) {
    final String _sql = "SELECT * FROM bain_salatein WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfUniqueTime = _cursor.getColumnIndexOrThrow("unique_time");
      final int _cursorIndexOfHadisAr = _cursor.getColumnIndexOrThrow("hadis_ar");
      final int _cursorIndexOfHadisFarsi = _cursor.getColumnIndexOrThrow("hadis_farsi");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfMonasebat = _cursor.getColumnIndexOrThrow("monasebat");
      final int _cursorIndexOfHadisTitle = _cursor.getColumnIndexOrThrow("hadisTitle");
      final int _cursorIndexOfHadisSource = _cursor.getColumnIndexOrThrow("hadisSource");
      final int _cursorIndexOfHadisAuthor = _cursor.getColumnIndexOrThrow("hadisAuthor");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfIsBooked = _cursor.getColumnIndexOrThrow("isBooked");
      final StructBainSalatein _result;
      // moveToFirst returns false on an empty result, which is the only path that yields null.
      if(_cursor.moveToFirst()) {
        _result = new StructBainSalatein();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _result.setServerId(_tmpServerId);
        final String _tmpUniqueTime;
        _tmpUniqueTime = _cursor.getString(_cursorIndexOfUniqueTime);
        _result.setUniqueTime(_tmpUniqueTime);
        final String _tmpHadis_ar;
        _tmpHadis_ar = _cursor.getString(_cursorIndexOfHadisAr);
        _result.setHadis_ar(_tmpHadis_ar);
        final String _tmpHadis_farsi;
        _tmpHadis_farsi = _cursor.getString(_cursorIndexOfHadisFarsi);
        _result.setHadis_farsi(_tmpHadis_farsi);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpMonasebat;
        _tmpMonasebat = _cursor.getString(_cursorIndexOfMonasebat);
        _result.setMonasebat(_tmpMonasebat);
        final String _tmpHadisTitle;
        _tmpHadisTitle = _cursor.getString(_cursorIndexOfHadisTitle);
        _result.setHadisTitle(_tmpHadisTitle);
        final String _tmpHadisSource;
        _tmpHadisSource = _cursor.getString(_cursorIndexOfHadisSource);
        _result.setHadisSource(_tmpHadisSource);
        final String _tmpHadisAuthor;
        _tmpHadisAuthor = _cursor.getString(_cursorIndexOfHadisAuthor);
        _result.setHadisAuthor(_tmpHadisAuthor);
        final int _tmpCategory;
        _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
        _result.setCategory(_tmpCategory);
        final boolean _tmpIsBooked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBooked);
        _tmpIsBooked = _tmp != 0;
        _result.setBooked(_tmpIsBooked);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts bain_salatein rows with the given serverId; 0 means none is stored yet, and a result
   * above 1 means several rows share that serverId.
   */
  @Override
  public int getBainSalateinCountByServerId(final int serverId) {
    final String _sql = "SELECT COUNT(*) from bain_salatein WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    final Cursor _cursor = database.query(_statement);
    try {
      // COUNT(*) always yields exactly one row, so the else branch is only a guard and 0 is what
      // an empty match returns in practice.
      if(_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts all bain_salatein rows; an empty table gives 0.
   */
  @Override
  public int getBainSalateinsCount() {
    final String _sql = "SELECT COUNT(*) from bain_salatein";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      if(_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a book_detail row by its bookId column, not by the id key, and returns null when none
   * matches.
   */
  @Override
  public StructBookDetail getBookDetailById(final int bookId) {
    // If several rows share a bookId, only the first the cursor returns is used, and with no ORDER
    // BY which one that is is not fixed.
    final String _sql = "SELECT * FROM book_detail WHERE bookId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfBookId = _cursor.getColumnIndexOrThrow("bookId");
      final int _cursorIndexOfBookName = _cursor.getColumnIndexOrThrow("bookName");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfAuthors = _cursor.getColumnIndexOrThrow("authors");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfIsBooKed = _cursor.getColumnIndexOrThrow("isBooked");
      final int _cursorIndexOfIsFastAccess = _cursor.getColumnIndexOrThrow("isFastAccess");
      final int _cursorIndexOfIsBookDownloaded = _cursor.getColumnIndexOrThrow("isDownloaded");
      final StructBookDetail _result;
      if(_cursor.moveToFirst()) {
        _result = new StructBookDetail();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        _result.setBookId(_tmpBookId);
        final String _tmpBookName;
        _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
        _result.setBookName(_tmpBookName);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpAuthors;
        _tmpAuthors = _cursor.getString(_cursorIndexOfAuthors);
        _result.setAuthors(_tmpAuthors);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final int _tmpCategory;
        _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
        _result.setCategory(_tmpCategory);
        final boolean _tmpIsBooKed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBooKed);
        _tmpIsBooKed = _tmp != 0;
        _result.setBooKed(_tmpIsBooKed);
        final boolean _tmpIsFastAccess;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFastAccess);
        _tmpIsFastAccess = _tmp_1 != 0;
        _result.setFastAccess(_tmpIsFastAccess);
        final boolean _tmpIsBookDownloaded;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsBookDownloaded);
        _tmpIsBookDownloaded = _tmp_2 != 0;
        _result.setBookDownloaded(_tmpIsBookDownloaded);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a single book_text row with the given parent_id, or null; when several rows share that
   * parent, only the first one the cursor yields is returned, and with no ORDER BY which one is
   * not fixed.
   */
  @Override
  public StructBookText getBookTextByParentId(final int parentId) {
    // Filters only on parent_id; the two-argument overload below also restricts book_id and
    // returns every match.
    final String _sql = "SELECT * FROM book_text WHERE parent_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfBookId = _cursor.getColumnIndexOrThrow("book_id");
      final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parent_id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfIsBooked = _cursor.getColumnIndexOrThrow("isBooked");
      final StructBookText _result;
      if(_cursor.moveToFirst()) {
        _result = new StructBookText();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _result.setServerId(_tmpServerId);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        _result.setBookId(_tmpBookId);
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        _result.setParentId(_tmpParentId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final boolean _tmpIsBooked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBooked);
        _tmpIsBooked = _tmp != 0;
        _result.setBooked(_tmpIsBooked);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every book_text row of one book; an unknown bookId yields an empty list.
   */
  @Override
  public List<StructBookText> getBookTextByBookId(final int bookId) {
    final String _sql = "SELECT * FROM book_text WHERE book_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfBookId = _cursor.getColumnIndexOrThrow("book_id");
      final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parent_id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfIsBooked = _cursor.getColumnIndexOrThrow("isBooked");
      final List<StructBookText> _result = new ArrayList<StructBookText>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StructBookText _item;
        _item = new StructBookText();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _item.setServerId(_tmpServerId);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        _item.setBookId(_tmpBookId);
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final boolean _tmpIsBooked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBooked);
        _tmpIsBooked = _tmp != 0;
        _item.setBooked(_tmpIsBooked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all book_text rows that match both the book and the parent, as a list rather than the
   * single row of the one-argument overload.
   */
  @Override
  public List<StructBookText> getBookTextByParentId(final int bookId, final int parentId) {
    // Both conditions must hold. Example: bookId 3 with parentId 0 returns the rows of book 3
    // whose parent_id is 0, and none from other books.
    final String _sql = "SELECT * FROM book_text WHERE  book_id = ? AND parent_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 2;
    // The second placeholder takes parentId; the binding order must follow the order of ? in the
    // SQL.
    _statement.bindLong(_argIndex, parentId);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfBookId = _cursor.getColumnIndexOrThrow("book_id");
      final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parent_id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfIsBooked = _cursor.getColumnIndexOrThrow("isBooked");
      final List<StructBookText> _result = new ArrayList<StructBookText>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StructBookText _item;
        _item = new StructBookText();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _item.setServerId(_tmpServerId);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        _item.setBookId(_tmpBookId);
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final boolean _tmpIsBooked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBooked);
        _tmpIsBooked = _tmp != 0;
        _item.setBooked(_tmpIsBooked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first book_text row with the given serverId, or null; getTextBookByServerId runs
   * the same query.
   */
  @Override
  public StructBookText getBookTextByServerId(final int serverId) {
    final String _sql = "SELECT * FROM book_text WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfBookId = _cursor.getColumnIndexOrThrow("book_id");
      final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parent_id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfIsBooked = _cursor.getColumnIndexOrThrow("isBooked");
      final StructBookText _result;
      if(_cursor.moveToFirst()) {
        _result = new StructBookText();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _result.setServerId(_tmpServerId);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        _result.setBookId(_tmpBookId);
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        _result.setParentId(_tmpParentId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final boolean _tmpIsBooked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBooked);
        _tmpIsBooked = _tmp != 0;
        _result.setBooked(_tmpIsBooked);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the book_text rows of one book; the SQL's double space has no effect.
   */
  @Override
  public int getBookTextCountByBookId(final int bookId) {
    final String _sql = "SELECT COUNT(*) from book_text  WHERE book_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    final Cursor _cursor = database.query(_statement);
    try {
      if(_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts crash rows with both this app version code and exactly this error text.
   */
  @Override
  public int getCrashesBy(final int versionCode, final String error) {
    final String _sql = "SELECT COUNT(*) FROM crash WHERE app_version_code = ? AND error = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, versionCode);
    _argIndex = 2;
    // A null error binds NULL, and error = NULL is never true in SQL, so a null argument always
    // counts 0.
    if (error == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, error);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      if(_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the favorite with the given id, or null when it does not exist.
   */
  @Override
  public StructFavorite getFavoriteBytId(final int uid) {
    final String _sql = "SELECT * FROM favorite WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
      // As in the other favorite readers, the serverId column fills itemKind.
      final int _cursorIndexOfItemKind = _cursor.getColumnIndexOrThrow("serverId");
      final StructFavorite _result;
      if(_cursor.moveToFirst()) {
        _result = new StructFavorite();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpItemId;
        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
        _result.setItemId(_tmpItemId);
        final int _tmpItemKind;
        _tmpItemKind = _cursor.getInt(_cursorIndexOfItemKind);
        _result.setItemKind(_tmpItemKind);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts all favorite rows; an empty table gives 0.
   */
  @Override
  public int getFavoritesCount() {
    final String _sql = "SELECT COUNT(*) FROM favorite";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      if(_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the bain_salatein row with the smallest serverId, or null when the table is empty.
   */
  @Override
  public StructBainSalatein getFirstBainSalatein() {
    // ORDER BY serverId ASC with LIMIT 1 keeps only the lowest value; if two rows tie, which one
    // is returned is not fixed.
    final String _sql = "select * from bain_salatein order by serverId ASC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfUniqueTime = _cursor.getColumnIndexOrThrow("unique_time");
      final int _cursorIndexOfHadisAr = _cursor.getColumnIndexOrThrow("hadis_ar");
      final int _cursorIndexOfHadisFarsi = _cursor.getColumnIndexOrThrow("hadis_farsi");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfMonasebat = _cursor.getColumnIndexOrThrow("monasebat");
      final int _cursorIndexOfHadisTitle = _cursor.getColumnIndexOrThrow("hadisTitle");
      final int _cursorIndexOfHadisSource = _cursor.getColumnIndexOrThrow("hadisSource");
      final int _cursorIndexOfHadisAuthor = _cursor.getColumnIndexOrThrow("hadisAuthor");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfIsBooked = _cursor.getColumnIndexOrThrow("isBooked");
      final StructBainSalatein _result;
      if(_cursor.moveToFirst()) {
        _result = new StructBainSalatein();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _result.setServerId(_tmpServerId);
        final String _tmpUniqueTime;
        _tmpUniqueTime = _cursor.getString(_cursorIndexOfUniqueTime);
        _result.setUniqueTime(_tmpUniqueTime);
        final String _tmpHadis_ar;
        _tmpHadis_ar = _cursor.getString(_cursorIndexOfHadisAr);
        _result.setHadis_ar(_tmpHadis_ar);
        final String _tmpHadis_farsi;
        _tmpHadis_farsi = _cursor.getString(_cursorIndexOfHadisFarsi);
        _result.setHadis_farsi(_tmpHadis_farsi);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpMonasebat;
        _tmpMonasebat = _cursor.getString(_cursorIndexOfMonasebat);
        _result.setMonasebat(_tmpMonasebat);
        final String _tmpHadisTitle;
        _tmpHadisTitle = _cursor.getString(_cursorIndexOfHadisTitle);
        _result.setHadisTitle(_tmpHadisTitle);
        final String _tmpHadisSource;
        _tmpHadisSource = _cursor.getString(_cursorIndexOfHadisSource);
        _result.setHadisSource(_tmpHadisSource);
        final String _tmpHadisAuthor;
        _tmpHadisAuthor = _cursor.getString(_cursorIndexOfHadisAuthor);
        _result.setHadisAuthor(_tmpHadisAuthor);
        final int _tmpCategory;
        _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
        _result.setCategory(_tmpCategory);
        final boolean _tmpIsBooked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBooked);
        _tmpIsBooked = _tmp != 0;
        _result.setBooked(_tmpIsBooked);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns up to 30 bain_salatein rows, highest serverId first.
   */
  @Override
  public List<StructBainSalatein> getLast30BainSalatein() {
    // Example: with 45 rows holding serverIds 1 to 45, the list holds 45 down to 16; with 10 rows
    // it holds all 10.
    final String _sql = "select * from bain_salatein order by serverId DESC limit 30";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfUniqueTime = _cursor.getColumnIndexOrThrow("unique_time");
      final int _cursorIndexOfHadisAr = _cursor.getColumnIndexOrThrow("hadis_ar");
      final int _cursorIndexOfHadisFarsi = _cursor.getColumnIndexOrThrow("hadis_farsi");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfMonasebat = _cursor.getColumnIndexOrThrow("monasebat");
      final int _cursorIndexOfHadisTitle = _cursor.getColumnIndexOrThrow("hadisTitle");
      final int _cursorIndexOfHadisSource = _cursor.getColumnIndexOrThrow("hadisSource");
      final int _cursorIndexOfHadisAuthor = _cursor.getColumnIndexOrThrow("hadisAuthor");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfIsBooked = _cursor.getColumnIndexOrThrow("isBooked");
      final List<StructBainSalatein> _result = new ArrayList<StructBainSalatein>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StructBainSalatein _item;
        _item = new StructBainSalatein();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _item.setServerId(_tmpServerId);
        final String _tmpUniqueTime;
        _tmpUniqueTime = _cursor.getString(_cursorIndexOfUniqueTime);
        _item.setUniqueTime(_tmpUniqueTime);
        final String _tmpHadis_ar;
        _tmpHadis_ar = _cursor.getString(_cursorIndexOfHadisAr);
        _item.setHadis_ar(_tmpHadis_ar);
        final String _tmpHadis_farsi;
        _tmpHadis_farsi = _cursor.getString(_cursorIndexOfHadisFarsi);
        _item.setHadis_farsi(_tmpHadis_farsi);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpMonasebat;
        _tmpMonasebat = _cursor.getString(_cursorIndexOfMonasebat);
        _item.setMonasebat(_tmpMonasebat);
        final String _tmpHadisTitle;
        _tmpHadisTitle = _cursor.getString(_cursorIndexOfHadisTitle);
        _item.setHadisTitle(_tmpHadisTitle);
        final String _tmpHadisSource;
        _tmpHadisSource = _cursor.getString(_cursorIndexOfHadisSource);
        _item.setHadisSource(_tmpHadisSource);
        final String _tmpHadisAuthor;
        _tmpHadisAuthor = _cursor.getString(_cursorIndexOfHadisAuthor);
        _item.setHadisAuthor(_tmpHadisAuthor);
        final int _tmpCategory;
        _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
        _item.setCategory(_tmpCategory);
        final boolean _tmpIsBooked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBooked);
        _tmpIsBooked = _tmp != 0;
        _item.setBooked(_tmpIsBooked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the bain_salatein row with the largest serverId, or null when the table is empty.
   */
  @Override
  public StructBainSalatein getLastBainSalatein() {
    final String _sql = "select * from bain_salatein order by serverId DESC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfUniqueTime = _cursor.getColumnIndexOrThrow("unique_time");
      final int _cursorIndexOfHadisAr = _cursor.getColumnIndexOrThrow("hadis_ar");
      final int _cursorIndexOfHadisFarsi = _cursor.getColumnIndexOrThrow("hadis_farsi");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfMonasebat = _cursor.getColumnIndexOrThrow("monasebat");
      final int _cursorIndexOfHadisTitle = _cursor.getColumnIndexOrThrow("hadisTitle");
      final int _cursorIndexOfHadisSource = _cursor.getColumnIndexOrThrow("hadisSource");
      final int _cursorIndexOfHadisAuthor = _cursor.getColumnIndexOrThrow("hadisAuthor");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfIsBooked = _cursor.getColumnIndexOrThrow("isBooked");
      final StructBainSalatein _result;
      if(_cursor.moveToFirst()) {
        _result = new StructBainSalatein();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _result.setServerId(_tmpServerId);
        final String _tmpUniqueTime;
        _tmpUniqueTime = _cursor.getString(_cursorIndexOfUniqueTime);
        _result.setUniqueTime(_tmpUniqueTime);
        final String _tmpHadis_ar;
        _tmpHadis_ar = _cursor.getString(_cursorIndexOfHadisAr);
        _result.setHadis_ar(_tmpHadis_ar);
        final String _tmpHadis_farsi;
        _tmpHadis_farsi = _cursor.getString(_cursorIndexOfHadisFarsi);
        _result.setHadis_farsi(_tmpHadis_farsi);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpMonasebat;
        _tmpMonasebat = _cursor.getString(_cursorIndexOfMonasebat);
        _result.setMonasebat(_tmpMonasebat);
        final String _tmpHadisTitle;
        _tmpHadisTitle = _cursor.getString(_cursorIndexOfHadisTitle);
        _result.setHadisTitle(_tmpHadisTitle);
        final String _tmpHadisSource;
        _tmpHadisSource = _cursor.getString(_cursorIndexOfHadisSource);
        _result.setHadisSource(_tmpHadisSource);
        final String _tmpHadisAuthor;
        _tmpHadisAuthor = _cursor.getString(_cursorIndexOfHadisAuthor);
        _result.setHadisAuthor(_tmpHadisAuthor);
        final int _tmpCategory;
        _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
        _result.setCategory(_tmpCategory);
        final boolean _tmpIsBooked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBooked);
        _tmpIsBooked = _tmp != 0;
        _result.setBooked(_tmpIsBooked);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the book_text row with the largest serverId within one book, or null when that book
   * has no rows.
   */
  @Override
  public StructBookText getLastBookTextViaBookId(final int bookId) {
    // book_id narrows the rows before sorting, so rows of other books never count toward the
    // maximum.
    final String _sql = "select * from book_text WHERE book_id = ? order by serverId DESC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfBookId = _cursor.getColumnIndexOrThrow("book_id");
      final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parent_id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfIsBooked = _cursor.getColumnIndexOrThrow("isBooked");
      final StructBookText _result;
      if(_cursor.moveToFirst()) {
        _result = new StructBookText();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _result.setServerId(_tmpServerId);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        _result.setBookId(_tmpBookId);
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        _result.setParentId(_tmpParentId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final boolean _tmpIsBooked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBooked);
        _tmpIsBooked = _tmp != 0;
        _result.setBooked(_tmpIsBooked);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the favorite with the highest local id, or null when there are none.
   */
  @Override
  public StructFavorite getLastFavorite() {
    final String _sql = "select * from favorite order by id DESC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
      final int _cursorIndexOfItemKind = _cursor.getColumnIndexOrThrow("serverId");
      final StructFavorite _result;
      if(_cursor.moveToFirst()) {
        _result = new StructFavorite();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpItemId;
        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
        _result.setItemId(_tmpItemId);
        final int _tmpItemKind;
        _tmpItemKind = _cursor.getInt(_cursorIndexOfItemKind);
        _result.setItemKind(_tmpItemKind);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the notification with the highest local id, or null when the table is empty.
   */
  @Override
  public StructNotification getLastNotification() {
    final String _sql = "select * from notification order by id DESC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
      final int _cursorIndexOfMonth = _cursor.getColumnIndexOrThrow("month");
      final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("year");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfAction = _cursor.getColumnIndexOrThrow("action");
      final int _cursorIndexOfKind = _cursor.getColumnIndexOrThrow("kind");
      final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
      final int _cursorIndexOfIsSeen = _cursor.getColumnIndexOrThrow("seen");
      final StructNotification _result;
      if(_cursor.moveToFirst()) {
        _result = new StructNotification();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _result.setServerId(_tmpServerId);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        _result.setDay(_tmpDay);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        _result.setMonth(_tmpMonth);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _result.setYear(_tmpYear);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final int _tmpAction;
        _tmpAction = _cursor.getInt(_cursorIndexOfAction);
        _result.setAction(_tmpAction);
        final int _tmpKind;
        _tmpKind = _cursor.getInt(_cursorIndexOfKind);
        _result.setKind(_tmpKind);
        final String _tmpLink;
        _tmpLink = _cursor.getString(_cursorIndexOfLink);
        _result.setLink(_tmpLink);
        final boolean _tmpIsSeen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSeen);
        _tmpIsSeen = _tmp != 0;
        _result.setSeen(_tmpIsSeen);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the personal row with the highest local id, or null.
   */
  @Override
  public StructPersonal getLastPersonal() {
    final String _sql = "select * from personal order by id DESC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
      final int _cursorIndexOfMonth = _cursor.getColumnIndexOrThrow("month");
      final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("year");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfHadisAr = _cursor.getColumnIndexOrThrow("hadis_ar");
      final int _cursorIndexOfHadisFarsi = _cursor.getColumnIndexOrThrow("hadis_farsi");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfMonasebat = _cursor.getColumnIndexOrThrow("monasebat");
      final int _cursorIndexOfHadisTitle = _cursor.getColumnIndexOrThrow("hadisTitle");
      final int _cursorIndexOfHadisSource = _cursor.getColumnIndexOrThrow("hadisSource");
      final int _cursorIndexOfHadisAuthor = _cursor.getColumnIndexOrThrow("hadisAuthor");
      final int _cursorIndexOfIsBooked = _cursor.getColumnIndexOrThrow("isBooked");
      final StructPersonal _result;
      if(_cursor.moveToFirst()) {
        _result = new StructPersonal();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _result.setServerId(_tmpServerId);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        _result.setDay(_tmpDay);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        _result.setMonth(_tmpMonth);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _result.setYear(_tmpYear);
        final int _tmpTime;
        _tmpTime = _cursor.getInt(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final String _tmpHadis_ar;
        _tmpHadis_ar = _cursor.getString(_cursorIndexOfHadisAr);
        _result.setHadis_ar(_tmpHadis_ar);
        final String _tmpHadis_farsi;
        _tmpHadis_farsi = _cursor.getString(_cursorIndexOfHadisFarsi);
        _result.setHadis_farsi(_tmpHadis_farsi);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpMonasebat;
        _tmpMonasebat = _cursor.getString(_cursorIndexOfMonasebat);
        _result.setMonasebat(_tmpMonasebat);
        final String _tmpHadisTitle;
        _tmpHadisTitle = _cursor.getString(_cursorIndexOfHadisTitle);
        _result.setHadisTitle(_tmpHadisTitle);
        final String _tmpHadisSource;
        _tmpHadisSource = _cursor.getString(_cursorIndexOfHadisSource);
        _result.setHadisSource(_tmpHadisSource);
        final String _tmpHadisAuthor;
        _tmpHadisAuthor = _cursor.getString(_cursorIndexOfHadisAuthor);
        _result.setHadisAuthor(_tmpHadisAuthor);
        // isBooked is read as an int, as in getAllPersonal.
        final int _tmpIsBooked;
        _tmpIsBooked = _cursor.getInt(_cursorIndexOfIsBooked);
        _result.setIsBooked(_tmpIsBooked);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the book_text row with the highest local id across all books, or null; it does not
   * filter by book.
   */
  @Override
  public StructBookText getLastRahyafte() {
    final String _sql = "select * from book_text order by id DESC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfBookId = _cursor.getColumnIndexOrThrow("book_id");
      final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parent_id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfIsBooked = _cursor.getColumnIndexOrThrow("isBooked");
      final StructBookText _result;
      if(_cursor.moveToFirst()) {
        _result = new StructBookText();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _result.setServerId(_tmpServerId);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        _result.setBookId(_tmpBookId);
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        _result.setParentId(_tmpParentId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final boolean _tmpIsBooked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBooked);
        _tmpIsBooked = _tmp != 0;
        _result.setBooked(_tmpIsBooked);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first notification with the given serverId, or null; callers can use it to find
   * the local row for a server record.
   */
  @Override
  public StructNotification getNotificationByServerId(final int serverId) {
    final String _sql = "SELECT * FROM notification WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
      final int _cursorIndexOfMonth = _cursor.getColumnIndexOrThrow("month");
      final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("year");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfAction = _cursor.getColumnIndexOrThrow("action");
      final int _cursorIndexOfKind = _cursor.getColumnIndexOrThrow("kind");
      final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
      final int _cursorIndexOfIsSeen = _cursor.getColumnIndexOrThrow("seen");
      final StructNotification _result;
      if(_cursor.moveToFirst()) {
        _result = new StructNotification();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _result.setServerId(_tmpServerId);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        _result.setDay(_tmpDay);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        _result.setMonth(_tmpMonth);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _result.setYear(_tmpYear);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final int _tmpAction;
        _tmpAction = _cursor.getInt(_cursorIndexOfAction);
        _result.setAction(_tmpAction);
        final int _tmpKind;
        _tmpKind = _cursor.getInt(_cursorIndexOfKind);
        _result.setKind(_tmpKind);
        final String _tmpLink;
        _tmpLink = _cursor.getString(_cursorIndexOfLink);
        _result.setLink(_tmpLink);
        final boolean _tmpIsSeen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSeen);
        _tmpIsSeen = _tmp != 0;
        _result.setSeen(_tmpIsSeen);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the notification with the given local id, or null.
   */
  @Override
  public StructNotification getNotificationBytId(final int id) {
    final String _sql = "SELECT * FROM notification WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
      final int _cursorIndexOfMonth = _cursor.getColumnIndexOrThrow("month");
      final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("year");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfAction = _cursor.getColumnIndexOrThrow("action");
      final int _cursorIndexOfKind = _cursor.getColumnIndexOrThrow("kind");
      final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
      final int _cursorIndexOfIsSeen = _cursor.getColumnIndexOrThrow("seen");
      final StructNotification _result;
      if(_cursor.moveToFirst()) {
        _result = new StructNotification();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _result.setServerId(_tmpServerId);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        _result.setDay(_tmpDay);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        _result.setMonth(_tmpMonth);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _result.setYear(_tmpYear);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final int _tmpAction;
        _tmpAction = _cursor.getInt(_cursorIndexOfAction);
        _result.setAction(_tmpAction);
        final int _tmpKind;
        _tmpKind = _cursor.getInt(_cursorIndexOfKind);
        _result.setKind(_tmpKind);
        final String _tmpLink;
        _tmpLink = _cursor.getString(_cursorIndexOfLink);
        _result.setLink(_tmpLink);
        final boolean _tmpIsSeen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSeen);
        _tmpIsSeen = _tmp != 0;
        _result.setSeen(_tmpIsSeen);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts notification rows with the given serverId; 0 means that server record is not stored
   * yet.
   */
  @Override
  public int getNotificationCountByServerId(final int serverId) {
    final String _sql = "SELECT COUNT(*) from notification WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    final Cursor _cursor = database.query(_statement);
    try {
      if(_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts all notification rows, seen or not.
   */
  @Override
  public int getNotificationsCount() {
    final String _sql = "SELECT COUNT(*) from notification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      if(_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the personal row with the given id, or null.
   */
  @Override
  public StructPersonal getPersonalBytId(final int uid) {
    final String _sql = "SELECT * FROM personal WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
      final int _cursorIndexOfMonth = _cursor.getColumnIndexOrThrow("month");
      final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("year");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfHadisAr = _cursor.getColumnIndexOrThrow("hadis_ar");
      final int _cursorIndexOfHadisFarsi = _cursor.getColumnIndexOrThrow("hadis_farsi");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfMonasebat = _cursor.getColumnIndexOrThrow("monasebat");
      final int _cursorIndexOfHadisTitle = _cursor.getColumnIndexOrThrow("hadisTitle");
      final int _cursorIndexOfHadisSource = _cursor.getColumnIndexOrThrow("hadisSource");
      final int _cursorIndexOfHadisAuthor = _cursor.getColumnIndexOrThrow("hadisAuthor");
      final int _cursorIndexOfIsBooked = _cursor.getColumnIndexOrThrow("isBooked");
      final StructPersonal _result;
      if(_cursor.moveToFirst()) {
        _result = new StructPersonal();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _result.setServerId(_tmpServerId);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        _result.setDay(_tmpDay);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        _result.setMonth(_tmpMonth);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _result.setYear(_tmpYear);
        final int _tmpTime;
        _tmpTime = _cursor.getInt(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final String _tmpHadis_ar;
        _tmpHadis_ar = _cursor.getString(_cursorIndexOfHadisAr);
        _result.setHadis_ar(_tmpHadis_ar);
        final String _tmpHadis_farsi;
        _tmpHadis_farsi = _cursor.getString(_cursorIndexOfHadisFarsi);
        _result.setHadis_farsi(_tmpHadis_farsi);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpMonasebat;
        _tmpMonasebat = _cursor.getString(_cursorIndexOfMonasebat);
        _result.setMonasebat(_tmpMonasebat);
        final String _tmpHadisTitle;
        _tmpHadisTitle = _cursor.getString(_cursorIndexOfHadisTitle);
        _result.setHadisTitle(_tmpHadisTitle);
        final String _tmpHadisSource;
        _tmpHadisSource = _cursor.getString(_cursorIndexOfHadisSource);
        _result.setHadisSource(_tmpHadisSource);
        final String _tmpHadisAuthor;
        _tmpHadisAuthor = _cursor.getString(_cursorIndexOfHadisAuthor);
        _result.setHadisAuthor(_tmpHadisAuthor);
        final int _tmpIsBooked;
        _tmpIsBooked = _cursor.getInt(_cursorIndexOfIsBooked);
        _result.setIsBooked(_tmpIsBooked);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts all personal rows; an empty table gives 0.
   */
  @Override
  public int getPersonalsCount() {
    final String _sql = "SELECT COUNT(*) from personal";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      if(_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the book_text row with the given id, or null.
   */
  @Override
  public StructBookText getRahyafteBytId(final int uid) {
    final String _sql = "SELECT * FROM book_text WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfBookId = _cursor.getColumnIndexOrThrow("book_id");
      final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parent_id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfIsBooked = _cursor.getColumnIndexOrThrow("isBooked");
      final StructBookText _result;
      if(_cursor.moveToFirst()) {
        _result = new StructBookText();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _result.setServerId(_tmpServerId);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        _result.setBookId(_tmpBookId);
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        _result.setParentId(_tmpParentId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final boolean _tmpIsBooked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBooked);
        _tmpIsBooked = _tmp != 0;
        _result.setBooked(_tmpIsBooked);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts every book_text row, across all books.
   */
  @Override
  public int getRahyaftesCount() {
    final String _sql = "SELECT COUNT(*) from book_text";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      if(_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns book_text rows under one parent whose title matches either pattern; both patterns are
   * used verbatim, so the caller must add % wildcards for a substring search.
   */
  @Override
  public List<StructBookText> getSearhedText(final int parentId, final String normalString,
      final String withErab) {
    // The parentheses keep parent_id applied to both LIKE tests; without them AND would bind first
    // and the second pattern alone could match titles under any parent. Example: pattern %abc%
    // finds titles containing abc, while plain abc matches only a title equal to it.
    final String _sql = "SELECT * FROM book_text WHERE parent_id = ? AND (title LIKE ? OR title LIKE ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 2;
    // A null pattern binds NULL, and title LIKE NULL is never true, so a null argument matches
    // nothing through that branch.
    if (normalString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, normalString);
    }
    _argIndex = 3;
    // The third placeholder takes the second pattern; either pattern matching is enough for a row
    // to be returned.
    if (withErab == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, withErab);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfBookId = _cursor.getColumnIndexOrThrow("book_id");
      final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parent_id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfIsBooked = _cursor.getColumnIndexOrThrow("isBooked");
      final List<StructBookText> _result = new ArrayList<StructBookText>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StructBookText _item;
        _item = new StructBookText();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _item.setServerId(_tmpServerId);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        _item.setBookId(_tmpBookId);
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final boolean _tmpIsBooked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBooked);
        _tmpIsBooked = _tmp != 0;
        _item.setBooked(_tmpIsBooked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns voice_table rows whose isSendedToServer equals the argument: true matches stored 1,
   * false matches stored 0.
   */
  @Override
  public List<StructVoice> getSentVoices(final boolean isSended) {
    final String _sql = "SELECT * FROM voice_table WHERE isSendedToServer = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The boolean becomes 1 or 0 to compare with the stored flag; the row reader below uses _tmp_1
    // because _tmp is taken.
    _tmp = isSended ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfWhere = _cursor.getColumnIndexOrThrow("where");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfSenderName = _cursor.getColumnIndexOrThrow("senderName");
      final int _cursorIndexOfIsSendedToServer = _cursor.getColumnIndexOrThrow("isSendedToServer");
      final List<StructVoice> _result = new ArrayList<StructVoice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StructVoice _item;
        _item = new StructVoice();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpWhere;
        _tmpWhere = _cursor.getString(_cursorIndexOfWhere);
        _item.setWhere(_tmpWhere);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpSenderName;
        _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        _item.setSenderName(_tmpSenderName);
        final boolean _tmpIsSendedToServer;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSendedToServer);
        _tmpIsSendedToServer = _tmp_1 != 0;
        _item.setSendedToServer(_tmpIsSendedToServer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same query and mapping as getBookTextByServerId: the first book_text row with this serverId,
   * or null.
   */
  @Override
  public StructBookText getTextBookByServerId(final int serverId) {
    final String _sql = "SELECT * FROM book_text WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfBookId = _cursor.getColumnIndexOrThrow("book_id");
      final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parent_id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfIsBooked = _cursor.getColumnIndexOrThrow("isBooked");
      final StructBookText _result;
      if(_cursor.moveToFirst()) {
        _result = new StructBookText();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _result.setServerId(_tmpServerId);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        _result.setBookId(_tmpBookId);
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        _result.setParentId(_tmpParentId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final boolean _tmpIsBooked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBooked);
        _tmpIsBooked = _tmp != 0;
        _result.setBooked(_tmpIsBooked);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts book_text rows with the given serverId; 0 means none is stored.
   */
  @Override
  public int getTextBookCountByServerId(final int serverId) {
    final String _sql = "SELECT COUNT(*) from book_text WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    final Cursor _cursor = database.query(_statement);
    try {
      if(_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns bain_salatein rows whose unique_time starts with dayKey.
   */
  @Override
  public List<StructBainSalatein> getTodayBainSalatein(final String dayKey) {
    // The % appended to the bound value makes a prefix match. Example: dayKey abc matches abc and
    // abcdef but not xabc; any % or _ inside dayKey also acts as a wildcard.
    final String _sql = "SELECT * FROM bain_salatein WHERE unique_time LIKE  ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null dayKey makes NULL || '%' NULL, and LIKE NULL is never true, so the result is an empty
    // list.
    if (dayKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dayKey);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfUniqueTime = _cursor.getColumnIndexOrThrow("unique_time");
      final int _cursorIndexOfHadisAr = _cursor.getColumnIndexOrThrow("hadis_ar");
      final int _cursorIndexOfHadisFarsi = _cursor.getColumnIndexOrThrow("hadis_farsi");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfMonasebat = _cursor.getColumnIndexOrThrow("monasebat");
      final int _cursorIndexOfHadisTitle = _cursor.getColumnIndexOrThrow("hadisTitle");
      final int _cursorIndexOfHadisSource = _cursor.getColumnIndexOrThrow("hadisSource");
      final int _cursorIndexOfHadisAuthor = _cursor.getColumnIndexOrThrow("hadisAuthor");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfIsBooked = _cursor.getColumnIndexOrThrow("isBooked");
      final List<StructBainSalatein> _result = new ArrayList<StructBainSalatein>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StructBainSalatein _item;
        _item = new StructBainSalatein();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpServerId;
        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
        _item.setServerId(_tmpServerId);
        final String _tmpUniqueTime;
        _tmpUniqueTime = _cursor.getString(_cursorIndexOfUniqueTime);
        _item.setUniqueTime(_tmpUniqueTime);
        final String _tmpHadis_ar;
        _tmpHadis_ar = _cursor.getString(_cursorIndexOfHadisAr);
        _item.setHadis_ar(_tmpHadis_ar);
        final String _tmpHadis_farsi;
        _tmpHadis_farsi = _cursor.getString(_cursorIndexOfHadisFarsi);
        _item.setHadis_farsi(_tmpHadis_farsi);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpMonasebat;
        _tmpMonasebat = _cursor.getString(_cursorIndexOfMonasebat);
        _item.setMonasebat(_tmpMonasebat);
        final String _tmpHadisTitle;
        _tmpHadisTitle = _cursor.getString(_cursorIndexOfHadisTitle);
        _item.setHadisTitle(_tmpHadisTitle);
        final String _tmpHadisSource;
        _tmpHadisSource = _cursor.getString(_cursorIndexOfHadisSource);
        _item.setHadisSource(_tmpHadisSource);
        final String _tmpHadisAuthor;
        _tmpHadisAuthor = _cursor.getString(_cursorIndexOfHadisAuthor);
        _item.setHadisAuthor(_tmpHadisAuthor);
        final int _tmpCategory;
        _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
        _item.setCategory(_tmpCategory);
        final boolean _tmpIsBooked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBooked);
        _tmpIsBooked = _tmp != 0;
        _item.setBooked(_tmpIsBooked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports whether any book_text row has the given serverId.
   */
  @Override
  public boolean isBookTextExist(final int serverId) {
    // Each matching row yields the constant 1, so only the presence of a first row matters.
    final String _sql = "SELECT 1 from book_text  WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    final Cursor _cursor = database.query(_statement);
    try {
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // The value read is always 1 for a match, giving true; an empty result takes the else
        // branch and gives false.
        _tmp = _cursor.getInt(0);
        return _tmp != 0;
      } else {
        return false;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Rewrites the bain_salatein row with obj's id inside its own transaction; a missing id changes
   * nothing.
   */
  @Override
  public void updateBainSalatein(final StructBainSalatein obj) {
    database.beginTransaction();
    try {
      // handle binds every column plus the WHERE id and runs the UPDATE; its returned row count is
      // not used.
      bainSalateinUpdateAdapter.handle(obj);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Rewrites the book_detail row with obj's id; because this adapter uses OR REPLACE, a unique-key
   * collision removes the other row instead of failing.
   */
  @Override
  public void updateBookDetail(final StructBookDetail obj) {
    database.beginTransaction();
    try {
      bookDetailUpdateAdapter.handle(obj);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Rewrites a book_text row by id through the adapter that updateRahyafte also uses.
   */
  @Override
  public void updateBookText(final StructBookText obj) {
    database.beginTransaction();
    try {
      bookTextUpdateAdapter.handle(obj);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Rewrites the crash row with obj's id, including its send_to_server flag.
   */
  @Override
  public void updateCrash(final StructCrash obj) {
    database.beginTransaction();
    try {
      crashUpdateAdapter.handle(obj);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Rewrites the favorite row with obj's id, writing itemKind into the serverId column.
   */
  @Override
  public void updateFavorite(final StructFavorite obj) {
    database.beginTransaction();
    try {
      favoriteUpdateAdapter.handle(obj);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Rewrites the notification row with obj's id, including its seen flag.
   */
  @Override
  public void updateNotification(final StructNotification obj) {
    database.beginTransaction();
    try {
      notificationUpdateAdapter.handle(obj);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Rewrites the personal row with obj's id, storing isBooked as the int the object holds.
   */
  @Override
  public void updatePersonal(final StructPersonal obj) {
    database.beginTransaction();
    try {
      personalUpdateAdapter.handle(obj);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Rewrites a book_text row by id; identical in effect to updateBookText.
   */
  @Override
  public void updateRahyafte(final StructBookText obj) {
    database.beginTransaction();
    try {
      bookTextUpdateAdapter.handle(obj);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Rewrites the voice_table row with obj's id, including isSendedToServer, so getSentVoices
   * reflects the new flag.
   */
  @Override
  public void updateVoice(final StructVoice obj) {
    database.beginTransaction();
    try {
      voiceUpdateAdapter.handle(obj);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
