/*
 * Holds typed references to the 21 views of the activity_main layout and to the
 * MainActivityViewModel, and offers static factories that inflate that layout or attach to a view
 * already inflated from it. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_main, so what comes back is the concrete subclass the data binding library
 * pairs with that layout. Setting a view model through the subclass's setViewModel is what turns
 * on click handling for the screen's navigation views.
 */
package com.aldarex.thedatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldarex.thedatai.R;
import com.aldarex.thedatai.viewmodel.activity.MainActivityViewModel;

/**
 * Fields are final and set once in the constructor. Views that get no click handling, such as the
 * icons and titles, are exposed here only for callers to use directly.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView camera;

  @NonNull
  public final ImageView diningIcon;

  @NonNull
  public final LinearLayout diningLayout;

  @NonNull
  public final TextView diningTitle;

  @NonNull
  public final ImageView experiencesIcon;

  @NonNull
  public final LinearLayout experiencesLayout;

  @NonNull
  public final TextView experiencesTitle;

  @NonNull
  public final ImageView facilitiesIcon;

  @NonNull
  public final LinearLayout facilitiesLayout;

  @NonNull
  public final TextView facilitiesTitle;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final LinearLayout homeLayout;

  @NonNull
  public final TextView homeTitle;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final LinearLayout navigationView;

  @NonNull
  public final ImageView sustainabilityIcon;

  @NonNull
  public final LinearLayout sustainabilityLayout;

  @NonNull
  public final TextView sustainabilityTitle;

  @NonNull
  public final RelativeLayout tb;

  /**
   * Changes only through the subclass's setViewModel; getViewModel returns it, or null before any
   * model is set.
   */
  @Bindable
  protected MainActivityViewModel mViewModel;

  /**
   * Many parameters share a type, so a subclass that passes two of them in the wrong order still
   * compiles; the order here is the contract the subclass must follow.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView camera, ImageView diningIcon, LinearLayout diningLayout, TextView diningTitle,
      ImageView experiencesIcon, LinearLayout experiencesLayout, TextView experiencesTitle,
      ImageView facilitiesIcon, LinearLayout facilitiesLayout, TextView facilitiesTitle,
      FrameLayout frameLayout, ImageView homeIcon, LinearLayout homeLayout, TextView homeTitle,
      ImageView logo, ImageView menu, LinearLayout navigationView, ImageView sustainabilityIcon,
      LinearLayout sustainabilityLayout, TextView sustainabilityTitle, RelativeLayout tb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.diningIcon = diningIcon;
    this.diningLayout = diningLayout;
    this.diningTitle = diningTitle;
    this.experiencesIcon = experiencesIcon;
    this.experiencesLayout = experiencesLayout;
    this.experiencesTitle = experiencesTitle;
    this.facilitiesIcon = facilitiesIcon;
    this.facilitiesLayout = facilitiesLayout;
    this.facilitiesTitle = facilitiesTitle;
    this.frameLayout = frameLayout;
    this.homeIcon = homeIcon;
    this.homeLayout = homeLayout;
    this.homeTitle = homeTitle;
    this.logo = logo;
    this.menu = menu;
    this.navigationView = navigationView;
    this.sustainabilityIcon = sustainabilityIcon;
    this.sustainabilityLayout = sustainabilityLayout;
    this.sustainabilityTitle = sustainabilityTitle;
    this.tb = tb;
  }

  /**
   * Implemented by the subclass, which records the model, marks it dirty and queues a rebind.
   */
  public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

  @Nullable
  public MainActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; whether the result is attached to root follows the usual
    // LayoutInflater rule for root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, for use as an activity's whole content through
    // getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_main rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
