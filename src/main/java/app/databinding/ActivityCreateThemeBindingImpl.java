/*
 * Binds a layout whose root is a RelativeLayout, with no variables. The public constructor walks
 * the inflated view tree once with mapBindings, and the private one hands fourteen of the found
 * views to the base class as typed fields. executeBindings only clears mDirtyFlags, invalidateAll
 * sets it and asks for a rebind, and hasPendingBindings reports whether it is non-zero. All three
 * touch mDirtyFlags under the instance lock. viewIdMap is filled once in the static block and
 * gives each view id its slot in the mapped array.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.belvarex.themes.dialercolor3.R;

public final class ActivityCreateThemeBindingImpl
        extends ActivityCreateThemeBinding
{
    /**
     * Maps view ids to slot indexes in the array mapBindings returns. Slot 0 is the root and slot
     * 1 is filled by tag, so the ids start at 2.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Non-zero means a rebind is pending. -1 sets every bit, so the binding counts as dirty even
     * before the constructor's invalidateAll() runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityCreateThemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
    {
        // 21 slots, 0 to 20: root 0, frBanner 1 found by its tag, and ids 2 to 20. Slots 3, 5,
        // 12, 13, 14 and 20 are mapped but not passed to the base class.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, null, viewIdMap));
    }

    private ActivityCreateThemeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views)
    {
        super(bindingComponent, view, (FrameLayout)views[1], (ImageView)views[18], (ImageView)views[17], (ImageView)views[10], (ImageView)views[19], (ImageView)views[4], (ImageView)views[7], (ImageView)views[8], (ImageView)views[6], (ImageView)views[11], (PlayerView)views[2], (RecyclerView)views[16], (TextView)views[15], (RelativeLayout)views[9]);
        // Repeats the field initializer; invalidateAll() below then sets the flags to 1.
        this.mDirtyFlags = -1L;
        // frBanner and the root are found by tags, which are cleared here.
        this.frBanner.setTag(null);
        ((RelativeLayout)views[0]).setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        // The lock keeps this write from interleaving with the reads and writes in
        // hasPendingBindings and invalidateAll on other threads.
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
        // Called outside the lock. The pass it schedules ends in executeBindings(), which returns
        // the flags to 0.
        requestRebind();
    }

    static
    {
        viewIdMap.put(R.id.player_view, 2);
        viewIdMap.put(R.id.progressBar, 3);
        viewIdMap.put(R.id.img_background, 4);
        viewIdMap.put(R.id.view_top_edit, 5);
        viewIdMap.put(R.id.img_ringtone, 6);
        viewIdMap.put(R.id.img_deep_edit, 7);
        viewIdMap.put(R.id.img_preview, 8);
        viewIdMap.put(R.id.view_avatar, 9);
        viewIdMap.put(R.id.img_avatar, 10);
        viewIdMap.put(R.id.imv_camera, 11);
        viewIdMap.put(R.id.tv_name, 12);
        viewIdMap.put(R.id.tv_number, 13);
        viewIdMap.put(R.id.relative, 14);
        viewIdMap.put(R.id.tv_apply, 15);
        viewIdMap.put(R.id.recycler_icon_call, 16);
        viewIdMap.put(R.id.icon_deny, 17);
        viewIdMap.put(R.id.icon_allow, 18);
        viewIdMap.put(R.id.img_back, 19);
        viewIdMap.put(R.id.imv_menu, 20);
    }

    /**
     * There are no variables to store, and this returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
