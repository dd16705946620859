/*
 * Holds a login result: the session token, the user id and the numeric role code.
 */
package pelvovex.com.randao.www.pelvovex.service.entity.login;

/**
 * 登录结果
 */
public class LoginResponse {
    private String token;
    private long userId;
    private int type;    // 1业主 2户主 3、4代表 5维保 6维修

    public String getToken() {
        return token;
    }

    public long getUserId() {
        return userId;
    }

    public int getType() {
        return type;
    }
}
