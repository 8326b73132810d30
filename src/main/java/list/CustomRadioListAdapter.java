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

/**
 * Single-choice list. A selectedPosition of -1 checks no row, since real positions start at 0.
 */
public class CustomRadioListAdapter extends RecyclerView.Adapter<CustomRadioListAdapter.CustomRadioViewHolder> {

    public ArrayList<String> items;
    public int selectedPosition = -1;

    public static class CustomRadioViewHolder extends RecyclerView.ViewHolder {
        public RadioButton radioButton;
        public TextView labelText;

        public CustomRadioViewHolder(View itemView) {
            super(itemView);
            labelText = itemView.findViewById(R.id.label);
            radioButton = itemView.findViewById(R.id.radio_button);
        }
    }

    @Override
    public CustomRadioViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_custom, viewGroup, false);
        return new CustomRadioViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CustomRadioViewHolder viewHolder, int i) {
        viewHolder.labelText.setText(items.get(i));
        // Set on every bind because recycled holders would otherwise keep another row's check
        // state.
        viewHolder.radioButton.setChecked(i == selectedPosition);
        // Tags are rewritten on each bind so a recycled view reports its current position when
        // clicked.
        viewHolder.radioButton.setTag(i);
        viewHolder.labelText.setTag(i);
        viewHolder.radioButton.setOnClickListener(new RadioItemClickListener(this));
        viewHolder.labelText.setOnClickListener(new LabelItemClickListener(this));

    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of throwing.
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    public CustomRadioListAdapter(Context context, ArrayList<String> items) {
        this.items = items;
    }
}
