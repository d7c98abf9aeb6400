/*
 * Declares 26 references for the call screen as final fields. Most are views: ImageViews,
 * TextViews, layouts, two ConstraintLayout Groups, an EditText and a PlayerView. One of them,
 * dialpadInclude, is a nested binding rather than a view. The constructor assigns each argument to
 * the field of the same name, so a subclass must pass views in exactly the parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class CallScreenBinding extends ViewDataBinding {
    @NonNull
    public final ImageView callAccept;
    @NonNull
    public final ImageView callDecline;
    @NonNull
    public final LinearLayout callDialpad;
    @NonNull
    public final ImageView callDraggable;
    @NonNull
    public final ImageView callDraggableBackground;
    @NonNull
    public final ImageView callEnd;
    /**
     * In CallScreenBindingImpl this comes from slot 0, so it is the root view itself rather than a
     * child.
     */
    @NonNull
    public final RelativeLayout callDialpadHolder;
    @NonNull
    public final ImageView callLeftArrow;
    @NonNull
    public final ImageView callRightArrow;
    @NonNull
    public final TextView callStatusLabel;
    @NonNull
    public final ImageView callToggleSpeaker;
    /**
     * ShapeableImageView from Material Components draws its image clipped to a shape set in layout
     * or code.
     */
    @NonNull
    public final ShapeableImageView callerAvatar;
    @NonNull
    public final TextView callerNameLabel;
    @NonNull
    public final TextView callerNumber;
    /**
     * A ConstraintLayout Group applies visibility changes to every view it references, so one call
     * shows or hides a whole set of controls.
     */
    @NonNull
    public final Group controlsSingleCall;
    @NonNull
    public final Group controlsTwoCalls;
    @NonNull
    public final ImageView dialpadClose;
    /**
     * This is the binding of the included dialpad layout, not a plain view. CallScreenBindingImpl
     * passes its reset, dirty check, invalidateAll() and lifecycle owner on to it.
     */
    @NonNull
    public final DialpadRoundBaseBinding dialpadInclude;
    @NonNull
    public final EditText dialpadInput;
    @NonNull
    public final LinearLayout dialpadInputHolder;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imvBackground;
    @NonNull
    public final ConstraintLayout incomingCallHolder;
    @NonNull
    public final ConstraintLayout ongoingCallHolder;
    @NonNull
    public final RelativeLayout onHoldStatusHolder;
    /**
     * PlayerView is the playback library's view that a player renders video into; the subclass
     * reads it from slot 4, the id video_view.
     */
    @NonNull
    public final PlayerView videoView;

    public static final int DEFAULT_INDEX = 0;

    public CallScreenBinding(Object _bindingComponent, View _root,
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
        // Passes 1 as the last argument, where the single-layout bases pass 0.
        // SwitchListBaseBinding also holds a binding-typed field and also passes 1.
        super(_bindingComponent, _root, 1);
        // Each field is assigned exactly once. Many adjacent parameters share the type ImageView,
        // so swapping two of them would still compile but would bind the wrong view.
        this.callAccept = callAccept;
        this.callDecline = callDecline;
        this.callDialpad = callDialpad;
        this.callDraggable = callDraggable;
        this.callDraggableBackground = callDraggableBackground;
        this.callEnd = callEnd;
        this.callDialpadHolder = callDialpadHolder;
        this.callLeftArrow = callLeftArrow;
        this.callRightArrow = callRightArrow;
        this.callStatusLabel = callStatusLabel;
        this.callToggleSpeaker = callToggleSpeaker;
        this.callerAvatar = callerAvatar;
        this.callerNameLabel = callerNameLabel;
        this.callerNumber = callerNumber;
        this.controlsSingleCall = controlsSingleCall;
        this.controlsTwoCalls = controlsTwoCalls;
        this.dialpadClose = dialpadClose;
        this.dialpadInclude = dialpadInclude;
        this.dialpadInput = dialpadInput;
        this.dialpadInputHolder = dialpadInputHolder;
        this.imageView = imageView;
        this.imvBackground = imvBackground;
        this.incomingCallHolder = incomingCallHolder;
        this.ongoingCallHolder = ongoingCallHolder;
        this.onHoldStatusHolder = onHoldStatusHolder;
        this.videoView = videoView;
    }
}
