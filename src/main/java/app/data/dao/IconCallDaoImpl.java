package app.data.dao;

import app.data.entity.IconCall;

import cb.f0_2;

import com.belvarex.themes.dialercolor3.data.AppDatabase;

import z1.g0_2;
import z1.y_2;

import zl.p0_2;

public final class IconCallDaoImpl implements CategoryDao {

    public final y_2 database;
    public final IconCallInsertionAdapter insertionAdapter;

    public IconCallDaoImpl(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertionAdapter = new IconCallInsertionAdapter(appDatabase);
    }

    @Override
    public final p0_2 getAllIconCalls() {
        // Every call builds a new query object, which the callable holds until it is collected.
        g0_2 acquire = g0_2.d(0, "select * from icon_call");
        // The array names icon_call, the only table these queries read.
        String[] list = new String[]{"icon_call"};
        return f0_2.a(this.database, list, new IconCallAllQuery(this, acquire));
    }

    @Override
    public final p0_2 getNonCustomIconCalls() {
        // isCustom = 0 matches the 0 the insertion adapter writes for false.
        g0_2 acquire = g0_2.d(0, "select * from icon_call where isCustom = 0");
        String[] list = new String[]{"icon_call"};
        return f0_2.a(this.database, list, new IconCallNonCustomQuery(this, acquire));
    }

    @Override
    public final p0_2 getNonCustomCount() {
        g0_2 acquire = g0_2.d(0, "select count(*) from icon_call where isCustom = 0");
        String[] list = new String[]{"icon_call"};
        return f0_2.a(this.database, list, new IconCallCountQuery(this, acquire));
    }

    @Override
    public final void insert(IconCall iconCall) {
        y_2 db = this.database;
        // j() sits in finally, so it runs whether or not e() throws. n() is reached only after e()
        // returns normally.
        db.b();
        db.c();
        try {
            this.insertionAdapter.e(iconCall);
            db.n();
        } finally {
            db.j();
        }
    }
}
