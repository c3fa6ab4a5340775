// Stand-in for the crystal range seek bar library's CrystalSeekbar: a drawn bar with one thumb; dragging it or apply() reports the whole-number value to the listener.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarChangeListener;

public class CrystalSeekbar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private float minValue;
    private float maxValue;
    private float minStartValue;
    private float value;
    private OnSeekbarChangeListener listener;

    public CrystalSeekbar(Context context) {
        this(context, null);
    }

    public CrystalSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // The layout may give app:min_value and app:max_value (floats); the start value is the minimum.
    public CrystalSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumbRadius = 12 * getResources().getDisplayMetrics().density;
        // Only min_value and max_value are read, as plain floats; a layout's min_start_value and
        // other attributes the library reads are ignored here.
        minValue = attribute(attrs, "min_value", 0);
        maxValue = attribute(attrs, "max_value", 100);
        minStartValue = minValue;
        value = clamp(minStartValue);
    }

    private static float attribute(AttributeSet attrs, String name, float defaultValue) {
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return Float.parseFloat(attrs.getAttributeValue(i));
            }
        }
        return defaultValue;
    }

    public CrystalSeekbar setMinValue(float minValue) {
        this.minValue = minValue;
        return this;
    }

    public CrystalSeekbar setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public CrystalSeekbar setMinStartValue(float minStartValue) {
        this.minStartValue = minStartValue;
        return this;
    }

    /**
     * Moves the thumb to the start value and reports it.
     */
    public void apply() {
        setValue(minStartValue);
    }

    /**
     * The listener is told the current value at once.
     */
    public void setOnSeekbarChangeListener(OnSeekbarChangeListener listener) {
        this.listener = listener;
        notifyValue();
    }

    private float clamp(float v) {
        return Math.max(minValue, Math.min(maxValue, v));
    }

    private void setValue(float newValue) {
        value = clamp(newValue);
        invalidate();
        notifyValue();
    }

    private void notifyValue() {
        if (listener != null) {
            listener.valueChanged(Math.round(value));
        }
    }

    private float left() {
        return getPaddingLeft() + thumbRadius;
    }

    private float right() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // A touch anywhere on the bar moves the thumb to it in this stub, while the
                // library only moves a thumb that was pressed.
                if (right() > left()) {
                    float fraction = (event.getX() - left()) / (right() - left());
                    setValue(minValue + fraction * (maxValue - minValue));
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(event.getActionMasked() != MotionEvent.ACTION_UP);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float range = maxValue - minValue;
        float x = left() + (range == 0 ? 0 : (value - minValue) / range) * (right() - left());
        paint.setStrokeWidth(thumbRadius / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left(), y, right(), y, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(left(), y, x, y, paint);
        canvas.drawCircle(x, y, thumbRadius, paint);
    }
}
