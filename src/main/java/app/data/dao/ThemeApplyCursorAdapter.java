package app.data.dao;

import app.data.entity.AppliedTheme;

import android.database.Cursor;

import b2.c_2;

import c2.b_2;

import java.util.ArrayList;

import z1.g0_2;
import z1.y_2;

/**
 * Builds AppliedTheme rows from a theme_apply cursor.
 */
public final class ThemeApplyCursorAdapter extends c_2<AppliedTheme> {
    public ThemeApplyCursorAdapter(g0_2 simpleQuery, y_2 roomDatabase, String[] strArr) {
        super(simpleQuery, roomDatabase, strArr);
    }

    @Override
    public final ArrayList f(Cursor cursor) {
        // Columns are found by name, so these strings must match the theme_apply column names.
        int idIndex = b_2.a(cursor, "id");
        int idRemoteIndex = b_2.a(cursor, "idRemote");
        int isTypePhotoIndex = b_2.a(cursor, "isTypePhoto");
        int isTypeVideoIndex = b_2.a(cursor, "isTypeVideo");
        int iconCallIdIndex = b_2.a(cursor, "iconCallId");
        int themeCategoryIdIndex = b_2.a(cursor, "themeCategoryId");
        int sortIndex = b_2.a(cursor, "sort");
        int pathThemeIndex = b_2.a(cursor, "pathTheme");
        int isThemePhotoDownLoadedIndex = b_2.a(cursor, "isThemePhotoDownLoaded");
        int pathThemeAvatarIndex = b_2.a(cursor, "pathThemeAvatar");
        int pathThemeVideoIndex = b_2.a(cursor, "pathThemeVideo");
        int isThemeVideoDownloadedIndex = b_2.a(cursor, "isThemeVideoDownloaded");
        int pathIconCallAcceptIndex = b_2.a(cursor, "pathIconCallAccept");
        int pathIconCallDeclineIndex = b_2.a(cursor, "pathIconCallDecline");
        int typeAdsIndex = b_2.a(cursor, "typeAds");
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            // id, idRemote and iconCallId are read without an isNull check, unlike the nullable
            // columns that follow.
            int id = cursor.getInt(idIndex);
            int idRemote = cursor.getInt(idRemoteIndex);
            // Starts true and is cleared only when the stored value is 0, the same rule as the
            // other flags: any nonzero is true.
            boolean isThemePhotoDownLoaded = true;
            boolean isTypePhoto = cursor.getInt(isTypePhotoIndex) != 0;
            boolean isTypeVideo = cursor.getInt(isTypeVideoIndex) != 0;
            int iconCallId = cursor.getInt(iconCallIdIndex);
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
            // Arguments must follow AppliedTheme's constructor order. Swapping pathIconCallAccept
            // and pathIconCallDecline, both Strings, would still compile but exchange the two
            // paths.
            AppliedTheme appliedTheme = new AppliedTheme(id, idRemote, isTypePhoto, isTypeVideo, iconCallId, themeCategoryId, sort, pathTheme, isThemePhotoDownLoaded, pathThemeAvatar, pathThemeVideo, isThemeVideoDownloaded, pathIconCallAccept, pathIconCallDecline, typeAds);
            arrayList.add(appliedTheme);
        }
        return arrayList;
    }
}
