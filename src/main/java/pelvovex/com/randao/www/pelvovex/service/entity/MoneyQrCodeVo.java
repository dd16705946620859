/*
 * Carries two payment QR code strings, one for Alipay and one under the name wx, as plain fields
 * with unchecked getters and setters.
 */
package pelvovex.com.randao.www.pelvovex.service.entity;

public class MoneyQrCodeVo {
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
