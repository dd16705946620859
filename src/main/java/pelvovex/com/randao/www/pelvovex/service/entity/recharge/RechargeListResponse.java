/*
 * Describes one recharge package: the price paid and the amount credited, plus a selection flag
 * that only setSelect changes.
 */
package pelvovex.com.randao.www.pelvovex.service.entity.recharge;

import java.math.BigDecimal;

/**
 * 充值套餐
 */
public class RechargeListResponse {
    private BigDecimal actualPrice;    // 实付金额（元）
    /**
     * A double, so fractional amounts may not be held exactly.
     */
    private double asset;    // 到账风控豆
    private boolean select;    // 列表中是否选中，仅界面使用

    public BigDecimal getActualPrice() {
        return actualPrice;
    }

    public double getAsset() {
        return asset;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
