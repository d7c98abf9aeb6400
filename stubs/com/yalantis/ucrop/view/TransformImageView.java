// Stand-in for uCrop's TransformImageView (com.yalantis.ucrop.view): an ImageView drawn through one
// working matrix. The field names are the ones the app's crop listeners (ui/crop) read.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Matrix;

import androidx.appcompat.widget.AppCompatImageView;

public class TransformImageView extends AppCompatImageView {

    /** Told about rotations; the crop screen's label listener. */
    public interface TransformImageListener {
    }

    /** Scratch values of the matrix. */
    public final float[] mMatrixValues = new float[9];
    /** The current image matrix; callers change it and hand it back through setImageMatrix. */
    public final Matrix mCurrentImageMatrix = new Matrix();
    public TransformImageListener mTransformImageListener;

    public TransformImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageMatrix(Matrix matrix) {
        super.setImageMatrix(matrix);
        if (matrix != mCurrentImageMatrix) {
            mCurrentImageMatrix.set(matrix);
        }
    }

    public float getCurrentScale() {
        mCurrentImageMatrix.getValues(mMatrixValues);
        return (float) Math.sqrt(mMatrixValues[Matrix.MSCALE_X] * mMatrixValues[Matrix.MSCALE_X] + mMatrixValues[Matrix.MSKEW_Y] * mMatrixValues[Matrix.MSKEW_Y]);
    }

    public float getCurrentAngle() {
        mCurrentImageMatrix.getValues(mMatrixValues);
        return (float) -(Math.atan2(mMatrixValues[Matrix.MSKEW_X], mMatrixValues[Matrix.MSCALE_X]) * (180.0 / Math.PI));
    }
}
