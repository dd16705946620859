/*
 * A ScrollView whose onTouchEvent never calls the superclass, so ScrollView's own drag handling in
 * that method is skipped. It only tracks the finger count in moveType and returns isFlag. isFlag
 * is true only for a move that follows a second finger landing, so the view reports multi-finger
 * moves as handled and returns false for everything else.
 */
package pelvovex.com.randao.www.pelvovex.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * @类描述： 禁止滑动效果
 */

public class MyScrollView extends ScrollView {
    /**
     * 0 means no gesture, 1 one finger since DOWN, and 2 a second finger has landed. POINTER_UP
     * drops it to 0, so later moves in that gesture return false.
     */
    private int moveType = 0;
    private boolean isFlag = false;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 禁止手势
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                moveType = 1;
                isFlag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (moveType == 1) {
                    isFlag = false;
                } else if (moveType == 2) {
                    isFlag = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                moveType = 0;
                isFlag = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                moveType = 2;
                isFlag = false;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                moveType = 0;
                isFlag = false;
                break;
        }
        return isFlag;
    }
}
