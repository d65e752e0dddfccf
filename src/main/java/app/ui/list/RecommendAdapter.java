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
import androidx.fragment.app.u_2;
import androidx.fragment.app.y_2;
import androidx.lifecycle.b0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListRecommendBinding;

import bitmap.CenterCrop;
import bitmap.CenterInside;
import bitmap.DownsampleStrategy;
import bitmap.FitCenter;

import collection.ArrayMap;

import collections.EmptyList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.g;

import core.Unit;

import dev.pankaj.ylan.R;
import dev.pankaj.ylan.data.model.Recommend;

import extensions.ViewExtensions;

import functions.Function1;

import internal.Intrinsics;

import java.util.List;

import request.BaseRequestOptions;

import target.ImageTarget;

import util.Util;

/**
 * Shows Recommend rows; each image comes from a bundled drawable resource when one is given, and
 * is otherwise loaded from getImage() with Glide.
 */
public final class RecommendAdapter extends RecyclerView.Adapter {

  /**
   * Construction
   *
   * @param onItemClick click item handle
   */
  public RecommendAdapter(Function1<? super Recommend, Unit> onItemClick) {
    this.onItemClick = (Function1<Recommend, Unit>) onItemClick;
    // Starts empty; recommends is reassigned rather than mutated, and the adapter must be notified
    // afterwards.
    this.recommends = EmptyList.INSTANCE;
  }

  @Override
  public final int getItemCount() {
    return recommends.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Recommend recommend = recommends.get(position);

    ListRecommendBinding binding = ((RecommendHolder) holder).binding;
    View root = binding.o;
    Intrinsics.d(root, "holder.binding.root");

    ViewExtensions.setClickListener(root, (Function1) (new RecommendClickListener(this, recommend)));

    binding.titleText.setText(recommend.getName());

    // drawable only marks whether a resource was set; while it stays null the Glide path below
    // runs.
    Unit drawable = null;
    Number drawableRes = recommend.getDrawable();
    if (drawableRes != null) {
      int res = drawableRes.intValue();
      binding.image.setImageResource(res);
      drawable = Unit.INSTANCE;
    }

    if (drawable == null) {
      // No bundled drawable: load the image with Glide, picking the request manager from the view's host.
      ImageView imageView = binding.image;
      Intrinsics.d(imageView, "holder.binding.image");
      FragmentActivity noActivity = null;
      String image = recommend.getImage();
      Context context = imageView.getContext();
      // A load needs a Context to find the Glide instance and a request manager.
      if (context == null) {
        throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
      }
      RequestManagerRetriever retriever = Glide.a(context).p;
      RequestManager requestManager;
      // When Util.h() is true, or no Activity is found from the context, the request manager comes
      // from the application context.
      if (!Util.h()) {
        if (imageView.getContext() == null) {
          throw new NullPointerException("Unable to obtain a request manager for a view without a Context");
        }
        Activity activity = RequestManagerRetriever.a(imageView.getContext());
        if (activity != null) {
          boolean isFragmentActivity = activity instanceof FragmentActivity;
          g callback = retriever.i;
          if (isFragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            ArrayMap<View, androidx.fragment.app.Fragment> supportFragments = retriever.f;
            // The retriever's shared view-to-fragment map is cleared before filling and again
            // after use, so it holds no views between binds.
            supportFragments.clear();
            RequestManagerRetriever.c(fragmentActivity.q().c.h(), supportFragments);
            View content = fragmentActivity.findViewById(android.R.id.content);
            androidx.fragment.app.Fragment supportFragment = null;
            // Walks from the image view toward the content view and stops at the first view that
            // is a fragment's root, or when the parent is no longer a View.
            for (View current = imageView; !current.equals(content); current = (View) current.getParent()) {
              supportFragment = supportFragments.getOrDefault(current, null);
              if (supportFragment != null || !(current.getParent() instanceof View)) {
                break;
              }
            }
            supportFragments.clear();
            // A containing fragment gives a fragment-scoped request manager; without one, the
            // activity's request manager is used.
            if (supportFragment != null) {
              if (supportFragment.l() == null) {
                throw new NullPointerException("You cannot start a load on a fragment before it is attached or after it is destroyed");
              }
              if (Util.h()) {
                requestManager = retriever.f(supportFragment.l().getApplicationContext());
              } else {
                u_2 host = supportFragment.E;
                if ((host != null ? (FragmentActivity) host.n : noActivity) != null) {
                  if (host != null) {
                    FragmentActivity hostActivity = (FragmentActivity) host.n;
                  }
                  callback.g();
                }
                y_2 childManager = supportFragment.j();
                Context fragmentContext = supportFragment.l();
                Glide glide = Glide.a(fragmentContext.getApplicationContext());
                com.bumptech.glide.manager.k_2 lifecycleRetriever = retriever.j;
                b0_2 lifecycle = supportFragment.Y;
                View fragmentView;
                boolean visible;
                // Besides the two fragment checks, visible also requires the fragment's view to be
                // attached to a window and VISIBLE (0).
                if (supportFragment.t() && !supportFragment.u() && (fragmentView = supportFragment.Q) != null && fragmentView.getWindowToken() != null
                    && supportFragment.Q.getVisibility() == 0) {
                  visible = true;
                } else {
                  visible = false;
                }
                requestManager = lifecycleRetriever.a(fragmentContext, glide, lifecycle, childManager, visible);
              }
            } else {
              requestManager = retriever.g(fragmentActivity);
            }
          } else {
            // Runs the same lookup for platform fragments when the activity is not a
            // FragmentActivity.
            ArrayMap<View, Fragment> fragments = retriever.g;
            fragments.clear();
            retriever.b(activity.getFragmentManager(), fragments);
            View content = activity.findViewById(android.R.id.content);
            Fragment fragment = null;
            for (View current = imageView; !current.equals(content); current = (View) current.getParent()) {
              fragment = fragments.getOrDefault(current, null);
              if (fragment != null || !(current.getParent() instanceof View)) {
                break;
              }
            }
            fragments.clear();
            if (fragment == null) {
              requestManager = retriever.e(activity);
            } else {
              // A fragment without an Activity cannot host a load, so this throws
              // IllegalArgumentException.
              if (fragment.getActivity() == null) {
                throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
              }
              if (!Util.h()) {
                if (fragment.getActivity() != null) {
                  fragment.getActivity();
                  callback.g();
                }
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                requestManager = retriever.d(fragment.getActivity(), childFragmentManager, fragment, fragment.isVisible());
              } else {
                requestManager = retriever.f(fragment.getActivity().getApplicationContext());
              }
            }
          }
        } else {
          requestManager = retriever.f(imageView.getContext().getApplicationContext());
        }
      } else {
        requestManager = retriever.f(imageView.getContext().getApplicationContext());
      }
      RequestBuilder builder = (RequestBuilder) ((RequestBuilder) new RequestBuilder<>(requestManager.l, requestManager, Drawable.class, requestManager.m).w(image).i()).e();
      Util.a();
      BaseRequestOptions options;
      // The scale type picks a transformation only when option bit 2048 is unset and builder.y is
      // true; it is applied to a clone, leaving builder's own options unchanged.
      if (!BaseRequestOptions.f(builder.l, 2048) && builder.y && imageView.getScaleType() != null) {
        switch (imageView.getScaleType()) {
          // CENTER_CROP crops; CENTER_INSIDE and FIT_XY use CenterInside; FIT_CENTER, FIT_START
          // and FIT_END use FitCenter; other types keep builder.
          case CENTER_CROP:
            options = builder.clone().g(DownsampleStrategy.c, new CenterCrop());
            break;
          case CENTER_INSIDE:
          case FIT_XY:
            options = builder.clone().g(DownsampleStrategy.b, new CenterInside());
            options.J = true;
            break;
          case FIT_CENTER:
          case FIT_START:
          case FIT_END:
            options = builder.clone().g(DownsampleStrategy.a, new FitCenter());
            options.J = true;
            break;
          default:
            options = builder;
            break;
        }
      } else {
        options = builder;
      }
      Class<Bitmap> bitmapClass = Bitmap.class;
      Class transcodeClass = builder.N;
      ImageTarget target;
      // Bitmap transcoding gets target kind 0 and any Drawable subtype gets kind 1; other classes
      // throw.
      if (bitmapClass.equals(transcodeClass)) {
        target = new ImageTarget(imageView, 0);
      } else {
        if (!Drawable.class.isAssignableFrom(transcodeClass)) {
          throw new IllegalArgumentException("Unhandled class: " + transcodeClass
              + ", try .as*(Class).transcode(ResourceTranscoder)");
        }
        target = new ImageTarget(imageView, 1);
      }
      // Starts the load into target with the chosen options.
      builder.v(target, options);
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.e(parent, "parent");

    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    int staticValue = ListRecommendBinding.B;
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    ListRecommendBinding binding = (ListRecommendBinding) ViewDataBinding.i(inflater, R.layout.list_recommend, parent);
    Intrinsics.d(binding, "inflate(\n               \u2026      false\n            )");

    return new RecommendHolder(binding);
  }

  public static final class RecommendHolder extends RecyclerView.ViewHolder {
    /**
     * Construction
     *
     * @param binding holder binding
     */
    public RecommendHolder(ListRecommendBinding binding) {
      super(binding.o);

      this.binding = binding;
    }

    public final ListRecommendBinding binding;
  }

  public final Function1<Recommend, Unit> onItemClick;

  public List<Recommend> recommends;
}
