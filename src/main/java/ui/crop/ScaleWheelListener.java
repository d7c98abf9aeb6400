package ui.crop;

import android.graphics.RectF;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public final class ScaleWheelListener implements HorizontalProgressWheelView.a_2 {
    public final UCropActivity cropActivity;

    public ScaleWheelListener(UCropActivity cropActivity) {
        this.cropActivity = cropActivity;
    }

    @Override
    public final void a() {
        this.cropActivity.o_3.setImageToWrapCropBounds(true);
    }

    @Override
    public final void b() {
        this.cropActivity.o_3.h();
    }

    @Override
    public final void c(float delta) {
        UCropActivity activity = this.cropActivity;
        // Zooms around the crop rect centre; zooming out stops at the minimum scale.
        if (delta > 0.0f) {
            GestureCropImageView cropImageView = activity.o_3;
            float currentScale = cropImageView.getCurrentScale();
            // The step is 1/15000 of the scale range per wheel unit. With min 1 and max 10, a
            // delta of 1500 adds 0.9.
            float scale = (((activity.o_3.getMaxScale() - activity.o_3.getMinScale()) / 15000.0f) * delta) + currentScale;
            RectF rectF = cropImageView.q;
            // Zooming in passes the target scale to k, but zooming out passes a ratio to j.
            cropImageView.k(scale, rectF.centerX(), rectF.centerY());
        } else {
            GestureCropImageView cropImageView2 = activity.o_3;
            float currentScale2 = cropImageView2.getCurrentScale();
            float scale2 = (((activity.o_3.getMaxScale() - activity.o_3.getMinScale()) / 15000.0f) * delta) + currentScale2;
            RectF rectF2 = cropImageView2.q;
            float px2 = rectF2.centerX();
            float py2 = rectF2.centerY();
            // A step that would fall below the minimum is dropped entirely, not clamped. A delta
            // of 0 lands here with a ratio of 1.
            if (scale2 >= cropImageView2.getMinScale()) {
                cropImageView2.j(scale2 / cropImageView2.getCurrentScale(), px2, py2);
            }
        }
    }
}
