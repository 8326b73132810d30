/*
 * Converts each date Gson's default adapter parses into a java.sql.Timestamp with the same epoch
 * milliseconds, so any precision finer than milliseconds is zero.
 */
package app.quavovik;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.sql.Timestamp;

public class SqlTimestampAdapter extends DefaultDateTypeAdapter.DateType<Timestamp> {
    public SqlTimestampAdapter() {
        super(Timestamp.class);
    }

    @Override
    protected Timestamp deserialize(java.util.Date date) {
        return new Timestamp(date.getTime());
    }
}
