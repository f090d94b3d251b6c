/*
 * Records finger strokes into one Path and draws them with a fixed black, round-capped paint of
 * width 5. onTouchEvent extends the path and fires the listener, and clear resets both the path
 * and mIsEmpty. The on-screen drawing and the exported bitmap use the same mPath and mPaint, so
 * the two always match.
 */
package com.zenlalix.jmmessage.signature.signaturepad.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A view the user signs on with a finger. The strokes are kept as one path; getSignatureBitmap
 * draws them black on white at the view's size. The listener hears when a stroke starts, when the
 * pad holds a signature and when it is cleared.
 */
public class SignaturePad extends View {

    public interface OnSignedListener {
        void onStartSigning();

        void onSigned();

        void onClear();
    }

    private final Path mPath = new Path();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Becomes false only on ACTION_UP and true only in clear, so a stroke still in progress counts
     * as empty.
     */
    private boolean mIsEmpty = true;
    private OnSignedListener mOnSignedListener;

    public SignaturePad(Context context) {
        this(context, null);
    }

    public SignaturePad(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(5f);
    }

    public void setOnSignedListener(OnSignedListener listener) {
        mOnSignedListener = listener;
    }

    public boolean isEmpty() {
        return mIsEmpty;
    }

    public void clear() {
        mPath.reset();
        mIsEmpty = true;
        if (mOnSignedListener != null) {
            mOnSignedListener.onClear();
        }
        invalidate();
    }

    public Bitmap getSignatureBitmap() {
        // Before layout, getWidth and getHeight return 0, and createBitmap rejects a size of zero.
        // The floor of 1 gives a 1×1 white bitmap instead of an exception.
        int width = Math.max(getWidth(), 1);
        int height = Math.max(getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(mPath, mPaint);
        return bitmap;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the gesture, so vertical strokes draw
                // on the pad instead of scrolling the screen.
                getParent().requestDisallowInterceptTouchEvent(true);
                // moveTo starts a new contour, so a new stroke is not joined to the end of the
                // previous one.
                mPath.moveTo(x, y);
                if (mOnSignedListener != null) {
                    mOnSignedListener.onStartSigning();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                mPath.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                mPath.lineTo(x, y);
                mIsEmpty = false;
                if (mOnSignedListener != null) {
                    mOnSignedListener.onSigned();
                }
                break;
            // Other actions, such as cancel or a second pointer, add nothing to the path and
            // trigger no redraw.
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(mPath, mPaint);
    }
}
