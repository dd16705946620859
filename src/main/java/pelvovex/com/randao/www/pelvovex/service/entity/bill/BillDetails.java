/*
 * One bill as the representative sees it: payment status, the nickname and address, ride count,
 * issue time, period remark and amount. amount is a BigDecimal, so a value such as 35.80 keeps its
 * exact cents; it is null when omitted.
 */
package pelvovex.com.randao.www.pelvovex.service.entity.bill;

import java.math.BigDecimal;

/**
 * 代表查看的账单详情response (represent/billDetail)
 */
public class BillDetails {
    /**
     * 0 待缴, 1 已缴, 2 欠费
     */
    private int status;
    private String nickname;
    private String communityName;
    private String towerNumber;
    private String unitName;
    private String floorNumber;
    private String houseNumber;
    /**
     * 乘梯次数
     */
    private int count;
    /**
     * addTime is plain text shown as sent, not a parsed date.
     */
    private String addTime;
    /**
     * 账单时间段说明
     */
    private String remark;
    /**
     * Compare with compareTo, not equals, since BigDecimal equals also checks scale: 35.8 and
     * 35.80 differ under equals.
     */
    private BigDecimal amount;

    public int getStatus() {
        return status;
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

    public String getFloorNumber() {
        return floorNumber;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public int getCount() {
        return count;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getRemark() {
        return remark;
    }

    public BigDecimal getAmount() {
        return amount;
    }
}
