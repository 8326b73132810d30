package list;

import android.view.View;

public class RadioItemClickListener implements View.OnClickListener {
    public final CustomRadioListAdapter adapter;

    @Override
    public void onClick(View v) {
        // Reads the Integer position tag set during binding. An untagged view throws on unboxing.
        adapter.selectedPosition = (Integer) v.getTag();
        adapter.notifyDataSetChanged();
    }

    public RadioItemClickListener(CustomRadioListAdapter adapter) {
        this.adapter = adapter;
    }
}
