/*
 * Binds the child-experiences layout to a ChildExperiencesActivityViewModel. It sets click
 * listeners on three views that forward to the view model's callDialog, toMap and toBack methods,
 * and it drives the bottom bar's visibility from the view model's observable int. setViewModel,
 * invalidateAll and the observable callback each record a change as a bit in mDirtyFlags and ask
 * for a rebind. executeBindings then takes and clears those bits and updates only the views whose
 * inputs changed. The observable is watched through local field slot 0, registered in
 * executeBindings and reported back through onFieldChange.
 */
package com.aldarex.thedatai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldarex.thedatai.R;

public class ActivityChildExperiencesBindingImpl extends ActivityChildExperiencesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array built by mapBindings. Slots 0 to 3
        // are not listed here; they hold the root, the back image and the two views passed to the
        // superclass from slots 1 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_tab_layout, 4);
        sViewsWithIds.put(R.id.headerImage, 5);
        sViewsWithIds.put(R.id.title1, 6);
        sViewsWithIds.put(R.id.title2, 7);
        sViewsWithIds.put(R.id.durationTV, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.timeTV, 10);
        sViewsWithIds.put(R.id.line2, 11);
        sViewsWithIds.put(R.id.ageTV, 12);
        sViewsWithIds.put(R.id.location, 13);
        sViewsWithIds.put(R.id.tabLayout, 14);
        sViewsWithIds.put(R.id.dynamicRV, 15);
        sViewsWithIds.put(R.id.price, 16);
        sViewsWithIds.put(R.id.joinText, 17);
        sViewsWithIds.put(R.id.icon, 18);
        sViewsWithIds.put(R.id.groupHide, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backImage;
    // listeners
    private OnClickListenerImpl2 callDialogClickListener;
    private OnClickListenerImpl1 backClickListener;
    private OnClickListenerImpl mapClickListener;

    public ActivityChildExperiencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, one slot for each index from 0 to 19 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityChildExperiencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching slot 0, which updateRegistration
        // and onFieldChange use for the bottom bar visibility.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.bottomBar.setTag(null);
        this.mapLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[2];
        this.backImage.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first executeBindings sets the listeners and the
        // visibility even before a view model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for everything and passes both the 0x7 and 0x6 masks in
                // executeBindings, so it replaces any pending bits instead of adding to them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 1, the view model, is accepted; any other id returns false so the
            // caller knows nothing was set here.
            if (1 == variableId) {
                setViewModel((com.aldarex.thedatai.viewmodel.activity.ChildExperiencesActivityViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * A null view model is allowed: the next pass then sets null listeners and visibility 0, which
     * is View.VISIBLE. Bit 0x2 makes that pass reread both the listeners and the visibility.
     */
    public void setViewModel(@Nullable com.aldarex.thedatai.viewmodel.activity.ChildExperiencesActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBottomBarVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for fieldId 0, so the change reapplies the visibility without rebuilding
     * listeners; any other field id returns false and schedules nothing.
     */
    private boolean onChangeViewModelBottomBarVisibility(androidx.databinding.ObservableInt ViewModelBottomBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelBottomBarVisibility = null;
        int viewModelBottomBarVisibilityGetValue = 0;
        android.view.View.OnClickListener viewModelToMapAndroidViewViewOnClickListener = null;
        com.aldarex.thedatai.viewmodel.activity.ChildExperiencesActivityViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelToBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelCallDialogAndroidViewViewOnClickListener = null;

        // Mask 0x7 rereads the visibility on any change. Example: if only the observable changed,
        // dirtyFlags is 0x1; 0x1 & 0x7 is nonzero, so the visibility updates, while 0x1 & 0x6 is
        // zero, so the listeners stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.bottomBarVisibility
                    viewModelBottomBarVisibility = viewModel.getBottomBarVisibility();
                }
                // Runs even when the view model is null; registering null on slot 0 stops changes
                // from the previous view model's observable reaching onFieldChange.
                updateRegistration(0, viewModelBottomBarVisibility);


                if (viewModelBottomBarVisibility != null) {
                    // read viewModel.bottomBarVisibility.get()
                    viewModelBottomBarVisibilityGetValue = viewModelBottomBarVisibility.get();
                }
        }
        // Mask 0x6 rebuilds the listeners only when the view model changed (0x2) or everything was
        // invalidated (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel::toMap
                    viewModelToMapAndroidViewViewOnClickListener = (((mapClickListener == null) ? (mapClickListener = new OnClickListenerImpl()) : mapClickListener).setValue(viewModel));
                    // read viewModel::toBack
                    viewModelToBackAndroidViewViewOnClickListener = (((backClickListener == null) ? (backClickListener = new OnClickListenerImpl1()) : backClickListener).setValue(viewModel));
                    // read viewModel::callDialog
                    viewModelCallDialogAndroidViewViewOnClickListener = (((callDialogClickListener == null) ? (callDialogClickListener = new OnClickListenerImpl2()) : callDialogClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.bottomBar.setOnClickListener(viewModelCallDialogAndroidViewViewOnClickListener);
            this.mapLayout.setOnClickListener(viewModelToMapAndroidViewViewOnClickListener);
            this.backImage.setOnClickListener(viewModelToBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Stays 0 when the view model or its observable is null, which leaves the bottom bar
            // shown.
            this.bottomBar.setVisibility(viewModelBottomBarVisibilityGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aldarex.thedatai.viewmodel.activity.ChildExperiencesActivityViewModel value;
        /**
         * Returns null for a null view model, so the view gets no listener; otherwise returns this
         * same instance after swapping its target.
         */
        public OnClickListenerImpl setValue(com.aldarex.thedatai.viewmodel.activity.ChildExperiencesActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to toMap on the view model last passed to setValue.
            this.value.toMap(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.aldarex.thedatai.viewmodel.activity.ChildExperiencesActivityViewModel value;
        public OnClickListenerImpl1 setValue(com.aldarex.thedatai.viewmodel.activity.ChildExperiencesActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as OnClickListenerImpl, forwarding to toBack.
            this.value.toBack(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.aldarex.thedatai.viewmodel.activity.ChildExperiencesActivityViewModel value;
        public OnClickListenerImpl2 setValue(com.aldarex.thedatai.viewmodel.activity.ChildExperiencesActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern, forwarding to callDialog.
            this.value.callDialog(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
