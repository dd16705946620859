/*
 * Callbacks FeedBackPresenter invokes on success: feedbackAdd after a submission, upload or
 * uploadCover depending on which upload method ran, and feedbackTypeList with just the list taken
 * from the type reply.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.feedback;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.BaseView;
import pelvovex.com.randao.www.pelvovex.service.entity.FeedBackListTypeResponse;

public interface FeedBackView extends BaseView {
    /**
     * 添加意见
     *
     * @param baseResponse
     */
    void feedbackAdd(BaseResponse baseResponse);

    void upload(BaseResponse baseResponse);

    void feedbackTypeList(List<FeedBackListTypeResponse> feedbackListTypeResponses);

    void uploadCover(BaseResponse baseResponse);
}
