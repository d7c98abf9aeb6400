/*
 * Drives the animation of EdgeBorderView: on every animator frame it advances the stored angle,
 * rotates the current gradient about the view centre through the shared matrix, and requests a
 * redraw.
 */
package app.jalnetor;

import android.animation.ValueAnimator;
import android.graphics.Shader;

public final class RotationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final EdgeBorderView view;

    public RotationUpdateListener(EdgeBorderView edgeBorderView) {
        this.view = edgeBorderView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        EdgeBorderView edgeBorderView = this.view;
        // Read fresh on every frame, so a gradient replaced by initLayout or setListColor is
        // rotated from the next frame on.
        Shader linearGradient = edgeBorderView.gradient;
        if (linearGradient == null) {
            return;
        }
        // advance the gradient rotation by the configured speed, wrapping after a full turn
        float rotationAngle = edgeBorderView.rotationAngle + (float) edgeBorderView.speed;
        // With speed 5, an angle of 355 becomes 360 and resets to 0; the overshoot past a full
        // turn is dropped.
        if (rotationAngle > 359.0f) {
            rotationAngle = 0.0f;
        }
        edgeBorderView.rotationAngle = rotationAngle;
        edgeBorderView.rotationMatrix.setRotate(rotationAngle, ((float) edgeBorderView.viewWidth) / 2.0f, ((float) edgeBorderView.viewHeight) / 2.0f);
        linearGradient.setLocalMatrix(edgeBorderView.rotationMatrix);
        edgeBorderView.invalidate();
    }
}
