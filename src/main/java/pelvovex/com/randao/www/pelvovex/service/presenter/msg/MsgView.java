package pelvovex.com.randao.www.pelvovex.service.presenter.msg;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.BaseView;
import pelvovex.com.randao.www.pelvovex.service.entity.msg.MessageVo;
import pelvovex.com.randao.www.pelvovex.service.entity.msg.UnReadVo;

//消息返回值
public interface MsgView extends BaseView {
    //未读消息
    void msgUnreadCount(BaseResponse<UnReadVo> response);

    //未读消息 按类型
    void msgUnreadCountByType(BaseResponse<UnReadVo> response);

    //消息列表
    void msgList(BaseResponse<MessageVo> response);

    //删除消息
    void msgDelete(BaseResponse response);
}
