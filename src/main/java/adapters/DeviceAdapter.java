/*
 * Binds saved bulbs from a paged source into list_device rows. Paging compares each new page
 * against the old rows through the item callback, so only rows that changed are rebound. Each bind
 * sets the row's title, address and both click listeners. The tap and menu callbacks are given by
 * the caller; the adapter only forwards the bulb of the row.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.i8_2;

import dev.pankaj.core.YLDevice;
import dev.pankaj.ylan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The paged list of saved bulbs: each row shows the bulb's title and address; a tap opens the bulb
 * and the menu button shows its menu.
 */
public final class DeviceAdapter extends PagingDataAdapter<YLDevice, DeviceAdapter.Holder> {
    public final Function1<YLDevice, Unit> onClick;
    public final Function2<View, YLDevice, Boolean> onMenu;
    public final Function1<YLDevice, Unit> onDelete;

    public DeviceAdapter(Function1 onClick, Function2 onMenu, Function1 onDelete) {
        // A row keeps its identity while the bulb id is equal, and is redrawn only when the whole
        // bulb no longer equals the old one. For example, a renamed bulb with the same id gives
        // the same row with new contents.
        super(new DiffUtil.ItemCallback<YLDevice>() {
            @Override
            public boolean areItemsTheSame(YLDevice oldItem, YLDevice newItem) {
                return oldItem.getId().equals(newItem.getId());
            }

            @Override
            public boolean areContentsTheSame(YLDevice oldItem, YLDevice newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.onClick = onClick;
        this.onMenu = onMenu;
        this.onDelete = onDelete;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_device, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        YLDevice device = getItem(position);
        // A null item is a paging placeholder that is not yet loaded, so the row is left as it was
        // until the real bulb arrives.
        if (device == null) {
            return;
        }
        // The title text is whatever i8_2.o returns for this context and bulb.
        holder.name.setText(i8_2.o(holder.itemView.getContext(), device));
        holder.ip.setText(device.getIp());
        // Both listeners are set on every bind, so a recycled row always calls back with the bulb
        // it now shows.
        holder.itemView.setOnClickListener(view -> onClick.invoke(device));
        // onMenu returns a Boolean, but the click listener drops it.
        holder.menu.setOnClickListener(view -> onMenu.invoke(view, device));
    }

    /**
     * Looks up the row's three views once, when the row is made, so that binding does no view
     * searches.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView ip;
        public final View menu;

        public Holder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            ip = view.findViewById(R.id.ip);
            menu = view.findViewById(R.id.menu);
        }
    }
}
