/*
 * Binds the child dining layout to a ChildDiningActivityViewModel. mapBindings fills twelve slots:
 * 0 is the root, 1 and 2 are images and 3 is makeReservationBtn, all carrying expressions, while 4
 * to 11 are found by id. executeBindings then gives the two images and the button click listeners
 * that call toBack, toMap and callDialog on the view model. Bits 0x1 (view model set) and 0x2
 * (invalidate all) trigger that pass.
 */
package com.aldarex.thedatai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldarex.thedatai.R;

public class ActivityChildDiningBindingImpl extends ActivityChildDiningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots for id-only views; main_tab_layout lands in slot 4 and reaches the base class as
        // mainTabLayout.
        sViewsWithIds.put(R.id.main_tab_layout, 4);
        sViewsWithIds.put(R.id.headerImage, 5);
        sViewsWithIds.put(R.id.restaurantName, 6);
        sViewsWithIds.put(R.id.timeTV, 7);
        sViewsWithIds.put(R.id.announcementLayout, 8);
        sViewsWithIds.put(R.id.announcementText, 9);
        sViewsWithIds.put(R.id.diningTabLayout, 10);
        sViewsWithIds.put(R.id.dynamicRV, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelToBackAndroidViewViewOnClickListener;
    /**
     * Each of the three listener fields is created on the first pass with a view model and then
     * reused, with only its target changing.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelToMapAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelCallDialogAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChildDiningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityChildDiningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's order, so slot 3 goes to makeReservationBtn
        // and slots 6 and 7 to restaurantName and timeTV.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The expression-bound views lose the tags mapBindings used to find them once they are
        // held in fields.
        this.makeReservationBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass runs and, with no view model yet, leaves the three views
        // without listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still due; after executeBindings clears the flags this
        // returns false until the next change.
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
        // Id 1 is the only variable accepted; for any other id nothing changes and false tells the
        // caller it was not set.
        if (1 == variableId) {
            setViewModel((com.aldarex.thedatai.viewmodel.activity.ChildDiningActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.aldarex.thedatai.viewmodel.activity.ChildDiningActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The base was given zero local fields, so no observable change ever reaches here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setViewModel during the pass marks new bits
            // and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldarex.thedatai.viewmodel.activity.ChildDiningActivityViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelToBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelToMapAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelCallDialogAndroidViewViewOnClickListener = null;

        // After setViewModel(vm) the flags are 0x1, and 0x1 & 0x3 is nonzero, so all three
        // listeners are rebuilt around vm; flags of 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves all three listeners null, and the calls below then
                // clear any listeners set earlier.
                if (viewModel != null) {
                    // read (viewModel::toBack)
                    viewModelToBackAndroidViewViewOnClickListener = ((mViewModelToBackAndroidViewViewOnClickListener == null) ? (mViewModelToBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelToBackAndroidViewViewOnClickListener).setValue(viewModel);
                    // read (viewModel::toMap)
                    viewModelToMapAndroidViewViewOnClickListener = ((mViewModelToMapAndroidViewViewOnClickListener == null) ? (mViewModelToMapAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelToMapAndroidViewViewOnClickListener).setValue(viewModel);
                    // read (viewModel::callDialog)
                    viewModelCallDialogAndroidViewViewOnClickListener = ((mViewModelCallDialogAndroidViewViewOnClickListener == null) ? (mViewModelCallDialogAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelCallDialogAndroidViewViewOnClickListener).setValue(viewModel);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are rebound together, since a single bit group covers the whole view
            // model.
            this.mboundView1.setOnClickListener(viewModelToBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelToMapAndroidViewViewOnClickListener);
            this.makeReservationBtn.setOnClickListener(viewModelCallDialogAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aldarex.thedatai.viewmodel.activity.ChildDiningActivityViewModel value;
        public OnClickListenerImpl setValue(com.aldarex.thedatai.viewmodel.activity.ChildDiningActivityViewModel value) {
            this.value = value;
            // Null in, null out: the caller then binds no listener rather than one that would call
            // toBack on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toBack(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.aldarex.thedatai.viewmodel.activity.ChildDiningActivityViewModel value;
        public OnClickListenerImpl1 setValue(com.aldarex.thedatai.viewmodel.activity.ChildDiningActivityViewModel value) {
            this.value = value;
            // Same rule as OnClickListenerImpl, with clicks forwarded to toMap.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toMap(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.aldarex.thedatai.viewmodel.activity.ChildDiningActivityViewModel value;
        public OnClickListenerImpl2 setValue(com.aldarex.thedatai.viewmodel.activity.ChildDiningActivityViewModel value) {
            this.value = value;
            // Same rule again, with clicks forwarded to callDialog.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.callDialog(arg0); 
        }
    }
}
