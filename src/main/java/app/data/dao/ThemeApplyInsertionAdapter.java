package app.data.dao;

import app.data.entity.AppliedTheme;

import e2.f_2;

import z1.h_2;
import z1.y_2;

public final class ThemeApplyInsertionAdapter extends h_2 {

    public ThemeApplyInsertionAdapter(y_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // nullif(?, 0) stores an id of 0 as NULL rather than 0. Any other id goes through OR
        // REPLACE, which overwrites a row with that id.
        return "INSERT OR REPLACE INTO `theme_apply` (`id`,`idRemote`,`isTypePhoto`,`isTypeVideo`,`iconCallId`,`themeCategoryId`,`sort`,`pathTheme`,`isThemePhotoDownLoaded`,`pathThemeAvatar`,`pathThemeVideo`,`isThemeVideoDownloaded`,`pathIconCallAccept`,`pathIconCallDecline`,`typeAds`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(f_2 statement, Object obj) {
        AppliedTheme appliedTheme = (AppliedTheme) obj;
        // id, idRemote and iconCallId are always bound as numbers. The nullable fields below take
        // the null branch instead.
        statement.G0(1, appliedTheme.id);
        statement.G0(2, appliedTheme.idRemote);
        // Flags are stored as 1 or 0, and the cursor adapter reads any nonzero value as true.
        statement.G0(3, appliedTheme.isTypePhoto ? 1 : 0);
        statement.G0(4, appliedTheme.isTypeVideo ? 1 : 0);
        statement.G0(5, appliedTheme.iconCallId);
        if (appliedTheme.themeCategoryId == null) {
            statement.b1(6);
        } else {
            statement.G0(6, appliedTheme.themeCategoryId);
        }
        if (appliedTheme.sort == null) {
            statement.b1(7);
        } else {
            statement.G0(7, appliedTheme.sort);
        }
        if (appliedTheme.pathTheme == null) {
            statement.b1(8);
        } else {
            statement.y0(8, appliedTheme.pathTheme);
        }
        statement.G0(9, appliedTheme.isThemePhotoDownLoaded ? 1 : 0);
        if (appliedTheme.pathThemeAvatar == null) {
            statement.b1(10);
        } else {
            statement.y0(10, appliedTheme.pathThemeAvatar);
        }
        if (appliedTheme.pathThemeVideo == null) {
            statement.b1(11);
        } else {
            statement.y0(11, appliedTheme.pathThemeVideo);
        }
        statement.G0(12, appliedTheme.isThemeVideoDownloaded ? 1 : 0);
        if (appliedTheme.pathIconCallAccept == null) {
            statement.b1(13);
        } else {
            statement.y0(13, appliedTheme.pathIconCallAccept);
        }
        if (appliedTheme.pathIconCallDecline == null) {
            statement.b1(14);
        } else {
            statement.y0(14, appliedTheme.pathIconCallDecline);
        }
        if (appliedTheme.typeAds == null) {
            statement.b1(15);
        } else {
            statement.y0(15, appliedTheme.typeAds);
        }
    }
}
