package list;

import android.view.View;

public class RadioSelectClickListener implements View.OnClickListener {
    public final RadioListAdapter adapter;

    @Override
    public void onClick(View v) {
        // Reads the Integer position tag set during binding. An untagged view throws on unboxing.
        adapter.selectedPosition = (Integer) v.getTag();
        adapter.notifyDataSetChanged();
    }

    public RadioSelectClickListener(RadioListAdapter adapter) {
        this.adapter = adapter;
    }
}
