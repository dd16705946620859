/*
 * Shows a full-screen popup that lists plain strings under an optional title, and reports which
 * row was tapped. foundPopup inflates the popup_text2 layout, binds the strings through
 * TextPopupAdapter2 and sends each share_cl tap to LiveCommentSendClick with the popup, the view
 * and the position. The caller can then turn that position into its text with getName. A row tap
 * leaves the popup open, and only the cancel text and the outer layout close it through onClick.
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

public class TextPopup extends PopupWindow implements View.OnClickListener {

    private Context context;
    private LiveCommentSendClick sendClick;
    private ConstraintLayout dymic_item_popup_cancel_cl;
    private RecyclerView data_rv;
    private String title;
    TextPopupAdapter2 adapter;
    private TextView cancel_tv;
    private TextView tv_title;


    private List<String> contentList = new ArrayList<>();


    private View contentView;


    /**
     * foundPopup runs after all fields are set, because it reads title, contentList and sendClick.
     */
    public TextPopup(Context context, LiveCommentSendClick sendClick, List<String> contentList, String title) {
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

        // A null or empty title sets the title view to GONE, so no blank row is left above the
        // list.
        if (TextUtils.isEmpty(title)) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        }


        setContentView(contentView);
        setWidth(ConstraintLayout.LayoutParams.MATCH_PARENT);
        setHeight(ConstraintLayout.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        // Unlike SelectHousePopup, this window is not focusable. It does not take key focus, so
        // the back key goes to the window beneath instead of closing it.
        setFocusable(false);
        // A non-null background lets outside touches dismiss the window on older platform
        // versions.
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

        adapter = new TextPopupAdapter2(contentList);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Hands over the popup itself, so the caller can dismiss it and call getName with
                // the same position.
                sendClick.onSendClick(TextPopup.this, view, position);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        data_rv.setLayoutManager(layoutManager);
        data_rv.setAdapter(adapter);

    }


    @Override
    public void onClick(View view) {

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
     * Shows the popup at the bottom with zero offsets. The toast is reached only if contentView is
     * null.
     */
    public void showReveal() {

        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        }

    }


    /**
     * Reads the text at index i from the adapter's data. i must be from 0 to getSize() minus 1, or
     * the list throws IndexOutOfBoundsException.
     */
    public String getName(int i) {

        return adapter.getData().get(i);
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
        void onSendClick(TextPopup popup, View view, int i);
    }
}
