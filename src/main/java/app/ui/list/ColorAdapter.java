/*
 * Shows a list of ColorItem entries as RecyclerView rows, each with the item's name and a circle
 * filled with its color. onCreateViewHolder inflates list_color into a ColorHolder.
 * onBindViewHolder fills that holder from the colors list and attaches a ColorClickListener, which
 * passes the row's item to the onItemClick callback given to the constructor. The colors list is
 * public and mutable, so callers fill it and notify the adapter themselves.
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

import app.ui.binding.BaseEmptyBinding;

import colors.ColorItem;

import androidx.core.content.ContextCompat;

import kotlin.Unit;

import dev.pankaj.ylan.R;

import extensions.ViewExtensions;

import functions.Function1;

import internal.Intrinsics;

import java.util.ArrayList;

import units.Units;

public final class ColorAdapter extends RecyclerView.Adapter {

  /**
   * Starts with an empty list, so getItemCount returns 0 until callers add items.
   */
  public ColorAdapter(Function1<? super ColorItem, Unit> onItemClick) {
    this.onItemClick = (Function1<ColorItem, Unit>) onItemClick;
    colors =new ArrayList();
  }

  @Override
  public final int getItemCount() {
    return this.colors.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ColorItem color = this.colors.get(position);
    // The cast holds because onCreateViewHolder only creates ColorHolder instances.
    BaseEmptyBinding binding =  ((ColorAdapter.ColorHolder) holder).binding;
    View root = binding.getRoot();
    Intrinsics.d(root, "holder.binding.root");
    // A new listener on each bind captures the row's current item, so a recycled row reports the
    // item it now shows.
    ViewExtensions.setClickListener(root, (Function1)(new ColorClickListener(this, color)));
    binding.titleText.setText(color.name);
    int strokeColor = ContextCompat.getColor(binding.getRoot().getContext(), R.color.stokeColor);
    GradientDrawable shape = new GradientDrawable();
    // Shape 1 is GradientDrawable.OVAL, drawn as the divider view's background.
    shape.setShape(1);
    // Eight values give the x and y radius for each of the four corners, and all are zero here.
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
    shape.setColor(color.color);
    // The stroke width is 4 passed through Units.toPx, and its color comes from
    // R.color.stokeColor.
    shape.setStroke(Units.toPx(4), strokeColor);
    binding.divider.setBackground(shape);
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.e(parent, "parent");
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    BaseEmptyBinding inflated = DataBindingUtil.inflate(inflater, R.layout.list_color, parent, false);
    Intrinsics.d(inflated, "inflate(\n               \u2026      false\n            )");
    BaseEmptyBinding binding =inflated;
    return (RecyclerView.ViewHolder)(new ColorAdapter.ColorHolder(binding));
  }

  /**
   * Keeps the binding so binds reach child views without lookups; binding.getRoot() is the row root.
   */
  public static final class ColorHolder extends RecyclerView.ViewHolder {
    public final BaseEmptyBinding binding;

    public ColorHolder(BaseEmptyBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  public final Function1<ColorItem, Unit> onItemClick;

  public final ArrayList<ColorItem> colors;
}
