/*
 * Holds the four view handles of the activity_vip layout and the static ways to obtain a binding
 * for it. It has no bindable variable, so callers reach the layout only through these fields. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to their
 * deprecated twins. Those twins build from R.layout.activity_vip through the base class.
 */
package com.velnerel.sjbjw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnerel.sjbjw.R;

/**
 * Binding for the membership screen.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
  /**
   * All four view fields are final and set only by this constructor, from views the concrete
   * subclass supplies.
   */
  @NonNull
  public final Button btnBuy;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvStatus;

  /**
   * _localFieldCount goes to the base class unchanged.
   */
  public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount, Button
      btnBuy, ImageView imgBack, TextView tvOffer, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.imgBack = imgBack;
    this.tvOffer = tvOffer;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns the binding the base class creates for it, typed as
    // this class.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false leaves the root detached, so the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  public static ActivityVipBinding bind(@NonNull View view) {
    // Uses the default component; the view must already be an inflated activity_vip root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_vip.
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}
