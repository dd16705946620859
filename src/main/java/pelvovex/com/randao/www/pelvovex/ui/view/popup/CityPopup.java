/*
 * Shows a full-window popup with three wheels and passes the selected year, month and day strings
 * to a caller callback when fin_tv is tapped. The constructor inflates popup_city, looks up its
 * views, configures the window and wires the click listener. showReveal then anchors the popup at
 * the bottom of the screen. Nothing caches the selection; onClick reads each wheel's current item
 * only at confirm time.
 */
package pelvovex.com.randao.www.pelvovex.ui.view.popup;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.constraint.ConstraintLayout;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.ui.view.WheelView;

/**
 * 滚轮选择弹窗
 */
public class CityPopup extends PopupWindow implements View.OnClickListener {
    private Context context;
    /**
     * Must be non-null: onClick calls it without a check when fin_tv is tapped.
     */
    private LiveCommentSendClick sendClick;
    private View contentView;
    private TextView tv_cancel;
    private TextView fin_tv;
    private ConstraintLayout dymic_item_popup_cancel_cl;
    private WheelView wv_year;
    private WheelView wv_month;
    private WheelView wv_day;

    /**
     * 构造
     *
     * @param context   上下文
     * @param sendClick 确定回调
     */
    public CityPopup(Context context, LiveCommentSendClick sendClick) {
        super(context);
        this.context = context;
        this.sendClick = sendClick;
        // foundPopup must run here, before showReveal, because it assigns contentView and the
        // wheel fields that onClick dereferences.
        foundPopup();
    }

    //初始化数据
    @SuppressLint("InflateParams")
    private void foundPopup() {
        contentView = View.inflate(context, R.layout.popup_city, null);
        dymic_item_popup_cancel_cl = contentView.findViewById(R.id.dymic_item_popup_cancel_cl);
        tv_cancel = contentView.findViewById(R.id.tv_cancel);
        fin_tv = contentView.findViewById(R.id.fin_tv);
        wv_year = contentView.findViewById(R.id.wv_year);
        wv_month = contentView.findViewById(R.id.wv_month);
        wv_day = contentView.findViewById(R.id.wv_day);


        setContentView(contentView);

        // Both dimensions are MATCH_PARENT, so the popup fills the window it is shown in and every
        // tap lands on the inflated layout.
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.MATCH_PARENT);

        // Focusable lets the popup take key events such as Back, and outside-touchable lets taps
        // outside its bounds dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);

        // PopupWindow on older Android versions needs a non-null background to handle outside
        // touches and the Back key; an empty BitmapDrawable supplies one without drawing anything
        // visible.
        setBackgroundDrawable(new BitmapDrawable());
        setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Both cancel targets and the confirm text share this class's onClick, which tells them
        // apart by view id.
        dymic_item_popup_cancel_cl.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        fin_tv.setOnClickListener(this);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

        // Runs last, so the wheel fields above are already assigned.
        initWheel();

    }

    //初始化滚轮监听
    @TargetApi(23)
    public void initWheel() {

        // Each listener only forwards to the base onSelected. wv_day gets no listener, and onClick
        // reads all three wheels directly.
        wv_year.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                super.onSelected(selectedIndex, item);
            }
        });

        wv_month.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                super.onSelected(selectedIndex, item);
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Both cancel ids just dismiss. The confirm id dismisses first and then reports the
        // selection; the wheels are still readable because they remain fields of this object.
        switch (v.getId()) {
            case R.id.dymic_item_popup_cancel_cl:
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.fin_tv:
                dismiss();
                sendClick.onSendClick(this, wv_year.getSeletedItem(), wv_month.getSeletedItem(), wv_day.getSeletedItem());
                break;
            default:
                break;
        }
    }


    //显示弹出
    public void showReveal() {
        // contentView is assigned in foundPopup during construction, so the toast branch runs only
        // if inflation left it null.
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        }
    }

    //确定选择回调
    public interface LiveCommentSendClick {
        /**
         * Year, month and day arrive as the wheels' selected strings, not numbers. The popup is
         * passed back so the receiver can tell which instance fired.
         */
        void onSendClick(CityPopup cityPopup, String year, String month, String day);
    }

}
