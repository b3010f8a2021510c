/*
 * Wires the kids screen's back view to the view model's onBack. The views are located once in the
 * constructor, and later changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits under the object's lock and attaches a single
 * cached OnClickListenerImpl, retargeted at the current view model, or null when there is none.
 */
package com.aldarex.thedatai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldarex.thedatai.R;

public class ActivityKidsBindingImpl extends ActivityKidsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 2 to 9 of the 10-slot bindings array to views found by id. Slot 0, the root, and
     * slot 1, back, have no entry here; they are the two views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tb, 2);
        sViewsWithIds.put(R.id.start, 3);
        sViewsWithIds.put(R.id.hotelName, 4);
        sViewsWithIds.put(R.id.headerImage, 5);
        sViewsWithIds.put(R.id.facilityName, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.dynamicRV, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnBackAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityKidsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityKidsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.back.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first executeBindings, so back is given its listener even if no view model is
        // ever set; in that case the listener is null.
        invalidateAll();
    }

    /**
     * Bit 0x1 marks a replaced view model and 0x2 a full invalidation. Assigning 0x2 drops any
     * pending 0x1, which loses nothing, since executeBindings tests both bits with the mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, the viewModel variable, is accepted; other ids return false and change
        // nothing.
        if (1 == variableId) {
            setViewModel((com.aldarex.thedatai.viewmodel.activity.KidsActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.aldarex.thedatai.viewmodel.activity.KidsActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the lock that executeBindings takes to read and clear flags, so a model
            // set during a rebind is picked up by the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // For example, setViewModel on a clean binding leaves 0x1 here; 0x1 & 0x3 is nonzero,
            // so the listener is rebuilt and reapplied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldarex.thedatai.viewmodel.activity.KidsActivityViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read (viewModel::onBack)
                    viewModelOnBackAndroidViewViewOnClickListener = ((mViewModelOnBackAndroidViewViewOnClickListener == null) ? (mViewModelOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnBackAndroidViewViewOnClickListener).setValue(viewModel);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.back.setOnClickListener(viewModelOnBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * setValue returns null for a null model, so an instance reaches a view only while it
         * holds a non-null value for onClick to call.
         */
        private com.aldarex.thedatai.viewmodel.activity.KidsActivityViewModel value;
        public OnClickListenerImpl setValue(com.aldarex.thedatai.viewmodel.activity.KidsActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBack(arg0); 
        }
    }
}
