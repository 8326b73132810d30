package list;

import android.view.View;

public class LabelSelectClickListener implements View.OnClickListener {
    public final RadioListAdapter adapter;

    @Override
    public void onClick(View v) {
        // Works like the radio listener, so tapping the label also selects the row.
        adapter.selectedPosition = (Integer) v.getTag();
        adapter.notifyDataSetChanged();
    }

    public LabelSelectClickListener(RadioListAdapter adapter) {
        this.adapter = adapter;
    }
}
