/*
 * Declares the abstract binding for the search tips dialog layout, exposing its single id'd
 * TextView as a final field that the constructor sets once. The inflate overloads build the view
 * tree and the binding from R.layout.dialog_search_tips, and bind wraps a tree that is already
 * inflated. When no component is given, both paths pass the default component to their deprecated
 * overloads.
 */
package com.velnerel.sjbjw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnerel.sjbjw.R;

/**
 * Binding for the tips shown when no new phone is found. Its one id'd view is the "知道了" button.
 */
public abstract class DialogSearchTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvKnow;

  public DialogSearchTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKnow = tvKnow;
  }

  @NonNull
  public static DialogSearchTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null there is no parent to attach to, so attachToRoot has no effect and the
    // view is returned on its own.
    return ViewDataBinding.<DialogSearchTipsBinding>inflateInternal(inflater, R.layout.dialog_search_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSearchTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSearchTipsBinding>inflateInternal(inflater, R.layout.dialog_search_tips, null, false, component);
  }

  public static DialogSearchTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library uses the layout id, not the view, to choose the binding class, and the result is
   * cast to this type.
   */
  @Deprecated
  public static DialogSearchTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_search_tips.
    return (DialogSearchTipsBinding)bind(component, view, R.layout.dialog_search_tips);
  }
}
