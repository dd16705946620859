/*
 * A ride QR code together with its address. The image arrives as base64 text in qrCode, and
 * community, tower and unit name the place shown with it.
 */
package pelvovex.com.randao.www.pelvovex.service.entity.QRCode;

/**
 * 乘梯二维码response
 */
public class QRCodeResponse {
    /**
     * base64 编码的二维码图片
     */
    private String qrCode;
    private String communityName;
    private String towerNumber;
    private String unitName;

    public String getQrCode() {
        return qrCode;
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
}
