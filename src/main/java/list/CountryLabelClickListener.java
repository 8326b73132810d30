/*
 * A label click stores the row index from the view's Integer tag as the selected position, then
 * redraws every row.
 */
package list;

import android.view.View;

public class CountryLabelClickListener implements View.OnClickListener {
    public final CountryAdapter adapter;

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = (Integer) v.getTag();
        adapter.notifyDataSetChanged();
    }

    public CountryLabelClickListener(CountryAdapter adapter) {
        this.adapter = adapter;
    }
}
