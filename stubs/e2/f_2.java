// The SQLite statement (androidx.sqlite SupportSQLiteStatement) under the obfuscated name that app/download/db binds
// through: G0 binds a long, y0 a string, b1 a null.
package e2;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f_2 {
    private final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void G0(int index, long value) {
        statement.bindLong(index, value);
    }

    public void y0(int index, String value) {
        statement.bindString(index, value);
    }

    public void b1(int index) {
        statement.bindNull(index);
    }
}
