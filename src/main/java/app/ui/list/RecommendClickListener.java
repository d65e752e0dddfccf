/*
 * Click handler that RecommendAdapter builds for each row: invoked with the clicked view, it
 * passes the captured Recommend to the adapter's onItemClick callback, looked up at click time,
 * and returns Unit.
 */
package app.ui.list;

import android.view.View;

import kotlin.Unit;

import dev.pankaj.ylan.data.model.Recommend;

import functions.Function1;

import internal.Intrinsics;
import internal.Lambda;

public final class RecommendClickListener extends Lambda implements Function1 {

  public RecommendClickListener(RecommendAdapter adapter, Recommend recommend) {
    super(1);
    this.adapter = adapter;
    this.recommend = recommend;
  }

  @Override
  public final Object invoke(Object arg) {
    View it = (View)arg;
    Intrinsics.e(it, "it");
    this.adapter.onItemClick.invoke(this.recommend);
    return Unit.INSTANCE;
  }

  public final RecommendAdapter adapter;
  public final Recommend recommend;
}
