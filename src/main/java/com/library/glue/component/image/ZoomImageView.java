/*
 * Image view that fits its drawable inside the view when the drawable is set, then lets the user
 * pinch to zoom and drag horizontally, all through the image matrix. drawMatrix is the matrix
 * applied to the image; savedMatrix is the baseline that each move recomputes from, and getScale
 * reads the x scale from it. leftMargin and rightMargin hold how far the scaled image can still
 * pan on each side. A pinch sets them, a one-finger drag uses them up, and lifting a finger snaps
 * back any overshoot. Each touch goes first to a gesture detector, and horizontal drags stop the
 * parent from intercepting.
 */
package com.library.glue.component.image;

import gesture.ActionClickListener4;
import gesture.GestureListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class ZoomImageView extends ImageView implements View.OnTouchListener, ScaleGestureDetector.OnScaleGestureListener {

    /**
     * Snapshot taken at first-finger down, at second-finger down, after each drag step and after
     * each lift. Two-finger moves rebuild drawMatrix from it, so the pinch factor is relative to
     * the state when the pinch started.
     */
    public final Matrix savedMatrix = new Matrix();
    public final Matrix drawMatrix = new Matrix();

    public final PointF lastTouch = new PointF();
    public final PointF midPoint = new PointF();
    /**
     * maxScale caps the factor of a single pinch gesture; minScale is the lower bound for the
     * total x scale.
     */
    public final float maxScale = 3f;
    public final float midScale = 2f;
    public final float minScale = 1f;

    public final GestureDetector gestureDetector;
    public final boolean fitToView;
    public final float fitFactor = 1f;
    /**
     * Finger spacing at second-finger down; the pinch factor is the current spacing divided by
     * this.
     */
    public float oldDistance = 1f;

    public float currentScale = 1f;

    // Remaining horizontal pan room on each side; negative values are
    // corrected when a finger is lifted
    public float leftMargin = 0f;
    public float rightMargin = 0f;
    /**
     * Margins at the start of a gesture, used as the base when the margins are recomputed during a
     * pinch.
     */
    public float startLeftMargin = 0f;
    public float startRightMargin = 0f;
    public boolean interacting = false;

    public ActionClickListener4 gestureListener;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Assigned here, so image setters called from the super constructor skip the fitting
        fitToView = true;

        int scaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(context, this);
        // Each touch reaches this detector first in onTouch. When it reports the event as handled,
        // no pan or zoom step runs and the matrix is not updated.
        gestureDetector = new GestureDetector(context, new GestureListener(this, 0));

        // The next line call onTouch every time a touch happen within the ImageView
        setOnTouchListener(this);
    }

    /**
     * Euclidean distance between the first two pointers. Index 1 is read, so the event must have
     * at least two pointers.
     */
    public static float getPointerDistance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    private int getDisplayHeightPx() {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        return displayMetrics.heightPixels;
    }

    private int getDisplayWidthPx() {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    /**
     * Reads MSCALE_X from savedMatrix, so it reflects the last snapshot and not any change still
     * in progress on drawMatrix.
     */
    public float getScale() {
        float[] values = new float[9];
        savedMatrix.getValues(values);
        return values[0];
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Before the first layout the view size is zero, so a drawable set then was fitted against
        // a zero size. The first change away from a zero size runs the fit again.
        if (fitToView && (oldw == 0 || oldh == 0) && getDrawable() != null) {
            setImageDrawable(getDrawable());
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) return true;
        ZoomImageView zoomImageView = (ZoomImageView) v;
        int touchAction = event.getAction() & MotionEvent.ACTION_MASK;

        switch (touchAction) {
            // Matrix, margins and scale are snapshotted so later moves compute from the state
            // at touch down; a second finger takes them again.
            case MotionEvent.ACTION_DOWN:
                savedMatrix.set(drawMatrix);
                lastTouch.set(event.getX(), event.getY());
                startLeftMargin = leftMargin;
                startRightMargin = rightMargin;
                currentScale = getScale();
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // Some other finger is already on screen
                oldDistance = getPointerDistance(event);
                if (oldDistance > 10f || event.getPointerCount() > 1) {
                    savedMatrix.set(drawMatrix);
                    startLeftMargin = leftMargin;
                    startRightMargin = rightMargin;
                    currentScale = getScale();
                    // The pinch pivot's x is the midpoint between the two fingers; the y pivot
                    // used later is always the view's vertical centre.
                    float midX = (event.getX(0) + event.getX(1))/2f;
                    float midY = (event.getY(0) + event.getY(1))/2f;
                    midPoint.set(midX, midY);
                }
                break;//再有手指按下

            case MotionEvent.ACTION_UP://最后的手指离开屏幕
            case MotionEvent.ACTION_POINTER_UP://有手指离开屏幕 但屏幕还有触点
                // Lifting any finger lets the parent intercept again. If a pinch or drag left a
                // margin negative, the image shifts by that amount and the excess moves to the
                // other side. For example, leftMargin -20 and rightMargin 50 become a 20 px shift
                // left, leaving margins of 0 and 30.
                getParent().requestDisallowInterceptTouchEvent(false);
                if (leftMargin < 0f) {
                    drawMatrix.postTranslate(leftMargin, 0);
                    rightMargin += leftMargin;
                    leftMargin = 0f;
                } else if (rightMargin < 0f) {
                    drawMatrix.postTranslate(-rightMargin, 0);
                    leftMargin += rightMargin;
                    rightMargin = 0f;
                }
                savedMatrix.set(drawMatrix);
                break;

            case MotionEvent.ACTION_MOVE://触点发生变化
                if (event.getPointerCount() == 1) {
                    // A drag step restarts from savedMatrix, then saves the result together with
                    // the new lastTouch.x, so each step applies only the change since the previous
                    // event. Vertical motion is ignored.
                    drawMatrix.set(savedMatrix);
                    float deltaX = event.getX() - lastTouch.x;
                    // Clamp the horizontal pan to the remaining margins
                    if (deltaX > 0) {
                        // Without a pinch zoom both margins are 0, so a drag is clamped to
                        // nothing. For example, leftMargin 100 and a 150 px move to the right give
                        // a 100 px shift; leftMargin then becomes 0 and rightMargin grows by 100.
                        deltaX = Math.min(deltaX, leftMargin);
                    } else {
                        deltaX = Math.max(deltaX, -rightMargin);
                    }
                    if (deltaX > 0f || deltaX < 0f) {
                        // Keeps a horizontally scrolling parent from taking over the drag while
                        // the image is actually moving.
                        getParent().requestDisallowInterceptTouchEvent(true);
                        drawMatrix.postTranslate(deltaX, 0f);
                        leftMargin -= deltaX;
                        rightMargin += deltaX;
                    } else {
                        // Don't disallow horizontal scroll from whole block if not needed
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    lastTouch.x = event.getX();
                    savedMatrix.set(drawMatrix);
                } else if (event.getPointerCount() > 1) {
                    float newDist = getPointerDistance(event);
                    if (newDist > 10f) {
                        drawMatrix.set(savedMatrix);
                        // The factor is capped at maxScale for this gesture and floored at
                        // minScale / currentScale, so the total x scale stays at least minScale.
                        // For example, at currentScale 2 a finger ratio of 0.3 becomes 0.5, which
                        // gives a total scale of 1.
                        float pinchScale = Math.min(newDist/oldDistance, maxScale);
                        pinchScale = Math.max(pinchScale, minScale / currentScale);
                        drawMatrix.postScale(pinchScale, pinchScale, midPoint.x, getHeight()/2f);
                        // The margins scale with the image around the pivot. With midPoint.x 100,
                        // width 400 and starting margins 0, a factor of 2 gives leftMargin 100 and
                        // rightMargin 300.
                        leftMargin = (midPoint.x + startLeftMargin) * pinchScale - midPoint.x;
                        rightMargin = ((getWidth() - midPoint.x + startRightMargin) * pinchScale) -
                                (getWidth() - midPoint.x);
                    }
                }
                break;

            default:
                break;
        }
        // Runs for every event the gesture detector did not take, including actions with no case
        // above, and re-applies drawMatrix in matrix mode.
        zoomImageView.setScaleType(ScaleType.MATRIX);
        zoomImageView.setImageMatrix(drawMatrix);

        return true;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);

        // Fits the bitmap inside the view and keeps its aspect ratio, using the smaller of the two
        // axis scales with the view centre as pivot.
        if (bitmap != null && fitToView) {
            drawMatrix.reset();
            //获取自定义控件宽度
            float viewWidth = getWidth();
            //获取自定义控件高度
            float viewHeight = getHeight();
            //获取bitmap宽度
            int bitmapWidth = bitmap.getWidth();
            //获取bitmap高度
            int bitmapHeight = bitmap.getHeight();
            //计算主宽度比例
            float scaleX = viewWidth / bitmapWidth;
            //计算主高度比例
            float scaleY = viewHeight / bitmapHeight;
            //计算需要缩放的值
            float scale = Math.min(scaleX, scaleY);
            //矩阵缩放
            drawMatrix.postScale(scale, scale, viewWidth / 2, viewHeight / 2);

            // With fitFactor 1 these are half the gap between the view and the unscaled bitmap,
            // times the fit scale. E.g. view 400, bitmap 200 and scale 2 give 200; the int cast truncates.
            int dx = (int) (scale * (viewWidth - fitFactor * bitmapWidth) / 2);
            int dy = (int) (scale * (viewHeight - fitFactor * bitmapHeight) / 2);
            //设置缩放模式为 matrix
            setScaleType(ScaleType.MATRIX);
            //平移
            drawMatrix.postTranslate(dx, dy);
            // The fitted matrix becomes the baseline, so the next touch starts from it.
            savedMatrix.set(drawMatrix);
            //更新
            setImageMatrix(drawMatrix);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);

        if (drawable != null && fitToView) {
            drawMatrix.reset();
            float viewWidth = getWidth();
            float viewHeight = getHeight();
            // Same fit as setImageBitmap, using the drawable's intrinsic size. It also runs again
            // from onSizeChanged once the view has a size.
            int bitmapWidth = drawable.getIntrinsicWidth();
            int bitmapHeight = drawable.getIntrinsicHeight();
            float scaleX = viewWidth / bitmapWidth;
            float scaleY = viewHeight / bitmapHeight;
            float scale = Math.min(scaleX, scaleY);
            drawMatrix.postScale(scale, scale, viewWidth / 2, viewHeight / 2);

            int dx = (int) (scale * (viewWidth - fitFactor * bitmapWidth) / 2);
            int dy = (int) (scale * (viewHeight - fitFactor * bitmapHeight) / 2);

            setScaleType(ScaleType.MATRIX);
            drawMatrix.postTranslate(dx, dy);
            savedMatrix.set(drawMatrix);
            setImageMatrix(drawMatrix);
        }
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
    }

    public void setOnGestureListener(ActionClickListener4 imageViewTouchListener) {
        this.gestureListener = imageViewTouchListener;
    }
}
