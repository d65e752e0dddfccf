/*
 * Shows Recommend entries as RecyclerView rows with a title and an image. onCreateViewHolder
 * inflates ListRecommendBinding into a RecommendHolder. onBindViewHolder sets the title and
 * attaches a RecommendClickListener that hands the item to onItemClick. It fills the image from a
 * bundled drawable resource, or, when there is none, loads getImage() through Glide. The
 * recommends list starts empty and callers replace it.
 */
package app.ui.list;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListRecommendBinding;

import kotlin.collections.EmptyList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;

import kotlin.Unit;

import dev.pankaj.ylan.R;
import dev.pankaj.ylan.data.model.Recommend;

import extensions.ViewExtensions;

import functions.Function1;

import internal.Intrinsics;

import java.util.List;

public final class RecommendAdapter extends RecyclerView.Adapter {

  /**
   * Construction
   *
   * @param onItemClick click item handle
   */
  public RecommendAdapter(Function1<? super Recommend, Unit> onItemClick) {
    this.onItemClick = (Function1<Recommend, Unit>) onItemClick;
    // Starts as Kotlin's shared empty list; the field is not final, so callers assign a new list
    // rather than adding to this one.
    this.recommends = EmptyList.INSTANCE;
  }

  @Override
  public final int getItemCount() {
    return recommends.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Recommend recommend = recommends.get(position);

    // The cast holds because onCreateViewHolder only returns RecommendHolder instances.
    ListRecommendBinding binding = ((RecommendHolder) holder).binding;
    View root = binding.getRoot();
    Intrinsics.d(root, "holder.binding.root");

    ViewExtensions.setClickListener(root, (Function1) (new RecommendClickListener(this, recommend)));

    binding.titleText.setText(recommend.getName());

    // drawable is only a marker: it becomes Unit.INSTANCE when the resource branch runs and stays
    // null otherwise, which selects the Glide branch below.
    Unit drawable = null;
    Number drawableRes = recommend.getDrawable();
    // A non-null resource id takes priority, so getImage() is ignored for that row even when it is
    // set.
    if (drawableRes != null) {
      int res = drawableRes.intValue();
      // A load still running for the row's earlier item would overwrite the bundled image.
      Glide.with(binding.image).clear(binding.image);
      binding.image.setImageResource(res);
      drawable = Unit.INSTANCE;
    }

    if (drawable == null) {
      // No bundled drawable: load the image with Glide, picking the request manager from the view's host.
      ImageView imageView = binding.image;
      Intrinsics.d(imageView, "holder.binding.image");
      String image = recommend.getImage();
      // into() ties the request to this view and replaces any earlier request on it, so a recycled
      // row does not show an older item's image.
      Glide.with(imageView).load(image).into(imageView);
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.e(parent, "parent");

    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    ListRecommendBinding binding = ListRecommendBinding.inflate(inflater, parent, false);
    Intrinsics.d(binding, "inflate(\n               \u2026      false\n            )");

    return new RecommendHolder(binding);
  }

  /**
   * Row holder that keeps the inflated ListRecommendBinding for onBindViewHolder.
   */
  public static final class RecommendHolder extends RecyclerView.ViewHolder {
    /**
     * Construction
     *
     * @param binding holder binding
     */
    public RecommendHolder(ListRecommendBinding binding) {
      super(binding.getRoot());

      this.binding = binding;
    }

    public final ListRecommendBinding binding;
  }

  public final Function1<Recommend, Unit> onItemClick;

  /**
   * Public and reassignable; getItemCount and onBindViewHolder read whichever list is assigned
   * here when they run.
   */
  public List<Recommend> recommends;
}
