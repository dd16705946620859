/*
 * Pages bills: total covers every bill and rows holds the current page. Each row names the payer
 * and the house, and gives the ride count, the amount and when the bill was issued. status is the
 * only field with a setter, so it is the only value code here can change after the row is built.
 */
package pelvovex.com.randao.www.pelvovex.service.entity.huzhu;

import java.math.BigDecimal;
import java.util.List;

/**
 * 账单列表（分页）
 */
public class OwnerBillRes {
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * 一张账单
     */
    public static class RowsBean {
        private long id;
        private int status;    // 0待缴纳 1已缴纳 2欠费
        private String nickname;
        private String communityName;    // 小区名称
        private String towerNumber;    // 栋号
        private String unitName;    // 单元
        private int floorNumber;    // 楼层
        private String houseNumber;    // 房号
        private int count;    // 乘梯次数
        /**
         * BigDecimal keeps an amount such as 12.30 exact, where a double would round it; Gson
         * reads the JSON number straight into it.
         */
        private BigDecimal amount;
        private String addTime;    // 出账时间
        private String remark;    // 账单时间

        public long getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Changes only this in-memory row; nothing here sends the new status anywhere.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public String getNickname() {
            return nickname;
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

        public int getCount() {
            return count;
        }

        public BigDecimal getAmount() {
            return amount;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getRemark() {
            return remark;
        }
    }
}
