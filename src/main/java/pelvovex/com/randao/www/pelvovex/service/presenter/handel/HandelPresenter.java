/*
 * Requests the handling list and passes the response to the HandelView given at construction.
 * Unlike the other presenters here, the call sends neither a token nor a body. Failures are logged
 * and shown by setToast, and the view gets no callback in that case.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.handel;

import android.util.Log;

import pelvovex.com.randao.www.pelvovex.base.BaseObserver;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.HandleResponse;

public class HandelPresenter extends BasePresenter<HandelView> {
    public HandelPresenter(HandelView linkManAddView) {
        super(linkManAddView);

    }

    /**
     * 获取办理列表
     */
    public void getHandel() {
        addDisposable(apiServer.getHandle(), new BaseObserver<BaseResponse<HandleResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HandleResponse> baseResponse) {
                baseView.getHandel(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("getHandle", msg);
                setToast(msg);
            }
        });
    }
}
