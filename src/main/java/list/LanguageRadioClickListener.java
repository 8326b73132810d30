package list;

import android.view.View;

/**
 * A radio tap copies its Integer tag into the adapter's selection, then asks every row to rebind.
 */
public class LanguageRadioClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = (Integer) v.getTag();
        adapter.notifyDataSetChanged();
    }

    public LanguageRadioClickListener(LanguageAdapter adapter) {
        this.adapter = adapter;
    }
}
