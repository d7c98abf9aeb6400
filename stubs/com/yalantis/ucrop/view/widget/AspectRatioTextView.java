// Stand-in for uCrop's AspectRatioTextView (com.yalantis.ucrop.view.widget): a label for one aspect
// ratio x:y. The field names are the ones the app's AspectRatioClickListener reads and swaps.
package com.yalantis.ucrop.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

public class AspectRatioTextView extends AppCompatTextView {

    /** The ratio x / y; 0 stands for the image's own ratio. */
    public float mAspectRatio;
    /** x */
    public float mAspectRatioX;
    /** y */
    public float mAspectRatioY;

    public AspectRatioTextView(Context context, float x, float y) {
        super(context);
        mAspectRatioX = x;
        mAspectRatioY = y;
        mAspectRatio = (x == 0f || y == 0f) ? 0f : x / y;
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTitle();
    }

    /** Shows the ratio as its title. */
    public void setTitle() {
        setText(mAspectRatio == 0f ? "Original" : String.format(Locale.US, "%d:%d", (int) mAspectRatioX, (int) mAspectRatioY));
    }
}
