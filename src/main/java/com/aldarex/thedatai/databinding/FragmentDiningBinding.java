/*
 * Gives typed access to the dining layout's ViewPager and its WormDotsIndicator, and holds the
 * dining fragment's view model. The inflate overloads build a new tree from
 * R.layout.fragment_dining, and the bind overloads wrap a tree that already exists. Both paths go
 * through ViewDataBinding and use the default component when none is given. The concrete subclass
 * passes the located pager and indicator to the constructor and implements setViewModel.
 */
package com.aldarex.thedatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import com.aldarex.thedatai.R;
import com.aldarex.thedatai.viewmodel.fragment.DiningFragmentViewModel;

public abstract class FragmentDiningBinding extends ViewDataBinding {
  @NonNull
  public final WormDotsIndicator diningDotsIndicator;

  @NonNull
  public final ViewPager diningVP;

  @Bindable
  protected DiningFragmentViewModel mViewModel;

  /**
   * The indicator comes before the pager in the parameter list, so callers must keep that order.
   */
  protected FragmentDiningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WormDotsIndicator diningDotsIndicator, ViewPager diningVP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diningDotsIndicator = diningDotsIndicator;
    this.diningVP = diningVP;
  }

  public abstract void setViewModel(@Nullable DiningFragmentViewModel viewModel);

  @Nullable
  public DiningFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDiningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only shapes layout parameters and the tree is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiningBinding>inflateInternal(inflater, R.layout.fragment_dining, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, which suits code that attaches the returned root itself.
    return ViewDataBinding.<FragmentDiningBinding>inflateInternal(inflater, R.layout.fragment_dining, null, false, component);
  }

  public static FragmentDiningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiningBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the concrete binding to build, so the view is expected to come from the
    // dining layout.
    return (FragmentDiningBinding)bind(component, view, R.layout.fragment_dining);
  }
}
