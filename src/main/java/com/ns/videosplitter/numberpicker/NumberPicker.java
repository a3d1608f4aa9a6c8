package com.ns.videosplitter.numberpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Locale;

import app.scroller.FlingScroller;
import app.scroller.PickerFormatter;

/**
 * Vertical wheel of the values minValue..maxValue (no wrap-around). The selected value sits in the
 * middle with its neighbours above and below; dragging scrolls, a fast release flings, and the wheel
 * always comes to rest on a value. A touch that stays within the touch slop is a click.
 */
public class NumberPicker extends View {
    public interface Formatter {
        String format(int value);
    }

    public interface OnValueChangeListener {
        void onValueChange(NumberPicker picker, int oldVal, int newVal);
    }

    /**
     * Duration in ms of the scroll that settles the wheel on the nearest value.
     */
    public static final int SNAP_DURATION = 300;

    public int minValue;
    public int maxValue;
    public int value;
    public Formatter formatter;
    public OnValueChangeListener onValueChangeListener;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Height in pixels of one value's slot: twice the 18sp text size.
     */
    public final int itemHeight;
    public final FlingScroller scroller;
    public final int touchSlop;
    public final int minFlingVelocity;
    public final int maxFlingVelocity;
    public VelocityTracker velocityTracker;
    /**
     * Wheel position in pixels: (value - minValue) * itemHeight when at rest.
     */
    public int scrollPosition;
    public float downY;
    public float lastY;
    public boolean dragging;

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);
        paint.setColor(0xFF757575);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setTextSize(textSize * 1.25F);
        selectedPaint.setColor(0xFF212121);
        selectedPaint.setTypeface(Typeface.DEFAULT_BOLD);
        itemHeight = Math.round(textSize * 2);
        scroller = new FlingScroller(context, null, false);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * The resources' configuration locale, or Locale.getDefault() when it has none.
     */
    public static Locale getLocale(NumberPicker picker) {
        Locale locale = picker.getResources().getConfiguration().getLocales().get(0);
        return locale != null ? locale : Locale.getDefault();
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        setValue(value);
        requestLayout();
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        setValue(value);
        requestLayout();
    }

    public int getValue() {
        return value;
    }

    /**
     * Clamps to minValue..maxValue, stops any motion and redraws; the listener is not called.
     */
    public void setValue(int value) {
        this.value = Math.max(minValue, Math.min(maxValue, value));
        scroller.finished = true;
        scrollPosition = (this.value - minValue) * itemHeight;
        invalidate();
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        onValueChangeListener = listener;
    }

    /**
     * Shows each value through String.format with the picker's locale, e.g. "%d s".
     */
    public void setFormatter(String format) {
        formatter = new PickerFormatter(this, format);
        requestLayout();
        invalidate();
    }

    public String formatValue(int value) {
        return formatter != null ? formatter.format(value) : String.valueOf(value);
    }

    /**
     * Moves the wheel, clamped to the value range, and reports a changed selection once.
     */
    public void moveTo(int position) {
        scrollPosition = Math.max(0, Math.min((maxValue - minValue) * itemHeight, position));
        int newValue = minValue + Math.round((float) scrollPosition / itemHeight);
        if (newValue != value) {
            int oldValue = value;
            value = newValue;
            if (onValueChangeListener != null) {
                onValueChangeListener.onValueChange(this, oldValue, newValue);
            }
        }
        invalidate();
    }

    /**
     * Starts a scroll onto the slot of the selected value unless the wheel already rests there.
     */
    public void snap() {
        int target = (value - minValue) * itemHeight;
        if (target != scrollPosition) {
            scroller.startScroll(0, scrollPosition, 0, target - scrollPosition, SNAP_DURATION);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.finished = true;
                downY = lastY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    // Dragging down brings the smaller values above into the middle.
                    moveTo(scrollPosition - Math.round(y - lastY));
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                if (!dragging) {
                    performClick();
                }
                if (dragging && Math.abs(velocity) > minFlingVelocity) {
                    scroller.fling(0, scrollPosition, 0, -velocity, 0, 0, 0,
                            (maxValue - minValue) * itemHeight);
                    postInvalidateOnAnimation();
                } else {
                    snap();
                }
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                snap();
                velocityTracker.recycle();
                velocityTracker = null;
                break;
        }
        return true;
    }

    /**
     * Follows the scroller each frame; a finished fling is followed by the snap.
     */
    @Override
    public void computeScroll() {
        if (!scroller.computeScrollOffset()) {
            return;
        }
        moveTo(scroller.currY);
        if (scroller.finished && scroller.mode == 1) {
            snap();
        } else {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = Math.max(selectedPaint.measureText(formatValue(minValue)),
                selectedPaint.measureText(formatValue(maxValue)));
        int width = (int) textWidth + itemHeight + getPaddingLeft() + getPaddingRight();
        int height = itemHeight * 3 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2F;
        float centerY = getHeight() / 2F;
        int middle = scrollPosition / itemHeight;
        int span = getHeight() / (2 * itemHeight) + 1;
        int last = Math.min(maxValue - minValue, middle + span);
        for (int i = Math.max(0, middle - span); i <= last; i++) {
            Paint p = i == value - minValue ? selectedPaint : paint;
            float y = centerY + i * itemHeight - scrollPosition;
            // Centres the text vertically on its slot.
            canvas.drawText(formatValue(minValue + i), centerX, y - (p.ascent() + p.descent()) / 2, p);
        }
    }
}
