/*
 * Thin bar that highlights the selected range and, inside it, the part already played. Range
 * events move one edge of backgroundRect through updateHandle, which also clears the progress.
 * setPlayProgress builds progressRect from a percentage of the full width, and onDraw paints both
 * rects. All pixel positions come from viewWidth, which onMeasure sets, so edges computed before
 * measuring are 0.
 */
package com.ns.videosplitter.improve;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import app.trim.improved.RangeListener;
import app.trim.k4l.callback.ProgressCallback;

import b.g.b.a_2;

import com.ns.status.videosplitter.R;

/**
 * @description : View to indicate progress current playing progress
 */

public class ProgressBarViewI extends View implements RangeListener, ProgressCallback {
    public final Paint backgroundPaint = new Paint();
    public final Paint progressPaint = new Paint();
    /**
     * Measured width in pixels, the base of every percentage-to-pixel conversion.
     */
    public int viewWidth;
    /**
     * Bar height, also used as the measured content height.
     */
    public int lineHeight;
    public Rect backgroundRect;
    public Rect progressRect;

    public ProgressBarViewI(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressBarViewI(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final int colorProgress = a_2.a(getContext(), R.color.progress_color);
        final int colorProgressBackground =
            a_2.a(getContext(), R.color.background_progress_color);
        lineHeight = getContext().getResources()
            .getDimensionPixelOffset(R.dimen.progress_video_line_height);

        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(colorProgressBackground);

        progressPaint.setAntiAlias(true);
        progressPaint.setColor(colorProgress);
    }

    /**
     * Each rect stays null, and is skipped, until the first range or progress event.
     */
    @Override public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (backgroundRect != null) {
            canvas.drawRect(backgroundRect, backgroundPaint);
        }
        if (progressRect != null) {
            canvas.drawRect(progressRect, progressPaint);
        }
    }

    /**
     * value is a percentage of the width, so viewWidth 500 and value 20 put the edge at 100. Thumb
     * 0 moves the left edge and any other thumb moves the right edge. On first use the rect starts
     * at the full width.
     */
    public final void updateHandle(int thumb, float value) {
        if (backgroundRect == null) {
            backgroundRect = new Rect(0, 0, viewWidth, lineHeight);
        }

        final int edge = (int) ((viewWidth * value) / 100);

        if (thumb == 0) {
            backgroundRect = new Rect(edge,
                backgroundRect.top,
                backgroundRect.right,
                backgroundRect.bottom);
        } else {
            backgroundRect = new Rect(backgroundRect.left,
                backgroundRect.top,
                edge,
                backgroundRect.bottom);
        }

        // reset progress bar view
        setPlayProgress(0, 0, 0);
    }

    /**
     * A percentage of 0 gives an empty rect. Otherwise the bar runs from the range's left edge to
     * that percentage of the full width, so 25 of 500 px ends at 125. It reads backgroundRect, so
     * updateHandle must have run first.
     */
    @Override public void setPlayProgress(int progress, int duration, float percentage) {
        if (percentage == 0) {
            progressRect = new Rect(0, backgroundRect.top, 0, backgroundRect.bottom);
        } else {
            final int edge = (int) ((viewWidth * percentage) / 100);
            progressRect = new Rect(backgroundRect.left,
                backgroundRect.top,
                edge,
                backgroundRect.bottom);
        }

        invalidate();
    }

    /**
     * All four range callbacks lead to the same edge update.
     */
    @Override public void onRangeChanged(RangeSeekBarIm rangeSeekBarIm,
        int thumb,
        float value) {
        updateHandle(thumb, value);
    }

    @Override public void onRangeStart(RangeSeekBarIm rangeSeekBarIm, int thumb, float value) {
        updateHandle(thumb, value);
    }

    @Override public void onRangeMove(RangeSeekBarIm rangeSeekBarIm, int thumb, float value) {
        updateHandle(thumb, value);
    }

    @Override public void onRangeEnd(RangeSeekBarIm rangeSeekBarIm, int thumb, float value) {
        updateHandle(thumb, value);
    }

    /**
     * The wanted width is padding plus the minimum width, resolved against the parent's spec; the
     * height is lineHeight plus vertical padding.
     */
    @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int width =
            getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth();
        viewWidth = resolveSizeAndState(width, widthMeasureSpec, 1);

        final int height = lineHeight + getPaddingBottom() + getPaddingTop();
        final int measureHeight = resolveSizeAndState(height, heightMeasureSpec, 1);

        setMeasuredDimension(viewWidth, measureHeight);
    }
}
