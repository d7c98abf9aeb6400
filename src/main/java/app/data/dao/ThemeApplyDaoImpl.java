/*
 * Implements ThemeApplyDao. insert writes one AppliedTheme through ThemeApplyInsertionAdapter in a
 * transaction. getAllThemes returns a paging source over theme_apply with the highest id first.
 */
package app.data.dao;

import app.data.entity.AppliedTheme;

import com.belvarex.themes.dialercolor3.data.AppDatabase;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class ThemeApplyDaoImpl implements ThemeApplyDao {
    public final RoomDatabase database;

    public final ThemeApplyInsertionAdapter insertionAdapter;

    public ThemeApplyDaoImpl(AppDatabase appDatabase) {
        database = appDatabase;
        insertionAdapter = new ThemeApplyInsertionAdapter(appDatabase);
    }

    @Override
    public final void insert(AppliedTheme appliedTheme) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        // endTransaction in finally rolls back unless setTransactionSuccessful was reached, so an
        // insert that throws leaves no partial write.
        roomDatabase.beginTransaction();
        try {
            this.insertionAdapter.insert(appliedTheme);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final ThemeApplyCursorAdapter getAllThemes() {
        // Each call acquires a new pooled query and builds a new paging source. Sorting by id
        // descending puts the highest ids on the first page.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from theme_apply order by id desc", 0);
        return new ThemeApplyCursorAdapter(query, this.database, new String[]{"theme_apply"});
    }
}
