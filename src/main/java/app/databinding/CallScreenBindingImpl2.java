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

public final class CallScreenBindingImpl2
        extends CallScreenBinding2
{
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public CallScreenBindingImpl2(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
    {
        // 21 slots, 0 to 20: root 0, frBanner 1 found by its tag, and ids 2 to 20. Slots 3, 5,
        // 12, 13, 14 and 20 are mapped but not passed to the base class.
        this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 21, null, viewIdMap));
    }

    private CallScreenBindingImpl2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
    {
        // Arguments follow the base constructor's order, not slot order; for example slot 18
        // (icon_allow) comes before 17 (icon_deny). Changing a layout id means checking both the
        // map and this list.
        super(paramDataBindingComponent, paramView, (FrameLayout)paramArrayOfObject[1], (ImageView)paramArrayOfObject[18], (ImageView)paramArrayOfObject[17], (ImageView)paramArrayOfObject[10], (ImageView)paramArrayOfObject[19], (ImageView)paramArrayOfObject[4], (ImageView)paramArrayOfObject[7], (ImageView)paramArrayOfObject[8], (ImageView)paramArrayOfObject[6], (ImageView)paramArrayOfObject[11], (PlayerView)paramArrayOfObject[2], (RecyclerView)paramArrayOfObject[16], (TextView)paramArrayOfObject[15], (RelativeLayout)paramArrayOfObject[9]);
        // Repeats the field initializer; invalidateAll() below then sets the flags to 1.
        this.mDirtyFlags = -1L;
        // frBanner and the root are found by tags, which are cleared here.
        this.frBanner.setTag(null);
        ((RelativeLayout)paramArrayOfObject[0]).setTag(null);
        paramView.setTag(R.id.dataBinding, this);
        invalidateAll();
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
