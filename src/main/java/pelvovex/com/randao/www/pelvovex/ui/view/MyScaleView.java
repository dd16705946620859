/*
 * An ImageView that, once enabled, lets one finger drag the scaling pivot and two fingers pinch to
 * scale the view evenly between 1 and 8. It acts as its own OnTouchListener, and onTouch counts
 * fingers in point_num. Each move goes either to setSelfPivot, which shifts the pivot by the
 * movement since the position kept in downX and downY, or to the pinch step, which compares
 * spacing with oldDist. The pivot is the point that stays fixed as scaleX and scaleY change.
 */
package pelvovex.com.randao.www.pelvovex.ui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class MyScaleView extends AppCompatImageView implements View.OnTouchListener {
    /**
     * While false, onTouch returns false without tracking anything, so the event goes on to the
     * image view's own handling.
     */
    private boolean isCanTouch = false;
    private static final float SCALE_MIN = 1f;
    public static final float SCALE_MAX = 8f;
    /**
     * Fingers down as counted here: DOWN sets 1, POINTER_DOWN adds one, POINTER_UP subtracts one
     * and UP resets to 0. Moves act only at 1 or 2.
     */
    private int point_num = 0;
    private double oldDist = 0;
    private double moveDist = 0;
    private double moveX = 0;
    private double moveY = 0;
    private double downX = 0;
    private double downY = 0;
    private double moveRawX = 0;
    private double moveRawY = 0;

    public MyScaleView(Context context) {
        this(context, null);
    }

    public MyScaleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyScaleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnTouchListener(this);
    }
    /**
     * Scale drops back to 1 on every call, whichever way touch is switched; the pivot stays where
     * it was.
     */
    public void setIsCanTouch(boolean canTouch){
        setScale(SCALE_MIN);
        isCanTouch = canTouch;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(!isCanTouch){
            return false;
        }
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                point_num = 1;
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                point_num = 0;
                downX = 0;
                downY = 0;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                --point_num;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Measured as the second finger lands, so the first pinch move compares against
                // it. With a third finger, point_num reaches 3 and moves are ignored.
                oldDist = spacing(event);
                ++point_num;
                break;
            case MotionEvent.ACTION_MOVE:
                if (point_num == 1) {
                    setSelfPivot(event.getX(), event.getY());
                } else if (point_num == 2) {
                    moveDist = spacing(event);
                    // The change in finger distance is divided by the view width and added to the
                    // current scale. On a 500 px wide view, fingers spreading from 200 to 300 px
                    // apart take the scale from 1.0 to 1.2. Storing oldDist makes each move count
                    // only its own change.
                    float scale = (float) (getScaleX() + (moveDist - oldDist) / getWidth());
                    oldDist = moveDist;
                    // Results at or above SCALE_MAX leave the scale unchanged, results under
                    // SCALE_MIN snap to 1, and exactly 1 changes nothing.
                    if (scale > SCALE_MIN && scale < SCALE_MAX) {
                        Log.i("scale", scale + "");
                        setScale(scale);
                    } else if (scale < SCALE_MIN) {
                        setScale(SCALE_MIN);
                    }
                }
                break;

        }
        return true;
    }

    /**
     * The new pivot is the current pivot plus the touch movement since the last event, clamped
     * toward 0..width and 0..height. Each branch clamps only the axes it names.
     */
    private void setSelfPivot(float motionX, float motionY) {
        float setPivotX = 0;
        float setPivotY = 0;
        setPivotX = getPivotX() + motionX - (float) downX;
        setPivotY = getPivotY() + motionY - (float) downY;
        // Saving the latest position makes the next move add only its own movement: pivot 100,
        // last x 50, finger at 70 gives a pivot of 120.
        downX = motionX;
        downY = motionY;
        Log.e("lawwingLog", "setPivotX:" + setPivotX + "  setPivotY:" + setPivotY + "  getWidth:" + getWidth() + "  getHeight:" + getHeight());
        if (setPivotX < 0 && setPivotY < 0) {
            setPivotX = 0;
            setPivotY = 0;
        } else if (setPivotX > 0 && setPivotY < 0) {
            if (setPivotX > getWidth()) {
                setPivotX = getWidth();
            }
            setPivotY = 0;
        } else if (setPivotX < 0 && setPivotY > 0) {
            setPivotX = 0;
            if (setPivotY > getHeight()) {
                setPivotY = getHeight();
            }
        } else {
            if (setPivotX > getWidth()) {
                setPivotX = getWidth();
            }
            if (setPivotY > getHeight()) {
                setPivotY = getHeight();
            }
        }
        Log.i("lawwingLog", "setPivotX:" + setPivotX + "  setPivotY:" + setPivotY);
        //重新设置自身的中心点
        setPivot(setPivotX, setPivotY);
    }

    /**
     * Straight-line distance between the first two pointers, for example 50 for fingers 30 apart
     * in x and 40 in y. Any other pointer count gives 0.
     */
    private double spacing(MotionEvent event) {
        float x = 0;
        if (event.getPointerCount() == 2) {
            x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            return Math.sqrt(x * x + y * y);
        } else {
            return 0;
        }
    }

    public void setPivot(float setPivotX, float setPivotY) {
        setPivotX(setPivotX);
        setPivotY(setPivotY);
    }

    public void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }

    public void setInitScale(){//回复初始状态
        setScaleX(SCALE_MIN);
        setScaleY(SCALE_MIN);
        // Integer division sets the centre, so a 301 px wide view gets pivot x 150.
        setPivot(getWidth()/2, getHeight()/2);
    }
}
