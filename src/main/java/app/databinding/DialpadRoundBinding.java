/*
 * Binds the dialpad layout; its base type is the one CallScreenBinding holds as dialpadInclude.
 * The public constructor asks mapBindings() for 34 slots placed by VIEW_ID_MAP. The private
 * constructor casts 13 of them into base fields: 11 holders, the hashtag view and the root. It
 * then tags the root and marks the binding dirty. No variables are bound, so dirtyFlags is the
 * only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.belvarex.themes.dialercolor3.R;

public final class DialpadRoundBinding extends DialpadRoundBaseBinding {

    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Keys 2 to 9 take three slots each (holder, digit and letters), so their holders sit 3
        // apart, from 3 to 24. Key 1 takes slots 1 and 2. Slots 27 to 33 hold the asterisk, the 0
        // key with dialpad_plus at 31, and the hashtag entries.
        VIEW_ID_MAP.put(R.id.dialpad_1_holder, 1);
        VIEW_ID_MAP.put(R.id.dialpad_1, 2);
        VIEW_ID_MAP.put(R.id.dialpad_2_holder, 3);
        VIEW_ID_MAP.put(R.id.dialpad_2, 4);
        VIEW_ID_MAP.put(R.id.dialpad_2_letters, 5);
        VIEW_ID_MAP.put(R.id.dialpad_3_holder, 6);
        VIEW_ID_MAP.put(R.id.dialpad_3, 7);
        VIEW_ID_MAP.put(R.id.dialpad_3_letters, 8);
        VIEW_ID_MAP.put(R.id.dialpad_4_holder, 9);
        VIEW_ID_MAP.put(R.id.dialpad_4, 10);
        VIEW_ID_MAP.put(R.id.dialpad_4_letters, 11);
        VIEW_ID_MAP.put(R.id.dialpad_5_holder, 12);
        VIEW_ID_MAP.put(R.id.dialpad_5, 13);
        VIEW_ID_MAP.put(R.id.dialpad_5_letters, 14);
        VIEW_ID_MAP.put(R.id.dialpad_6_holder, 15);
        VIEW_ID_MAP.put(R.id.dialpad_6, 16);
        VIEW_ID_MAP.put(R.id.dialpad_6_letters, 17);
        VIEW_ID_MAP.put(R.id.dialpad_7_holder, 18);
        VIEW_ID_MAP.put(R.id.dialpad_7, 19);
        VIEW_ID_MAP.put(R.id.dialpad_7_letters, 20);
        VIEW_ID_MAP.put(R.id.dialpad_8_holder, 21);
        VIEW_ID_MAP.put(R.id.dialpad_8, 22);
        VIEW_ID_MAP.put(R.id.dialpad_8_letters, 23);
        VIEW_ID_MAP.put(R.id.dialpad_9_holder, 24);
        VIEW_ID_MAP.put(R.id.dialpad_9, 25);
        VIEW_ID_MAP.put(R.id.dialpad_9_letters, 26);
        VIEW_ID_MAP.put(R.id.dialpad_asterisk_holder, 27);
        VIEW_ID_MAP.put(R.id.dialpad_asterisk, 28);
        VIEW_ID_MAP.put(R.id.dialpad_0_holder, 29);
        VIEW_ID_MAP.put(R.id.dialpad_0, 30);
        VIEW_ID_MAP.put(R.id.dialpad_plus, 31);
        VIEW_ID_MAP.put(R.id.dialpad_hashtag_holder, 32);
        VIEW_ID_MAP.put(R.id.dialpad_hashtag, 33);
    }

    public DialpadRoundBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the highest index, 33 for dialpad_hashtag, plus one. No include table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, VIEW_ID_MAP));
    }

    private DialpadRoundBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // The first holder argument, dialpad0Holder, reads slot 29, where VIEW_ID_MAP puts
        // dialpad_0_holder. The hashtag argument reads slot 33, the hashtag view itself, not its
        // holder at 32.
        this(bindingComponent, root, (RelativeLayout) mapBindings[29], (RelativeLayout) mapBindings[1], (RelativeLayout) mapBindings[3], (RelativeLayout) mapBindings[6], (RelativeLayout) mapBindings[9], (RelativeLayout) mapBindings[12], (RelativeLayout) mapBindings[15], (RelativeLayout) mapBindings[18], (RelativeLayout) mapBindings[21], (RelativeLayout) mapBindings[24], (RelativeLayout) mapBindings[27], (ImageView) mapBindings[33], (ConstraintLayout) mapBindings[0]);
        // invalidateAll() replaces this with 1 at the end of this constructor.
        this.dirtyFlags = -1L;
        // Clears the root's plain tag; setRootTag() then stores the binding under the separate
        // R.id.dataBinding key.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only the key holders, the hashtag key and the root become fields; the digit and letters
     * views in VIEW_ID_MAP get none. The holders are RelativeLayouts, the hashtag key an ImageView
     * and the root a ConstraintLayout, so each type must match the layout.
     */
    public DialpadRoundBinding(Object _bindingComponent, View root,
                               RelativeLayout dialpad0Holder, RelativeLayout dialpad1Holder,
                               RelativeLayout dialpad2Holder, RelativeLayout dialpad3Holder,
                               RelativeLayout dialpad4Holder, RelativeLayout dialpad5Holder,
                               RelativeLayout dialpad6Holder, RelativeLayout dialpad7Holder,
                               RelativeLayout dialpad8Holder, RelativeLayout dialpad9Holder,
                               RelativeLayout dialpadAsteriskHolder, ImageView dialpadHashtag,
                               ConstraintLayout rootLayout) {
        // This constructor sets no tags and calls no invalidateAll(), so a binding built through
        // it starts with dirtyFlags at 0 and nothing pending.
        super(_bindingComponent, root,
                dialpad0Holder,
                dialpad1Holder,
                dialpad2Holder,
                dialpad3Holder,
                dialpad4Holder,
                dialpad5Holder,
                dialpad6Holder,
                dialpad7Holder,
                dialpad8Holder,
                dialpad9Holder,
                dialpadAsteriskHolder,
                dialpadHashtag,
                rootLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables are bound, so clearing the flags is the whole pass, and
            // hasPendingBindings() then reads false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Written under the lock that hasPendingBindings() takes, so a concurrent hasPendingBindings() sees either 0 or 1.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so every id returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
