/*
 * Passes five found views up to VideoRequestItemBinding and keeps only rebind state of its own.
 * mDirtyFlags is the one piece of shared state and is guarded by the instance lock. invalidateAll
 * writes 1 and then requests a rebind outside the lock. executeBindings writes 0, and
 * hasPendingBindings compares the flags with 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.belvarex.themes.dialercolor3.R;

/**
 * Built from views already found, so this class neither maps views nor tags the root. mDirtyFlags
 * stays 0 until invalidateAll() is called, so hasPendingBindings() reports nothing pending until then.
 */
public final class VideoRequestItemBindingImpl
        extends VideoRequestItemBinding
{
    /**
     * Thirteen ids in slots 1 to 13. Unlike the card variant, it also has view_gradient at slot 2
     * and r_imv_avatar at slot 7.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long mDirtyFlags;

    public VideoRequestItemBindingImpl(Object bindingComponent, View view, ImageView imvAccept, ImageView imvAvatar, ImageView imvDecline, LinearLayout linearInfo, RelativeLayout layoutView)
    {
        super(bindingComponent, view, imvAccept, imvAvatar, imvDecline, linearInfo, layoutView);
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // Setting 0 makes the next hasPendingBindings call return false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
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
        // Called outside the synchronized block, after the flag is set.
        requestRebind();
    }

    static
    {
        viewIdMap.put(R.id.layoutView, 1);
        viewIdMap.put(R.id.view_gradient, 2);
        viewIdMap.put(R.id.img_preview, 3);
        viewIdMap.put(R.id.img_preview_add, 4);
        viewIdMap.put(R.id.typeVideo, 5);
        viewIdMap.put(R.id.progressBar, 6);
        viewIdMap.put(R.id.r_imv_avatar, 7);
        viewIdMap.put(R.id.imv_avatar, 8);
        viewIdMap.put(R.id.linear_info, 9);
        viewIdMap.put(R.id.imv_decline, 10);
        viewIdMap.put(R.id.imv_accept, 11);
        viewIdMap.put(R.id.card_apply, 12);
        viewIdMap.put(R.id.tvApply, 13);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No fields are observed, so every change is ignored by returning false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
