// Stand-in for uCrop's CropImageView (com.yalantis.ucrop.view): keeps a crop frame of the target
// aspect ratio in the middle of the view, keeps the image covering it, and cuts the framed part out.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class CropImageView extends TransformImageView {

    /** The crop frame in view coordinates. */
    public final RectF mCropRect = new RectF();
    /** Width / height of the frame; 0 takes the image's own ratio. */
    private float targetAspectRatio = 0f;
    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context) {
        super(context);
        dimPaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3f);
    }

    private Bitmap bitmap() {
        Drawable drawable = getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    public void setTargetAspectRatio(float ratio) {
        targetAspectRatio = ratio;
        layoutCropFrame();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        layoutCropFrame();
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutCropFrame();
        fitImage();
    }

    /** The largest frame of the target ratio that fits inside the padded view, centred. */
    private void layoutCropFrame() {
        Bitmap bm = bitmap();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (bm == null || width <= 0 || height <= 0) {
            return;
        }
        float ratio = targetAspectRatio != 0f ? targetAspectRatio : (float) bm.getWidth() / bm.getHeight();
        float frameWidth = width;
        float frameHeight = width / ratio;
        if (frameHeight > height) {
            frameHeight = height;
            frameWidth = height * ratio;
        }
        float left = getPaddingLeft() + (width - frameWidth) / 2f;
        float top = getPaddingTop() + (height - frameHeight) / 2f;
        mCropRect.set(left, top, left + frameWidth, top + frameHeight);
        invalidate();
    }

    /** Scales the unrotated image to just cover the frame and centres it there. */
    private void fitImage() {
        Bitmap bm = bitmap();
        if (bm == null || mCropRect.isEmpty()) {
            return;
        }
        float scale = getMinScale();
        mCurrentImageMatrix.setScale(scale, scale);
        mCurrentImageMatrix.postTranslate(mCropRect.centerX() - bm.getWidth() * scale / 2f, mCropRect.centerY() - bm.getHeight() * scale / 2f);
        setImageMatrix(mCurrentImageMatrix);
    }

    public float getMinScale() {
        Bitmap bm = bitmap();
        if (bm == null || mCropRect.isEmpty()) {
            return 1f;
        }
        return Math.max(mCropRect.width() / bm.getWidth(), mCropRect.height() / bm.getHeight());
    }

    public float getMaxScale() {
        return getMinScale() * 10f;
    }

    /** Cancels running animations; this stand-in does not animate. */
    public void cancelAllAnimations() {
    }

    /** Zooms in to the given scale around (centerX, centerY), up to the maximum scale. */
    public void zoomInImage(float scale, float centerX, float centerY) {
        if (scale <= getMaxScale()) {
            postScale(scale / getCurrentScale(), centerX, centerY);
        }
    }

    /** Scales by deltaScale around (px, py) while the result stays within the scale limits. */
    public void postScale(float deltaScale, float px, float py) {
        float newScale = getCurrentScale() * deltaScale;
        if ((deltaScale > 1f && newScale <= getMaxScale()) || (deltaScale < 1f && newScale >= getMinScale())) {
            mCurrentImageMatrix.postScale(deltaScale, deltaScale, px, py);
            setImageMatrix(mCurrentImageMatrix);
        }
    }

    /**
     * Moves and, if needed, enlarges the image so that it covers the whole frame again. The frame
     * corners are taken into image coordinates and pushed back inside the bitmap. Not animated.
     */
    public void setImageToWrapCropBounds(boolean animate) {
        Bitmap bm = bitmap();
        if (bm == null || mCropRect.isEmpty()) {
            return;
        }
        RectF bounds = frameInImage();
        float overflow = Math.max(bounds.width() / bm.getWidth(), bounds.height() / bm.getHeight());
        if (overflow > 1f) {
            mCurrentImageMatrix.postScale(overflow, overflow, mCropRect.centerX(), mCropRect.centerY());
            bounds = frameInImage();
        }
        float shiftX = bounds.left < 0 ? -bounds.left : Math.min(0f, bm.getWidth() - bounds.right);
        float shiftY = bounds.top < 0 ? -bounds.top : Math.min(0f, bm.getHeight() - bounds.bottom);
        // The frame has to move by (shiftX, shiftY) in the image, so the image moves the other way.
        float[] move = {-shiftX, -shiftY};
        mCurrentImageMatrix.mapVectors(move);
        mCurrentImageMatrix.postTranslate(move[0], move[1]);
        setImageMatrix(mCurrentImageMatrix);
    }

    private RectF frameInImage() {
        Matrix inverse = new Matrix();
        mCurrentImageMatrix.invert(inverse);
        float[] corners = {mCropRect.left, mCropRect.top, mCropRect.right, mCropRect.top, mCropRect.right, mCropRect.bottom, mCropRect.left, mCropRect.bottom};
        inverse.mapPoints(corners);
        RectF bounds = new RectF(corners[0], corners[1], corners[0], corners[1]);
        for (int i = 2; i < corners.length; i += 2) {
            bounds.union(corners[i], corners[i + 1]);
        }
        return bounds;
    }

    /** The framed part of the image at the image's own resolution. */
    public Bitmap crop() {
        Bitmap bm = bitmap();
        float scale = getCurrentScale();
        int width = Math.max(1, Math.round(mCropRect.width() / scale));
        int height = Math.max(1, Math.round(mCropRect.height() / scale));
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.scale(1f / scale, 1f / scale);
        canvas.translate(-mCropRect.left, -mCropRect.top);
        canvas.drawBitmap(bm, mCurrentImageMatrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCropRect.isEmpty()) {
            return;
        }
        canvas.drawRect(0, 0, getWidth(), mCropRect.top, dimPaint);
        canvas.drawRect(0, mCropRect.bottom, getWidth(), getHeight(), dimPaint);
        canvas.drawRect(0, mCropRect.top, mCropRect.left, mCropRect.bottom, dimPaint);
        canvas.drawRect(mCropRect.right, mCropRect.top, getWidth(), mCropRect.bottom, dimPaint);
        canvas.drawRect(mCropRect, framePaint);
    }
}
