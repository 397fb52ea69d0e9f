/*
 * Builds the app's single Room database over eight entity tables at schema version 4 and exposes
 * its generated DBAction. The instance is created lazily and cached in a static field until
 * destroyInstance clears it. Older databases are upgraded through chained migrations that add
 * integer columns, and migration() forces that upgrade by opening the file.
 */
package database;

import activities.G;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@Database(entities = {StructBainSalatein.class, StructBookText.class, StructNotification.class, StructPersonal.class, StructFavorite.class, StructBookDetail.class, StructCrash.class, StructVoice.class}, version = 4, exportSchema = true)
public abstract class DBApp extends RoomDatabase {

    private static DBApp instance;

    public abstract DBAction dbAction();

    // Each added column is NOT NULL DEFAULT 0 so existing rows get a value. Room chains these
    // steps to go from 1 to 4, and a version bump without a matching migration makes opening fail.
    static final Migration migration1To2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'bain_salatein' ADD COLUMN 'category' INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE 'book_detail' ADD COLUMN 'category' INTEGER NOT NULL DEFAULT 0");
        }
    };static final Migration migration2To3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'notification' ADD COLUMN 'action' INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE 'notification' ADD COLUMN 'kind' INTEGER NOT NULL DEFAULT 0");
        }
    }; static final Migration migration3To4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'book_detail' ADD COLUMN 'isDownloaded' INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static void destroyInstance() {
        instance = null;
    }

    public static DBApp getAppDatabase(Context context) {
        if (instance == null) {
            // The application context keeps the cached instance from holding an activity;
            // allowMainThreadQueries lets DAO calls run on the UI thread.
            instance = Room.databaseBuilder(context.getApplicationContext(), DBApp.class, "fix-database")
                    .addMigrations(migration1To2).addMigrations(migration2To3).addMigrations(migration3To4)
                    .allowMainThreadQueries().build();
        }
        return instance;
    }

    public static void migration() {
        // Room opens the file lazily, so requesting the writable database here runs any pending
        // migrations now rather than on the first query.
        getAppDatabase(G.context).getOpenHelper().getWritableDatabase();
    }
}
