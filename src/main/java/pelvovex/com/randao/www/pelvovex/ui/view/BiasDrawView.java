package pelvovex.com.randao.www.pelvovex.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import pelvovex.com.randao.www.pelvovex.R;

/**
 * Draws a single red diagonal line, from bottom-left to top-right.
 */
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
        this.context = context;



    }


    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = new Paint();
        // These are the view's bounds in its parent's coordinates, while the canvas is in the
        // view's own coordinates, so the line lands offset by getLeft and getTop unless the view
        // sits at the parent's origin.
        int x = getLeft();
        int y = getTop();
        int x1 = getRight();
        int y1 = getTop();
        int x2 = getLeft();
        int y2 = getBottom();

        Log.i("onDraw",x+":"+y+"-"+x1+":"+y1+"-"+x2+":"+y2+"-"+getRight()+":"+getBottom());
        paint.setColor(context.getResources().getColor(R.color.red));//画笔颜色
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(5);
        canvas.drawLine(x2+0,y2+0,x1+0,y1+0,paint);

    }
}
