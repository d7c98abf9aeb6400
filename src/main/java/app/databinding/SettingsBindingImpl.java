/*
 * Binds the settings screen layout: a linear layout root with a header, back and premium icons,
 * and language, share, feedback, rate and policy rows, plus vibrate and flash switches. The
 * constructor maps the tree into a nineteen-slot array by view id, passes nine typed views to the
 * base and casts the rest only to check their types. Nothing is bound by expression, so the
 * dirty-flag word is the only state and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.belvarex.themes.dialercolor3.R;

public final class SettingsBindingImpl extends SettingsBinding {
    public long dirtyFlags;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Ids fill slots 1 to 18 and the root takes slot 0, which is why mapBindings is given 19.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.view_head, 1);
        viewIds.put(R.id.imv_back, 2);
        viewIds.put(R.id.imv_premium, 3);
        viewIds.put(R.id.r_Language, 4);
        viewIds.put(R.id.img, 5);
        viewIds.put(R.id.tv_language, 6);
        viewIds.put(R.id.img2, 7);
        viewIds.put(R.id.sw_vibrate, 8);
        viewIds.put(R.id.img3, 9);
        viewIds.put(R.id.sw_flash, 10);
        viewIds.put(R.id.r_share, 11);
        viewIds.put(R.id.img_share, 12);
        viewIds.put(R.id.r_feedback, 13);
        viewIds.put(R.id.imv_feedback, 14);
        viewIds.put(R.id.r_rate, 15);
        viewIds.put(R.id.imv_rate, 16);
        viewIds.put(R.id.r_policy, 17);
        viewIds.put(R.id.imv_policy, 18);
    }

    public SettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 19, null, viewIds));
    }

    private SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // The base argument order is the back icon, then the feedback, language, policy, rate and
        // share rows, the flash switch, the vibrate switch and the language label; the slot
        // numbers do not follow that order.
        super(bindingComponent, view, (ImageView) views[2], (RelativeLayout) views[13], (RelativeLayout) views[4], (RelativeLayout) views[17], (RelativeLayout) views[15], (RelativeLayout) views[11], (SwitchCompat) views[10], (SwitchCompat) views[8], (TextView) views[6]);
        // Views not passed on below are only type-checked.
        ImageView img = (ImageView) views[5];
        ImageView img2 = (ImageView) views[7];
        ImageView img3 = (ImageView) views[9];
        ImageView imgShare = (ImageView) views[12];
        ImageView imvFeedback = (ImageView) views[14];
        ImageView imvPolicy = (ImageView) views[18];
        ImageView imvPremium = (ImageView) views[3];
        ImageView imvRate = (ImageView) views[16];
        RelativeLayout viewHead = (RelativeLayout) views[1];
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        // Sets the single invalidate bit, so hasPendingBindings returns true until executeBindings
        // sets the word back to 0.
        synchronized (this) {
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
        switch (localFieldId) {
        }
        return false;
    }
}
