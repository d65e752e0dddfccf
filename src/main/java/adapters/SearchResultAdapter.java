/*
 * Lists the bulbs found by a search in the platform's two-line list rows. The list is replaced as
 * a whole through submitList, which redraws every row. Each bind shows the bulb's name, or its
 * model when the name is empty, over its address. A tap passes the row's bulb and the tapped view
 * to the callbacks.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dev.pankaj.core.YLDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * The bulbs that answered a search, one row each (name or model, and address); a tap hands the
 * row's bulb to the callbacks.
 */
public final class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.Holder> {
    /**
     * The adapter's own copy of the rows; getItemCount and binding both read from it.
     */
    public final ArrayList<YLDevice> devices = new ArrayList<>();
    public final Callbacks callbacks;

    public SearchResultAdapter(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    public interface Callbacks {
        void onItemClick(YLDevice device, View view);
    }

    /** Shows exactly the given bulbs. */
    public final void submitList(List<YLDevice> list) {
        // The list is cleared and then refilled rather than swapped, so the field can stay final.
        devices.clear();
        devices.addAll(list);
        refresh();
    }

    @SuppressWarnings("NotifyDataSetChanged")
    public final void refresh() {
        // Rebinds every row with no item animations, because the old and new lists are never
        // compared.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        YLDevice device = devices.get(position);
        // The model is the fallback title. For example, name "" with model "color" shows "color".
        holder.title.setText(device.getName().isEmpty() ? device.getModel() : device.getName());
        holder.address.setText(device.getIp());
        // The listener is set again on each bind, so a reused row passes its current bulb.
        holder.itemView.setOnClickListener(view -> callbacks.onItemClick(device, view));
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView address;

        public Holder(View view) {
            super(view);
            title = view.findViewById(android.R.id.text1);
            address = view.findViewById(android.R.id.text2);
        }
    }
}
