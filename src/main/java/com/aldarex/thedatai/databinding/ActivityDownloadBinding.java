/*
 * Holds the back and download buttons, title and WebView of the activity_download layout plus the
 * bindable DownloadActivityViewModel. The factories either inflate that layout or bind an existing
 * view, passing DataBindingUtil's default component when none is given. The subclass implements
 * setViewModel and stores the model in mViewModel for getViewModel.
 */
package com.aldarex.thedatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldarex.thedatai.R;
import com.aldarex.thedatai.viewmodel.activity.DownloadActivityViewModel;

public abstract class ActivityDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView download;

  @NonNull
  public final TextView title;

  /**
   * A plain WebView reference; any loading or settings are applied by the code that uses this
   * binding.
   */
  @NonNull
  public final WebView webView;

  @Bindable
  protected DownloadActivityViewModel mViewModel;

  /**
   * Views are stored by argument position, so the two ImageViews must not be swapped.
   */
  protected ActivityDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView download, TextView title, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.download = download;
    this.title = title;
    this.webView = webView;
  }

  /**
   * Accepts null, which the implementation turns into cleared click listeners.
   */
  public abstract void setViewModel(@Nullable DownloadActivityViewModel viewModel);

  @Nullable
  public DownloadActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new root joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Uses the activity_download layout id and casts the result of inflateInternal to this type.
    return ViewDataBinding.<ActivityDownloadBinding>inflateInternal(inflater, R.layout.activity_download, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false mean the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ActivityDownloadBinding>inflateInternal(inflater, R.layout.activity_download, null, false, component);
  }

  public static ActivityDownloadBinding bind(@NonNull View view) {
    // For a view already inflated from activity_download, for example by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup pick the implementation for this layout; the result is cast to
    // this type.
    return (ActivityDownloadBinding)bind(component, view, R.layout.activity_download);
  }
}
