/*
 * Holds one BigDecimal rate with a getter and setter, which stays null until set.
 */
package pelvovex.com.randao.www.pelvovex.service.entity.shop;

import java.math.BigDecimal;

public class CountInfoRes {

    private BigDecimal goodRate;//产品好评率

    public BigDecimal getGoodRate() {
        return goodRate;
    }
    public void setGoodRate(BigDecimal goodRate) {
        this.goodRate = goodRate;
    }
}
