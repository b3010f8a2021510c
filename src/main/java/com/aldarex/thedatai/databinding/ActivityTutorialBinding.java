/*
 * Gives typed access to the tutorial layout's views: description, get-started, icon, next, skip,
 * title and a video view. It also holds the tutorial view model. The inflate overloads create a
 * new tree from R.layout.activity_tutorial, and the bind overloads attach to a tree that was
 * already inflated from it. Both paths go through ViewDataBinding and use the default component
 * when the caller passes none. The subclass fills the seven view fields through the constructor
 * and implements setViewModel.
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
import com.aldarex.thedatai.viewmodel.activity.TutorialActivityViewModel;

public abstract class ActivityTutorialBinding extends ViewDataBinding {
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

  @NonNull
  public final VideoView videoView;

  @Bindable
  protected TutorialActivityViewModel mViewModel;

  /**
   * Parameters arrive in a fixed order, alphabetical by field name, and the subclass must pass
   * each view in that position.
   */
  protected ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setViewModel(@Nullable TutorialActivityViewModel viewModel);

  @Nullable
  public TutorialActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the tree is left
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller is responsible for placing the returned root in a
    // container.
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, null, false, component);
  }

  public static ActivityTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which concrete binding the lookup builds, so the view should have been
    // inflated from the tutorial layout.
    return (ActivityTutorialBinding)bind(component, view, R.layout.activity_tutorial);
  }
}
