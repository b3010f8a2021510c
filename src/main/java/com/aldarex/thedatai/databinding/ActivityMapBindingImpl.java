/*
 * Wires a map view model to the activity_map views, which are collected once into an array. Clicks
 * on the back arrow go to the model's onBack, and clicks on the filter icon and the type label go
 * to openFilterList. setViewModel and invalidateAll only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, and it
 * reattaches the listeners when either bit is set. Listener objects are created on first use and
 * reused on every later rebind.
 */
package com.aldarex.thedatai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldarex.thedatai.R;

public class ActivityMapBindingImpl extends ActivityMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives the id-only views array slots 4 to 11; slots 0 to 3 (root, back, typeTV,
        // filterIcon) are absent here, and the 12 passed in the constructor is one past the
        // highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb, 4);
        sViewsWithIds.put(R.id.start, 5);
        sViewsWithIds.put(R.id.hotelName, 6);
        sViewsWithIds.put(R.id.mapInputBar, 7);
        sViewsWithIds.put(R.id.searchIcon, 8);
        sViewsWithIds.put(R.id.searchInputET, 9);
        sViewsWithIds.put(R.id.searchRV, 10);
        sViewsWithIds.put(R.id.noItemTV, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnBackAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelOpenFilterListAndroidViewViewOnClickListener;

    public ActivityMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // returns false; each cast relies on the slot numbers above, e.g. slot 3 is filterIcon and
        // slot 2 is typeTV.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.back.setTag(null);
        this.filterIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.typeTV.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so that the first pass runs even with no model yet; that pass installs
        // null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; executeBindings tests the mask 0x3, so flag 0x2
                // triggers the same work as a model change.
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
        // Id 1 is the only variable handled and maps to the view model; any other id leaves state
        // unchanged and yields false, while an object of another class for id 1 throws
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((com.aldarex.thedatai.viewmodel.activity.MapActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.aldarex.thedatai.viewmodel.activity.MapActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting the bit under the lock means a concurrent executeBindings either sees it or
            // has already taken its snapshot, so the change is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a change made while
            // bindings run sets a fresh bit for the next pass. Example: after construction and
            // setViewModel the flags are 0x2 | 0x1 = 0x3, so the test below passes and mDirtyFlags
            // drops to 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldarex.thedatai.viewmodel.activity.MapActivityViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOpenFilterListAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both locals stay null, so the setters below detach any
                // listener left from an earlier model.
                if (viewModel != null) {
                    // read viewModel::onBack
                    viewModelOnBackAndroidViewViewOnClickListener = (((mViewModelOnBackAndroidViewViewOnClickListener == null) ? (mViewModelOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnBackAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::openFilterList
                    viewModelOpenFilterListAndroidViewViewOnClickListener = (((mViewModelOpenFilterListAndroidViewViewOnClickListener == null) ? (mViewModelOpenFilterListAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOpenFilterListAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.back.setOnClickListener(viewModelOnBackAndroidViewViewOnClickListener);
            this.filterIcon.setOnClickListener(viewModelOpenFilterListAndroidViewViewOnClickListener);
            // typeTV receives the very instance set on filterIcon, so both views open the filter
            // list.
            this.typeTV.setOnClickListener(viewModelOpenFilterListAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aldarex.thedatai.viewmodel.activity.MapActivityViewModel value;
        public OnClickListenerImpl setValue(com.aldarex.thedatai.viewmodel.activity.MapActivityViewModel value) {
            this.value = value;
            // The null return lets a null model turn straight into a cleared listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBack(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.aldarex.thedatai.viewmodel.activity.MapActivityViewModel value;
        public OnClickListenerImpl1 setValue(com.aldarex.thedatai.viewmodel.activity.MapActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openFilterList(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
