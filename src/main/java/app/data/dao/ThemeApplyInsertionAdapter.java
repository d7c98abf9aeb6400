/*
 * Writes an AppliedTheme as an INSERT OR REPLACE row in theme_apply. Room compiles createQuery()
 * and calls bind for each entity to fill its fifteen placeholders.
 */
package app.data.dao;

import app.data.entity.AppliedTheme;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ThemeApplyInsertionAdapter extends EntityInsertionAdapter {

    public ThemeApplyInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so 0 never reaches the id column as a value.
        // Any other id replaces an existing row with that id through OR REPLACE.
        return "INSERT OR REPLACE INTO `theme_apply` (`id`,`idRemote`,`isTypePhoto`,`isTypeVideo`,`iconCallId`,`themeCategoryId`,`sort`,`pathTheme`,`isThemePhotoDownLoaded`,`pathThemeAvatar`,`pathThemeVideo`,`isThemeVideoDownloaded`,`pathIconCallAccept`,`pathIconCallDecline`,`typeAds`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        AppliedTheme appliedTheme = (AppliedTheme) entity;
        // Position 1 feeds nullif, so binding 0 here means no explicit id. Positions 1 to 15 must
        // stay in the column order of createQuery().
        statement.bindLong(1, appliedTheme.id);
        statement.bindLong(2, appliedTheme.idRemote);
        // Booleans are written as 1 or 0, which matches the nonzero tests in
        // ThemeApplyCursorAdapter.
        statement.bindLong(3, appliedTheme.isTypePhoto ? 1 : 0);
        statement.bindLong(4, appliedTheme.isTypeVideo ? 1 : 0);
        statement.bindLong(5, appliedTheme.iconCallId);
        // themeCategoryId and sort are nullable Integers. A null is bound as NULL, because
        // unboxing it for bindLong would throw.
        if (appliedTheme.themeCategoryId == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, appliedTheme.themeCategoryId);
        }
        if (appliedTheme.sort == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, appliedTheme.sort);
        }
        // The remaining text columns follow the same rule: null becomes NULL, and anything else is
        // bound as a string.
        if (appliedTheme.pathTheme == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, appliedTheme.pathTheme);
        }
        statement.bindLong(9, appliedTheme.isThemePhotoDownLoaded ? 1 : 0);
        if (appliedTheme.pathThemeAvatar == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, appliedTheme.pathThemeAvatar);
        }
        if (appliedTheme.pathThemeVideo == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, appliedTheme.pathThemeVideo);
        }
        statement.bindLong(12, appliedTheme.isThemeVideoDownloaded ? 1 : 0);
        if (appliedTheme.pathIconCallAccept == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, appliedTheme.pathIconCallAccept);
        }
        if (appliedTheme.pathIconCallDecline == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, appliedTheme.pathIconCallDecline);
        }
        if (appliedTheme.typeAds == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, appliedTheme.typeAds);
        }
    }
}
