/*
 * Lists the lifts the current maintainer looks after, without paging. Each row gives the lift id,
 * its address, its name and when it is next due.
 */
package pelvovex.com.randao.www.pelvovex.service.entity.zhaoxiu;

import java.util.List;

/**
 * 我维保的电梯列表
 */
public class MainTainMyLifeResponse {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * 一部电梯
     */
    public static class RowsBean {
        private int id;
        private String communityName;
        private String towerNumber;
        private String unitName;
        private int floorNumber;
        private String liftName;
        /**
         * Server text, so sorting by due date needs parsing unless the server sends a fixed-width
         * form such as yyyy-MM-dd.
         */
        private String nextMaintainTime;    // 下次维保时间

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

        public String getLiftName() {
            return liftName;
        }

        public String getNextMaintainTime() {
            return nextMaintainTime;
        }
    }
}
