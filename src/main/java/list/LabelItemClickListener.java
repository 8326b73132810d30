package list;

import android.view.View;

public class LabelItemClickListener implements View.OnClickListener {
    public final CustomRadioListAdapter adapter;

    @Override
    public void onClick(View v) {
        // Works like the radio listener, so tapping the label also selects the row.
        adapter.selectedPosition = (Integer) v.getTag();
        adapter.notifyDataSetChanged();
    }

    public LabelItemClickListener(CustomRadioListAdapter adapter) {
        this.adapter = adapter;
    }
}
