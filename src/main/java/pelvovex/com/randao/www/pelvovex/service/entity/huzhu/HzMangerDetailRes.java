/*
 * Carries one house's details as HuZhuView.ownerMannerDetail and repHouseDetail receive them: the
 * address, when it was added, the deletion, arrears and lift-ban flags, a status text and the
 * member list. Unlike the list rows it has no houseNumber field, and Gson skips JSON keys that
 * have no matching field.
 */
package pelvovex.com.randao.www.pelvovex.service.entity.huzhu;

import java.util.List;

/**
 * 房屋详情
 */
public class HzMangerDetailRes {
    private long id;
    private String communityName;
    private String towerNumber;
    private String unitName;
    private int floorNumber;
    private String addTime;
    private int optionDelete;    // 1可删除
    private int isArrears;    // 1欠费
    private int isDisableLift;    // 1禁梯
    /**
     * Ready-made display text; no code here maps the numeric flags to it.
     */
    private String statusText;
    /**
     * Null when the JSON omits it; each entry has only a name, a photo and an owner flag, with no
     * user id.
     */
    private List<MemberListBean> memberList;

    public long getId() {
        return id;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getTowerNumber() {
        return towerNumber;
    }

    public String getUnitName() {
        return unitName;
    }

    public int getFloorNumber() {
        return floorNumber;
    }

    public String getAddTime() {
        return addTime;
    }

    public int getOptionDelete() {
        return optionDelete;
    }

    public int getIsArrears() {
        return isArrears;
    }

    public int getIsDisableLift() {
        return isDisableLift;
    }

    public String getStatusText() {
        return statusText;
    }

    public List<MemberListBean> getMemberList() {
        return memberList;
    }

    /**
     * 房屋成员
     */
    public static class MemberListBean {
        private String nickname;
        private String faceUrl;
        private int isOwner;    // 1户主

        public String getNickname() {
            return nickname;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public int getIsOwner() {
            return isOwner;
        }
    }
}
