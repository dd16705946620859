/*
 * One page of house rows, shared by the lift-ban list and the arrears list. total counts all
 * matches, while rows holds only this page. Each row carries the address from community to house
 * number, the nickname and image, the add time, the amount owed and the ban state.
 */
package pelvovex.com.randao.www.pelvovex.service.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * 禁梯/住户/欠费房屋分页response (represent/disableLiftList, represent/arrearsList)
 */
public class JtVo {
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        /**
         * A long id, so values beyond the int range pass through unchanged.
         */
        private long id;
        private String communityName;
        private String towerNumber;
        private String unitName;
        private String floorNumber;
        private String houseNumber;
        private String nickname;
        private String faceUrl;
        private String addTime;
        /**
         * 欠费金额
         */
        private BigDecimal arrearsAmount;
        /**
         * 0 未禁梯, 其他值为已禁梯
         */
        private int disableStatus;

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

        public String getFloorNumber() {
            return floorNumber;
        }

        public String getHouseNumber() {
            return houseNumber;
        }

        public String getNickname() {
            return nickname;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public String getAddTime() {
            return addTime;
        }

        public BigDecimal getArrearsAmount() {
            return arrearsAmount;
        }

        public int getDisableStatus() {
            return disableStatus;
        }
    }
}
