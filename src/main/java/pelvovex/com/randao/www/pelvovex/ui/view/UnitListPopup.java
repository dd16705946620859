/*
 * Shows a bottom popup where the user picks one unit on a single wheel. The constructor inflates
 * the layout and fills the wheel with unitNames, and showReveal shows it at the bottom of the
 * window. The confirm button passes the oneList entry at the wheel's current index to the
 * LiveCommentSendClick callback. The cancel view and the dymic_item_popup_cancel_cl layout both
 * dismiss at once, and the layout's second wheel is hidden. The popup stores no selection of its
 * own; it reads the wheel only when the user confirms.
 */
package pelvovex.com.randao.www.pelvovex.ui.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.constraint.ConstraintLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.home.TowerUnitListRes;
import pelvovex.com.randao.www.pelvovex.util.ResourceManager;

/**
 * 单元选择弹窗
 */
public class UnitListPopup extends PopupWindow implements View.OnClickListener {

    private Context context;
    private View contentView;
    /**
     * These wheels are the pickerview library's com.contrarywind WheelView, not the WheelView
     * class in this package.
     */
    private com.contrarywind.view.WheelView one_wheel;
    private com.contrarywind.view.WheelView two_wheel;
    //发送点击回调
    private LiveCommentSendClick sendClick;
    //确定
    private TextView popup_comit_btn;
    private TextView popup_cha;
    private ConstraintLayout dymic_item_popup_cancel_cl;
    ///传过来的数据
    private List<TowerUnitListRes> oneList = new ArrayList<>();
    private List<String> unitNames = new ArrayList<>();

    /**
     * oneList and unitNames must line up by index: the wheel shows unitNames, and confirming
     * returns the oneList entry at the same position.
     */
    public UnitListPopup(Context context, LiveCommentSendClick sendClick,
                         List<TowerUnitListRes> oneList,
                         List<String> unitNames) {
        super(context);
        this.context = context;
        this.sendClick = sendClick;
        this.oneList = oneList;
        this.unitNames = unitNames;
        // foundPopup reads unitNames, so both lists must be assigned before it runs.
        foundPopup();
    }

    private void foundPopup() {
        contentView = View.inflate(context, R.layout.popup_two_cell, null);
        dymic_item_popup_cancel_cl = contentView.findViewById(R.id.dymic_item_popup_cancel_cl);
        popup_comit_btn = contentView.findViewById(R.id.tv_sure);
        one_wheel = contentView.findViewById(R.id.one_wheel);
        two_wheel = contentView.findViewById(R.id.two_wheel);
        popup_cha = contentView.findViewById(R.id.popup_cancel);
        setContentView(contentView);
        one_wheel.setLineSpacingMultiplier(3);
        one_wheel.setTextSize(16);
        one_wheel.setTextColorCenter(ResourceManager.getColResource(R.color.col_333));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background is what lets a PopupWindow close on outside touches and the back
        // key on older platform versions.
        setBackgroundDrawable(new BitmapDrawable());
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dymic_item_popup_cancel_cl.setOnClickListener(this);
        popup_cha.setOnClickListener(this);
        popup_comit_btn.setOnClickListener(this);

        one_wheel.setCyclic(false);
        two_wheel.setCyclic(false);
        // Wheel position i shows unitNames.get(i), which is why the two lists must share indexes.
        one_wheel.setAdapter(new ArrayWheelAdapter(unitNames));
        // If the user confirms without scrolling, the result is oneList.get(0), so confirming
        // needs oneList to have an entry there.
        one_wheel.setCurrentItem(0);
        two_wheel.setVisibility(View.GONE);
    }

    public interface LiveCommentSendClick {
        void onSendClick(UnitListPopup popup, TowerUnitListRes towerUnitListRes);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dymic_item_popup_cancel_cl:
            case R.id.popup_cancel:
                dismiss();
                break;
            // Confirming does not dismiss the popup; the callback does that.
            case R.id.tv_sure:
                // For example, picking the third name returns oneList.get(2); oneList must be at
                // least as long as unitNames.
                sendClick.onSendClick(this, oneList.get(one_wheel.getCurrentItem()));
                break;
        }
    }

    /**
     * Anchors to its own content view at the bottom edge with no offset; the toast branch covers a
     * content view that was never inflated.
     */
    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
            return;
        }
        showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }
}
