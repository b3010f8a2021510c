/*
 * Holds typed references to the nine views of the activity_kids layout and to its
 * KidsActivityViewModel, and offers static factories that inflate that layout or attach to a view
 * already inflated from it. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_kids, so the object returned is the concrete subclass paired with that layout.
 */
package com.aldarex.thedatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.aldarex.thedatai.R;
import com.aldarex.thedatai.viewmodel.activity.KidsActivityViewModel;

/**
 * The view fields are final and set once by the constructor; only mViewModel changes, through the
 * subclass's setViewModel, and getViewModel returns null until one is set.
 */
public abstract class ActivityKidsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView dynamicRV;

  @NonNull
  public final TextView facilityName;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout start;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout tb;

  @Bindable
  protected KidsActivityViewModel mViewModel;

  /**
   * The subclass passes the views in exactly this order, and several share a type, so a swapped
   * pair would still compile. It passes 0 for _localFieldCount because it observes no fields.
   */
  protected ActivityKidsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RecyclerView dynamicRV, TextView facilityName, ImageView headerImage,
      TextView hotelName, View line, ConstraintLayout start, TabLayout tabLayout,
      RelativeLayout tb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.dynamicRV = dynamicRV;
    this.facilityName = facilityName;
    this.headerImage = headerImage;
    this.hotelName = hotelName;
    this.line = line;
    this.start = start;
    this.tabLayout = tabLayout;
    this.tb = tb;
  }

  public abstract void setViewModel(@Nullable KidsActivityViewModel viewModel);

  @Nullable
  public KidsActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityKidsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's default binding component; root and attachToRoot follow the usual
    // LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKidsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKidsBinding>inflateInternal(inflater, R.layout.activity_kids, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKidsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, as for an activity's content view taken from
    // getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKidsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityKidsBinding>inflateInternal(inflater, R.layout.activity_kids, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_kids instead of inflating a new one.
   */
  public static ActivityKidsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKidsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKidsBinding)bind(component, view, R.layout.activity_kids);
  }
}
