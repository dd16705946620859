/*
 * Shows a bottom-anchored, full-window wheel picker. names fills one_wheel with display strings,
 * and on confirm the wheel's current index picks the matching TowerListRes from oneList for the
 * callback. The two lists must therefore run parallel, in the same length and order. A second
 * wheel is laid out but shown only when twoList has entries. Both cancel targets dismiss, while
 * confirm reports without dismissing.
 */
package pelvovex.com.randao.www.pelvovex.ui.view.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.constraint.ConstraintLayout;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.home.TowerListRes;
import pelvovex.com.randao.www.pelvovex.util.ResourceManager;

/**
 * 连级选择
 */
public class OneCellPopup extends PopupWindow implements View.OnClickListener {
    private Context context;
    private LiveCommentSendClick sendClick;
    private View contentView;
    private ConstraintLayout dymic_item_popup_cancel_cl;
    private TextView popup_comit_btn;
    private WheelView one_wheel, two_wheel;
    private TextView popup_cha;
    TextPopupAdapter2 adapter;
    private TextView popup_til_tv;
    /**
     * Must line up with names index for index, because onClick picks from this list using the
     * index of the wheel built from names.
     */
    private List<TowerListRes> oneList = new ArrayList<>();//一级数据源
    private List<String> names = new ArrayList<>();//数据源
    /**
     * Starts empty and nothing in this class adds to it, so foundPopup hides two_wheel.
     */
    private List<String> twoList = new ArrayList<>();//二级数据源

    /**
     * 滚轮选择弹窗
     *
     * @param context
     * @param sendClick
     */
    public OneCellPopup(Context context, LiveCommentSendClick sendClick, List<TowerListRes> oneList, List<String> names) {
        super(context);
        this.context = context;
        this.sendClick = sendClick;
        // Both lists are stored by reference and replace the field initializers. foundPopup reads
        // names, so they must be assigned before it runs.
        this.oneList = oneList;
        this.names = names;

        foundPopup();
    }

    //初始化数据
    @SuppressLint("InflateParams")
    private void foundPopup() {
        contentView = View.inflate(context, R.layout.popup_two_cell, null);

        dymic_item_popup_cancel_cl = contentView.findViewById(R.id.dymic_item_popup_cancel_cl);
        popup_comit_btn = contentView.findViewById(R.id.tv_sure);
        one_wheel = contentView.findViewById(R.id.one_wheel);
        two_wheel = contentView.findViewById(R.id.two_wheel);
        popup_cha = contentView.findViewById(R.id.popup_cancel);
        setContentView(contentView);
        // Wheel appearance: triple line spacing, text size 16, and col_333 for the centered item.
        one_wheel.setLineSpacingMultiplier(3.0f);
        one_wheel.setTextSize(16);
        one_wheel.setTextColorCenter(ResourceManager.getColResource(R.color.col_333));
        one_wheel.setCurrentItem(5);

        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.MATCH_PARENT);

        setFocusable(true);
        setOutsideTouchable(true);

        setBackgroundDrawable(new BitmapDrawable());
        setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        dymic_item_popup_cancel_cl.setOnClickListener(this);
        popup_cha.setOnClickListener(this);
        popup_comit_btn.setOnClickListener(this);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        // Non-cyclic, so scrolling stops at the first and last entries instead of wrapping around.
        one_wheel.setCyclic(false);
        two_wheel.setCyclic(false);
        // ArrayWheelAdapter shows names as given, so the wheel's index counts positions in names.
        one_wheel.setAdapter(new ArrayWheelAdapter(names));
        // twoList is still empty at this point, so this branch hides two_wheel.
        if (twoList.size() > 0) {
            two_wheel.setVisibility(View.VISIBLE);
        } else {
            two_wheel.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dymic_item_popup_cancel_cl:
                dismiss();
                break;
            case R.id.popup_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // Example: if names is [a, b, c] and the wheel rests on b, getCurrentItem returns
                // 1 and oneList.get(1) is sent. An empty oneList makes get throw
                // IndexOutOfBoundsException. The popup stays open after the callback.
                TowerListRes res = oneList.get(one_wheel.getCurrentItem());
                sendClick.onSendClick(this, res);
                break;
            default:
                break;
        }
    }


    //显示弹出
    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        }
    }

    //确定选择回调
    public interface LiveCommentSendClick {
        /**
         * towerListRes is the oneList element at the wheel's current index.
         */
        void onSendClick(OneCellPopup oneCellPopup, TowerListRes towerListRes);
    }

}
