package com.ns.videosplitter.improve;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.trim.core.k4l.lib.trimmer.view.ThumbData;
import app.trim.improved.RangeListener;

import b.g.b.a_2;

import com.ns.status.videosplitter.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Range bar with a left and a right thumb whose values are percents of the track. The track runs
 * from one thumb width after the left edge to one thumb width before the right edge; the left thumb
 * sits just before its position, the right thumb just after.
 */
public class RangeSeekBarIm extends View {
    public final List<RangeListener> listeners = new ArrayList<>();
    private final List<ThumbData> thumbs = new ArrayList<>();
    private final Paint shadowPaint = new Paint();
    private final Paint thumbPaint = new Paint();
    private int activeThumb;
    private float grabOffset;

    public RangeSeekBarIm(Context context, AttributeSet attrs) {
        super(context, attrs);
        int width = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < 2; i++) {
            ThumbData thumb = new ThumbData();
            thumb.index = i;
            thumb.value = i * 100;
            thumb.width = width;
            thumbs.add(thumb);
        }
        shadowPaint.setColor(a_2.a(context, R.color.range_shadow));
        thumbPaint.setColor(a_2.a(context, R.color.progress_color));
    }

    public List<ThumbData> getThumbs() {
        return thumbs;
    }

    public void addOnRangeListener(RangeListener listener) {
        listeners.add(listener);
    }

    private float trackWidth() {
        return getWidth() - 2 * thumbs.get(0).width;
    }

    /**
     * Moves a thumb without telling the listeners.
     */
    public void setThumbValue(int index, float value) {
        ThumbData thumb = thumbs.get(index);
        thumb.value = value;
        thumb.pos = value * trackWidth() / 100;
        invalidate();
    }

    /**
     * Sends both thumbs' values to every listener as onRangeChanged.
     */
    public void refresh() {
        for (ThumbData thumb : thumbs) {
            for (RangeListener listener : listeners) {
                listener.onRangeChanged(this, thumb.index, thumb.value);
            }
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (ThumbData thumb : thumbs) setThumbValue(thumb.index, thumb.value);
    }

    /**
     * Down takes the thumb whose centre is nearest, move drags it between 0 and the other thumb
     * (or the other thumb and 100), up ends the drag.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ThumbData left = thumbs.get(0);
        ThumbData right = thumbs.get(1);
        float x = event.getX() - left.width;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activeThumb = Math.abs(x - left.pos + left.width / 2f)
                        <= Math.abs(x - right.pos - right.width / 2f) ? 0 : 1;
                grabOffset = x - thumbs.get(activeThumb).pos;
                for (RangeListener l : listeners) l.onRangeStart(this, activeThumb, thumbs.get(activeThumb).value);
                break;
            case MotionEvent.ACTION_MOVE:
                float value = (x - grabOffset) * 100 / trackWidth();
                value = activeThumb == 0 ? Math.max(0, Math.min(value, right.value))
                        : Math.min(100, Math.max(value, left.value));
                setThumbValue(activeThumb, value);
                for (RangeListener l : listeners) l.onRangeChanged(this, activeThumb, value);
                for (RangeListener l : listeners) l.onRangeMove(this, activeThumb, value);
                break;
            case MotionEvent.ACTION_UP:
                for (RangeListener l : listeners) l.onRangeEnd(this, activeThumb, thumbs.get(activeThumb).value);
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = thumbs.get(0).width;
        float l = w + thumbs.get(0).pos;
        float r = w + thumbs.get(1).pos;
        int h = getHeight();
        canvas.drawRect(w, 0, l, h, shadowPaint);
        canvas.drawRect(r, 0, getWidth() - w, h, shadowPaint);
        canvas.drawRect(l - w, 0, l, h, thumbPaint);
        canvas.drawRect(r, 0, r + w, h, thumbPaint);
    }
}
