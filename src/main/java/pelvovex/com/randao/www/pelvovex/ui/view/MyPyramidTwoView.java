/*
 * A View that fills a symmetric trapezoid in the pyramid_02 color. The bottom edge spans the full
 * width, and the top edge is pulled in on each side by TextUtil.dip2px(context, 10.0F). Every
 * constructor goes through init, which keeps the context and stores the default display's pixel
 * size in outHeight and outWidth. onDraw rebuilds the Paint and Path from the current view size on
 * each draw and does not call super.onDraw.
 */
package pelvovex.com.randao.www.pelvovex.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.util.TextUtil;

/**
 * 金字塔
 */


public class MyPyramidTwoView extends View {
    private Context context;
    private int outHeight;
    private int outWidth;

    public MyPyramidTwoView(Context context) {
        super(context);
        init(context);
    }

    public MyPyramidTwoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyPyramidTwoView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // View-local edges are drawn on the local canvas, so the shape lines up with the view
        // wherever it sits in its parent.
        int topLeftX = 0;
        int topLeftY = 0;
        int topRightX = getWidth();
        int topRightY = 0;
        int bottomLeftX = 0;
        int bottomLeftY = this.getHeight();
        int bottomRightX = this.getWidth();
        int bottomRightY = this.getHeight();
        // Since topLeftY is always 0, this logs onDraw20 each time the view is drawn.
        Log.i("onDraw", "onDraw2" + topLeftY);
        paint.setColor(context.getResources().getColor(R.color.pyramid_02));
        paint.setStyle(Paint.Style.FILL);
        Path path = new Path();
        path.moveTo(0 + bottomLeftX, 0 + bottomLeftY);
        path.lineTo(0 + bottomRightX, 0 + bottomRightY);
        // The top corners shift inward by the same inset while the bottom corners stay at the
        // view's edges. A 300 by 100 view with a 30 px inset is filled between (0,100), (300,100),
        // (270,0) and (30,0).
        path.lineTo(0 + topRightX - TextUtil.dip2px(context, 10.0F), 0 + topRightY);
        path.lineTo(0 + topLeftX + TextUtil.dip2px(context, 10.0F), 0 + topLeftY);
        path.close();
        canvas.drawPath(path, paint);
    }


}
