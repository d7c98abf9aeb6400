// Stand-in for uCrop's GestureCropImageView (com.yalantis.ucrop.view): a CropImageView the user can
// drag; on release the image is pushed back to cover the crop frame.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.view.MotionEvent;

public class GestureCropImageView extends CropImageView {

    private float lastX;
    private float lastY;

    public GestureCropImageView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelAllAnimations();
                break;
            case MotionEvent.ACTION_MOVE:
                mCurrentImageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                setImageMatrix(mCurrentImageMatrix);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setImageToWrapCropBounds(true);
                break;
            default:
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
