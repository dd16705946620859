/*
 * Holds only the status; Gson leaves a missing status at 0, which reads as pending review.
 */
package pelvovex.com.randao.www.pelvovex.service.entity;

/**
 * 自动禁梯状态response
 * status: -1 未申请, 0 待审核, 1 已开启, 2 已拒绝, 3 已关闭.
 */
public class AutoJtStatus {
    private int status;

    public int getStatus() {
        return status;
    }
}
