/*
 * Routes clicks on eight views to seven MainActivityViewModel methods: toHome, toDining,
 * toFacilities, openMenu, openCamera, toExperiences and toSustainability, with homeLayout and logo
 * sharing toHome. Views are located once in the constructor. After that, setViewModel and
 * invalidateAll only set dirty bits and ask for a rebind, and executeBindings reads and clears
 * those bits under the object's lock before it attaches listeners. Each handler is a small static
 * listener class holding the current view model and cached in a field, so a rebind retargets
 * existing listeners instead of allocating new ones.
 */
package com.aldarex.thedatai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldarex.thedatai.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 9 to 21 belong to views found by id. Slots 0 to 8 (the root, logo, camera, menu and
     * the five layouts) have no entry here and are the views whose tags the constructor clears.
     * mapBindings is given 22 slots, one past the highest index, 21.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tb, 9);
        sViewsWithIds.put(R.id.frameLayout, 10);
        sViewsWithIds.put(R.id.navigationView, 11);
        sViewsWithIds.put(R.id.homeIcon, 12);
        sViewsWithIds.put(R.id.homeTitle, 13);
        sViewsWithIds.put(R.id.diningIcon, 14);
        sViewsWithIds.put(R.id.diningTitle, 15);
        sViewsWithIds.put(R.id.experiencesIcon, 16);
        sViewsWithIds.put(R.id.experiencesTitle, 17);
        sViewsWithIds.put(R.id.facilitiesIcon, 18);
        sViewsWithIds.put(R.id.facilitiesTitle, 19);
        sViewsWithIds.put(R.id.sustainabilityIcon, 20);
        sViewsWithIds.put(R.id.sustainabilityTitle, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl4 mViewModelOpenCameraAndroidViewViewOnClickListener;
    /**
     * Each cached listener field starts null and is created the first time executeBindings sees a
     * non-null view model; after that the same instance is reused and only its target changes.
     */
    @Nullable
    private OnClickListenerImpl3 mViewModelOpenMenuAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelToDiningAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mViewModelToExperiencesAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelToFacilitiesAndroidViewViewOnClickListener;
    /**
     * Shared by homeLayout and logo, which both receive this one instance.
     */
    @Nullable
    private OnClickListenerImpl mViewModelToHomeAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl6 mViewModelToSustainabilityAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings scans root once and returns a 22-slot array; the private constructor casts each
     * slot to its field's type.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match ActivityMainBinding's constructor exactly, e.g.
        // bindings[2] is camera and bindings[1] is logo; a wrong index puts the wrong view in a
        // field or fails the cast. 0 is passed because no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // These eight views plus the root fill the slots mapped without an id entry. Their tags
        // are cleared once mapping is done, and setRootTag then records this binding on root.
        this.camera.setTag(null);
        this.diningLayout.setTag(null);
        this.experiencesLayout.setTag(null);
        this.facilitiesLayout.setTag(null);
        this.homeLayout.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menu.setTag(null);
        this.sustainabilityLayout.setTag(null);
        setRootTag(root);
        // Queues the first executeBindings so every listener is applied even if no view model is
        // ever set; in that case all eight get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a replaced view model and 0x2 a full invalidation. Assigning 0x2
                // replaces the all-ones start value and any pending 0x1, which loses nothing
                // because executeBindings tests both bits with one mask, 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, the viewModel variable, is accepted; other ids return false and leave state
        // unchanged. A non-null object of another type fails the cast with ClassCastException.
        if (1 == variableId) {
            setViewModel((com.aldarex.thedatai.viewmodel.activity.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.aldarex.thedatai.viewmodel.activity.MainActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the lock executeBindings uses to take and clear flags, so a model set
            // while a rebind runs is still picked up by the next one.
            mDirtyFlags |= 0x1L;
        }
        // Property observers hear about id 1 before the rebind is queued; requestRebind schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the binding registers no observable fields, so only setViewModel
        // and invalidateAll cause rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set from here on wait for the next pass. For
            // example, a fresh setViewModel gives dirtyFlags 0x1, and 0x1 & 0x3 is nonzero, so
            // every listener is reapplied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldarex.thedatai.viewmodel.activity.MainActivityViewModel viewModel = mViewModel;
        OnClickListenerImpl4 viewModelOpenCameraAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelToDiningAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewModelToExperiencesAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 viewModelToSustainabilityAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOpenMenuAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelToFacilitiesAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewModelToHomeAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all seven locals stay null, and the block below then
                // clears the listeners of all eight views.
                if (viewModel != null) {
                    // read (viewModel::toHome)
                    viewModelToHomeAndroidViewViewOnClickListener = ((mViewModelToHomeAndroidViewViewOnClickListener == null) ? (mViewModelToHomeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelToHomeAndroidViewViewOnClickListener).setValue(viewModel);
                    // read (viewModel::toDining)
                    viewModelToDiningAndroidViewViewOnClickListener = ((mViewModelToDiningAndroidViewViewOnClickListener == null) ? (mViewModelToDiningAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelToDiningAndroidViewViewOnClickListener).setValue(viewModel);
                    // read (viewModel::toFacilities)
                    viewModelToFacilitiesAndroidViewViewOnClickListener = ((mViewModelToFacilitiesAndroidViewViewOnClickListener == null) ? (mViewModelToFacilitiesAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelToFacilitiesAndroidViewViewOnClickListener).setValue(viewModel);
                    // read (viewModel::openMenu)
                    viewModelOpenMenuAndroidViewViewOnClickListener = ((mViewModelOpenMenuAndroidViewViewOnClickListener == null) ? (mViewModelOpenMenuAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOpenMenuAndroidViewViewOnClickListener).setValue(viewModel);
                    // read (viewModel::openCamera)
                    viewModelOpenCameraAndroidViewViewOnClickListener = ((mViewModelOpenCameraAndroidViewViewOnClickListener == null) ? (mViewModelOpenCameraAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOpenCameraAndroidViewViewOnClickListener).setValue(viewModel);
                    // read (viewModel::toExperiences)
                    viewModelToExperiencesAndroidViewViewOnClickListener = ((mViewModelToExperiencesAndroidViewViewOnClickListener == null) ? (mViewModelToExperiencesAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelToExperiencesAndroidViewViewOnClickListener).setValue(viewModel);
                    // read (viewModel::toSustainability)
                    viewModelToSustainabilityAndroidViewViewOnClickListener = ((mViewModelToSustainabilityAndroidViewViewOnClickListener == null) ? (mViewModelToSustainabilityAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewModelToSustainabilityAndroidViewViewOnClickListener).setValue(viewModel);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on the same condition as the block above, so listeners change only when
            // something is dirty. homeLayout and logo both receive the toHome listener, while the
            // icons and titles get none.
            this.camera.setOnClickListener(viewModelOpenCameraAndroidViewViewOnClickListener);
            this.diningLayout.setOnClickListener(viewModelToDiningAndroidViewViewOnClickListener);
            this.experiencesLayout.setOnClickListener(viewModelToExperiencesAndroidViewViewOnClickListener);
            this.facilitiesLayout.setOnClickListener(viewModelToFacilitiesAndroidViewViewOnClickListener);
            this.homeLayout.setOnClickListener(viewModelToHomeAndroidViewViewOnClickListener);
            this.logo.setOnClickListener(viewModelToHomeAndroidViewViewOnClickListener);
            this.menu.setOnClickListener(viewModelOpenMenuAndroidViewViewOnClickListener);
            this.sustainabilityLayout.setOnClickListener(viewModelToSustainabilityAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it is set only through setValue.
         */
        private com.aldarex.thedatai.viewmodel.activity.MainActivityViewModel value;
        public OnClickListenerImpl setValue(com.aldarex.thedatai.viewmodel.activity.MainActivityViewModel value) {
            this.value = value;
            // Returning null for a null model means the caller assigns no listener, so onClick is
            // reached only on an instance holding a non-null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on, so toHome receives whichever of homeLayout or logo was
            // tapped.
            this.value.toHome(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to toDining; attached only to diningLayout.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.aldarex.thedatai.viewmodel.activity.MainActivityViewModel value;
        public OnClickListenerImpl1 setValue(com.aldarex.thedatai.viewmodel.activity.MainActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toDining(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to toFacilities; attached only to facilitiesLayout.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.aldarex.thedatai.viewmodel.activity.MainActivityViewModel value;
        public OnClickListenerImpl2 setValue(com.aldarex.thedatai.viewmodel.activity.MainActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toFacilities(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to openMenu; attached only to menu.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.aldarex.thedatai.viewmodel.activity.MainActivityViewModel value;
        public OnClickListenerImpl3 setValue(com.aldarex.thedatai.viewmodel.activity.MainActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openMenu(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to openCamera; attached only to camera.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.aldarex.thedatai.viewmodel.activity.MainActivityViewModel value;
        public OnClickListenerImpl4 setValue(com.aldarex.thedatai.viewmodel.activity.MainActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openCamera(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to toExperiences; attached only to experiencesLayout.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.aldarex.thedatai.viewmodel.activity.MainActivityViewModel value;
        public OnClickListenerImpl5 setValue(com.aldarex.thedatai.viewmodel.activity.MainActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toExperiences(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to toSustainability; attached only to sustainabilityLayout.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.aldarex.thedatai.viewmodel.activity.MainActivityViewModel value;
        public OnClickListenerImpl6 setValue(com.aldarex.thedatai.viewmodel.activity.MainActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toSustainability(arg0); 
        }
    }
}
