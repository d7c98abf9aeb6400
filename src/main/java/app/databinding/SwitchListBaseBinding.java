package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * switchRow is a binding rather than a view. Like CallScreenBinding, which also holds one, this
 * base passes 1 as the last argument.
 */
public abstract class SwitchListBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final AbstractAdsShimmerBinding switchRow;
    @NonNull
    public final SwitchCompat toggleSwitch;

    /**
     * All four fields are final and set only here, so each argument must be non-null to match its
     * annotation.
     */
    public SwitchListBaseBinding(Object _bindingComponent, View _root, FrameLayout container,
                                 RecyclerView itemList, AbstractAdsShimmerBinding switchRow,
                                 SwitchCompat toggleSwitch) {
        super(_bindingComponent, _root, 1);
        this.container = container;
        this.itemList = itemList;
        this.switchRow = switchRow;
        this.toggleSwitch = toggleSwitch;
    }

}
