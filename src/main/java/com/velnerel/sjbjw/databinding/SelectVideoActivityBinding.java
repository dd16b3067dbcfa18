/*
 * Holds typed references to the six identified views of the select_video_activity layout and
 * provides the static entry points that create or attach such a binding. The inflate overloads
 * without a component fill in the default data binding component and forward to the overloads that
 * call inflateInternal with R.layout.select_video_activity. The bind overloads do the same for a
 * view that is already inflated. The concrete subclass supplies the field values through the
 * constructor.
 */
package com.velnerel.sjbjw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velnerel.sjbjw.R;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SelectVideoActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView ensure;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSelectFileSize;

  /**
   * Stores the views the concrete subclass pulled out of the inflated tree; _localFieldCount tells
   * the base class how many observable slots the subclass tracks, and the subclass here passes
   * zero.
   */
  public SelectVideoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, TextView ensure, ImageView imgBack, RecyclerView recycleView,
      TextView title, TextView tvSelectFileSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ensure = ensure;
    this.imgBack = imgBack;
    this.recycleView = recycleView;
    this.title = title;
    this.tvSelectFileSize = tvSelectFileSize;
  }

  @NonNull
  public static SelectVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the overload below with no parent, so the layout is inflated detached and its
    // root layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both overloads that take a parent end here, and the parent and attachToRoot values are
    // passed through unchanged.
    return ViewDataBinding.<SelectVideoActivityBinding>inflateInternal(inflater, R.layout.select_video_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SelectVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root view detached; the caller
    // must add it to a hierarchy or set it as content.
    return ViewDataBinding.<SelectVideoActivityBinding>inflateInternal(inflater, R.layout.select_video_activity, null, false, component);
  }

  public static SelectVideoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectVideoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, so the result is cast to
    // this type before it is returned.
    return (SelectVideoActivityBinding)bind(component, view, R.layout.select_video_activity);
  }
}
