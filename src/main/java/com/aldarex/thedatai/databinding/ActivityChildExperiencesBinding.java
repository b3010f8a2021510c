/*
 * Holds typed references to the views of the activity_child_experiences layout plus the bindable
 * ChildExperiencesActivityViewModel, and offers static factories that either inflate that layout
 * or attach to a view already inflated from it. Each inflate or bind overload without a component
 * argument passes DataBindingUtil's default component to its deprecated counterpart. That
 * counterpart hands the layout id to ViewDataBinding's inflateInternal or bind, which return the
 * concrete binding cast to this type. The view references are fixed once in the constructor, and
 * the view model is read back through getViewModel.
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

import com.aldarex.thedatai.R;

/**
 * Abstract because setViewModel and the binding pass belong to a subclass; this type only carries
 * the view fields and factory methods.
 */
public abstract class ActivityChildExperiencesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView ageTV;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomBar;
    @NonNull
    public final android.widget.TextView durationTV;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dynamicRV;
    /**
     * A ConstraintLayout Group, so one visibility change here applies to every view the group
     * references in the layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupHide;
    @NonNull
    public final android.widget.ImageView headerImage;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView joinText;
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final android.view.View line2;
    @NonNull
    public final android.widget.TextView location;
    /**
     * Typed as a plain View, so callers get only View methods on it unless they cast.
     */
    @NonNull
    public final android.view.View mainTabLayout;
    @NonNull
    public final android.widget.LinearLayout mapLayout;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView timeTV;
    @NonNull
    public final android.widget.TextView title1;
    @NonNull
    public final android.widget.TextView title2;
    @Bindable
    protected com.aldarex.thedatai.viewmodel.activity.ChildExperiencesActivityViewModel mViewModel;

    /**
     * Views are matched to fields purely by argument position, so passing two same-typed views
     * such as the TextViews in the wrong order would silently bind the wrong view;
     * _localFieldCount goes straight to the base class.
     */
    protected ActivityChildExperiencesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView ageTV, androidx.constraintlayout.widget.ConstraintLayout bottomBar
        , android.widget.TextView durationTV, androidx.recyclerview.widget.RecyclerView dynamicRV
        , androidx.constraintlayout.widget.Group groupHide, android.widget.ImageView headerImage
        , android.widget.ImageView icon, android.widget.TextView joinText, android.view.View line1
        , android.view.View line2, android.widget.TextView location, android.view.View mainTabLayout
        , android.widget.LinearLayout mapLayout, android.widget.TextView price
        , com.google.android.material.tabs.TabLayout tabLayout, android.widget.TextView timeTV
        , android.widget.TextView title1, android.widget.TextView title2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageTV = ageTV;
        this.bottomBar = bottomBar;
        this.durationTV = durationTV;
        this.dynamicRV = dynamicRV;
        this.groupHide = groupHide;
        this.headerImage = headerImage;
        this.icon = icon;
        this.joinText = joinText;
        this.line1 = line1;
        this.line2 = line2;
        this.location = location;
        this.mainTabLayout = mainTabLayout;
        this.mapLayout = mapLayout;
        this.price = price;
        this.tabLayout = tabLayout;
        this.timeTV = timeTV;
        this.title1 = title1;
        this.title2 = title2;
    }
    /**
     * Accepts null; whatever the implementation stores in mViewModel is what getViewModel later
     * returns.
     */
    public abstract void setViewModel(@Nullable com.aldarex.thedatai.viewmodel.activity.ChildExperiencesActivityViewModel viewModel);
    @Nullable
    public com.aldarex.thedatai.viewmodel.activity.ChildExperiencesActivityViewModel getViewModel() {
        // Returns null when no model has been set yet.
        return mViewModel;
    }
    @NonNull
    public static ActivityChildExperiencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChildExperiencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id fixes which XML this binding belongs to; the result of inflateInternal is
        // cast to this type.
        return ViewDataBinding.<ActivityChildExperiencesBinding>inflateInternal(inflater, R.layout.activity_child_experiences, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChildExperiencesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChildExperiencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false means the new view is detached and has no parent layout
        // parameters.
        return ViewDataBinding.<ActivityChildExperiencesBinding>inflateInternal(inflater, R.layout.activity_child_experiences, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityChildExperiencesBinding bind(@NonNull View view) {
        // Use this when the view was already inflated from activity_child_experiences elsewhere,
        // for example by setContentView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChildExperiencesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the binding lookup which implementation to create for this view; the
        // returned binding is cast to this type.
        return (ActivityChildExperiencesBinding)bind(bindingComponent, view, R.layout.activity_child_experiences);
    }
}
