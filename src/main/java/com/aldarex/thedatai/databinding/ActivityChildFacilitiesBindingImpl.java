/*
 * Binds the child-facilities layout to a ChildFacilitiesActivityViewModel by setting click
 * listeners on the map and back images that forward to the view model's toMap and toBack. It has
 * no observable fields, so rebinds come only from setViewModel (bit 0x1) and invalidateAll (bit
 * 0x2). Both record their bit in mDirtyFlags, and executeBindings consumes it after requestRebind.
 * The listener objects are created on the first bind and then reused, with only their view model
 * reference replaced.
 */
package com.aldarex.thedatai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldarex.thedatai.R;

public class ActivityChildFacilitiesBindingImpl extends ActivityChildFacilitiesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 12 are found by id; slots 0 to 2 hold the root and the two images assigned in
        // the constructor.
        sViewsWithIds.put(R.id.main_tab_layout, 3);
        sViewsWithIds.put(R.id.headerImage, 4);
        sViewsWithIds.put(R.id.llClosed, 5);
        sViewsWithIds.put(R.id.info_icon_image, 6);
        sViewsWithIds.put(R.id.tvIsClosed, 7);
        sViewsWithIds.put(R.id.facilityName, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.timeTV, 10);
        sViewsWithIds.put(R.id.tabLayout, 11);
        sViewsWithIds.put(R.id.dynamicRV, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView mapImage;
    @NonNull
    private final android.widget.ImageView backImage;
    // listeners
    private OnClickListenerImpl1 backClickListener;
    private OnClickListenerImpl mapClickListener;

    public ActivityChildFacilitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityChildFacilitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mapImage = (android.widget.ImageView) bindings[1];
        this.mapImage.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[2];
        this.backImage.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so listeners are set on the first pass whether or not a view model
        // has been given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the initial all-ones value and any pending bits with the
                // single full-rebind bit.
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
            // Only variable id 1 is this binding's view model; other ids return false.
            if (1 == variableId) {
                setViewModel((com.aldarex.thedatai.viewmodel.activity.ChildFacilitiesActivityViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Null is accepted; the next pass then clears both click listeners.
     */
    public void setViewModel(@Nullable com.aldarex.thedatai.viewmodel.activity.ChildFacilitiesActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable is registered, so every field change
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bit set during this pass for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelToMapAndroidViewViewOnClickListener = null;
        com.aldarex.thedatai.viewmodel.activity.ChildFacilitiesActivityViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelToBackAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits, so listeners are recomputed for a new view model or a full
        // invalidate. Example: setViewModel after the first bind leaves 0x1, and 0x1 & 0x3 is
        // nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel::toMap
                    viewModelToMapAndroidViewViewOnClickListener = (((mapClickListener == null) ? (mapClickListener = new OnClickListenerImpl()) : mapClickListener).setValue(viewModel));
                    // read viewModel::toBack
                    viewModelToBackAndroidViewViewOnClickListener = (((backClickListener == null) ? (backClickListener = new OnClickListenerImpl1()) : backClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both listeners are set together; with a null view model both are null, leaving the
            // images with no click listener.
            this.mapImage.setOnClickListener(viewModelToMapAndroidViewViewOnClickListener);
            this.backImage.setOnClickListener(viewModelToBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aldarex.thedatai.viewmodel.activity.ChildFacilitiesActivityViewModel value;
        public OnClickListenerImpl setValue(com.aldarex.thedatai.viewmodel.activity.ChildFacilitiesActivityViewModel value) {
            this.value = value;
            // A null view model yields a null listener; otherwise the same instance is returned,
            // now pointing at the new view model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to toMap on the stored view model.
            this.value.toMap(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.aldarex.thedatai.viewmodel.activity.ChildFacilitiesActivityViewModel value;
        public OnClickListenerImpl1 setValue(com.aldarex.thedatai.viewmodel.activity.ChildFacilitiesActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to toBack on the stored view model.
            this.value.toBack(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
