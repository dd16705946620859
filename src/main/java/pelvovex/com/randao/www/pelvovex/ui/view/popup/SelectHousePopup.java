/*
 * Shows a full-screen popup that lists house rows by their number under an optional title, and
 * reports which row was tapped. The constructor stores its arguments, then foundPopup inflates
 * popup_text2, wires the cancel views to onClick and binds the list through TextPopupAdapter3. A
 * tap on a row's share_cl reaches LiveCommentSendClick with this popup, the tapped view and the
 * row position. A row tap does not close the popup, so the callback decides whether to dismiss it.
 * showReveal displays the popup at the bottom.
 */
package pelvovex.com.randao.www.pelvovex.ui.view.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.service.entity.SelectHouseVo;

public class SelectHousePopup extends PopupWindow implements View.OnClickListener {

    private Context context;
    private LiveCommentSendClick sendClick;
    private ConstraintLayout dymic_item_popup_cancel_cl;
    private RecyclerView data_rv;
    private String title;
    private TextView cancel_tv;
    private TextView tv_title;


    private List<SelectHouseVo.RowsBean> contentList = new ArrayList<>();


    private View contentView;
    TextPopupAdapter3 adapter;


    /**
     * The title may be null or empty to hide the title row. foundPopup runs last because it reads
     * title, contentList and sendClick.
     */
    public SelectHousePopup(Context context, LiveCommentSendClick sendClick, List<SelectHouseVo.RowsBean> contentList, String title) {
        super(context);
        this.context = context;
        this.sendClick = sendClick;
        this.contentList = contentList;
        this.title = title;
        foundPopup();
    }


    private void foundPopup() {

        contentView = View.inflate(context, R.layout.popup_text2, null);
        dymic_item_popup_cancel_cl = contentView.findViewById(R.id.dymic_item_popup_cancel_cl);
        data_rv = contentView.findViewById(R.id.data_rv);
        cancel_tv = contentView.findViewById(R.id.cancel_tv);
        tv_title = contentView.findViewById(R.id.tv_title);

        // A null or empty title sets the title view to GONE, so the list moves up instead of
        // leaving a blank gap.
        if (TextUtils.isEmpty(title)) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        }


        setContentView(contentView);
        setWidth(ConstraintLayout.LayoutParams.MATCH_PARENT);
        setHeight(ConstraintLayout.LayoutParams.MATCH_PARENT);
        // Focusable lets the window take key focus, so the back key closes this popup rather than
        // reaching the screen beneath.
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background lets outside touches dismiss the window on older platform
        // versions. An empty BitmapDrawable draws nothing.
        setBackgroundDrawable(new BitmapDrawable());
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //添加pop窗口关闭事件
        dymic_item_popup_cancel_cl.setOnClickListener(this);
        cancel_tv.setOnClickListener(this);
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {

            }
        });

        adapter = new TextPopupAdapter3(contentList);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the popup itself, so the caller can dismiss it or call getSize without
                // keeping its own reference.
                sendClick.onSendClick(SelectHousePopup.this, view, position);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        data_rv.setLayoutManager(layoutManager);
        data_rv.setAdapter(adapter);

    }


    @Override
    public void onClick(View view) {

        // Both the cancel text and the outer layout dismiss the popup. Any other id is ignored.
        switch (view.getId()) {

            case R.id.cancel_tv:
                dismiss();
                break;

            case R.id.dymic_item_popup_cancel_cl:
                dismiss();
                break;

            default:
                break;
        }
    }


    /**
     * Shows the popup at the bottom with zero offsets. Because its size is full-screen, it covers
     * the window. The toast is shown only when contentView is null.
     */
    public void showReveal() {

        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        }

    }


    /**
     * Returns the adapter's row count, or 0 when its data list is null.
     */
    public int getSize() {

        if (adapter.getData() != null) {
            return adapter.getData().size();
        }

        return 0;
    }


    public interface LiveCommentSendClick {
        void onSendClick(SelectHousePopup popup, View view, int i);
    }
}
