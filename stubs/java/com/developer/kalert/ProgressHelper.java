package com.developer.kalert;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.View;

/**
 * Stand-in for the unserved KAlertDialog library (com.developer.kalert): the spinner of a progress
 * dialog (type 6), whose colour, stroke width and radius (in pixels) the app sets through
 * KAlertDialog.getProgressHelper().
 */
public class ProgressHelper {

    /** Milliseconds per turn of the spinner. */
    private static final long TURN_MILLIS = 1000;

    private int mBarColor = Color.DKGRAY;
    private int mBarWidth;
    private int mCircleRadius;
    private Wheel mWheel;

    ProgressHelper(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        mBarWidth = Math.round(4 * density);
        mCircleRadius = Math.round(28 * density);
    }

    public void setBarColor(int barColor) {
        mBarColor = barColor;
        update();
    }

    public void setBarWidth(int barWidth) {
        mBarWidth = barWidth;
        update();
    }

    public void setCircleRadius(int circleRadius) {
        mCircleRadius = circleRadius;
        update();
    }

    /** Makes the spinner view the dialog shows for the progress type. */
    View createView(Context context) {
        mWheel = new Wheel(context);
        return mWheel;
    }

    private void update() {
        if (mWheel != null) {
            mWheel.requestLayout();
            mWheel.invalidate();
        }
    }

    /** A turning arc of radius mCircleRadius drawn with a stroke of mBarWidth in mBarColor. */
    private final class Wheel extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF mOval = new RectF();

        Wheel(Context context) {
            super(context);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int size = 2 * mCircleRadius + mBarWidth;
            setMeasuredDimension(size, size);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float inset = mBarWidth / 2f;
            mOval.set(inset, inset, getWidth() - inset, getHeight() - inset);
            mPaint.setColor(mBarColor);
            mPaint.setStrokeWidth(mBarWidth);
            float start = 360f * (SystemClock.uptimeMillis() % TURN_MILLIS) / TURN_MILLIS;
            canvas.drawArc(mOval, start, 270f, false, mPaint);
            postInvalidateOnAnimation();
        }
    }
}
