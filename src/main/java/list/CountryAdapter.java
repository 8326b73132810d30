/*
 * Single-choice list of strings shown as radio rows. Checking follows one shared selectedPosition,
 * not each RadioButton's own state. A click on a row's button or label stores the row index in
 * that field and redraws the whole list, so only the clicked row stays checked.
 */
package list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvono.crickettvbpc.R;

import java.util.ArrayList;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder> {

    public ArrayList<String> items;
    /**
     * A value of -1 means no row is checked, because no position equals it.
     */
    public int selectedPosition = -1;

    public static class CountryViewHolder extends RecyclerView.ViewHolder {
        public RadioButton radioButton;
        public TextView labelText;

        public CountryViewHolder(View itemView) {
            super(itemView);
            labelText = itemView.findViewById(R.id.label);
            radioButton = itemView.findViewById(R.id.radio_button);
        }
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_custom, viewGroup, false);
        return new CountryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CountryViewHolder viewHolder, int position) {
        viewHolder.labelText.setText(items.get(position));
        // This resets every bound row, so a recycled view never keeps the check state of its
        // earlier row.
        viewHolder.radioButton.setChecked(position == selectedPosition);
        // The click listeners read these tags to learn which row was tapped, so the tags must be
        // set again on every bind.
        viewHolder.radioButton.setTag(position);
        viewHolder.labelText.setTag(position);
        // New listeners are made on every bind, and all of them write to this adapter's
        // selectedPosition.
        viewHolder.radioButton.setOnClickListener(new CountryRadioClickListener(this));
        viewHolder.labelText.setOnClickListener(new CountryLabelClickListener(this));

    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list instead of throwing.
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    public CountryAdapter(Context context, ArrayList<String> items) {
        this.items = items;
    }
}
