/*
 * Shows FlowColorItem entries as a single-selection list of colored circles. onBindViewHolder
 * draws each item's color with a stroke and shows the edit view only on the row at
 * selectedPosition. It also attaches a SelectableColorClickListener holding the row's position and
 * item. A click moves selectedPosition to that row, rebinds every row so the edit view follows,
 * and then calls onItemClick. The colors list starts empty and callers fill it.
 */
package app.ui.list;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListColorFlowBinding;

import androidx.core.content.ContextCompat;

import kotlin.Unit;

import dev.pankaj.ylan.R;

import extensions.ViewExtensions;

import flowcolors.FlowColorItem;

import functions.Function1;

import internal.Intrinsics;

import java.util.ArrayList;

import units.Units;

public final class SelectableColorAdapter extends RecyclerView.Adapter {

  public SelectableColorAdapter(Function1<? super FlowColorItem, Unit> onItemClick) {
    this.onItemClick = (Function1<FlowColorItem, Unit>) onItemClick;
    this.colors = new ArrayList();
  }

  @Override
  public final int getItemCount() {
    return this.colors.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    FlowColorItem color = this.colors.get(position);
    ListColorFlowBinding binding = ((SelectableColorHolder) holder).binding;
    View root = binding.getRoot();
    Intrinsics.d(root, "holder.binding.root");
    // The listener captures the position at bind time, and that value becomes selectedPosition on
    // click.
    ViewExtensions.setClickListener(root, (Function1)(new SelectableColorClickListener(this, position, color)));
    // Visibility below uses 0 (View.VISIBLE) and 8 (View.GONE), so a hidden marker takes up no
    // space.
    View edit = binding.edit;
    Intrinsics.d(edit, "holder.binding.edit");
    // Only the selected item shows its edit marker.
    edit.setVisibility(selectedPosition == position ? 0 : 8);
    int colorValue = color.color;
    int strokeColor = ContextCompat.getColor(binding.getRoot().getContext(), R.color.stokeColor);
    GradientDrawable shape = new GradientDrawable();
    // Shape 1 is GradientDrawable.OVAL, and all eight corner radii below are zero.
    shape.setShape(1);
    float[] radii = new float[8];
    radii[0] = 0.0F;
    radii[1] = 0.0F;
    radii[2] = 0.0F;
    radii[3] = 0.0F;
    radii[4] = 0.0F;
    radii[5] = 0.0F;
    radii[6] = 0.0F;
    radii[7] = 0.0F;
    shape.setCornerRadii(radii);
    shape.setColor(colorValue);
    // Uses the same stroke as ColorAdapter: width Units.toPx(4), color R.color.stokeColor.
    shape.setStroke(Units.toPx(4), strokeColor);
    binding.colorView.setBackground(shape);
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.e(parent, "parent");
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    ListColorFlowBinding inflated = DataBindingUtil.inflate(inflater, R.layout.list_color_flow, parent, false);
    Intrinsics.d(inflated, "inflate(\n               \u2026      false\n            )");
    ListColorFlowBinding binding =inflated;
    return new SelectableColorAdapter.SelectableColorHolder(binding);
  }

  public static final class SelectableColorHolder extends RecyclerView.ViewHolder {
    public final ListColorFlowBinding binding;

    public SelectableColorHolder(ListColorFlowBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  /**
   * Defaults to 0, so the first row shows its edit view before any click. A value outside the
   * list's range shows the edit view on no row.
   */
  public int selectedPosition;

  public final Function1<FlowColorItem, Unit> onItemClick;

  public ArrayList<FlowColorItem> colors;
}
