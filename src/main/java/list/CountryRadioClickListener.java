package list;

import android.view.View;

/**
 * A radio button click stores the row index from the button's Integer tag as selected, then
 * rebinds every row.
 */
public class CountryRadioClickListener implements View.OnClickListener {
    public final CountryAdapter adapter;

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = (Integer) v.getTag();
        adapter.notifyDataSetChanged();
    }

    public CountryRadioClickListener(CountryAdapter adapter) {
        this.adapter = adapter;
    }
}
