/*
 * Holds the two views of the trans_success layout, btnApk and imgBack, for code that inflates or
 * binds that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.trans_success. The overloads that take no component pass DataBindingUtil's default one,
 * and bind wraps a view that is already inflated.
 */
package com.velnerel.sjbjw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnerel.sjbjw.R;

/**
 * Binding for the transfer-complete screen: a back image and the install-received-apps button.
 */
public abstract class TransSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnApk;

  @NonNull
  public final ImageView imgBack;

  /**
   * Called by the generated subclass with the views it found. The fields are final, so the same
   * two views stay for the binding's whole life.
   */
  public TransSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView
      btnApk, ImageView imgBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApk = btnApk;
    this.imgBack = imgBack;
  }

  @NonNull
  public static TransSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root at once.
    return ViewDataBinding.<TransSuccessBinding>inflateInternal(inflater, R.layout.trans_success, root, attachToRoot, component);
  }

  @NonNull
  public static TransSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root gets no layout params from a parent and is not
    // attached.
    return ViewDataBinding.<TransSuccessBinding>inflateInternal(inflater, R.layout.trans_success, null, false, component);
  }

  public static TransSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated trans_success.
    return (TransSuccessBinding)bind(component, view, R.layout.trans_success);
  }
}
