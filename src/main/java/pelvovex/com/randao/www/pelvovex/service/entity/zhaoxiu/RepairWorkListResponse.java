/*
 * Holds one page of repair work orders in the same shape as the maintenance list. total is kept
 * apart from the one page in rows. Each row carries a fault description in place of a maintenance
 * remark, plus the repair staff on the order, each with a name and phone number. As in the
 * maintenance list, only status and the four time fields of a row can be changed after the reply
 * is read.
 */
package pelvovex.com.randao.www.pelvovex.service.entity.zhaoxiu;

import java.util.List;

/**
 * 维修工单列表（分页）
 */
public class RepairWorkListResponse {
    /**
     * A count held apart from rows; it need not match rows.size(), so compare it with the rows
     * loaded so far to tell whether more pages remain.
     */
    private int total;
    /**
     * Filled only when the reply is read, with no initializer; a reply without rows leaves it
     * null, not empty.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * 一张维修工单
     */
    public static class RowsBean {
        private int id;
        private int status;    // 0抢单 1已签到 2维修中 3已完成 4已签字
        private String arriveTime;    // 签到时间
        private String repairTime;    // 开始时间
        private String finishTime;    // 完成时间
        private String signTime;    // 签字时间
        private String liftNumber;    // 电梯编号
        private String registerCode;    // 注册代码
        private String communityName;    // 小区名称
        private String towerNumber;
        private String unitName;
        private String liftName;
        private String maintenanceType;    // 维保类型
        private String province;
        private String city;
        private String district;
        private String faultRemark;    // 故障描述
        private String repairRemark;    // 人员备注
        /**
         * Stays null, not an empty list, when the reply carries no staff, so a caller walking it
         * needs a null check first.
         */
        private List<MaintainManListBean> maintainManList;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Changes only the value held here; no range check is made, so a value outside 0 to 4 is
         * kept as given.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public String getArriveTime() {
            return arriveTime;
        }

        /**
         * Time strings are kept unparsed, exactly as the reply sent them, and are null until set
         * or read.
         */
        public void setArriveTime(String arriveTime) {
            this.arriveTime = arriveTime;
        }

        public String getRepairTime() {
            return repairTime;
        }

        public void setRepairTime(String repairTime) {
            this.repairTime = repairTime;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public String getSignTime() {
            return signTime;
        }

        public void setSignTime(String signTime) {
            this.signTime = signTime;
        }

        public String getLiftNumber() {
            return liftNumber;
        }

        public String getRegisterCode() {
            return registerCode;
        }

        public String getTowerNumber() {
            return towerNumber;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getLiftName() {
            return liftName;
        }

        public String getMaintenanceType() {
            return maintenanceType;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getFaultRemark() {
            return faultRemark;
        }

        public String getRepairRemark() {
            return repairRemark;
        }

        public List<MaintainManListBean> getMaintainManList() {
            return maintainManList;
        }

        /**
         * 维修人员
         */
        public static class MaintainManListBean {
            /**
             * Both fields of a staff member are read-only, set only when the reply is read.
             */
            private String name;
            /**
             * Kept as text, not a number, so leading zeros or a plus sign in the phone number
             * survive.
             */
            private String tel;

            public String getName() {
                return name;
            }

            public String getTel() {
                return tel;
            }
        }
    }
}
