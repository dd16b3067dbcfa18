/*
 * Typed access to the four identified views of the send_item_merge layout: two ImageViews, imgAll
 * and imgType, and two TextViews, itemTitle and tvScan. The abstract class holds the references
 * and the static factories. Inflate without a component uses the default component, and each path
 * ends in inflateInternal or bind with R.layout.send_item_merge. SendActivityBinding holds five
 * instances of this type, one per include.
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

public abstract class SendItemMergeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAll;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView tvScan;

  /**
   * Receives views the concrete subclass found in the inflated layout; _localFieldCount is zero in
   * that subclass because it observes nothing.
   */
  public SendItemMergeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAll, ImageView imgType, TextView itemTitle, TextView tvScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAll = imgAll;
    this.imgType = imgType;
    this.itemTitle = itemTitle;
    this.tvScan = tvScan;
  }

  @NonNull
  public static SendItemMergeBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the component-only overload, which inflates with no parent and leaves the result
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SendItemMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendItemMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot values pass through unchanged to inflateInternal.
    return ViewDataBinding.<SendItemMergeBinding>inflateInternal(inflater, R.layout.send_item_merge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SendItemMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must attach the returned root itself.
    return ViewDataBinding.<SendItemMergeBinding>inflateInternal(inflater, R.layout.send_item_merge, null, false, component);
  }

  public static SendItemMergeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendItemMergeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the send_item_merge layout id, so the result is
    // cast to this type.
    return (SendItemMergeBinding)bind(component, view, R.layout.send_item_merge);
  }
}
