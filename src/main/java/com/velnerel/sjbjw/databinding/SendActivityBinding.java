/*
 * Typed access to the send_activity layout: five SendItemMergeBinding children for the address,
 * app, image, music and video rows, plus a QMUIProgressBar, a RelativeLayout named rate and a
 * cancel TextView. It also carries one bindable variable, a SendActivity page. The getter for page
 * lives here, and its setter is left to the concrete subclass. The static inflate and bind
 * overloads resolve the default component when none is given. Each of them ends in inflateInternal
 * or bind with R.layout.send_activity.
 */
package com.velnerel.sjbjw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velnerel.sjbjw.R;

import com.selrorel.module.transmission.SendActivity;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

public abstract class SendActivityBinding extends ViewDataBinding {
  @NonNull
  public final SendItemMergeBinding addressItem;

  @NonNull
  public final SendItemMergeBinding appItem;

  @NonNull
  public final SendItemMergeBinding imgItem;

  @NonNull
  public final SendItemMergeBinding musicItem;

  @NonNull
  public final QMUIProgressBar progressBar;

  @NonNull
  public final RelativeLayout rate;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final SendItemMergeBinding videoItem;

  @Bindable
  protected SendActivity mPage;

  /**
   * The five SendItemMergeBinding arguments are child bindings for included layouts rather than
   * views; the root views of those children sit inside this layout's tree.
   */
  public SendActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SendItemMergeBinding addressItem, SendItemMergeBinding appItem,
      SendItemMergeBinding imgItem, SendItemMergeBinding musicItem,
      QMUIProgressBar progressBar, RelativeLayout rate, TextView tvCancel,
      SendItemMergeBinding videoItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressItem = addressItem;
    this.appItem = appItem;
    this.imgItem = imgItem;
    this.musicItem = musicItem;
    this.progressBar = progressBar;
    this.rate = rate;
    this.tvCancel = tvCancel;
    this.videoItem = videoItem;
  }

  /**
   * Implemented by the concrete subclass, which stores the value in mPage; getPage returns
   * whatever was last assigned, or null.
   */
  public abstract void setPage(@Nullable SendActivity page);

  @Nullable
  public SendActivity getPage() {
    return mPage;
  }

  @NonNull
  public static SendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the component-only overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot values pass through unchanged; with attachToRoot true the
    // inflated tree is added to root.
    return ViewDataBinding.<SendActivityBinding>inflateInternal(inflater, R.layout.send_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root view detached.
    return ViewDataBinding.<SendActivityBinding>inflateInternal(inflater, R.layout.send_activity, null, false, component);
  }

  public static SendActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the send_activity layout id, so the result is
    // cast to this type.
    return (SendActivityBinding)bind(component, view, R.layout.send_activity);
  }
}
