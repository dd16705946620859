/*
 * Door-opening statistics for one house member, identified by userId, with a nickname, an avatar
 * URL and total, face and QR counts. It also holds a nested CountVoBean with its own face and QR
 * counts.
 */
package pelvovex.com.randao.www.pelvovex.service.entity.huzhu;

/**
 * 获取房屋人员开门统计
 */

public class LiftRecordRes {
    /**
     * Long id, which defaults to 0 when the response does not set it.
     */
    private long userId;
    private String nickname;
    private String faceUrl;
    private int totalCount;
    private int faceCount;
    private int qrCount;
    /**
     * Null until setCountVo is called, so callers must check it before reading its counts. Its
     * faceCount and qrCount are separate from the top-level fields of the same names, and nothing
     * keeps the two sets in sync.
     */
    private CountVoBean countVo;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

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

    public CountVoBean getCountVo() {
        return countVo;
    }

    public void setCountVo(CountVoBean countVo) {
        this.countVo = countVo;
    }

    /**
     * Pair of face and QR counts nested inside a LiftRecordRes; both default to 0.
     */
    public static class CountVoBean {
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
}
