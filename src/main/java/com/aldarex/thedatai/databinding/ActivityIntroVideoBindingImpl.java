/*
 * Binds the activity_intro_video layout to an IntroVideoActivityViewModel by routing clicks on the
 * get-started and skip views to the model's skip, and clicks on the next view to its next. The
 * constructor maps eight views into an array, gives seven to the parent and keeps the root.
 * setViewModel and invalidateAll set dirty bits and request a rebind; executeBindings reads and
 * clears those bits under the lock and refreshes all three listeners when either bit is set. No
 * observable fields are tracked, so only those two calls trigger another pass.
 */
package com.aldarex.thedatai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldarex.thedatai.R;

public class ActivityIntroVideoBindingImpl extends ActivityIntroVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.videoView, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.desc, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelSkipAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelNextAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityIntroVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover index 0 for the root through index 7 for desc.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityIntroVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is getStarted, 2 is next and 3 is skip; each cast must match the parent
        // constructor's argument order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.VideoView) bindings[4]
            );
        // Clears the tags used to locate the three views that receive click listeners.
        this.getStarted.setTag(null);
        this.next.setTag(null);
        this.skip.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the 0x2 bit so the first pass runs even without a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, so a pending 0x1 bit is dropped; 0x2 alone still passes
                // the 0x3 mask.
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
        // Id 1 matches the id setViewModel passes to notifyPropertyChanged; any other id returns
        // false, and a value of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setViewModel((com.aldarex.thedatai.viewmodel.activity.IntroVideoActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.aldarex.thedatai.viewmodel.activity.IntroVideoActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after construction the flags are 0x2; setting a model makes them 0x3, and
            // the next pass clears them to 0.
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
        // Reads and clears the flags under the lock, so a setViewModel that runs during this pass
        // sets a fresh bit and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldarex.thedatai.viewmodel.activity.IntroVideoActivityViewModel viewModel = mViewModel;
        // Declared with the concrete listener types, since setValue returns those types or null.
        OnClickListenerImpl viewModelSkipAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelNextAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all three views receive a null listener below, removing any
                // earlier click handlers.
                if (viewModel != null) {
                    // read (viewModel::skip)
                    viewModelSkipAndroidViewViewOnClickListener = ((mViewModelSkipAndroidViewViewOnClickListener == null) ? (mViewModelSkipAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSkipAndroidViewViewOnClickListener).setValue(viewModel);
                    // read (viewModel::next)
                    viewModelNextAndroidViewViewOnClickListener = ((mViewModelNextAndroidViewViewOnClickListener == null) ? (mViewModelNextAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelNextAndroidViewViewOnClickListener).setValue(viewModel);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // getStarted and skip share the skip listener, so both call the model's skip; only the
            // next view calls next.
            this.getStarted.setOnClickListener(viewModelSkipAndroidViewViewOnClickListener);
            this.next.setOnClickListener(viewModelNextAndroidViewViewOnClickListener);
            this.skip.setOnClickListener(viewModelSkipAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aldarex.thedatai.viewmodel.activity.IntroVideoActivityViewModel value;
        public OnClickListenerImpl setValue(com.aldarex.thedatai.viewmodel.activity.IntroVideoActivityViewModel value) {
            this.value = value;
            // Returns null for a null model, so no listener that would throw in onClick gets
            // installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model that was current at the last binding pass.
            this.value.skip(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.aldarex.thedatai.viewmodel.activity.IntroVideoActivityViewModel value;
        public OnClickListenerImpl1 setValue(com.aldarex.thedatai.viewmodel.activity.IntroVideoActivityViewModel value) {
            this.value = value;
            // Same null rule as OnClickListenerImpl.setValue.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates the click to the model's next with the clicked view.
            this.value.next(arg0); 
        }
    }
}
