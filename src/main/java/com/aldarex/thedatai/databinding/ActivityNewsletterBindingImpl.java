/*
 * Wires the newsletter view model to the activity_newsletter views, which are gathered once into a
 * 31-slot array. Seven category checkboxes get string tags and a shared click listener that calls
 * the model's onCheckedChanged. The back arrow calls onBack, and a text view with no public field
 * calls subscribe. setViewModel and invalidateAll only set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the object lock and reattaches
 * listeners on all nine clickable views when either bit is set. The three listener classes hold
 * the current model and are created once, then reused.
 */
package com.aldarex.thedatai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldarex.thedatai.R;

public class ActivityNewsletterBindingImpl extends ActivityNewsletterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives the id-only views slots 10 to 30; slots 0 to 9 (root, back, the seven category
        // boxes and the text view kept as mboundView9) are absent here, and the 31 passed in the
        // constructor is one past the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb, 10);
        sViewsWithIds.put(R.id.start, 11);
        sViewsWithIds.put(R.id.hotelName, 12);
        sViewsWithIds.put(R.id.checkboxGridLayout, 13);
        sViewsWithIds.put(R.id.etTitle, 14);
        sViewsWithIds.put(R.id.titleSpinnerLayout, 15);
        sViewsWithIds.put(R.id.titleSpinner, 16);
        sViewsWithIds.put(R.id.fNameET, 17);
        sViewsWithIds.put(R.id.lNameET, 18);
        sViewsWithIds.put(R.id.emailET, 19);
        sViewsWithIds.put(R.id.rlCountry, 20);
        sViewsWithIds.put(R.id.countrySpinner, 21);
        sViewsWithIds.put(R.id.tvDoB, 22);
        sViewsWithIds.put(R.id.clDaySpinner, 23);
        sViewsWithIds.put(R.id.daySpinner, 24);
        sViewsWithIds.put(R.id.clMonthSpinner, 25);
        sViewsWithIds.put(R.id.monthSpinner, 26);
        sViewsWithIds.put(R.id.clYearSpinner, 27);
        sViewsWithIds.put(R.id.yearSpinner, 28);
        sViewsWithIds.put(R.id.subscribing, 29);
        sViewsWithIds.put(R.id.subscribingDesc, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This view has no public field in the base class, so it is reachable only here; it is the
     * view that triggers subscribe.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnCheckedChangedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelSubscribeAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelOnBackAndroidViewViewOnClickListener;

    public ActivityNewsletterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityNewsletterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false; the casts depend on slot numbers, e.g. slot 8 is the all
        // checkbox and slot 29 is subscribing.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.GridLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[21]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[24]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[17]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[18]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[26]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.CheckBox) bindings[5]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[28]
            );
        // Each category box carries its own string tag because all seven share one listener
        // instance and onCheckedChanged receives only the clicked view; the tag is the per-box
        // value available on that view.
        this.all.setTag("All");
        this.back.setTag(null);
        this.dining.setTag("Dining");
        this.family.setTag("Family");
        this.golf.setTag("Golf");
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nature.setTag("Nature");
        this.offers.setTag("Offers");
        this.wellness.setTag("Wellness");
        setRootTag(root);
        // Starts with flag 0x2 so that the first pass runs before any model is set; that pass
        // installs null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; because executeBindings tests the mask 0x3, flag 0x2
                // alone causes a full rebind.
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
        // Only id 1, the view model, is handled; other ids change nothing and return false, and an
        // object of another class for id 1 throws ClassCastException.
        if (1 == variableId) {
            setViewModel((com.aldarex.thedatai.viewmodel.activity.NewsletterActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.aldarex.thedatai.viewmodel.activity.NewsletterActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting the bit under the lock means a concurrent executeBindings either sees it or
            // has already taken its snapshot, so the change is not lost; notifyPropertyChanged(1)
            // then tells observers of the viewModel property.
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
            // The snapshot and the reset happen together, so a change made during binding sets a
            // fresh bit for the next pass. Example: construction leaves 0x2 and setViewModel ORs
            // in 0x1, giving 0x3. Since 0x3 & 0x3 is nonzero the listeners are rebound, and
            // mDirtyFlags is now 0, so hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldarex.thedatai.viewmodel.activity.NewsletterActivityViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnCheckedChangedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelSubscribeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three locals stay null, and the setters below strip any
                // listener left from an earlier model.
                if (viewModel != null) {
                    // read viewModel::onCheckedChanged
                    viewModelOnCheckedChangedAndroidViewViewOnClickListener = (((mViewModelOnCheckedChangedAndroidViewViewOnClickListener == null) ? (mViewModelOnCheckedChangedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnCheckedChangedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::subscribe
                    viewModelSubscribeAndroidViewViewOnClickListener = (((mViewModelSubscribeAndroidViewViewOnClickListener == null) ? (mViewModelSubscribeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSubscribeAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onBack
                    viewModelOnBackAndroidViewViewOnClickListener = (((mViewModelOnBackAndroidViewViewOnClickListener == null) ? (mViewModelOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same OnClickListenerImpl instance goes to all seven category boxes, so a new
            // model reaches all of them through one setValue call.
            this.all.setOnClickListener(viewModelOnCheckedChangedAndroidViewViewOnClickListener);
            this.back.setOnClickListener(viewModelOnBackAndroidViewViewOnClickListener);
            this.dining.setOnClickListener(viewModelOnCheckedChangedAndroidViewViewOnClickListener);
            this.family.setOnClickListener(viewModelOnCheckedChangedAndroidViewViewOnClickListener);
            this.golf.setOnClickListener(viewModelOnCheckedChangedAndroidViewViewOnClickListener);
            // Subscription is triggered from the text view in slot 9, not from the subscribing
            // checkbox.
            this.mboundView9.setOnClickListener(viewModelSubscribeAndroidViewViewOnClickListener);
            this.nature.setOnClickListener(viewModelOnCheckedChangedAndroidViewViewOnClickListener);
            this.offers.setOnClickListener(viewModelOnCheckedChangedAndroidViewViewOnClickListener);
            this.wellness.setOnClickListener(viewModelOnCheckedChangedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aldarex.thedatai.viewmodel.activity.NewsletterActivityViewModel value;
        public OnClickListenerImpl setValue(com.aldarex.thedatai.viewmodel.activity.NewsletterActivityViewModel value) {
            this.value = value;
            // Returning null for a null model lets the result be passed straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, whose string tag tells which category box was pressed.
            this.value.onCheckedChanged(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.aldarex.thedatai.viewmodel.activity.NewsletterActivityViewModel value;
        public OnClickListenerImpl1 setValue(com.aldarex.thedatai.viewmodel.activity.NewsletterActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.subscribe(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.aldarex.thedatai.viewmodel.activity.NewsletterActivityViewModel value;
        public OnClickListenerImpl2 setValue(com.aldarex.thedatai.viewmodel.activity.NewsletterActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBack(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
