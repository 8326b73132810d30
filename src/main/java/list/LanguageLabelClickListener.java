package list;

import android.view.View;

/**
 * A label tap copies its Integer tag into the adapter's selected position, then redraws the whole
 * list.
 */
public class LanguageLabelClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = (Integer) v.getTag();
        adapter.notifyDataSetChanged();
    }

    public LanguageLabelClickListener(LanguageAdapter adapter) {
        this.adapter = adapter;
    }
}
