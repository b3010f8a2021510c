/*
 * Holds the views of the activity_intro_video layout, a VideoView and its text and button views,
 * plus the bindable IntroVideoActivityViewModel. The static factories inflate that layout or bind
 * an existing view, passing DataBindingUtil's default component to the deprecated overloads, which
 * name the layout id. The subclass implements setViewModel and stores the model read back through
 * getViewModel.
 */
package com.aldarex.thedatai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldarex.thedatai.R;
import com.aldarex.thedatai.viewmodel.activity.IntroVideoActivityViewModel;

public abstract class ActivityIntroVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView getStarted;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView title;

  /**
   * A plain VideoView reference; playback is controlled by whatever code holds this binding.
   */
  @NonNull
  public final VideoView videoView;

  @Bindable
  protected IntroVideoActivityViewModel mViewModel;

  /**
   * Five of the seven views are TextViews and are matched only by position, so the argument order
   * must follow the field order shown here.
   */
  protected ActivityIntroVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc, TextView getStarted, ImageView icon, TextView next, TextView skip,
      TextView title, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.getStarted = getStarted;
    this.icon = icon;
    this.next = next;
    this.skip = skip;
    this.title = title;
    this.videoView = videoView;
  }

  /**
   * Accepts null, which the implementation turns into cleared click listeners.
   */
  public abstract void setViewModel(@Nullable IntroVideoActivityViewModel viewModel);

  @Nullable
  public IntroVideoActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityIntroVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new root joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_intro_video and casts the binding from inflateInternal to this type.
    return ViewDataBinding.<ActivityIntroVideoBinding>inflateInternal(inflater, R.layout.activity_intro_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false mean the new view is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityIntroVideoBinding>inflateInternal(inflater, R.layout.activity_intro_video, null, false, component);
  }

  public static ActivityIntroVideoBinding bind(@NonNull View view) {
    // For a view already inflated from activity_intro_video.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup choose the implementation for this layout.
    return (ActivityIntroVideoBinding)bind(component, view, R.layout.activity_intro_video);
  }
}
