/*
 * Holds one page of applications to join a house: total counts every pending application, while
 * rows carries only the current page. Each row names the applicant, the house address and when the
 * request was made. Only getters exist, so nothing in the code here changes a value once the
 * object is built.
 */
package pelvovex.com.randao.www.pelvovex.service.entity.huzhu;

import java.util.List;

/**
 * 待审核的房屋成员（分页）
 */
public class HourseAwaitAuditMemberRes {
    /**
     * Counts across all pages, so it can exceed rows.size(); when it does, more pages remain.
     */
    private int total;
    /**
     * Null rather than empty when the JSON has no rows key, because Gson leaves unmatched fields
     * at their defaults.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * 一位申请加入房屋的成员
     */
    public static class RowsBean {
        private long houseId;
        private long userId;
        private String nickname;
        private String faceUrl;
        private String communityName;    // 小区名称
        private String towerNumber;    // 栋号
        private String unitName;    // 单元
        private int floorNumber;    // 楼层
        private String houseNumber;    // 房号
        /**
         * Kept as the server's text, so sorting or reformatting by date needs its own parsing.
         */
        private String addTime;    // 申请时间

        public long getHouseId() {
            return houseId;
        }

        public long getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getFaceUrl() {
            return faceUrl;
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

        public String getHouseNumber() {
            return houseNumber;
        }

        public String getAddTime() {
            return addTime;
        }
    }
}
