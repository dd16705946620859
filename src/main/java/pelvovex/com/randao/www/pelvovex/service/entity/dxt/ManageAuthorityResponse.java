/*
 * Only the status; an omitted status reads as 0, which means no management rights.
 */
package pelvovex.com.randao.www.pelvovex.service.entity.dxt;

/**
 * 代表管理权限response: status 为 1 时有管理权限
 */
public class ManageAuthorityResponse {
    private int status;

    public int getStatus() {
        return status;
    }
}
