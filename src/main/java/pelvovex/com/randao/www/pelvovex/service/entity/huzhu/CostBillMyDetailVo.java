/*
 * One bill for the user's own house as Gson reads it: house id, two payment flags, the address,
 * ride count, amount and two time texts. Unlike the other address classes, floorNumber here is an
 * int, so the floor arrives as a number rather than as text.
 */
package pelvovex.com.randao.www.pelvovex.service.entity.huzhu;

import java.math.BigDecimal;

/**
 * 我的账单详情
 */
public class CostBillMyDetailVo {
    /**
     * A long, like the house ids in MyRoomVo and SelectHouseVo.
     */
    private long houseId;
    /**
     * Both payment flags use 1 for paid and 0 for not paid; they arrive as separate fields in the
     * reply.
     */
    private int status;    // 0待缴费 1已缴费
    private int isPayment;    // 1已缴费，0未缴费
    private String communityName;    // 小区名称
    private String towerNumber;    // 栋号
    private String unitName;    // 单元
    private int floorNumber;    // 楼层
    private String houseNumber;    // 房号
    private int count;    // 乘梯次数
    /**
     * BigDecimal keeps the amount exact, so 35.80 keeps its cents; it is null when the reply omits
     * it.
     */
    private BigDecimal amount;
    /**
     * addTime and remark are texts shown as sent, not parsed dates.
     */
    private String addTime;    // 出账时间
    private String remark;    // 账单日期

    public long getHouseId() {
        return houseId;
    }

    public int getStatus() {
        return status;
    }

    public int getIsPayment() {
        return isPayment;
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
