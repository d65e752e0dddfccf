/*
 * Click handler that ColorAdapter builds for each row: when invoked with the clicked view, it
 * forwards the row's bound ColorItem to the adapter's onItemClick callback and returns Unit.
 */
package app.ui.list;

import android.view.View;

import colors.ColorItem;

import kotlin.Unit;

import functions.Function1;

import internal.Intrinsics;
import internal.Lambda;

public final class ColorClickListener extends Lambda implements Function1 {

  public ColorClickListener(ColorAdapter adapter, ColorItem color) {
    super(1);
    this.adapter = adapter;
    this.color = color;
  }

  @Override
  public final Object invoke(Object arg) {
    View it = (View)arg;
    Intrinsics.e(it, "it");
    // The callback is read through the adapter at click time.
    Function1 listener = this.adapter.onItemClick;
    ColorItem item = this.color;
    Intrinsics.d(item, "color");
    listener.invoke(item);
    return Unit.INSTANCE;
  }

  public final ColorAdapter adapter;
  public final ColorItem color;
}
