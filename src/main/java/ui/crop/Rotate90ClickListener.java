/*
 * Rotates the crop image a quarter turn clockwise on each click, around the crop rectangle's
 * centre. It then refreshes the rotate-angle label and fits the image back inside the crop bounds.
 * It uses a fixed delta of 90 with the same matrix and label steps as RotateWheelListener.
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

public final class Rotate90ClickListener implements View.OnClickListener {
    public final UCropActivity cropActivity;

    public Rotate90ClickListener(UCropActivity cropActivity) {
        this.cropActivity = cropActivity;
    }

    @Override
    public final void onClick(View view) {
        UCropActivity activity = this.cropActivity;
        GestureCropImageView cropImageView = activity.mGestureCropImageView;
        float angle = 90.0f;
        float deltaAngle = angle;
        RectF rectF = cropImageView.mCropRect;
        float px = rectF.centerX();
        float py = rectF.centerY();
        // With the constant 90, this branch always runs.
        if (deltaAngle != 0.0f) {
            Matrix matrix = cropImageView.mCurrentImageMatrix;
            matrix.postRotate(deltaAngle, px, py);
            cropImageView.setImageMatrix(matrix);
            TransformImageView.TransformImageListener listener = cropImageView.mTransformImageListener;
            if (listener != null) {
                float[] values = cropImageView.mMatrixValues;
                matrix.getValues(values);
                double skewX = values[Matrix.MSKEW_X];
                matrix.getValues(values);
                // The label shows the wrapped angle. From 0 it reads 90.0°, and after three clicks
                // (270 in total) it reads -90.0°, because atan2 stays within ±180.
                float currentAngle = (float) (-(Math.atan2(skewX, values[Matrix.MSCALE_X]) * 57.29577951308232d));
                TextView angleText = ((UCropImageListener) listener).activity.mTextViewRotateAngle;
                if (angleText != null) {
                    angleText.setText(String.format(Locale.getDefault(), "%.1f\u00b0", currentAngle));
                }
            }
        }
        // Runs after every click, moving the image back with animation where the rotation left
        // image edges inside the crop rectangle.
        activity.mGestureCropImageView.setImageToWrapCropBounds(true);
    }
}
