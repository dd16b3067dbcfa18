/*
 * Holds typed references, set once in the constructor, to the choose-file layout's views and to
 * the bindings of its included rows, plus the page variable. Each included row arrives as its own
 * SelectItemMergeBinding, so callers reach the views in a row through that binding. Every inflate
 * and bind overload resolves through the app's DataBinderMapperImpl to the matching
 * implementation, which supplies these views.
 */
package com.velnerel.sjbjw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnerel.sjbjw.R;
import com.velnerel.sjbjw.module.choose_file.ChooseFileActivity;

/**
 * Base binding for the choose-file layout: six included category rows (SelectItemMergeBinding),
 * the two send buttons and the bottom bar with the selected-count and time texts. The subclass
 * implements setPage.
 */
public abstract class ActivityChooseFileBinding extends ViewDataBinding {
  @NonNull
  public final SelectItemMergeBinding addressItem;

  @NonNull
  public final SelectItemMergeBinding appItem;

  @NonNull
  public final Button btCommon;

  @NonNull
  public final Button btSafe;

  @NonNull
  public final SelectItemMergeBinding imgItem;

  @NonNull
  public final SelectItemMergeBinding messageItem;

  @NonNull
  public final SelectItemMergeBinding musicItem;

  @NonNull
  public final LinearLayout sendLayout;

  @NonNull
  public final TextView tvChoooseFile;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final SelectItemMergeBinding videoItem;

  /**
   * The image, the title and both send buttons call into this page.
   */
  @Bindable
  protected ChooseFileActivity mPage;

  /**
   * The subclass passes in the views and row bindings it found in the inflated tree. The fields
   * are final, so this set stays fixed for the life of the binding.
   */
  public ActivityChooseFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectItemMergeBinding addressItem, SelectItemMergeBinding appItem, Button btCommon, Button btSafe,
      SelectItemMergeBinding imgItem, SelectItemMergeBinding messageItem, SelectItemMergeBinding
      musicItem, LinearLayout sendLayout, TextView tvChoooseFile, TextView tvTime, SelectItemMergeBinding
      videoItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressItem = addressItem;
    this.appItem = appItem;
    this.btCommon = btCommon;
    this.btSafe = btSafe;
    this.imgItem = imgItem;
    this.messageItem = messageItem;
    this.musicItem = musicItem;
    this.sendLayout = sendLayout;
    this.tvChoooseFile = tvChoooseFile;
    this.tvTime = tvTime;
    this.videoItem = videoItem;
  }

  public abstract void setPage(@Nullable ChooseFileActivity Page);

  /**
   * Returns whatever was last passed to setPage, or null before the first call.
   */
  @Nullable
  public ChooseFileActivity getPage() {
    return mPage;
  }

  @NonNull
  public static ActivityChooseFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments behave as in LayoutInflater.inflate: root supplies
    // layout params, and true also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseFileBinding>inflateInternal(inflater, R.layout.activity_choose_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and its XML
    // layout params are not applied.
    return ViewDataBinding.<ActivityChooseFileBinding>inflateInternal(inflater, R.layout.activity_choose_file, null, false, component);
  }

  /**
   * The view must carry the tag layout/activity_choose_file_0, or DataBinderMapperImpl throws
   * IllegalArgumentException; a view with no tag at all gets a RuntimeException instead.
   */
  public static ActivityChooseFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_choose_file.
    return (ActivityChooseFileBinding)bind(component, view, R.layout.activity_choose_file);
  }
}
