/*
 * Turns scrolling on the horizontal scale wheel into zoom around the crop rectangle's centre. It
 * uses the same start-cancel and end-rewrap pattern as RotateWheelListener. Each step moves the
 * scale by delta times one fifteen-thousandth of the range between the view's minimum and maximum
 * scale.
 */
package ui.crop;

import android.graphics.RectF;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public final class ScaleWheelListener implements HorizontalProgressWheelView.ScrollingListener {
    public final UCropActivity cropActivity;

    public ScaleWheelListener(UCropActivity cropActivity) {
        this.cropActivity = cropActivity;
    }

    @Override
    public final void onScrollEnd() {
        this.cropActivity.mGestureCropImageView.setImageToWrapCropBounds(true);
    }

    @Override
    public final void onScrollStart() {
        this.cropActivity.mGestureCropImageView.cancelAllAnimations();
    }

    @Override
    public final void onScroll(float delta) {
        UCropActivity activity = this.cropActivity;
        // Zooms around the crop rect centre; zooming out stops at the minimum scale.
        if (delta > 0.0f) {
            GestureCropImageView cropImageView = activity.mGestureCropImageView;
            float currentScale = cropImageView.getCurrentScale();
            // With min 1, max 10 and delta 1500, the step is 9 / 15000 × 1500 = 0.9, so a scale of
            // 2.0 becomes 2.9.
            float scale = (((activity.mGestureCropImageView.getMaxScale() - activity.mGestureCropImageView.getMinScale()) / 15000.0f) * delta) + currentScale;
            RectF rectF = cropImageView.mCropRect;
            // Zooming in passes the target scale to zoomInImage, but zooming out passes a ratio to postScale.
            cropImageView.zoomInImage(scale, rectF.centerX(), rectF.centerY());
        } else {
            GestureCropImageView cropImageView = activity.mGestureCropImageView;
            float currentScale = cropImageView.getCurrentScale();
            float scale = (((activity.mGestureCropImageView.getMaxScale() - activity.mGestureCropImageView.getMinScale()) / 15000.0f) * delta) + currentScale;
            RectF rectF = cropImageView.mCropRect;
            float px = rectF.centerX();
            float py = rectF.centerY();
            // A step that would go below the minimum is dropped entirely rather than clamped.
            if (scale >= cropImageView.getMinScale()) {
                // postScale takes a factor, so going from 2.0 to 1.5 passes 0.75.
                cropImageView.postScale(scale / cropImageView.getCurrentScale(), px, py);
            }
        }
    }
}
