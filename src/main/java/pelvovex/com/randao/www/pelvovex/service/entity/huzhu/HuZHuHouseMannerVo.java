/*
 * Pages the house-management list that HuZhuView.ownerMannerHouseList and repAwaitAuditHouse both
 * receive: total counts every match and rows holds one page. A row is either a house or a pending
 * application for one, told apart by status. It also carries arrears and deletion flags and the
 * applicant's name and photo.
 */
package pelvovex.com.randao.www.pelvovex.service.entity.huzhu;

import java.util.List;

/**
 * 房屋管理列表（分页）
 */
public class HuZHuHouseMannerVo {
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * 一套房屋或一条房屋申请
     */
    public static class RowsBean {
        private long id;
        /**
         * A primitive int, so a row whose JSON lacks status reads as 0 and looks pending.
         */
        private int status;    // 0待审核
        private int isArrears;    // 0正常 1欠费
        private int optionDelete;    // 1可删除
        /**
         * Sent as a number by the server rather than counted here, since this row has no member
         * list.
         */
        private int peopleCount;    // 房间人数
        private String nickname;    // 申请人
        private String faceUrl;
        private String communityName;    // 小区名称
        private String towerNumber;    // 栋号
        private String unitName;    // 单元
        private int floorNumber;    // 楼层
        private String houseNumber;    // 房号
        private String addTime;

        public long getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public int getIsArrears() {
            return isArrears;
        }

        public int getOptionDelete() {
            return optionDelete;
        }

        public int getPeopleCount() {
            return peopleCount;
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
