/*
 * Maps one page of theme_apply rows into AppliedTheme objects for Room's LimitOffsetPagingSource.
 * That source runs the query with a limit and offset for each page and passes each page's cursor
 * to convertRows. The query and table names come from ThemeApplyDaoImpl.getAllThemes, and the
 * table names let the source invalidate when theme_apply changes.
 */
package app.data.dao;

import app.data.entity.AppliedTheme;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;

public final class ThemeApplyCursorAdapter extends LimitOffsetPagingSource<AppliedTheme> {
    public ThemeApplyCursorAdapter(RoomSQLiteQuery query, RoomDatabase database, String[] tableNames) {
        super(query, database, tableNames);
    }

    @Override
    public final ArrayList convertRows(Cursor cursor) {
        // Column indices are resolved once per page, before the loop. A missing column throws
        // before any row is built.
        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int idRemoteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idRemote");
        int isTypePhotoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTypePhoto");
        int isTypeVideoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTypeVideo");
        int iconCallIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconCallId");
        int themeCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themeCategoryId");
        int sortIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sort");
        int pathThemeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pathTheme");
        int isThemePhotoDownLoadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isThemePhotoDownLoaded");
        int pathThemeAvatarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pathThemeAvatar");
        int pathThemeVideoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pathThemeVideo");
        int isThemeVideoDownloadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isThemeVideoDownloaded");
        int pathIconCallAcceptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pathIconCallAccept");
        int pathIconCallDeclineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pathIconCallDecline");
        int typeAdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typeAds");
        ArrayList appliedThemes = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            // id, idRemote and iconCallId are read as plain ints with no isNull check, unlike the
            // nullable columns below.
            int id = cursor.getInt(idIndex);
            int idRemote = cursor.getInt(idRemoteIndex);
            // The flag starts true and is cleared only when the stored value is 0. This gives the
            // same result as the != 0 tests on the other flags: 1 gives true and 0 gives false.
            boolean isThemePhotoDownLoaded = true;
            boolean isTypePhoto = cursor.getInt(isTypePhotoIndex) != 0;
            boolean isTypeVideo = cursor.getInt(isTypeVideoIndex) != 0;
            int iconCallId = cursor.getInt(iconCallIdIndex);
            // The ternary keeps getInt and getString off NULL cells, so SQL NULL maps to a null
            // Integer or String.
            Integer themeCategoryId = cursor.isNull(themeCategoryIdIndex) ? null : cursor.getInt(themeCategoryIdIndex);
            Integer sort = cursor.isNull(sortIndex) ? null : cursor.getInt(sortIndex);
            String pathTheme = cursor.isNull(pathThemeIndex) ? null : cursor.getString(pathThemeIndex);
            if (cursor.getInt(isThemePhotoDownLoadedIndex) == 0) {
                isThemePhotoDownLoaded = false;
            }
            String pathThemeAvatar = cursor.isNull(pathThemeAvatarIndex) ? null : cursor.getString(pathThemeAvatarIndex);
            String pathThemeVideo = cursor.isNull(pathThemeVideoIndex) ? null : cursor.getString(pathThemeVideoIndex);
            boolean isThemeVideoDownloaded = cursor.getInt(isThemeVideoDownloadedIndex) != 0;
            String pathIconCallAccept = cursor.isNull(pathIconCallAcceptIndex) ? null : cursor.getString(pathIconCallAcceptIndex);
            String pathIconCallDecline = cursor.isNull(pathIconCallDeclineIndex) ? null : cursor.getString(pathIconCallDeclineIndex);
            String typeAds = cursor.isNull(typeAdsIndex) ? null : cursor.getString(typeAdsIndex);
            // The arguments are positional, so this list must track the AppliedTheme constructor;
            // the types would not catch a swap of two values of the same type.
            AppliedTheme appliedTheme = new AppliedTheme(id, idRemote, isTypePhoto, isTypeVideo, iconCallId, themeCategoryId, sort, pathTheme, isThemePhotoDownLoaded, pathThemeAvatar, pathThemeVideo, isThemeVideoDownloaded, pathIconCallAccept, pathIconCallDecline, typeAds);
            appliedThemes.add(appliedTheme);
        }
        return appliedThemes;
    }
}
