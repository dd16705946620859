/*
 * Lists the houses the signed-in user manages in one unpaged response, so rows is the whole
 * result. Each row gives a house id and its address parts.
 */
package pelvovex.com.randao.www.pelvovex.service.entity.huzhu;

import java.util.List;

/**
 * 我管理的房屋列表
 */
public class HourseMyVo {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * 一套房屋
     */
    public static class RowsBean {
        /**
         * An int here, while other house types use long for their ids, so ids must fit in int
         * range.
         */
        private int id;
        private String communityName;    // 小区名称
        private String towerNumber;    // 栋号
        private String unitName;    // 单元
        private int floorNumber;    // 楼层
        private String houseNumber;    // 房号

        public int getId() {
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
    }
}
