/*
 * Declares the binding for R.layout.activity_reads, giving the back ImageView, a FrameLayout and a
 * bindable ReadsActivityViewModel. Each inflate overload ends in inflateInternal and each bind
 * overload in ViewDataBinding.bind with that layout id; the forms with no component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.aldarex.thedatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldarex.thedatai.R;
import com.aldarex.thedatai.viewmodel.activity.ReadsActivityViewModel;

public abstract class ActivityReadsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Read by getViewModel and changed through the subclass's setViewModel, which also flags a
   * rebind.
   */
  @Bindable
  protected ReadsActivityViewModel mViewModel;

  /**
   * Views come in already cast; _localFieldCount is the number of observable fields the subclass
   * tracks, which is zero for this layout's implementation.
   */
  protected ActivityReadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.frameLayout = frameLayout;
  }

  public abstract void setViewModel(@Nullable ReadsActivityViewModel viewModel);

  @Nullable
  public ReadsActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the result is not added to root, which only provides layout
    // parameters.
    return ViewDataBinding.<ActivityReadsBinding>inflateInternal(inflater, R.layout.activity_reads, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityReadsBinding>inflateInternal(inflater, R.layout.activity_reads, null, false, component);
  }

  public static ActivityReadsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReadsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_reads; the cast relies on it.
    return (ActivityReadsBinding)bind(component, view, R.layout.activity_reads);
  }
}
