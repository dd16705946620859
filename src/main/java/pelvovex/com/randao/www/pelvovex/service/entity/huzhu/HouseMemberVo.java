/*
 * Describes one house member as HuZhuView.houseMemberList receives it: the user, whether they own
 * the house, and their security-warning day setting.
 */
package pelvovex.com.randao.www.pelvovex.service.entity.huzhu;

/**
 * 房屋成员
 */
public class HouseMemberVo {
    private long userId;
    private String nickname;
    private String faceUrl;
    private int isOwner;    // 1户主
    private int securityDay;    // 安全预警天数

    public long getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getIsOwner() {
        return isOwner;
    }

    public int getSecurityDay() {
        return securityDay;
    }
}
