/*
 * Declares the binding for the child-reads layout: ten non-null view references, among them a
 * circular image, a nested scroll view and a tab layout, plus a bindable
 * ChildReadsActivityViewModel. The static inflate and bind factories resolve
 * R.layout.activity_child_reads through ViewDataBinding and return the concrete subclass. That
 * subclass supplies the views through the protected constructor and implements setViewModel.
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

public abstract class ActivityChildReadsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView author;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView circleImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dynamicRV;
    @NonNull
    public final android.widget.TextView jobTitle;
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final android.view.View mainTabLayout;
    @NonNull
    public final android.widget.TextView quote;
    @NonNull
    public final androidx.core.widget.NestedScrollView readChildScrollView;
    @NonNull
    public final android.widget.ImageView squareImage;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    /**
     * Only the subclass's setViewModel assigns this, so getViewModel returns null until a view
     * model is supplied.
     */
    @Bindable
    protected com.aldarex.thedatai.viewmodel.activity.ChildReadsActivityViewModel mViewModel;

    /**
     * The subclass passes its count of observable fields and each view, already cast, from its
     * bindings array.
     */
    protected ActivityChildReadsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView author, de.hdodenhof.circleimageview.CircleImageView circleImage
        , androidx.recyclerview.widget.RecyclerView dynamicRV, android.widget.TextView jobTitle
        , android.view.View line1, android.view.View mainTabLayout, android.widget.TextView quote
        , androidx.core.widget.NestedScrollView readChildScrollView, android.widget.ImageView squareImage
        , com.google.android.material.tabs.TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.author = author;
        this.circleImage = circleImage;
        this.dynamicRV = dynamicRV;
        this.jobTitle = jobTitle;
        this.line1 = line1;
        this.mainTabLayout = mainTabLayout;
        this.quote = quote;
        this.readChildScrollView = readChildScrollView;
        this.squareImage = squareImage;
        this.tabLayout = tabLayout;
    }
    public abstract void setViewModel(@Nullable com.aldarex.thedatai.viewmodel.activity.ChildReadsActivityViewModel viewModel);
    @Nullable
    public com.aldarex.thedatai.viewmodel.activity.ChildReadsActivityViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Passes the default binding component. root, when given, supplies layout parameters and
     * receives the view only if attachToRoot is true.
     */
    @NonNull
    public static ActivityChildReadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form that accepts an explicit binding component; the other attaching overload
     * delegates to it.
     */
    @NonNull
    @Deprecated
    public static ActivityChildReadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityChildReadsBinding>inflateInternal(inflater, R.layout.activity_child_reads, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChildReadsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the caller must place the returned root view.
     */
    @NonNull
    @Deprecated
    public static ActivityChildReadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityChildReadsBinding>inflateInternal(inflater, R.layout.activity_child_reads, null, false, bindingComponent);
    }
    /**
     * Binds an existing view instead of inflating one; the cast holds only if the view comes from
     * activity_child_reads.
     */
    @NonNull
    public static ActivityChildReadsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChildReadsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityChildReadsBinding)bind(bindingComponent, view, R.layout.activity_child_reads);
    }
}
