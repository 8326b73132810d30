/*
 * Checks once, when the class loads, whether the java.sql classes exist, and uses Gson's SQL date,
 * time and timestamp factories only in that case; otherwise all three fields stay null. The first
 * static block must run before the second, because the second reads sqlAvailable, and Java runs
 * static initializers in the order they appear.
 */
package app.quavovik;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.sql.SqlTypesSupport;

/**
 * Type adapters for {@code java.sql} classes.
 */
public final class SqlTypeAdapters {

    public static final boolean sqlAvailable;

    static {
        // the java.sql classes are not present on every runtime
        boolean available = false;
        try {
            // Only java.sql.Date is checked, and a ClassNotFoundException is all it takes to leave
            // available false.
            Class.forName("java.sql.Date");
            available = true;
        } catch (ClassNotFoundException e) {
            // ignore
        }
        sqlAvailable = available;
    }

  
    /**
     * Unlike sqlTimestampFactory, these two fields are not final, so other code can reassign them
     * after class initialization.
     */
    public static TypeAdapterFactory sqlDateFactory;
    public static TypeAdapterFactory sqlTimeFactory;
    public static final TypeAdapterFactory sqlTimestampFactory;

    static {
        TypeAdapterFactory dateFactory;
        TypeAdapterFactory timestampFactory;
        TypeAdapterFactory timeFactory;
        if (sqlAvailable) {
            dateFactory = SqlTypesSupport.DATE_FACTORY;
            timeFactory = SqlTypesSupport.TIME_FACTORY;
            timestampFactory = SqlTypesSupport.TIMESTAMP_FACTORY;
        } else {
            dateFactory = null;
            timeFactory = null;
            timestampFactory = null;
        }

        sqlDateFactory = dateFactory;
        sqlTimeFactory = timeFactory;
        sqlTimestampFactory = timestampFactory;
    }

}
