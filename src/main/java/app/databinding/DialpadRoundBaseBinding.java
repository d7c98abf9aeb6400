/*
 * Keeps references to the round dialpad's views: one holder layout for each digit from 0 to 9, one
 * for the asterisk, the hashtag key as an image, and the constraint root. A subclass finds each
 * view and passes it to the constructor, which only stores it. No observable fields are tracked,
 * so this base never rebinds on its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the round dialpad included by the call screen: the key holders, the hashtag key and
 * the root.
 */
public abstract class DialpadRoundBaseBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout dialpad0Holder;
    @NonNull
    public final RelativeLayout dialpad1Holder;
    @NonNull
    public final RelativeLayout dialpad2Holder;
    @NonNull
    public final RelativeLayout dialpad3Holder;
    @NonNull
    public final RelativeLayout dialpad4Holder;
    @NonNull
    public final RelativeLayout dialpad5Holder;
    @NonNull
    public final RelativeLayout dialpad6Holder;
    @NonNull
    public final RelativeLayout dialpad7Holder;
    @NonNull
    public final RelativeLayout dialpad8Holder;
    @NonNull
    public final RelativeLayout dialpad9Holder;
    /**
     * The asterisk has a holder layout like the digits, but the hashtag key is exposed directly as
     * its ImageView, so code that handles keys must treat the two differently.
     */
    @NonNull
    public final RelativeLayout dialpadAsteriskHolder;
    @NonNull
    public final ImageView dialpadHashtag;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The eleven holder parameters share the RelativeLayout type, so passing two of them in the
     * wrong order still compiles but wires one key to another key's view.
     */
    public DialpadRoundBaseBinding(Object _bindingComponent, View _root,
                                   RelativeLayout dialpad0Holder, RelativeLayout dialpad1Holder,
                                   RelativeLayout dialpad2Holder, RelativeLayout dialpad3Holder,
                                   RelativeLayout dialpad4Holder, RelativeLayout dialpad5Holder,
                                   RelativeLayout dialpad6Holder, RelativeLayout dialpad7Holder,
                                   RelativeLayout dialpad8Holder, RelativeLayout dialpad9Holder,
                                   RelativeLayout dialpadAsteriskHolder, ImageView dialpadHashtag,
                                   ConstraintLayout rootLayout) {
        // A local field count of 0 means no observable data is tracked.
        super(_bindingComponent, _root, 0);
        this.dialpad0Holder = dialpad0Holder;
        this.dialpad1Holder = dialpad1Holder;
        this.dialpad2Holder = dialpad2Holder;
        this.dialpad3Holder = dialpad3Holder;
        this.dialpad4Holder = dialpad4Holder;
        this.dialpad5Holder = dialpad5Holder;
        this.dialpad6Holder = dialpad6Holder;
        this.dialpad7Holder = dialpad7Holder;
        this.dialpad8Holder = dialpad8Holder;
        this.dialpad9Holder = dialpad9Holder;
        this.dialpadAsteriskHolder = dialpadAsteriskHolder;
        this.dialpadHashtag = dialpadHashtag;
        this.rootLayout = rootLayout;
    }
}
