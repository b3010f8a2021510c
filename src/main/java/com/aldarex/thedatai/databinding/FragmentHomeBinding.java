/*
 * Holds the announcement, date and sub-header texts, the dynamicRV list and the left and right
 * arrow images of fragment_home, plus its view model. The static inflate and bind methods produce
 * an instance for that layout. The subclass implements setViewModel, which ties the arrows' clicks
 * to the model.
 */
package com.aldarex.thedatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldarex.thedatai.R;
import com.aldarex.thedatai.viewmodel.fragment.HomeFragmentViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView announcement;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final RecyclerView dynamicRV;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView subHeader;

  /**
   * Null before setViewModel; getViewModel returns the last value set.
   */
  @Bindable
  protected HomeFragmentViewModel mViewModel;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView announcement, TextView dateTV, RecyclerView dynamicRV, ImageView leftArrow,
      ImageView rightArrow, TextView subHeader) {
    // Stores each view once; the subclass picks which inflated view fills each parameter, so the
    // order here must match its call.
    super(_bindingComponent, _root, _localFieldCount);
    this.announcement = announcement;
    this.dateTV = dateTV;
    this.dynamicRV = dynamicRV;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.subHeader = subHeader;
  }

  public abstract void setViewModel(@Nullable HomeFragmentViewModel viewModel);

  @Nullable
  public HomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component instead of using the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller places the root.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view inflated from fragment_home; the cast holds only for that
    // layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
