/*
 * Draws a single red diagonal, five pixels wide with round caps, from the view's bottom-left
 * corner to its top-right corner.
 */
package pelvovex.com.randao.www.pelvovex.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import pelvovex.com.randao.www.pelvovex.R;

public class BiasDrawView extends View {
    private Context context;

    public BiasDrawView(Context context) {
        super(context);
        init(context);
    }

    public BiasDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BiasDrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Kept so onDraw can resolve the colour resource.
        this.context = context;



    }


    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = new Paint();
        // These are the view's bounds in its own coordinates, matching the canvas, so the line
        // runs corner to corner wherever the view sits in its parent.
        int x = 0;
        int y = 0;
        int x1 = getWidth();
        int y1 = 0;
        int x2 = 0;
        int y2 = getHeight();

        // Logs the endpoints and the view's right and bottom edges on every draw.
        Log.i("onDraw",x+":"+y+"-"+x1+":"+y1+"-"+x2+":"+y2+"-"+getRight()+":"+getBottom());
        paint.setColor(context.getResources().getColor(R.color.red));//画笔颜色
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(5);
        // Starts at (x2, y2) and ends at (x1, y1); for a 200 by 100 view the line runs from (0,
        // 100) to (200, 0).
        canvas.drawLine(x2+0,y2+0,x1+0,y1+0,paint);

    }
}
