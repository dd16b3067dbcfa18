/*
 * Declares the abstract binding for the category row layout, exposing the row container, the type
 * icon, the title, the select-all icon and tvScan as final fields set by the constructor. The
 * inflate overloads build the views from R.layout.select_item_merge, and bind attaches to an
 * existing tree; both pass the default component when none is given. The concrete class builds the
 * binding from the layout's top-level views.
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

/**
 * Binding for one category row of the choose-file screen, included six times. cardItem opens the
 * category, ivAll is its select-all icon.
 */
public abstract class SelectItemMergeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardItem;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final TextView tvScan;

  public SelectItemMergeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardItem, ImageView imgType, TextView itemTitle, ImageView ivAll, TextView tvScan) {
    // The base is given one root view even though the layout is mapped from several top-level
    // views; the concrete class passes the first.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardItem = cardItem;
    this.imgType = imgType;
    this.itemTitle = itemTitle;
    this.ivAll = ivAll;
    this.tvScan = tvScan;
  }

  @NonNull
  public static SelectItemMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectItemMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<SelectItemMergeBinding>inflateInternal(inflater, R.layout.select_item_merge, root, attachToRoot, component);
  }

  @NonNull
  public static SelectItemMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectItemMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectItemMergeBinding>inflateInternal(inflater, R.layout.select_item_merge, null, false, component);
  }

  public static SelectItemMergeBinding bind(@NonNull View view) {
    // Uses the default component; bind inflates nothing new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectItemMergeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated select_item_merge.
    return (SelectItemMergeBinding)bind(component, view, R.layout.select_item_merge);
  }
}
