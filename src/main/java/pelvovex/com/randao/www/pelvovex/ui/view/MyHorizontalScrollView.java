/*
 * A HorizontalScrollView whose onTouchEvent tracks whether one or several fingers are down, and
 * reports an event as consumed only while a multi-finger gesture moves. It never calls
 * super.onTouchEvent, so the base class's touch scrolling does not run from here.
 */
package pelvovex.com.randao.www.pelvovex.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class MyHorizontalScrollView extends HorizontalScrollView {
    //触摸类型:0 无,1 单点触摸,2 多点触摸
    private int moveType = 0;

    /**
     * The value onTouchEvent returns; true only after a move with two or more pointers down.
     */
    private boolean isFlag = false;

    public MyHorizontalScrollView(Context context) {
        super(context);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs,
                                  int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs,
                                  int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Masking strips the pointer index so secondary-finger downs and ups match their cases.
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                 moveType = 1;
                 isFlag = false;
                 break;
            case MotionEvent.ACTION_UP:
                 moveType = 0;
                 isFlag = false;
                 break;
            case MotionEvent.ACTION_POINTER_DOWN:
                 moveType = 2;
                 isFlag = false;
                 break;
            // Lifting any one of several fingers resets to 0, so moves by the remaining finger
            // return false.
            case MotionEvent.ACTION_POINTER_UP:
                 moveType = 0;
                 isFlag = false;
                 break;
            case MotionEvent.ACTION_MOVE:
                 if (moveType == 1) {
                     isFlag = false;
                 } else if (moveType == 2) {
                     //多点触摸移动时消费事件
                     isFlag = true;
                 }
                 break;
            default:
                break;
        }
        return isFlag;
    }
}
