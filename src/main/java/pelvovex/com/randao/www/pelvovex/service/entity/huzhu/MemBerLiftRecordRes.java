/*
 * Door-opening record counts for a house member, holding only face and QR counts, both 0 until
 * set.
 */
package pelvovex.com.randao.www.pelvovex.service.entity.huzhu;

/**
 * 房屋人员开门记录
 */

public class MemBerLiftRecordRes {
    private int faceCount;
    private int qrCount;

    public int getFaceCount() {
        return faceCount;
    }

    public void setFaceCount(int faceCount) {
        this.faceCount = faceCount;
    }

    public int getQrCount() {
        return qrCount;
    }

    public void setQrCount(int qrCount) {
        this.qrCount = qrCount;
    }
}
