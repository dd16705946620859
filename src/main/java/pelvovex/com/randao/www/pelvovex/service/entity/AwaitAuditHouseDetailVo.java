/*
 * Read-only details of one pending house application, filled in by Gson. It holds the address from
 * community down to floor, then the nickname, the mobile and two image addresses, faceUrl and
 * facePhotoUrl. Every address part is a string, so the floor is shown as sent rather than parsed.
 * There are no setters, so the values change only when Gson fills them.
 */
package pelvovex.com.randao.www.pelvovex.service.entity;

/**
 * 待审核房屋申请详情response
 */
public class AwaitAuditHouseDetailVo {
    private String communityName;
    private String towerNumber;
    private String unitName;
    private String floorNumber;
    /**
     * 申请时间, 按服务端给出的文字显示
     */
    private String addTime;
    private String nickname;
    private String faceUrl;
    /**
     * 人脸照片
     */
    private String facePhotoUrl;
    private String mobile;

    public String getCommunityName() {
        return communityName;
    }

    public String getTowerNumber() {
        return towerNumber;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getFloorNumber() {
        return floorNumber;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getFacePhotoUrl() {
        return facePhotoUrl;
    }

    public String getMobile() {
        return mobile;
    }
}
