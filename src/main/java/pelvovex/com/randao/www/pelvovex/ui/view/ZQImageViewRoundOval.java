/*
 * Clips the image view's normal drawing to a shape. Each onDraw rebuilds a path covering the whole
 * view, either an oval or a rounded rectangle, clips the canvas to it, and then lets
 * AppCompatImageView draw. setType and setRoundRadius only store a value and invalidate; the shape
 * is worked out at draw time.
 */
package pelvovex.com.randao.www.pelvovex.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Image clipped to an oval (type 0, the default) or to a rectangle with rounded corners (type 1,
 * corner radius in dp from setRoundRadius, 10 unless set).
 */
public class ZQImageViewRoundOval extends AppCompatImageView {
    public static final int TYPE_OVAL = 0;
    public static final int TYPE_ROUND = 1;

    /**
     * Any value other than TYPE_ROUND is drawn as an oval.
     */
    private int type = TYPE_OVAL;
    private int roundRadius = 10;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public ZQImageViewRoundOval(Context context) {
        super(context);
    }

    public ZQImageViewRoundOval(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZQImageViewRoundOval(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    public void setRoundRadius(int roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        if (type == TYPE_ROUND) {
            // The radius is in dp and is converted on every draw; 10dp at density 2 gives a 20px
            // corner.
            float r = roundRadius * getResources().getDisplayMetrics().density;
            path.addRoundRect(rect, r, r, Path.Direction.CW);
        } else {
            path.addOval(rect, Path.Direction.CW);
        }
        // save and restore keep the clip limited to this view's own drawing.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
