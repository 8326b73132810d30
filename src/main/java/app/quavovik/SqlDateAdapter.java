/*
 * Lets Gson's default date adapter produce java.sql.Date values by copying the epoch milliseconds
 * of each parsed java.util.Date.
 */
package app.quavovik;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.sql.Date;

public class SqlDateAdapter extends DefaultDateTypeAdapter.DateType<Date> {
    public SqlDateAdapter() {
        super(Date.class);
    }

    @Override
    protected Date deserialize(java.util.Date date) {
        return new Date(date.getTime());
    }
}
