/*
 * A linear layout manager whose smooth scroll to a position ends with that item centred in the
 * RecyclerView instead of snapped to an edge. smoothScrollToPosition starts a
 * CenterSmoothScroller, whose offset calculation ignores the snap preference.
 */
package com.belvarex.themes.dialercolor3.ui.custom_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLayoutManager extends LinearLayoutManager {
    public static final class CenterSmoothScroller extends LinearSmoothScroller {

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        // Offset that moves the view's center onto the box's center
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // For example, a view from 100 to 300 has its middle at 200, and a box from 0 to 1000
            // has its middle at 500, so the result is 300. Integer division rounds odd sizes down.
            int viewMid = (viewEnd - viewStart) / 2 + viewStart;
            int boxMid = (boxEnd - boxStart) / 2 + boxStart;
            return boxMid - viewMid;
        }
    }

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is made for each call. The state argument is not used; only the target
        // position steers the scroll.
        final CenterSmoothScroller centerSmoothScroller = new CenterSmoothScroller(recyclerView.getContext());
            centerSmoothScroller.setTargetPosition(position);
            startSmoothScroll(centerSmoothScroller);
    }
}
