/*
 * Door-opening statistics for a house: a total count plus separate counts for face, QR and IC
 * openings. Nothing here ties totalCount to the sum of the three per-method counts, since each is
 * set on its own.
 */
package pelvovex.com.randao.www.pelvovex.service.entity.huzhu;

/**
 * 房屋开门统计response
 */

public class HouseLiftCountVo {
    private int totalCount;
    private int faceCount;
    private int qrCount;
    private int icCount;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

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

    public int getIcCount() {
        return icCount;
    }

    public void setIcCount(int icCount) {
        this.icCount = icCount;
    }
}
