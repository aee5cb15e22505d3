/*
 * A text view that clips its drawing to a Material shape and can draw a stroke along that shape.
 * The constructor reads stroke color and width from the ShapeableImageView styleable and builds
 * the ShapeAppearanceModel from the same attributes and default style. Each size change or new
 * model runs updateShapeMask, which fills path with the shape inside the padded bounds and
 * maskPath with that shape plus the whole view rectangle. onDraw lets the text view draw, erases
 * the masked area with a DST_OUT paint, then strokes path. On API 21+, the outline provider gives
 * a rounded-rect outline when the shape allows it.
 */
package com.daltavia.ui.gift.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.ShapeAppearancePathProvider;
import com.google.android.material.shape.Shapeable;
import com.obrovan.yueai.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public class ShapeableTextView extends AppCompatTextView implements Shapeable {
    /**
     * The default style is passed both to the theme overlay wrap and to attribute and shape
     * resolution in the constructor.
     */
    private static final int DEF_STYLE_RES = R.style.Widget_MaterialComponents_ShapeableTextView;

    @NonNull
    private ShapeAppearanceModel shapeAppearanceModel;
    private final ShapeAppearancePathProvider pathProvider = new ShapeAppearancePathProvider();

    /**
     * The shape outline in view coordinates, rebuilt by updateShapeMask and used by drawStroke; it
     * stays empty until the first size change.
     */
    private final Path path = new Path();
    private final Paint clearPaint;
    private final RectF destination;
    private final RectF maskRect;
    /**
     * The shape contour plus the full view rectangle; onDraw paints it with clearPaint to erase
     * what lies outside the shape.
     */
    private Path maskPath;

    private ColorStateList strokeColor;
    @Dimension
    private float strokeWidth;
    private final Paint borderPaint;

    public ShapeableTextView(@NonNull Context context) {
        this(context, null, 0);
    }

    public ShapeableTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeableTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, DEF_STYLE_RES), attrs, defStyleAttr);
        AppMethodBeat.i(265869);
        // Reassigned to the wrapped context so the styled attributes below resolve against the
        // overlay theme.
        context = getContext();

        // Create a cleaner Paint with DST_OUT mode for use with the Path outside of the destinationRect.
        clearPaint = new Paint();
        clearPaint.setAntiAlias(true);
        clearPaint.setColor(Color.WHITE);
        // DST_OUT keeps destination pixels only where the source is transparent, so this opaque
        // paint erases what it covers; the color matters only through its alpha.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        destination = new RectF();
        maskRect = new RectF();
        maskPath = new Path();

        TypedArray a =
                context.obtainStyledAttributes(
                        attrs, me.daltavia.R.styleable.ShapeableImageView, defStyleAttr, DEF_STYLE_RES);
        // Indices 2 and 3 of the ShapeableImageView styleable feed the stroke color and width; a
        // missing width gives 0 pixels, which turns the stroke off.
        strokeColor = getColorStateList(context, a, 2);
        strokeWidth =
                (float) a.getDimensionPixelSize(3, 0);
        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        shapeAppearanceModel = ShapeAppearanceModel.builder(context, attrs, defStyleAttr, DEF_STYLE_RES).build();

        // ViewOutlineProvider exists only from API 21, so older platforms get no custom outline.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            ViewOutlineProvider outlineProvider = new OutlineProvider();
            setOutlineProvider(outlineProvider);
        }
        AppMethodBeat.o(265869);
        ;
    }

    /**
     * 增加描边，与shapeMask一致
     */
    private void drawStroke(Canvas canvas) {
        AppMethodBeat.i(265870);
        ;
        // Without a stroke color, the stroke is skipped entirely.
        if (strokeColor == null) {
            AppMethodBeat.o(265870);
            ;
            return;
        }
        borderPaint.setStrokeWidth(strokeWidth);
        // Picks the color for the view's current drawable state, falling back to the default
        // color.
        int strokeColorPainted =
                strokeColor.getColorForState(getDrawableState(), strokeColor.getDefaultColor());
        if (strokeWidth > 0 && strokeColorPainted != Color.TRANSPARENT) {
            borderPaint.setColor(strokeColorPainted);
            // Drawn after the mask in onDraw, so the mask never erases the stroke; the stroke is
            // centered on the shape edge.
            canvas.drawPath(path, borderPaint);
        }
        AppMethodBeat.o(265870);
        ;
    }

    @Nullable
    public static ColorStateList getColorStateList(
            @NonNull Context context, @NonNull TypedArray attributes, @StyleableRes int index) {
        AppMethodBeat.i(265871);
        ;
        // Resolution order is: a resource id loaded through AppCompatResources, then on API 15 and
        // below a plain color int, then the TypedArray's own color state list, which may be null.
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
                if (value != null) {
                    AppMethodBeat.o(265871);
                    ;
                    return value;
                }
            }
        }

        // Fall back to a plain color int on old platforms, then to the array's own color state list.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            int color = attributes.getColor(index, -1);
            if (color != -1) {
                AppMethodBeat.o(265871);
                ;
                return ColorStateList.valueOf(color);
            }
        }
        ColorStateList colorStateList = attributes.getColorStateList(index);
        AppMethodBeat.o(265871);
        ;
        return colorStateList;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public class OutlineProvider extends ViewOutlineProvider {

        private Rect rect;

        public OutlineProvider() {
            AppMethodBeat.i(265866);
            ;
            rect = new Rect();
            AppMethodBeat.o(265866);
            ;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            AppMethodBeat.i(265867);
            ;
            // Only a shape that isRoundRect accepts gets an outline; otherwise the outline is left
            // unset. destination is the padded rect from updateShapeMask.
            if (shapeAppearanceModel != null && isRoundRect(shapeAppearanceModel, destination)) {
                destination.round(rect);
                // Any corner size works as the radius, since isRoundRect required all four to be
                // equal.
                float bottomRight = shapeAppearanceModel.getBottomLeftCornerSize().getCornerSize(destination);
                outline.setRoundRect(rect, bottomRight);
            }
            AppMethodBeat.o(265867);
            ;
        }

        public boolean isRoundRect(ShapeAppearanceModel model, @NonNull final RectF bounds) {
            AppMethodBeat.i(265868);
            ;
            EdgeTreatment leftEdge = model.getLeftEdge();
            EdgeTreatment rightEdge = model.getRightEdge();
            EdgeTreatment topEdge = model.getTopEdge();
            EdgeTreatment bottomEdge = model.getBottomEdge();

            CornerSize topLeft = model.getTopLeftCornerSize();
            CornerSize topRight = model.getTopRightCornerSize();
            CornerSize bottomLeft = model.getBottomLeftCornerSize();
            CornerSize bottomRight = model.getBottomRightCornerSize();

            CornerTreatment topRightCorner = model.getTopRightCorner();
            CornerTreatment topLeftCorner = model.getTopLeftCorner();
            CornerTreatment bottomRightCorner = model.getBottomRightCorner();
            CornerTreatment bottomLeftCorner = model.getBottomLeftCorner();

            // getClass().equals accepts only the plain EdgeTreatment, not a subclass, so any
            // custom edge fails this test.
            boolean isEdgeSquare = leftEdge.getClass().equals(EdgeTreatment.class)
                    && rightEdge.getClass().equals(EdgeTreatment.class)
                    && topEdge.getClass().equals(EdgeTreatment.class)
                    && bottomEdge.getClass().equals(EdgeTreatment.class);
            // Sizes are resolved against bounds, because relative corner sizes depend on them, and
            // then compared exactly as floats.
            float leftCornerSize = topLeft.getCornerSize(bounds);
            boolean isCornerSameSize = topRight.getCornerSize(bounds) == leftCornerSize
                    && bottomLeft.getCornerSize(bounds) == leftCornerSize
                    && bottomRight.getCornerSize(bounds) == leftCornerSize;

            // instanceof lets subclasses of RoundedCornerTreatment count as round, unlike the edge
            // test.
            boolean isCornerRound = topRightCorner instanceof RoundedCornerTreatment
                    && topLeftCorner instanceof RoundedCornerTreatment
                    && bottomRightCorner instanceof RoundedCornerTreatment
                    && bottomLeftCorner instanceof RoundedCornerTreatment;

            boolean isRoundRect = isEdgeSquare && isCornerSameSize && isCornerRound;
            AppMethodBeat.o(265868);
            ;
            return isRoundRect;
        }
    }

    @NonNull
    public ShapeAppearanceModel getShapeAppearanceModel() {
        return shapeAppearanceModel;
    }

    @Nullable
    public ColorStateList getStrokeColor() {
        return strokeColor;
    }

    @Dimension
    public float getStrokeWidth() {
        return strokeWidth;
    }

    @Override
    public void onAttachedToWindow() {
        AppMethodBeat.i(265872);
        ;
        super.onAttachedToWindow();
        // A hardware layer gives the view its own buffer, so the DST_OUT mask in onDraw erases
        // only this view's pixels rather than what lies beneath it; onDetachedFromWindow drops the
        // layer again.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        AppMethodBeat.o(265872);
        ;
    }

    @Override
    public void onDetachedFromWindow() {
        AppMethodBeat.i(265873);
        ;
        setLayerType(View.LAYER_TYPE_NONE, null);
        super.onDetachedFromWindow();
        AppMethodBeat.o(265873);
        ;
    }

    public void onDraw(Canvas canvas) {
        AppMethodBeat.i(265874);
        ;
        // Background and text are drawn first so the mask below can cut them to the shape.
        super.onDraw(canvas);
        // Use the Path as a mask to remove the rounded corner area (area outside of the destination
        // rect) of the background.
        canvas.drawPath(maskPath, clearPaint);
        drawStroke(canvas);
        AppMethodBeat.o(265874);
        ;
    }

    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        AppMethodBeat.i(265875);
        ;
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps the mask and path matching the new size; until this runs, both are empty.
        updateShapeMask(w, h);
        AppMethodBeat.o(265875);
        ;
    }

    public void setShapeAppearanceModel(@NonNull ShapeAppearanceModel shapeAppearanceModel) {
        AppMethodBeat.i(265876);
        ;
        this.shapeAppearanceModel = shapeAppearanceModel;
        // Rebuilds path and mask with the new model at the current size, then redraws.
        updateShapeMask(getWidth(), getHeight());
        invalidate();
        AppMethodBeat.o(265876);
        ;
    }

    public void setStrokeColor(@Nullable ColorStateList strokeColor) {
        AppMethodBeat.i(265877);
        ;
        this.strokeColor = strokeColor;
        invalidate();
        AppMethodBeat.o(265877);
        ;
    }

    public void setStrokeColorResource(@ColorRes int strokeColorResourceId) {
        AppMethodBeat.i(265878);
        ;
        setStrokeColor(AppCompatResources.getColorStateList(getContext(), strokeColorResourceId));
        AppMethodBeat.o(265878);
        ;
    }

    public void setStrokeWidth(@Dimension float strokeWidth) {
        AppMethodBeat.i(265879);
        ;
        // Redraws only when the width actually changes.
        if (this.strokeWidth != strokeWidth) {
            this.strokeWidth = strokeWidth;
            invalidate();
        }
        AppMethodBeat.o(265879);
        ;
    }

    public void setStrokeWidthResource(@DimenRes int strokeWidthResourceId) {
        AppMethodBeat.i(265880);
        ;
        // The dimension is converted to a whole pixel count before becoming the float width.
        setStrokeWidth(getResources().getDimensionPixelSize(strokeWidthResourceId));
        AppMethodBeat.o(265880);
        ;
    }


    private void updateShapeMask(int width, int height) {
        AppMethodBeat.i(265881);
        ;
        // The shape area is the view minus padding: a 200 by 100 view with 10 px padding gives
        // (10, 10, 190, 90).
        destination.set(getPaddingLeft(), getPaddingTop(), width - getPaddingRight(), height - getPaddingBottom());

        // Interpolation 1 applies the corner treatments fully; the resulting outline goes into
        // path.
        pathProvider.calculatePath(shapeAppearanceModel, 1f, destination, path);

        // rewind clears the old contours but keeps allocated memory, so repeated size changes
        // don't stack shapes.
        maskPath.rewind();
        maskPath.addPath(path);

        maskRect.set(0, 0, width, height);
        // The rectangle spans the whole view, so with the shape contour inside it, maskPath marks
        // the area outside the shape; its counter-clockwise direction decides how the default
        // winding fill combines the two contours.
        maskPath.addRect(maskRect, Path.Direction.CCW);
        AppMethodBeat.o(265881);
        ;
    }
}
