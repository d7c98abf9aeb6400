// Stand-in for uCrop's HorizontalProgressWheelView (com.yalantis.ucrop.view.widget): a strip of ticks
// the user drags sideways; it reports the start, each step in pixels, and the end of a drag.
package com.yalantis.ucrop.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class HorizontalProgressWheelView extends View {

    /** Told when a drag ends, when it starts, and the distance of each step. */
    public interface ScrollingListener {
        void onScrollEnd();

        void onScrollStart();

        void onScroll(float delta);
    }

    private ScrollingListener listener;
    private float lastX;
    private float offset;
    private final Paint tickPaint = new Paint();

    public HorizontalProgressWheelView(Context context) {
        super(context);
        tickPaint.setColor(Color.WHITE);
        tickPaint.setStrokeWidth(2f);
    }

    public void setScrollingListener(ScrollingListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                // This stub calls onScrollStart as soon as a finger touches down, even on a tap
                // that never moves. uCrop's wheel waits and calls it only on the first move that
                // covers some distance.
                if (listener != null) listener.onScrollStart();
                break;
            case MotionEvent.ACTION_MOVE:
                float delta = event.getX() - lastX;
                lastX = event.getX();
                if (delta != 0f) {
                    offset += delta;
                    invalidate();
                    if (listener != null) listener.onScroll(delta);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onScrollEnd();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float spacing = 24f;
        float start = offset % spacing;
        for (float x = start; x < getWidth(); x += spacing) {
            canvas.drawLine(x, getHeight() / 4f, x, getHeight() * 3 / 4f, tickPaint);
        }
    }
}
