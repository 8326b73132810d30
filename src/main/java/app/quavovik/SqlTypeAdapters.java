package app.quavovik;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.sql.SqlTypesSupport;

/**
 * Type adapters for {@code java.sql} classes.
 */
public final class SqlTypeAdapters {

    /**
     * True only when java.sql.Date can be loaded on this runtime; every factory below depends on
     * it.
     */
    public static final boolean sqlAvailable;

    static {
        // the java.sql classes are not present on every runtime
        boolean available = false;
        try {
            Class.forName("java.sql.Date");
            available = true;
        } catch (ClassNotFoundException e) {
            // ignore
        }
        sqlAvailable = available;
    }

  
    public static TypeAdapterFactory sqlDateAdapter;
    public static TypeAdapterFactory sqlTimeAdapter;
    public static final TypeAdapterFactory sqlTimestampAdapter;

    static {
        TypeAdapterFactory sqlDateAdapter1;
        TypeAdapterFactory sqlTimestampAdapter1;
        TypeAdapterFactory sqlTimeAdapter1;
        // Without java.sql all three factories stay null, so callers must check for null before
        // registering any of them.
        if (sqlAvailable) {
            sqlDateAdapter1 = SqlTypesSupport.DATE_FACTORY;
            sqlTimeAdapter1 = SqlTypesSupport.TIME_FACTORY;
            sqlTimestampAdapter1 = SqlTypesSupport.TIMESTAMP_FACTORY;
        } else {
            sqlDateAdapter1 = null;
            sqlTimeAdapter1 = null;
            sqlTimestampAdapter1 = null;
        }

        // Assigning through locals writes each field exactly once whichever branch ran.
        sqlDateAdapter = sqlDateAdapter1;
        sqlTimeAdapter = sqlTimeAdapter1;
        sqlTimestampAdapter = sqlTimestampAdapter1;
    }

}
