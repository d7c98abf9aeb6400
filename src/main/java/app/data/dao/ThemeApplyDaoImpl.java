package app.data.dao;

import app.data.entity.AppliedTheme;

import com.belvarex.themes.dialercolor3.data.AppDatabase;

import z1.g0_2;
import z1.y_2;

public final class ThemeApplyDaoImpl implements LinkDao {
    public final y_2 database;

    public final ThemeApplyInsertionAdapter insertionAdapter;

    public ThemeApplyDaoImpl(AppDatabase appDatabase) {
        database = appDatabase;
        insertionAdapter = new ThemeApplyInsertionAdapter(appDatabase);
    }

    @Override
    public final void insert(AppliedTheme appliedTheme) {
        y_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            this.insertionAdapter.e(appliedTheme);
            roomDatabase.n();
        } finally {
            roomDatabase.j();
        }
    }

    @Override
    public final ThemeApplyCursorAdapter getAllThemes() {
        // Highest id first. For example, ids 3, 7 and 5 come back as 7, 5, 3.
        g0_2 acquire = g0_2.d(0, "select * from theme_apply order by id desc");
        // The array names theme_apply, the only table this query reads.
        return new ThemeApplyCursorAdapter(acquire, this.database, new String[]{"theme_apply"});
    }
}
