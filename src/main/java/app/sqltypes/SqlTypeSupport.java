/*
 * Probes once, when the class loads, whether java.sql.Date can be loaded. Only if it can are the
 * three SQL adapter factories exposed. Otherwise each factory field is null, and callers must
 * check for that.
 */
package app.sqltypes;

import com.google.gson.TypeAdapterFactory;

/**
 * This class exists solely to encapsulate conditionally loading java.sql.* classes, which might
 * not be present on all platforms.
 */
public final class SqlTypeSupport {
    public static final boolean SQL_TYPES_SUPPORTED;
    static {
        boolean sqlTypesSupported;
        try {
            Class.forName("java.sql.Date");
            sqlTypesSupported = true;
        } catch (ClassNotFoundException e) {
            sqlTypesSupported = false;
        }
        SQL_TYPES_SUPPORTED = sqlTypesSupported;
    }

    public static TypeAdapterFactory dateFactory;
    public static TypeAdapterFactory timeFactory;
    public static TypeAdapterFactory timestampFactory;

    static {
        // This block runs after the probe block, so the flag is already set. The adapter classes
        // are touched only when the flag is true.
        if (SQL_TYPES_SUPPORTED) {
            dateFactory = SqlDateAdapter.FACTORY;
            timeFactory = SqlTimeAdapter.FACTORY;
            timestampFactory = SqlTimestampAdapter.FACTORY;
        } else {
            dateFactory = null;
            timeFactory = null;
            timestampFactory = null;
        }
    }

}
