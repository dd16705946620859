/*
 * Response holding the payment QR strings alipayQr and wxQr. It has the same two fields as
 * MoneyQrCodeVo but is a separate, unrelated type.
 */
package pelvovex.com.randao.www.pelvovex.service.entity.huzhu;

/**
 * 收款二维码
 */

public class GetMoneyQrResponse {
    private String alipayQr;
    private String wxQr;

    public String getAlipayQr() {
        return alipayQr;
    }

    public void setAlipayQr(String alipayQr) {
        this.alipayQr = alipayQr;
    }

    public String getWxQr() {
        return wxQr;
    }

    public void setWxQr(String wxQr) {
        this.wxQr = wxQr;
    }
}
