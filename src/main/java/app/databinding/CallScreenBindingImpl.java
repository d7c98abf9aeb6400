/*
 * Builds the call screen binding from an inflated tree. The public two-argument constructor asks
 * mapBindings() for 34 slots: INCLUDES makes slot 2 a nested dialpad binding, and VIEW_ID_MAP
 * places the views that have ids. The private constructor casts those slots into the 26 base
 * fields, links the include, tags the root and invalidates. No variables are bound, so a binding
 * pass only clears flags and hands off to the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.belvarex.themes.dialercolor3.R;

/**
 * Call screen binding that also drives the included dialpad binding. Reset, dirty check, invalidateAll() and
 * the lifecycle owner are all passed on to dialpadInclude.
 */
public final class CallScreenBindingImpl extends CallScreenBinding {

    /**
     * Tells mapBindings() which slots hold included layouts, so it builds a nested binding there
     * instead of returning a plain view.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * A nonzero value means a rebind is pending. The private constructor sets it to -1,
     * invalidateAll() then sets it to 2, and executeBindings() returns it to 0.
     */
    public long mDirtyFlags;

    static {
        // The size 34 matches the slot count passed to mapBindings().
        INCLUDES = new ViewDataBinding.IncludedLayouts(34);
        // the dialpad_round layout is included at binding index 2, inside the holder at index 1
        INCLUDES.setIncludes(1
            , new String[] {"dialpad_round"}
            , new int[] {2}
            , new int[] {R.layout.dialpad_round}
        );
        VIEW_ID_MAP = new SparseIntArray();
        // Indices 3 to 33 here, together with 0 for the root, 1 for the include's holder and 2 for
        // the include itself, fill every one of the 34 slots.
        VIEW_ID_MAP.put(R.id.imvBackground, 3);
        VIEW_ID_MAP.put(R.id.video_view, 4);
        VIEW_ID_MAP.put(R.id.caller_avatar, 5);
        VIEW_ID_MAP.put(R.id.caller_name_label, 6);
        VIEW_ID_MAP.put(R.id.caller_number, 7);
        VIEW_ID_MAP.put(R.id.call_status_label, 8);
        VIEW_ID_MAP.put(R.id.hold_status_label, 9);
        VIEW_ID_MAP.put(R.id.on_hold_status_holder, 10);
        VIEW_ID_MAP.put(R.id.imageView, 11);
        VIEW_ID_MAP.put(R.id.on_hold_caller_name, 12);
        VIEW_ID_MAP.put(R.id.on_hold_label, 13);
        VIEW_ID_MAP.put(R.id.ongoing_call_holder, 14);
        VIEW_ID_MAP.put(R.id.call_dialpad_holder, 15);
        VIEW_ID_MAP.put(R.id.call_dialpad, 16);
        VIEW_ID_MAP.put(R.id.call_toggle_speaker, 17);
        VIEW_ID_MAP.put(R.id.imv_pause, 18);
        VIEW_ID_MAP.put(R.id.call_end, 19);
        VIEW_ID_MAP.put(R.id.dialpad_close, 20);
        VIEW_ID_MAP.put(R.id.controls_single_call, 21);
        VIEW_ID_MAP.put(R.id.controls_two_calls, 22);
        VIEW_ID_MAP.put(R.id.dialpad_input_holder, 23);
        VIEW_ID_MAP.put(R.id.dialpad_input, 24);
        VIEW_ID_MAP.put(R.id.incoming_call_holder, 25);
        VIEW_ID_MAP.put(R.id.call_decline, 26);
        VIEW_ID_MAP.put(R.id.call_decline_label, 27);
        VIEW_ID_MAP.put(R.id.call_accept, 28);
        VIEW_ID_MAP.put(R.id.call_accept_label, 29);
        VIEW_ID_MAP.put(R.id.call_draggable_background, 30);
        VIEW_ID_MAP.put(R.id.call_draggable, 31);
        VIEW_ID_MAP.put(R.id.call_left_arrow, 32);
        VIEW_ID_MAP.put(R.id.call_right_arrow, 33);
    }

    public CallScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 34 slots, indexed 0 to 33. Each slot is the view with that
        // binding index, and slot 0 is the root. Slot 2 is read as an included
        // DialpadRoundBaseBinding rather than a plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, INCLUDES, VIEW_ID_MAP));
    }

    private CallScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // Every index read here must stay below 34, and each cast must match the view type in
        // activity_call. A changed view type fails here with ClassCastException.
        this(bindingComponent, root, (ImageView) mapBindings[28], (ImageView) mapBindings[26], (LinearLayout) mapBindings[15], (ImageView) mapBindings[31], (ImageView) mapBindings[30], (ImageView) mapBindings[19], (RelativeLayout) mapBindings[0], (ImageView) mapBindings[32], (ImageView) mapBindings[33], (TextView) mapBindings[8], (ImageView) mapBindings[17], (ShapeableImageView) mapBindings[5], (TextView) mapBindings[6], (TextView) mapBindings[7], (Group) mapBindings[21], (Group) mapBindings[22], (ImageView) mapBindings[20], (DialpadRoundBaseBinding) mapBindings[2], (EditText) mapBindings[24], (LinearLayout) mapBindings[1], (ImageView) mapBindings[11], (ImageView) mapBindings[3], (ConstraintLayout) mapBindings[25], (ConstraintLayout) mapBindings[14], (RelativeLayout) mapBindings[10], (PlayerView) mapBindings[4]);
        // invalidateAll() overwrites this with 2 at the end of this constructor.
        this.mDirtyFlags = -1L;
        // callDialpadHolder is slot 0, the root, so this clears the root's plain tag. The
        // R.id.dataBinding key tag that setRootTag() writes is stored separately.
        this.callDialpadHolder.setTag(null);
        // The included binding may be null; setContainedBinding skips null.
        setContainedBinding(this.dialpadInclude);
        // Slot 1, the LinearLayout that holds the include, gets the same plain-tag reset.
        this.dialpadInputHolder.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // This must come after setContainedBinding(), because invalidateAll() also invalidates
        // dialpadInclude.
        invalidateAll();
    }

    /**
     * This constructor only forwards ready-made views to the base class. It sets no tags and calls
     * no invalidateAll(), so mDirtyFlags stays at its default of 0 until invalidateAll() is
     * called.
     */
    public CallScreenBindingImpl(Object _bindingComponent, View root,
                                 ImageView callAccept, ImageView callDecline,
                                 LinearLayout callDialpad, ImageView callDraggable,
                                 ImageView callDraggableBackground, ImageView callEnd,
                                 RelativeLayout callDialpadHolder, ImageView callLeftArrow,
                                 ImageView callRightArrow, TextView callStatusLabel,
                                 ImageView callToggleSpeaker, ShapeableImageView callerAvatar,
                                 TextView callerNameLabel, TextView callerNumber,
                                 Group controlsSingleCall, Group controlsTwoCalls,
                                 ImageView dialpadClose, DialpadRoundBaseBinding dialpadInclude,
                                 EditText dialpadInput, LinearLayout dialpadInputHolder,
                                 ImageView imageView, ImageView imvBackground,
                                 ConstraintLayout incomingCallHolder, ConstraintLayout ongoingCallHolder,
                                 RelativeLayout onHoldStatusHolder, PlayerView videoView) {
        super(_bindingComponent, root,
                callAccept,
                callDecline,
                callDialpad,
                callDraggable,
                callDraggableBackground,
                callEnd,
                callDialpadHolder,
                callLeftArrow,
                callRightArrow,
                callStatusLabel,
                callToggleSpeaker,
                callerAvatar,
                callerNameLabel,
                callerNumber,
                controlsSingleCall,
                controlsTwoCalls,
                dialpadClose,
                dialpadInclude,
                dialpadInput,
                dialpadInputHolder,
                imageView,
                imvBackground,
                incomingCallHolder,
                ongoingCallHolder,
                onHoldStatusHolder,
                videoView);
    }

    @Override
    public final void executeBindings() {
        // Clears its own flags first. The included binding keeps separate state, so it is reached
        // through its own executeBindingsOn call.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(dialpadInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        // For example, if the own flags are 0 after a pass but the include is still 1 after its
        // own invalidateAll(), the second check returns true. The include is asked outside this
        // lock, so only its own lock guards its flags.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (dialpadInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets 2 rather than the 1 used by the other bindings. hasPendingBindings() only tests for nonzero, so
            // either value marks it dirty. The include is marked before requestRebind() runs on this binding.
            mDirtyFlags = 2L;
        }
        dialpadInclude.invalidateAll();
        // Schedules a pass that ends in executeBindings(), which drives the include through
        // executeBindingsOn().
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        dialpadInclude.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every local field id, so after construction only invalidateAll() marks
        // this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }
}
