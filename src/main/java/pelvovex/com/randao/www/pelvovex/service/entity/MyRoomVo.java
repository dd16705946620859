/*
 * One page of the owner's or tenant's houses. Each row has the id used to leave that house, and
 * the address split into community, tower, unit, floor and house number, all strings shown as
 * sent.
 */
package pelvovex.com.randao.www.pelvovex.service.entity;

import java.util.List;

/**
 * 业主(租户)我的房屋分页response (proprietor/houseList)
 */
public class MyRoomVo {
    /**
     * total counts every house, so it can be larger than rows.size() while more pages remain.
     */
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
         * 房屋id, 以 long 型 extra "id" 交给 YeZhuExitRoomActivity
         */
        private long id;
        private String communityName;
        private String towerNumber;
        private String unitName;
        private String floorNumber;
        private String houseNumber;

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
    }
}
