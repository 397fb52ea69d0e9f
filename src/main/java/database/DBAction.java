/*
 * Declares the Room data-access calls for the app's tables: voices, bain_salatein entries, book
 * texts, notifications, personal entries, favorites, book details and crashes. Room generates the
 * implementation from the annotations, and callers get it from DBApp.dbAction(). Each call runs
 * its own statement, and no state is kept here. Most tables get insert, update, delete, count,
 * fetch-by-id and latest-row calls, while the one default method combines a fetch with per-row
 * deletes.
 */
package database;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface DBAction {
    int BOOK_AVAILABLE_FOR_ALL = 2; //dafault book available for all

    @Insert
    void addNewVoice(StructVoice voice);

    @Insert
    void addNewBainSalatein(StructBainSalatein bainSalatein);

    @Insert
    void addNewPersonal(StructPersonal personal);

    @Insert
    void addNewNotification(StructNotification notification);

    /**
     * Replaces any existing row with the same key, whereas addNewRahyafte below inserts the same
     * entity type with Room's default abort strategy and fails on such a conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addNewBookText(StructBookText bookText);

    @Insert
    void addNewRahyafte(StructBookText rahyafte);

    @Insert
    void addNewFavorite(StructFavorite favorite);
    @Insert
    void addNewBookDetail(StructBookDetail aStructBookDetail);
    @Insert
    void addNewCrash(StructCrash error);

    @Update
    void updateVoice(StructVoice voice);

    @Update
    void updateBainSalatein(StructBainSalatein bainSalatein);

    @Update
    void updatePersonal(StructPersonal personal);

    @Update
    void updateNotification(StructNotification notification);

    @Update
    void updateBookText(StructBookText text);

    @Update
    void updateRahyafte(StructBookText rahyafte);

    @Update
    void updateFavorite(StructFavorite favorite);
    /**
     * With REPLACE, an update that would break a unique constraint removes the conflicting row
     * instead of failing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateBookDetail(StructBookDetail aStructBookDetail);

    @Update
    void updateCrash(StructCrash error);

    @Delete
    void deleteVoice(StructVoice voice);

    @Delete
    void deleteBainSalatein(StructBainSalatein bainSalatein);

    @Delete
    void deletePersonal(StructPersonal personal);

    @Delete
    void deleteNotification(StructNotification notification);

    @Delete
    void deleteBookText(StructBookText text);

    @Delete
    void deleteRahyafte(StructBookText rahyafte);

    @Delete
    void deleteFavorite(StructFavorite favorite);
    @Delete
    void deleteCrash(StructCrash error);

    @Query("SELECT * FROM voice_table")
    List<StructVoice> getAllVoices();

    /**
     * Room binds the boolean as 1 or 0, matching how it stores boolean columns.
     */
    @Query("SELECT * FROM voice_table WHERE isSendedToServer = :isSentToServer")
    List<StructVoice> getSentVoices(boolean isSentToServer);

    /**
     * Backs a paged list: the factory loads rows lazily in pages, newest unique_time first.
     */
    @Query("SELECT * FROM bain_salatein ORDER BY unique_time DESC")
    DataSource.Factory<Integer, StructBainSalatein> getAhkameByPaging();

    @Query("SELECT * FROM bain_salatein WHERE id = :id")
    StructBainSalatein getBainSalateinBytId(int id);

    /**
     * Prefix match: an argument "abc" matches every unique_time starting with "abc". SQLite LIKE
     * ignores ASCII case, and any % or _ inside the argument also acts as a wildcard.
     */
    @Query("SELECT * FROM bain_salatein WHERE unique_time LIKE  :uniqueTime || '%'")
    List<StructBainSalatein> getTodayBainSalatein(String uniqueTime);

    /**
     * Returns null when no row matches; getBookTextByServerId below runs the same query.
     */
    @Query("SELECT * FROM book_text WHERE serverId = :serverId")
    StructBookText getTextBookByServerId(int serverId);

    /**
     * The book's text with the highest serverId, or null if the book has none.
     */
    @Query("select * from book_text WHERE book_id = :bookId order by serverId DESC limit 1")
    StructBookText getLastBookTextViaBookId(int bookId);

    @Query("SELECT COUNT(*) from book_text WHERE serverId = :serverId")
    int getTextBookCountByServerId(int serverId);

    /**
     * Counts every book_text row, including those added through addNewBookText, since both insert
     * paths use this table.
     */
    @Query("SELECT COUNT(*) from book_text")
    int getRahyaftesCount();

    @Query("SELECT COUNT(*) from personal")
    int getPersonalsCount();

    @Query("SELECT COUNT(*) from book_text  WHERE book_id = :bookId")
    int getBookTextCountByBookId(int bookId);

    @Query("SELECT COUNT(*) from bain_salatein WHERE serverId = :serverId")
    int getBainSalateinCountByServerId(int serverId);

    @Query("SELECT COUNT(*) from bain_salatein")
    int getBainSalateinsCount();

    @Query("SELECT COUNT(*) from notification WHERE serverId = :serverId")
    int getNotificationCountByServerId(int serverId);

    @Query("SELECT COUNT(*) from notification")
    int getNotificationsCount();

    /**
     * Room reads the first column of the first row, so the result is true when any row has that
     * serverId and false when none does.
     */
    @Query("SELECT 1 from book_text  WHERE serverId = :textId")
    boolean isBookTextExist(int textId);

    @Query("SELECT * FROM bain_salatein")
    List<StructBainSalatein> getAllBainSalatein();

    @Query("SELECT * FROM book_text WHERE book_id = :bookId")
    List<StructBookText> getBookTextByBookId(int bookId);

    @Query("SELECT * FROM notification")
    List<StructNotification> getAllNotification();

    @Query("SELECT * FROM crash")
    List<StructCrash> getAllCrash();

    @Query("SELECT * FROM crash WHERE send_to_server = :isSentToServer")
    List<StructCrash> getAllCrashNotSentToServer(boolean isSentToServer);

    @Query("SELECT * FROM personal")
    List<StructPersonal> getAllPersonal();

    @Query("SELECT * FROM favorite")
    List<StructFavorite> getAllFavorite();

    @Query("SELECT * FROM notification WHERE serverId = :serverId")
    StructNotification getNotificationByServerId(int serverId);

    @Query("SELECT * FROM book_detail ")
    List<StructBookDetail> getAllBookDetail();

    @Query("SELECT * FROM book_detail WHERE bookId = :bookId")
    StructBookDetail getBookDetailById(int bookId);

    @Query("SELECT * FROM notification WHERE id = :id")
    StructNotification getNotificationBytId(int id); // id = declare number in item list

    @Query("SELECT * FROM personal WHERE id = :id")
    StructPersonal getPersonalBytId(int id); // id = declare number in item list

    @Query("SELECT * FROM book_text WHERE id = :id")
    StructBookText getRahyafteBytId(int id); // id = declare number in item list

    @Query("SELECT * FROM favorite WHERE id = :id")
    StructFavorite getFavoriteBytId(int id);

    /**
     * Lowest and highest serverId rows; each returns null on an empty table.
     */
    @Query("select * from bain_salatein order by serverId ASC limit 1")
    StructBainSalatein getFirstBainSalatein();

    @Query("select * from bain_salatein order by serverId DESC limit 1")
    StructBainSalatein getLastBainSalatein();

    /**
     * Up to 30 rows, highest serverId first; fewer when the table holds fewer.
     */
    @Query("select * from bain_salatein order by serverId DESC limit 30")
    List<StructBainSalatein> getLast30BainSalatein();

    @Query("select * from personal order by id DESC limit 1")
    StructPersonal getLastPersonal();

    @Query("select * from book_text order by id DESC limit 1")
    StructBookText getLastRahyafte();

    @Query("select * from notification order by id DESC limit 1")

    StructNotification getLastNotification();
    @Query("select * from favorite order by id DESC limit 1")

    StructFavorite getLastFavorite();
    @Query("SELECT COUNT(*) FROM favorite")
    int getFavoritesCount();

    /**
     * Returns a single row; if several texts share the parent, only the first row the query yields
     * comes back. The two-argument overload returns the full list within one book.
     */
    @Query("SELECT * FROM book_text WHERE parent_id = :parentId")
    StructBookText getBookTextByParentId(int parentId);

    @Query("SELECT * FROM book_text WHERE  book_id = :bookId AND parent_id = :parentId ")
    List<StructBookText> getBookTextByParentId(int bookId, int parentId);

    @Query("SELECT * FROM book_text WHERE serverId = :serverId")
    StructBookText getBookTextByServerId(int serverId);

    /**
     * Both patterns are compared with title only, and callers must supply their own % wildcards;
     * without them LIKE needs an exact, ASCII case-insensitive match.
     */
    @Query("SELECT * FROM book_text WHERE parent_id = :parentId AND (title LIKE :searchedTitle OR title LIKE :searchedDescription)")
    List<StructBookText> getSearhedText(int parentId, String searchedTitle, String searchedDescription);

    /**
     * Removes favorites of every kind with this itemId; the method below limits the removal to one
     * kind.
     */
    @Query("DELETE FROM favorite WHERE itemId = :itemId")
    void deleteFavoriteByItemId(int itemId);

    /**
     * Deletes only the item's favorite of this kind (1 an ahkam, 2 a book text), whose ids overlap.
     */
    default void deleteFavoriteByItemIdAndKind(int itemId, int itemKind) {
        // Filters in Java over all favorites because no query selects on kind. Each match is
        // deleted by its own @Delete call, so all duplicates go, and nothing happens when none
        // match.
        for (StructFavorite favorite : getAllFavorite()) {
            if (favorite.getItemId() == itemId && favorite.getItemKind() == itemKind) {
                deleteFavorite(favorite);
            }
        }
    }

    /**
     * Counts crashes with the exact error text for the given version; nonzero means this error is
     * already stored for that version.
     */
    @Query("SELECT COUNT(*) FROM crash WHERE app_version_code = :versionCode AND error = :error")
    int getCrashesBy(int versionCode, String error);
}
