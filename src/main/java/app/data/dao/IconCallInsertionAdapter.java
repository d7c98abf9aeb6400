package app.data.dao;

import app.data.entity.IconCall;

import e2.f_2;

import z1.h_2;
import z1.y_2;

public final class IconCallInsertionAdapter extends h_2 {

    public IconCallInsertionAdapter(y_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // OR REPLACE means inserting an id that already exists overwrites that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `icon_call` (`id`,`pathIconCallDecline`,`pathIconCallAccept`,`isCustom`) VALUES (?,?,?,?)";
    }

    /**
     * Positions 1 to 4 follow the column order in b(), so a change to either must be made in the
     * other.
     */
    @Override
    public final void d(f_2 statement, Object obj) {
        IconCall iconCall = (IconCall) obj;
        if (iconCall.id == null) {
            statement.b1(1);
        } else {
            statement.G0(1, (long) iconCall.id);
        }
        if (iconCall.pathIconCallDecline == null) {
            statement.b1(2);
        } else {
            statement.y0(2, iconCall.pathIconCallDecline);
        }
        if (iconCall.pathIconCallAccept == null) {
            statement.b1(3);
        } else {
            statement.y0(3, iconCall.pathIconCallAccept);
        }
        // isCustom is stored as 1 or 0, and the readers treat any nonzero value as true.
        statement.G0(4, iconCall.isCustom ? 1 : 0);
    }
}
