/*
 * Draws a vertical picker by hand. The field scroll holds the list's pixel offset, item i is drawn
 * at centreY + i*itemHeight - scroll, and the row nearest the middle is painted dark. Dragging
 * changes scroll, clamped to the list. Release or cancel snaps scroll to a whole multiple of
 * itemHeight, updates selectedIndex and notifies the listener. There is no fling or animation, so
 * snapping is immediate, and setItems always resets to the first item.
 */
package pelvovex.com.randao.www.pelvovex.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker: shows the items five rows high with the picked one in the middle row
 * between two lines; dragging scrolls, releasing snaps to the nearest item and reports it.
 */
public class WheelView extends View {
    /**
     * Rows shown above and below the middle row; with 2 the view asks for 5 rows, which is 200dp.
     */
    private static final int OFFSET = 2;

    private List<String> items = new ArrayList<>();
    private int selectedIndex = 0;
    /**
     * Pixel distance the list has been dragged upward, kept between 0 and
     * (items.size()-1)*itemHeight so every item from first to last can reach the middle row.
     */
    private float scroll = 0;
    private float lastY;
    /**
     * 40dp in pixels; at density 3 this is 120px.
     */
    private final float itemHeight;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private OnWheelViewListener onWheelViewListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = 40 * density;
        textPaint.setTextSize(16 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(density);
    }

    /**
     * A class with an empty default method rather than an interface, so callers subclass it and
     * override only onSelected.
     */
    public static class OnWheelViewListener {
        public void onSelected(int selectedIndex, String item) {
        }
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    public void setItems(List<String> items) {
        // Null becomes an empty list. The given list itself is kept, so later changes to it show
        // on the next draw.
        this.items = items == null ? new ArrayList<String>() : items;
        selectedIndex = 0;
        scroll = 0;
        invalidate();
    }

    /**
     * The item in the middle row, or "" while the wheel is empty.
     */
    public String getSeletedItem() {
        return items.isEmpty() ? "" : items.get(selectedIndex);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows; resolveSize lets an exact or smaller size from the parent win.
        int height = (int) (itemHeight * (OFFSET * 2 + 1));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Shift from a row's centre to its text baseline so the text sits vertically centred;
        // ascent is negative, so the shift is positive.
        float baseline = -(fm.ascent + fm.descent) / 2;
        // Row nearest the middle during a drag; scroll 130 with itemHeight 120 rounds to 1, so
        // item 1 turns dark before release.
        int current = Math.round(scroll / itemHeight);
        for (int i = 0; i < items.size(); i++) {
            float y = centerY + i * itemHeight - scroll;
            // Skips rows lying more than one row outside the view.
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            textPaint.setColor(i == current ? Color.parseColor("#333333") : Color.parseColor("#BBBBBB"));
            canvas.drawText(items.get(i), getWidth() / 2f, y + baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items, touches fall through to the default View handling, so the listener never
        // gets an index into an empty list.
        if (items.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps an enclosing scroll container from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up makes lastY - y positive, which raises scroll and brings
                // later items toward the middle.
                scroll += lastY - event.getY();
                // With 3 items and itemHeight 120, scroll stays within 0 to 240.
                scroll = Math.max(0, Math.min(scroll, (items.size() - 1) * itemHeight));
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snap step: scroll 170 / 120 = 1.42 rounds to 1, so scroll becomes 120 and item 1
                // is selected. CANCEL takes the same path, so an interrupted drag still lands on
                // an item and fires the listener.
                selectedIndex = Math.round(scroll / itemHeight);
                scroll = selectedIndex * itemHeight;
                invalidate();
                if (onWheelViewListener != null) {
                    onWheelViewListener.onSelected(selectedIndex, items.get(selectedIndex));
                }
                break;
        }
        return true;
    }
}
