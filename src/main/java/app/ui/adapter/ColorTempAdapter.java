/*
 * Shows the kelvin presets as list_color rows, each with an oval swatch of the preset's colour and
 * its label. The caller fills items and calls onItemClick with whichever preset the user taps.
 * Rows are inflated through ListColorBinding, so the binding holds the row's views.
 */
package app.ui.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListColorBinding;
import app.ui.model.ColorTempItem;

import extensions.ViewExtensions;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the kelvin presets in list_color rows (swatch and label) and hands a tapped preset to
 * onItemClick.
 */
public final class ColorTempAdapter extends RecyclerView.Adapter<ColorTempAdapter.ColorTempHolder> {
    public final Function1<ColorTempItem, Unit> onItemClick;
    /**
     * Filled by the caller; the adapter never notifies on its own, so the caller must do so after
     * changing the list.
     */
    public final ArrayList<ColorTempItem> items = new ArrayList<>();

    public ColorTempAdapter(Function1<ColorTempItem, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ColorTempHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ColorTempHolder(ListColorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ColorTempHolder holder, int position) {
        ColorTempItem item = items.get(position);
        // The click goes on the row's root and is set again on every bind, so a reused row passes
        // its current preset.
        ViewExtensions.setClickListener(holder.binding.getRoot(), view -> onItemClick.invoke(item));
        holder.binding.titleText.setText(item.label);
        // A new oval drawable is made per bind because the drawable holds the colour, and sharing
        // one would recolour every row at once.
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(item.color);
        holder.binding.divider.setBackground(shape);
    }

    public static final class ColorTempHolder extends RecyclerView.ViewHolder {
        public final ListColorBinding binding;

        public ColorTempHolder(ListColorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
