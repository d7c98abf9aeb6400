/*
 * Renders an animated border: the constructor loads the stored shape and colour list from
 * AppPreferences, sets up two paints sharing one LinearGradient, and prepares a repeating
 * ValueAnimator whose listener rotates that gradient. The geometry lives in strokePath and
 * fillPath, built from viewWidth and viewHeight. initLayout captures the size and recreates both
 * paths and the gradient; it runs from onSizeChanged, or lazily when a path is still null. On each
 * draw, onDraw reads the border style setting and rebuilds the paths for styles 0 to 4 before
 * drawing them. The left and down offset setters also write their values to settings.
 */
package app.jalnetor;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import app.settings.AppPreferences;
import app.settings.AppUtils;
import com.belvarex.themes.dialercolor3.models.EdgeShape;

import java.util.ArrayList;

/**
 * Draws a gradient border whose shape follows the stored style, in the stored colours and geometry;
 * the gradient turns by speed degrees each animation frame while the view is attached.
 */
public final class EdgeBorderView extends View {
    /**
     * Shared by both paints and recreated by initLayout and setListColor; the animation listener
     * rotates it through its local matrix.
     */
    public LinearGradient gradient;
    /**
     * Colours parsed from strings by setListColor; initLayout replaces an empty array with a fixed
     * three-colour set.
     */
    public int[] gradientColors;
    public ArrayList<String> colorList;
    public ValueAnimator animator;
    /**
     * Current gradient rotation in degrees, advanced by speed on each animation frame.
     */
    public float rotationAngle;
    /**
     * Degrees added per frame, loaded from the stored shape in the constructor.
     */
    public int speed;
    public Paint strokePaint;
    public Paint fillPaint;
    public Path strokePath;
    public Path fillPath;
    /**
     * Inset applied on every side of the outlines built for styles 0 to 4.
     */
    public float strokeInset;
    public EdgeShape item;
    /**
     * Depth of the notch drawn by setWithWaterDrop; initLayout resets it to a fifth of the width.
     */
    public float waterDropHeight;
    public int viewWidth;
    public int viewHeight;
    /**
     * Position of the style 2 box in pixels from the left and the top, persisted under "st3_left"
     * and "st3_dow".
     */
    public int leftOffset;
    public int downOffset;
    /**
     * Amounts by which the style 2 box grows past its base rectangle, on each side horizontally
     * and vertically.
     */
    public float sizeWidth;
    public float sizeHeight;
    /**
     * Reused on every frame to rotate the gradient about the view centre.
     */
    public Matrix rotationMatrix;
    public AppPreferences settings;

    /**
     * Never returns null: an unset item yields a fresh EdgeShape, which is not stored.
     */
    public EdgeShape getItem() {
        EdgeShape edgeShape = this.item;
        return edgeShape == null ? new EdgeShape() : edgeShape;
    }

    /**
     * Applies the item's full stroke width right away when the paint already exists, as it does in
     * the constructor.
     */
    public void setItem(EdgeShape item) {
        this.item = item;
        Paint paint = this.strokePaint;
        if (paint != null)
            paint.setStrokeWidth(item.getStroke());
        invalidate();
    }

    /**
     * Rebuilds strokePath with four corner arcs whose bounding box is width / 5, the left, bottom
     * and right edges, and a top edge with a gap between width/2 - width/5 and width/2 + width/5
     * that a notch dropHeight deep fills. Example: width 1000 gives corner boxes of 200 and a gap
     * from 300 to 700. onDraw rebuilds strokePath for styles 0 to 4, so under those styles this
     * outline lasts only until the next draw.
     */
    public void setWithWaterDrop(float dropHeight) {
        this.waterDropHeight = dropHeight;
        this.strokePath.reset();
        float cornerSize = (((float) this.viewWidth) * 1.0f) / 5.0f;
        float top = 0.0f;
        this.strokePath.arcTo(new RectF(0.0f, 0.0f, cornerSize, cornerSize), 180.0f, 90.0f, true);
        this.strokePath.arcTo(new RectF(((float) this.viewWidth) - cornerSize, 0.0f, (float) this.viewWidth, cornerSize), 270.0f, 90.0f, true);
        this.strokePath.arcTo(new RectF(0.0f, ((float) this.viewHeight) - cornerSize, cornerSize, (float) this.viewHeight), 90.0f, 90.0f, true);
        this.strokePath.arcTo(new RectF(((float) this.viewWidth) - cornerSize, ((float) this.viewHeight) - cornerSize, (float) this.viewWidth, (float) this.viewHeight), 0.0f, 90.0f, true);
        this.strokePath.moveTo(0.0f, 0.0f);
        this.strokePath.lineTo(0.0f, (float) this.viewHeight);
        this.strokePath.lineTo((float) this.viewWidth, (float) this.viewHeight);
        this.strokePath.moveTo((float) this.viewWidth, 0.0f);
        this.strokePath.lineTo((float) this.viewWidth, (float) this.viewHeight);
        this.strokePath.moveTo(0.0f, 0.0f);
        this.strokePath.lineTo((((float) this.viewWidth) / 2.0f) - (((float) this.viewWidth) / 5.0f), 0.0f);
        this.strokePath.moveTo((((float) this.viewWidth) / 2.0f) + (((float) this.viewWidth) / 5.0f), 0.0f);
        this.strokePath.lineTo((float) this.viewWidth, 0.0f);
        // water drop notch in the middle of the top edge
        this.strokePath.arcTo(new RectF(((((float) this.viewWidth) / 2.0f) - (((float) this.viewWidth) / 5.0f)) - ((((float) this.viewWidth) * 1.0f) / 10.0f), top, (((float) this.viewWidth) / 2.0f) - ((((float) this.viewWidth) * 1.0f) / 10.0f), this.waterDropHeight), 270.0f, 90.0f, true);
        // With width 1000, the three notch arcs span x 200 to 400, 400 to 600 and 600 to 800. Each
        // arcTo with forceMoveTo true starts a new contour instead of joining the previous point.
        this.strokePath.arcTo(new RectF((((float) this.viewWidth) / 2.0f) - ((((float) this.viewWidth) * 1.0f) / 10.0f), top, ((((float) this.viewWidth) * 1.0f) / 10.0f) + (this.viewWidth / 2), this.waterDropHeight), 0.0f, 180.0f, true);
        this.strokePath.arcTo(new RectF((((float) this.viewWidth) / 2.0f) + ((((float) this.viewWidth) * 1.0f) / 10.0f), top, (((float) this.viewWidth) / 5.0f) + (((float) this.viewWidth) / 2.0f) + ((((float) this.viewWidth) * 1.0f) / 10.0f), this.waterDropHeight), 180.0f, 90.0f, true);
        invalidate();
    }

    /**
     * Saves the offset before rebuilding fillPath. buildFillPath reads item's stroke, so item must
     * already be set.
     */
    public void setLeftOffset(int offset) {
        this.leftOffset = offset;
        this.settings.writeInt(offset, "st3_left");
        buildFillPath();
        invalidate();
    }

    /**
     * Same flow as setLeftOffset, stored under "st3_dow"; it moves the box vertically.
     */
    public void setDownOffset(int offset) {
        this.downOffset = offset;
        this.settings.writeInt(offset, "st3_dow");
        buildFillPath();
        invalidate();
    }

    /**
     * Not persisted; the new size takes effect through the rebuilt fillPath.
     */
    public void setSizeWidth(float width) {
        this.sizeWidth = width;
        buildFillPath();
        invalidate();
    }

    public void setSizeHeight(float height) {
        this.sizeHeight = height;
        buildFillPath();
        invalidate();
    }

    public void setSt2_radius(float f) {
        if (this.strokePath == null) {
            initLayout();
        }
        invalidate();
    }

    public void setSt2_height(float f) {
        if (this.strokePath == null) {
            initLayout();
        }
        invalidate();
    }

    public void setSt2_left(float f) {
        if (this.strokePath == null) {
            initLayout();
        }
        invalidate();
    }

    /**
     * A null list, or one with fewer than three entries, falls back to a fixed three-colour set.
     * Otherwise each string goes through Color.parseColor, which throws on text it cannot parse.
     * Both paints must already exist, which the constructor ensures. Before layout the size is 0
     * by 0; initLayout later rebuilds the gradient at the real size from these colours.
     */
    public void setListColor(ArrayList<String> list) {
        if (list == null || list.size() < 3 || list.isEmpty()) {
            this.gradientColors = new int[]{-65536, -256, -16711936};
        } else {
            this.gradientColors = new int[list.size()];
            for (int i = 0; i < list.size(); i++) {
                this.gradientColors[i] = Color.parseColor(list.get(i));
            }
        }
        this.gradient = new LinearGradient(0.0f, 0.0f, (float) this.viewWidth, (float) this.viewHeight, this.gradientColors, null, Shader.TileMode.REPEAT);
        this.strokePaint.setShader(this.gradient);
        this.fillPaint.setShader(this.gradient);
        invalidate();
    }

    /**
     * Takes effect on the next animation frame, because the listener reads speed on every update.
     */
    public void setSpeed(int speed) {
        this.speed = speed;
    }

    /**
     * Builds the style 2 box, a rounded rectangle from (leftOffset + 10 - sizeWidth, downOffset +
     * 10 - sizeHeight) to (width/5 + leftOffset + sizeWidth, width/5 + downOffset + sizeHeight),
     * with every corner radius width / 5. Example: width 1000 with zero offsets and sizes gives
     * 10,10 to 200,200. If fillPath is missing, initLayout runs first and reads the current view
     * size.
     */
    public final void buildFillPath() {
        if (this.fillPath == null) {
            initLayout();
        }
        this.fillPath.reset();
        this.strokePaint.setStrokeWidth(((float) this.item.getStroke()) / 2.0f);
        this.fillPath.addRoundRect(new RectF((((float) this.leftOffset) + 10.0f) - this.sizeWidth, (((float) this.downOffset) + 10.0f) - this.sizeHeight, ((((float) this.viewWidth) * 1.0f) / 5.0f) + ((float) this.leftOffset) + this.sizeWidth, (((((float) this.viewWidth) * 1.0f) / 5.0f) + ((float) this.downOffset)) + this.sizeHeight), new float[]{(((float) this.viewWidth) * 1.0f) / 5.0f, (((float) this.viewWidth) * 1.0f) / 5.0f, (((float) this.viewWidth) * 1.0f) / 5.0f, (((float) this.viewWidth) * 1.0f) / 5.0f, (((float) this.viewWidth) * 1.0f) / 5.0f, (((float) this.viewWidth) * 1.0f) / 5.0f, (((float) this.viewWidth) * 1.0f) / 5.0f, (((float) this.viewWidth) * 1.0f) / 5.0f}, Path.Direction.CW);
    }

    /**
     * Outlines the view inset by strokeInset on all sides, rounding both top corners by rTop and
     * both bottom corners by rBot. A missing item is first replaced by a default EdgeShape, which
     * is stored.
     */
    public final void buildStrokePath() {
        if (this.item == null) {
            this.item = new EdgeShape();
        }
        Path path = this.strokePath;
        if (path != null) {
            path.reset();
        }
        this.strokePath.addRoundRect(new RectF(this.strokeInset, this.strokeInset, ((float) this.viewWidth) - this.strokeInset, ((float) this.viewHeight) - this.strokeInset), new float[]{this.item.getrTop(), this.item.getrTop(), this.item.getrTop(), this.item.getrTop(), this.item.getrBot(), this.item.getrBot(), this.item.getrBot(), this.item.getrBot()}, Path.Direction.CW);
    }

    /**
     * Runs while a path is null and at every size change, so the size is the view's own, or 0 by 0
     * if called before layout. Both paths are replaced with empty ones.
     */
    public final void initLayout() {
        this.viewWidth = getWidth();
        this.viewHeight = getHeight();
        // Uses the same width / 5 proportion that setWithWaterDrop uses for its corners.
        this.waterDropHeight = ((float) this.viewWidth) / 5.0f;
        this.strokePath = new Path();
        this.fillPath = new Path();
        // LinearGradient needs at least two colours, so an empty array is replaced before the
        // shader is built.
        if (this.gradientColors.length == 0) {
            this.gradientColors = new int[]{-16777216, -256, -65536};
        }
        // Rebuilt so that its diagonal matches the new size. The listener reads gradient on every
        // frame, so the new shader picks up the rotation from the next frame on.
        this.gradient = new LinearGradient(0.0f, 0.0f, (float) this.viewWidth, (float) this.viewHeight, this.gradientColors, null, Shader.TileMode.REPEAT);
        this.strokePaint.setShader(this.gradient);
        this.fillPaint.setShader(this.gradient);
    }

    /**
     * Order matters here: settings must be loaded before the shape, and both paints must exist
     * before setItem and setListColor configure them. The animator runs from 0 to 1 without end,
     * but the listener ignores the animated value, so every frame turns the gradient by speed.
     */
    public EdgeBorderView(Context context) {
        super(context);
        this.settings = AppUtils.INSTANCE.getPreferences();
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.rotationMatrix = new Matrix();
        EdgeShape edgeShape = this.settings.loadEdgeShape();
        setItem(edgeShape);
        this.speed = edgeShape.getSpeed();
        setListColor(this.settings.loadColorList());
        this.animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.animator.setRepeatCount(ValueAnimator.INFINITE);
        this.animator.addUpdateListener(new RotationUpdateListener(this));
    }

    /**
     * Recaptures the size for all later geometry. Both paths are replaced, so an outline set
     * earlier, such as by setWithWaterDrop, is lost.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initLayout();
    }

    /**
     * The animator runs only between attach and detach, so a detached view stops rotating.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        this.animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    @SuppressLint("DrawAllocation")
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(0);
        // Builds the paths lazily if a draw happens before onSizeChanged.
        if (this.strokePath == null) {
            initLayout();
        }
        // Each draw starts at the item's full stroke; only style 2's buildFillPath halves it.
        this.strokePaint.setStrokeWidth(getItem().getStroke());
        // border style chosen in the settings
        int borderStyle = this.settings.readInt(0, "POSITION_VIEW_SCREEN_BORDER");
        // Style 0 draws only the inset rounded rectangle; the cleared fillPath adds nothing.
        if (borderStyle == 0) {
            this.fillPath.reset();
            buildStrokePath();
        } else if (borderStyle == 2) {
            buildStrokePath();
            buildFillPath();
        } else if (borderStyle == 3) {
            this.fillPath.reset();
            this.strokePath.reset();
            if (this.item == null) {
                this.item = new EdgeShape();
            }
            float right = ((float) this.viewWidth) - this.strokeInset;
            float bottom = ((float) this.viewHeight) - this.strokeInset;
            // Doubled because each value is used as the side of the corner's bounding box, so the
            // stored rTop and rBot act as radii.
            float rTop = this.item.getrTop() * 2.0f;
            float rBot = this.item.getrBot() * 2.0f;
            this.strokePath.moveTo(right - rTop, this.strokeInset);
            this.strokePath.arcTo(new RectF(right - rTop, this.strokeInset, right, rTop + this.strokeInset), -90.0f, 90.0f);
            this.strokePath.arcTo(new RectF(right - rBot, bottom - rBot, right, bottom), 0.0f, 90.0f);
            this.strokePath.arcTo(new RectF(this.strokeInset, bottom - rBot, this.strokeInset + rBot, bottom), 90.0f, 90.0f);
            this.strokePath.arcTo(new RectF(this.strokeInset, this.strokeInset, this.strokeInset + rTop, this.strokeInset + rTop), 180.0f, 90.0f);
            // trapezoid notch: top width xTop, bottom width xBot, rounded by raTop / raBot
            float xTop = this.item.getxTop();
            float raTop = this.item.getRaTop();
            float xBot = this.item.getxBot();
            float raBot = this.item.getRaBot();
            float height = this.item.getHeight();
            // These clamps keep the notch drawable: the height is at least raTop + raBot so both
            // roundings fit, xBot is at least two bottom radii, and xTop is no narrower than xBot.
            // Example: raTop 10, raBot 10 and height 15 give a height of 20.
            if (height < raTop + raBot) {
                height = raTop + raBot;
            }
            if (xBot < raBot * 2.0f) {
                xBot = raBot * 2.0f;
            }
            if (xTop < xBot) {
                xTop = xBot;
            }
            // Angle of a slanted side. With xTop 300, xBot 100 and height 100, atan(200 / 200)
            // gives 45 degrees. When xTop equals xBot the float division gives infinity, and atan
            // returns 90 degrees, a vertical side.
            float degrees = (float) Math.toDegrees(Math.atan((double) ((height * 2.0f) / (xTop - xBot))));
            // Each shift is the tangent length r * tan(degrees / 2); it moves a rounding arc's
            // centre so that the arc meets the slanted side. At 45 degrees with radius 10 it is
            // about 4.14.
            float topShift = (float) (((double) raTop) * Math.tan(Math.toRadians((double) (degrees / 2.0f))));
            float bottomShift = (float) (Math.tan(Math.toRadians((double) (degrees / 2.0f))) * ((double) raBot));
            // The notch edges sit at (right - xTop) / 2 and (right + xTop) / 2, so the notch is
            // centred on right / 2.
            float topLeft = ((right - xTop) / 2.0f) - topShift;
            // arcTo without forceMoveTo joins the previous point with a straight line, so the four
            // notch arcs and the slanted sides between them form one contour.
            this.strokePath.arcTo(new RectF(topLeft - raTop + this.strokeInset, this.strokeInset, topLeft + raTop + this.strokeInset, this.strokeInset + (raTop * 2.0f)), -90.0f, degrees);
            float bottomLeft = ((right - xBot) / 2.0f) + bottomShift;
            this.strokePath.arcTo(new RectF(bottomLeft - raBot + this.strokeInset, (height + this.strokeInset) - (raBot * 2.0f), bottomLeft + raBot + this.strokeInset, height + this.strokeInset), degrees + 90.0f, -degrees);
            float bottomRight = ((xBot + right) / 2.0f) - bottomShift;
            this.strokePath.arcTo(new RectF(bottomRight - raBot, (height + this.strokeInset) - (raBot * 2.0f), bottomRight + raBot, height + this.strokeInset), 90.0f, -degrees);
            float topRight = ((right + xTop) / 2.0f) + topShift;
            this.strokePath.arcTo(new RectF(topRight - raTop, this.strokeInset, topRight + raTop, this.strokeInset + (raTop * 2.0f)), (-90.0f) - degrees, degrees);
            this.strokePath.lineTo(right - rTop, this.strokeInset);
        } else if (borderStyle == 1 || borderStyle == 4) {
            this.fillPath.reset();
            this.strokePath.reset();
            if (this.item == null) {
                this.item = new EdgeShape();
            }
            float right = ((float) this.viewWidth) - this.strokeInset;
            float bottom = ((float) this.viewHeight) - this.strokeInset;
            float rTop = this.item.getrTop() * 2.0f;
            float rBot = this.item.getrBot() * 2.0f;
            // The stored values are reduced by 100, so a stored 100 gives a width or depth of 0 in
            // style 4.
            float wInf = this.item.getwInf() - 100.0f;
            float hInf = this.item.gethInf() - 100.0f;
            float rTopInf = this.item.getrTopInf();
            this.strokePath.moveTo(right - rTop, this.strokeInset);
            this.strokePath.arcTo(new RectF(right - rTop, this.strokeInset, right, rTop + this.strokeInset), -90.0f, 90.0f);
            this.strokePath.arcTo(new RectF(right - rBot, bottom - rBot, right, bottom), 0.0f, 90.0f);
            this.strokePath.arcTo(new RectF(this.strokeInset, bottom - rBot, this.strokeInset + rBot, bottom), 90.0f, 90.0f);
            this.strokePath.arcTo(new RectF(this.strokeInset, this.strokeInset, this.strokeInset + rTop, this.strokeInset + rTop), 180.0f, 90.0f);
            // Style 4 draws a quarter arc of box size rTopInf into the slot, then the lower half
            // of a circle of diameter wInf whose box starts cutoutDepth below the top, then a
            // mirrored quarter arc back out. cutoutDepth is never less than rTopInf.
            if (this.settings.readInt(0, "POSITION_VIEW_SCREEN_BORDER") == 4) {
                float cutoutDepth = hInf < rTopInf ? rTopInf : hInf;
                this.strokePath.arcTo(new RectF(((right - wInf) / 2.0f) - rTopInf, this.strokeInset, (right - wInf) / 2.0f, this.strokeInset + rTopInf), -90.0f, 90.0f);
                this.strokePath.arcTo(new RectF((right - wInf) / 2.0f, this.strokeInset + cutoutDepth, (right + wInf) / 2.0f, cutoutDepth + this.strokeInset + wInf), -180.0f, -180.0f);
                this.strokePath.arcTo(new RectF(((right + wInf) / 2.0f), this.strokeInset, ((right + wInf) / 2.0f) + rTopInf, this.strokeInset + rTopInf), -180.0f, 90.0f);
            } else {
                float fullWInf = this.item.getwInf();
                float middleSize = (float) (((double) fullWInf) * (Math.sqrt(2.0d) - 1.0d));
                this.strokePath.arcTo(new RectF((((float) this.viewWidth) / 2.0f) - fullWInf, this.strokeInset, ((float) this.viewWidth) / 2.0f, this.strokeInset + fullWInf), -90.0f, 45.0f);
                this.strokePath.arcTo(new RectF((((float) this.viewWidth) - middleSize) / 2.0f, ((-middleSize) / 2.0f) + this.strokeInset, (((float) this.viewWidth) + middleSize) / 2.0f, (middleSize / 2.0f) + this.strokeInset), 135.0f, -90.0f);
                this.strokePath.arcTo(new RectF(((float) this.viewWidth) / 2.0f, this.strokeInset, (((float) this.viewWidth) / 2.0f) + fullWInf, this.strokeInset + fullWInf), -135.0f, 45.0f);
            }
            this.strokePath.lineTo(right - rTop, this.strokeInset);
        }
        // Both paths are drawn with the stroke paint, so the style 2 box is outlined, not filled.
        canvas.drawPath(this.fillPath, this.strokePaint);
        canvas.drawPath(this.strokePath, this.strokePaint);
    }
}
