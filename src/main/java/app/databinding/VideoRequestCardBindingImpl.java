/*
 * Extends VideoItemBinding and passes its nine views straight to it without walking the view tree.
 * The three overrides share mDirtyFlags under the instance lock. invalidateAll sets it to 1 and
 * asks for a rebind, executeBindings resets it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.belvarex.themes.dialercolor3.R;

/**
 * Card variant of the video request row, built from views already found. No root tag is set and
 * invalidateAll() is not called here, so hasPendingBindings() is false until invalidateAll() is called.
 */
public final class VideoRequestCardBindingImpl
        extends VideoItemBinding
{
    /**
     * Twelve view ids mapped to slots 1 to 12, filled in the static block below.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long mDirtyFlags;

    public VideoRequestCardBindingImpl(Object bindingComponent, View view, CardView cardApply, ImageView imageThumb, ImageView iconAccept, ImageView avatar, ImageView iconDecline, LinearLayout rootLayout, ProgressBar progressBar, TextView applyText, ImageView typeVideo)
    {
        // Views are handed on in the order received, and this class keeps no references of its
        // own.
        super(bindingComponent, view, cardApply, imageThumb, iconAccept, avatar, iconDecline, rootLayout, progressBar, applyText, typeVideo);
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // A zero here means executeBindings ran last or invalidateAll was never called.
            if (this.mDirtyFlags == 0L)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            this.mDirtyFlags = 1L;
        }
        // Runs after the lock is released. The pass it schedules calls executeBindings, which
        // returns the flags to 0.
        requestRebind();
    }

    static
    {
        viewIdMap.put(R.id.layoutView, 1);
        viewIdMap.put(R.id.img_preview, 2);
        viewIdMap.put(R.id.img_preview_add, 3);
        viewIdMap.put(R.id.typeVideo, 4);
        viewIdMap.put(R.id.progressBar, 5);
        viewIdMap.put(R.id.card_view_avt, 6);
        viewIdMap.put(R.id.imv_avatar, 7);
        viewIdMap.put(R.id.linear_info, 8);
        viewIdMap.put(R.id.imv_decline, 9);
        viewIdMap.put(R.id.imv_accept, 10);
        viewIdMap.put(R.id.card_apply, 11);
        viewIdMap.put(R.id.tvApply, 12);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The switch is empty because no observable fields are registered, so this returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
