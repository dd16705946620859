/*
 * Clips all drawing to a circle centred in the view before the normal image draw, reusing one Path
 * to avoid allocating on each frame.
 */
package pelvovex.com.randao.www.pelvovex.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Round avatar: the image is clipped to the largest circle that fits the view.
 */
public class AvatarImageView extends AppCompatImageView {
    private final Path path = new Path();

    public AvatarImageView(Context context) {
        super(context);
    }

    public AvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AvatarImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The circle is rebuilt on every draw so that size changes are picked up; a 100 x 60 view
        // gets radius 30 centred at (50, 30).
        path.reset();
        path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // save and restore keep the clip from reaching whatever is drawn on this canvas after the
        // view.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
