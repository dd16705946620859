/*
 * A View that fills a trapezoid in the pyramid_04 color. The bottom edge spans the full width,
 * while the top edge is pulled in on both sides by the value TextUtil.dip2px(context, 10.0F)
 * returns. Every constructor runs init, which keeps the context and reads the default display's
 * pixel size into outHeight and outWidth. onDraw recomputes the corners from getWidth and
 * getHeight on each pass.
 */
package pelvovex.com.randao.www.pelvovex.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.util.TextUtil;

/**
 * 金字塔
 */


public class MyPyramidFourView extends View {
    private Context context;
    private int outHeight;
    private int outWidth;

    public MyPyramidFourView(Context context) {
        super(context);
        init(context);
    }

    public MyPyramidFourView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyPyramidFourView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        initOutSize();
    }

    private void initOutSize() {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(outMetrics);
        outHeight = outMetrics.heightPixels;
        outWidth = outMetrics.widthPixels;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = new Paint();
        // The edges are in the view's own coordinates, matching the canvas it draws on.
        int topLeftX = 0;
        int topLeftY = 0;
        int topRightX = getWidth();
        int topRightY = 0;
        int bottomLeftX = 0;
        int bottomLeftY = this.getHeight();
        int bottomRightX = this.getWidth();
        int bottomRightY = this.getHeight();
        paint.setColor(context.getResources().getColor(R.color.pyramid_04));
        paint.setStyle(Paint.Style.FILL);
        Path path = new Path();
        path.moveTo(0 + bottomLeftX, 0 + bottomLeftY);
        path.lineTo(0 + bottomRightX, 0 + bottomRightY);
        // The two top corners move inward by the same amount, so the shape stays symmetric. If
        // that amount were 30 px on a 300 px wide view, the top edge would run from x 30 to x 270.
        // When the view is narrower than twice the inset, the top corners swap sides and the
        // outline crosses itself.
        path.lineTo(0 + topRightX - TextUtil.dip2px(context, 10.0F), 0 + topRightY);
        path.lineTo(0 + topLeftX + TextUtil.dip2px(context, 10.0F), 0 + topLeftY);
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }


}
