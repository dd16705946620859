/*
 * Holds the saved login session: token, user id and role code, with setters so the values can be
 * filled one by one. Its id field uses the JSON key id, not the userId of LoginResponse, so the
 * same JSON cannot fill both types.
 */
package pelvovex.com.randao.www.pelvovex.service.entity.sp;

/**
 * 保存的登录信息（SPUtil.setLoginUser 以 JSON 保存）
 */
public class User {
    private String token;
    private long id;
    private int type;    // 1业主 2户主 3、4代表 5维保 6维修

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
