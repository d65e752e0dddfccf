/*
 * Click handler for each row of SelectableColorAdapter: it marks its captured position as
 * selected, refreshes the whole list, and then reports the captured FlowColorItem to onItemClick.
 */
package app.ui.list;

import android.view.View;

import kotlin.Unit;

import flowcolors.FlowColorItem;

import functions.Function1;

import internal.Intrinsics;
import internal.Lambda;

public final class SelectableColorClickListener extends Lambda implements Function1 {

  public SelectableColorClickListener(SelectableColorAdapter adapter, int position, FlowColorItem color) {
    super(1);
    this.adapter = adapter;
    this.position = position;
    this.color = color;
  }

  @Override
  public final Object invoke(Object arg) {
    View it = (View)arg;
    Intrinsics.e(it, "it");
    this.adapter.selectedPosition = this.position;
    // A full refresh is needed because the previously selected row, wherever it is, must rebind to
    // hide its edit view.
    this.adapter.notifyDataSetChanged();
    Function1 listener = this.adapter.onItemClick;
    FlowColorItem item = this.color;
    Intrinsics.d(item, "color");
    listener.invoke(item);
    return Unit.INSTANCE;
  }

  public final SelectableColorAdapter adapter;
  public final int position;
  public final FlowColorItem color;
}
