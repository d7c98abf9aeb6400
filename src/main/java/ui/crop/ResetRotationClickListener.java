/*
 * Undoes the crop image's rotation on click. It rotates the image matrix by minus the current
 * angle around the crop rectangle's centre. It then updates the activity's angle label with the
 * resulting angle. Finally it asks the view to animate the image back inside the crop bounds.
 * Rotate90ClickListener and RotateWheelListener repeat the same rotate-and-label steps.
 */
package ui.crop;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.UCropImageListener;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.TransformImageView;

import java.util.Locale;

public final class ResetRotationClickListener implements View.OnClickListener {
    public final UCropActivity cropActivity;

    public ResetRotationClickListener(UCropActivity cropActivity) {
        this.cropActivity = cropActivity;
    }

    @Override
    public final void onClick(View view) {
        UCropActivity activity = this.cropActivity;
        GestureCropImageView cropImageView = activity.mGestureCropImageView;
        // Rotates back by the current angle so the image ends up unrotated.
        float angle = -cropImageView.getCurrentAngle();
        RectF rectF = cropImageView.mCropRect;
        float px = rectF.centerX();
        float py = rectF.centerY();
        // At angle 0 the matrix and the label are left untouched.
        if (angle != 0.0f) {
            Matrix matrix = cropImageView.mCurrentImageMatrix;
            // postRotate changes mCurrentImageMatrix in place, and setImageMatrix then applies it
            // to the view.
            matrix.postRotate(angle, px, py);
            cropImageView.setImageMatrix(matrix);
            TransformImageView.TransformImageListener listener = cropImageView.mTransformImageListener;
            if (listener != null) {
                float[] values = cropImageView.mMatrixValues;
                matrix.getValues(values);
                double skewX = values[Matrix.MSKEW_X];
                matrix.getValues(values);
                // MSKEW_X holds -sin and MSCALE_X holds cos of the rotation, both times the scale,
                // and the constant converts radians to degrees. For an image at 30 degrees, atan2
                // gives -30, which is negated to 30.
                float currentAngle = (float) (-(Math.atan2(skewX, values[Matrix.MSCALE_X]) * 57.29577951308232d));
                TextView angleText = ((UCropImageListener) listener).activity.mTextViewRotateAngle;
                if (angleText != null) {
                    angleText.setText(String.format(Locale.getDefault(), "%.1f\u00b0", currentAngle));
                }
            }
        }
        activity.mGestureCropImageView.setImageToWrapCropBounds(true);
    }
}
