/*
 * Declares the abstract binding for the mine page layout. Six settings rows arrive as nested
 * MineItemBinding objects and two images as plain views, all fixed at construction. Two bindable
 * variables, the page and the view model, sit in protected fields that the getters read, while the
 * abstract setters leave storing and rebinding to the concrete class. inflate and bind build or
 * attach the binding for R.layout.fragment_mine, using the default component when none is given.
 */
package com.velnerel.sjbjw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnerel.sjbjw.R;
import com.velnerel.sjbjw.module.mine.MineFragment;
import com.velnerel.sjbjw.module.mine.MineViewModel;

/**
 * Base binding for the mine page. The six settings rows are included mine_item bindings; the
 * subclass (FragmentMineBindingImpl) implements setPage and setViewModel.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Each MineItemBinding field is the binding of an included row, so the row's views and variables
   * are reached through it rather than directly.
   */
  @NonNull
  public final MineItemBinding account;

  @NonNull
  public final MineItemBinding contract;

  @NonNull
  public final MineItemBinding feedBack;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final MineItemBinding link;

  @NonNull
  public final MineItemBinding privacy;

  @NonNull
  public final MineItemBinding update;

  /**
   * Protected so that a concrete setter can assign it; getPage reads it directly and returns null
   * until that happens.
   */
  @Bindable
  protected MineFragment mPage;

  @Bindable
  protected MineViewModel mViewModel;

  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MineItemBinding account, MineItemBinding contract, MineItemBinding feedBack, ImageView imgHead,
      ImageView imgIcon, MineItemBinding link, MineItemBinding privacy, MineItemBinding update) {
    // _localFieldCount is the number of observable objects the concrete binding watches for
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.contract = contract;
    this.feedBack = feedBack;
    this.imgHead = imgHead;
    this.imgIcon = imgIcon;
    this.link = link;
    this.privacy = privacy;
    this.update = update;
  }

  public abstract void setPage(@Nullable MineFragment Page);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MineViewModel ViewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent(), so all four
    // inflate paths end in inflateInternal with R.layout.fragment_mine.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // bind inflates nothing; it builds the binding over a fragment_mine tree that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
