/*
 * Door-opening statistics for one person in a house: an owner flag, a nickname, an avatar URL, and
 * total, face and QR counts. Unlike HouseLiftCountVo it has no IC count, and totalCount is stored
 * as received rather than summed here.
 */
package pelvovex.com.randao.www.pelvovex.service.entity.huzhu;

/**
 * 房屋开门人次统计
 */

public class LiftCountMemberVo {
    /**
     * Owner flag kept as an int, not a boolean; the class places no limit on which values it may
     * hold.
     */
    private int isOwner;
    private String nickname;
    private String faceUrl;
    private int totalCount;
    private int faceCount;
    private int qrCount;


    public int getIsOwner() {
        return isOwner;
    }

    public void setIsOwner(int isOwner) {
        this.isOwner = isOwner;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getFaceCount() {
        return faceCount;
    }

    public void setFaceCount(int faceCount) {
        this.faceCount = faceCount;
    }

    public int getQrCount() {
        return qrCount;
    }

    public void setQrCount(int qrCount) {
        this.qrCount = qrCount;
    }
}
