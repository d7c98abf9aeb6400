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
    public final float[] c = new float[9];
    /** The current image matrix; callers change it and hand it back through setImageMatrix. */
    public final Matrix d = new Matrix();
    public TransformImageListener h;

    public TransformImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageMatrix(Matrix matrix) {
        super.setImageMatrix(matrix);
        if (matrix != d) {
            d.set(matrix);
        }
    }

    public float getCurrentScale() {
        d.getValues(c);
        return (float) Math.sqrt(c[Matrix.MSCALE_X] * c[Matrix.MSCALE_X] + c[Matrix.MSKEW_Y] * c[Matrix.MSKEW_Y]);
    }

    public float getCurrentAngle() {
        d.getValues(c);
        return (float) -(Math.atan2(c[Matrix.MSKEW_X], c[Matrix.MSCALE_X]) * (180.0 / Math.PI));
    }
}
