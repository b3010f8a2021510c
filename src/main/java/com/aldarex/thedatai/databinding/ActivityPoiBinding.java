/*
 * Declares the binding for R.layout.activity_poi, exposing the back ImageView and the poiRV
 * RecyclerView as final fields plus a bindable PoiActivityViewModel. The static inflate and bind
 * overloads all resolve to ViewDataBinding's inflateInternal or bind with that layout id; those
 * without a component use the default one from DataBindingUtil.
 */
package com.aldarex.thedatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldarex.thedatai.R;
import com.aldarex.thedatai.viewmodel.activity.PoiActivityViewModel;

public abstract class ActivityPoiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView poiRV;

  @Bindable
  protected PoiActivityViewModel mViewModel;

  protected ActivityPoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RecyclerView poiRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.poiRV = poiRV;
  }

  public abstract void setViewModel(@Nullable PoiActivityViewModel viewModel);

  @Nullable
  public PoiActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation ends here or in the sibling overload below, and the two differ only in parent and
    // attach flag.
    return ViewDataBinding.<ActivityPoiBinding>inflateInternal(inflater, R.layout.activity_poi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityPoiBinding>inflateInternal(inflater, R.layout.activity_poi, null, false, component);
  }

  public static ActivityPoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPoiBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting the result assumes the view's layout is activity_poi.
    return (ActivityPoiBinding)bind(component, view, R.layout.activity_poi);
  }
}
