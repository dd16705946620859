/*
 * Wraps one unread-message count, which is 0 if the JSON omits it.
 */
package pelvovex.com.randao.www.pelvovex.service.entity.msg;

/**
 * 未读消息数量response
 */
public class UnReadVo {
    private int count;

    public int getCount() {
        return count;
    }
}
