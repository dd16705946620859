/*
 * Shows a full-screen popup with one non-cyclic wheel of house names and hands the chosen entry's
 * TowerListRes to a callback. The constructor saves the callback and two parallel lists and builds
 * the views straight away. The wheel shows houseNames, but confirm takes the item at the same
 * index from oneList, so both lists must line up entry for entry. The backdrop container and the
 * cancel view dismiss the popup. Confirm leaves it open and passes it to the callback, which can
 * close it.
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
import pelvovex.com.randao.www.pelvovex.service.entity.home.TowerListRes;
import pelvovex.com.randao.www.pelvovex.ui.view.popup.TextPopupAdapter2;
import pelvovex.com.randao.www.pelvovex.util.ResourceManager;

/**
 * 房屋选择弹窗
 */
public class HouseListPopup extends PopupWindow implements View.OnClickListener {

    private Context context;

    private View contentView;
    private com.contrarywind.view.WheelView one_wheel;

    /**
     * Part of the shared two-wheel layout; hidden in this popup.
     */
    private com.contrarywind.view.WheelView two_wheel;

    //发送点击回调
    private LiveCommentSendClick sendClick;
    //确定
    private TextView popup_comit_btn;
    private TextView popup_til_tv;
    private TextView popup_cha;
    private ConstraintLayout dymic_item_popup_cancel_cl;

    TextPopupAdapter2 adapter;
    ///传过来的数据
    private List<TowerListRes> oneList = new ArrayList<TowerListRes>();
    private List<String> houseNames = new ArrayList<String>();


    public HouseListPopup(Context context, LiveCommentSendClick sendClick,
                          List<TowerListRes> oneList,
                          List<String> houseNames) {
        super(context);
        this.context = context;
        this.sendClick = sendClick;
        this.oneList=oneList;
        this.houseNames=houseNames;
        foundPopup();
    }

    private void foundPopup() {
        contentView = View.inflate(context, R.layout.popup_two_cell, null);
        dymic_item_popup_cancel_cl=contentView.findViewById(R.id.dymic_item_popup_cancel_cl);
        popup_comit_btn = contentView.findViewById(R.id.tv_sure);
        one_wheel=contentView.findViewById(R.id.one_wheel);
        two_wheel=contentView.findViewById(R.id.two_wheel);
        popup_cha=contentView.findViewById(R.id.popup_cancel);
        setContentView(contentView);
        one_wheel.setLineSpacingMultiplier(3);

        one_wheel.setTextSize(16);
        one_wheel.setTextColorCenter(ResourceManager.getColResource(R.color.col_333));
        // Asks for row 5 as the initial row; the adapter is only attached at the end of
        // foundPopup.
        one_wheel.setCurrentItem(5);
        // Covering the whole screen lets the outer container receive taps outside the wheel area.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // On older Android versions a PopupWindow needs a background before outside touches can
        // dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dymic_item_popup_cancel_cl.setOnClickListener(this);
        popup_cha.setOnClickListener(this);
        popup_comit_btn.setOnClickListener(this);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        one_wheel.setCyclic(false);
        two_wheel.setCyclic(false);
        one_wheel.setAdapter(new ArrayWheelAdapter(houseNames));
        two_wheel.setVisibility(View.GONE);
    }




    public interface LiveCommentSendClick {
        void onSendClick(HouseListPopup popup, TowerListRes res);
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
                // Stopping on the first name gives index 0 and oneList.get(0); if oneList is
                // shorter than houseNames, a later index throws IndexOutOfBoundsException.
                TowerListRes txt= oneList.get(one_wheel.getCurrentItem());
                sendClick.onSendClick(this,txt);
                break;
        }
    }


    public void showReveal() {
        // The constructor assigns contentView, so this branch only runs when inflation left it
        // null.
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
            return;
        }
        showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }
}
