// Replacement for Android-PickerView 4.1.x (com.bigkoo.pickerview / com.contrarywind), written for this project from its callers.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.Locale;

/**
 * A vertical wheel of items: the middle row, between two divider lines, is the selected one.
 * Dragging scrolls it (a fling carries on a little), tapping a row above or below moves to it, and
 * once it settles on a row the OnItemSelectedListener is told the index. setCurrentItem does not
 * call the listener. Integer items are shown with two digits.
 */
public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int touchSlop;
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private float textSize;
    private float lineSpacingMultiplier = 1.6f;
    private int visibleCount = 7;
    private int textColorCenter = 0xFF2A2A2A, textColorOut = 0xFFA8A8A8, dividerColor = 0xFFD5D5D5;
    private boolean cyclic = true, centerLabel = true;
    private String label;
    private int textXOffset;
    /** The selected row; fractional while the user drags. */
    private float position;
    private float downY, lastY;
    private VelocityTracker velocityTracker;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textSize = 20 * density;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        position = getCurrentItem();
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getCurrentItem() {
        int index = Math.round(position);
        int count = count();
        // With no adapter or no items this returns the rounded position itself, so after
        // setCurrentItem(5) it gives 5; the library's WheelView returns 0 when there is no
        // adapter.
        if (count == 0) {
            return Math.max(0, index);
        }
        return cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(index, count - 1));
    }

    public void setCurrentItem(int currentItem) {
        position = currentItem;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        position = getCurrentItem();
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        invalidate();
    }

    /** Size in dp. */
    public void setTextSize(float size) {
        textSize = size * density;
        requestLayout();
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
        invalidate();
    }

    /** Rows shown at once (made odd so one sits in the middle). */
    public void setItemsVisibleCount(int count) {
        visibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    /** Text put after each item (or only after the selected one when isCenterLabel(true)). */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    /** Horizontal shift of the text, in px. */
    public void setTextXOffset(int textXOffset) {
        this.textXOffset = textXOffset;
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return textSize * lineSpacingMultiplier;
    }

    private String text(int index, boolean selected) {
        Object item = adapter.getItem(index);
        String text = item instanceof Integer ? String.format(Locale.getDefault(), "%02d", item) : String.valueOf(item);
        return label != null && (selected || !centerLabel) ? text + label : text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(textSize);
        float width = 0;
        for (int i = 0; i < count(); i++) {
            width = Math.max(width, paint.measureText(text(i, true)));
        }
        setMeasuredDimension(resolveSize((int) (width + 16 * density), widthMeasureSpec),
                resolveSize((int) (itemHeight() * visibleCount), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = itemHeight(), centerY = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, centerY - height / 2, getWidth(), centerY - height / 2, paint);
        canvas.drawLine(0, centerY + height / 2, getWidth(), centerY + height / 2, paint);
        int count = count();
        if (count == 0) {
            return;
        }
        paint.setTextSize(textSize);
        // Rows are drawn flat at equal spacing, and only their colour marks the selected one; the
        // library's WheelView draws them on a curved wheel, scaling and squeezing rows further
        // from the middle.
        int first = (int) Math.floor(position) - visibleCount / 2 - 1;
        for (int i = first; i <= first + visibleCount + 2; i++) {
            int index = cyclic ? ((i % count) + count) % count : i;
            if (index < 0 || index >= count) {
                continue;
            }
            boolean selected = Math.abs(i - position) < 0.5f;
            String text = text(index, selected);
            paint.setColor(selected ? textColorCenter : textColorOut);
            float y = centerY + (i - position) * height - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(text, (getWidth() - paint.measureText(text)) / 2 + textXOffset, y, paint);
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
                downY = lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                position -= (event.getY() - lastY) / itemHeight();
                if (!cyclic) {
                    position = Math.max(0, Math.min(position, count() - 1));
                }
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float target;
                if (Math.abs(event.getY() - downY) < touchSlop) {
                    target = position + (event.getY() - getHeight() / 2f) / itemHeight();
                } else {
                    velocityTracker.computeCurrentVelocity(1000);
                    target = position - velocityTracker.getYVelocity() * 0.2f / itemHeight();
                }
                velocityTracker.recycle();
                velocityTracker = null;
                if (count() > 0) {
                    // The wheel jumps straight to the rounded target, and the listener is called
                    // at once in the same touch-up; the library's WheelView animates the fling and
                    // the settle onto the row and calls OnItemSelectedListener only after that
                    // scroll has stopped.
                    position = Math.round(target);
                    position = getCurrentItem();
                    invalidate();
                    if (listener != null) {
                        listener.onItemSelected(getCurrentItem());
                    }
                }
                break;
        }
        return true;
    }
}
