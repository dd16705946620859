/*
 * Pages door-opening counts per house: total covers the whole result and rows the current page.
 * Each row pairs a house address with an overall count and separate counts for face, qr and ic.
 */
package pelvovex.com.randao.www.pelvovex.service.entity.huzhu;

import java.util.List;

/**
 * 各房屋开门统计（分页）
 */
public class HouseCountVo {
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * 一套房屋的开门次数
     */
    public static class RowsBean {
        private long id;    // 房屋id
        private String communityName;    // 小区名称
        private String towerNumber;    // 栋号
        private String unitName;    // 单元
        private int floorNumber;    // 楼层
        private String houseNumber;    // 房号
        /**
         * Taken as the server sends it rather than summed here; with faceCount 4, qrCount 3 and
         * icCount 2, nothing makes this read 9.
         */
        private int totalCount;
        private int faceCount;
        private int qrCount;
        private int icCount;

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

        public String getHouseNumber() {
            return houseNumber;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getFaceCount() {
            return faceCount;
        }

        public int getQrCount() {
            return qrCount;
        }

        public int getIcCount() {
            return icCount;
        }
    }
}
