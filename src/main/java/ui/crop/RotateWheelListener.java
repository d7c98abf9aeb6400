/*
 * Turns scrolling on the horizontal rotation wheel into image rotation. Scroll start cancels
 * running animations. Each scroll step rotates the image matrix around the crop rectangle's centre
 * and refreshes the angle label. Scroll end fits the image back within the crop bounds. The start
 * and end calls bracket a gesture, so no wrap animation runs while the wheel moves.
 */
package ui.crop;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.widget.TextView;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.UCropImageListener;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.TransformImageView;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

import java.util.Locale;

public final class RotateWheelListener implements HorizontalProgressWheelView.ScrollingListener {
    public final UCropActivity cropActivity;

    public RotateWheelListener(UCropActivity cropActivity) {
        this.cropActivity = cropActivity;
    }

    @Override
    public final void onScrollEnd() {
        this.cropActivity.mGestureCropImageView.setImageToWrapCropBounds(true);
    }

    @Override
    public final void onScrollStart() {
        // Stops running animations so they do not fight the matrix changes made in onScroll.
        this.cropActivity.mGestureCropImageView.cancelAllAnimations();
    }

    @Override
    public final void onScroll(float angle) {
        GestureCropImageView cropImageView = this.cropActivity.mGestureCropImageView;
        // Wheel movement is scaled down before rotating around the crop rect centre.
        float deltaAngle = angle / 42.0f;
        RectF rectF = cropImageView.mCropRect;
        float px = rectF.centerX();
        float py = rectF.centerY();
        // A zero scroll skips the matrix and label updates.
        if (deltaAngle != 0.0f) {
            Matrix matrix = cropImageView.mCurrentImageMatrix;
            matrix.postRotate(deltaAngle, px, py);
            cropImageView.setImageMatrix(matrix);
            // The label is only updated when mTransformImageListener is a UCropImageListener; any other listener type fails
            // the cast.
            TransformImageView.TransformImageListener listener = cropImageView.mTransformImageListener;
            if (listener != null) {
                float[] values = cropImageView.mMatrixValues;
                matrix.getValues(values);
                double skewX = values[Matrix.MSKEW_X];
                matrix.getValues(values);
                // Current rotation of the image matrix in degrees.
                float currentAngle = (float) (-(Math.atan2(skewX, values[Matrix.MSCALE_X]) * 57.29577951308232d));
                TextView angleText = ((UCropImageListener) listener).activity.mTextViewRotateAngle;
                if (angleText != null) {
                    // Formats with one decimal in the default locale, so 12.345 shows as 12.3° in
                    // an English locale.
                    angleText.setText(String.format(Locale.getDefault(), "%.1f\u00b0", currentAngle));
                }
            }
        }
    }
}
