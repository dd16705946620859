/*
 * The user's profile from the info reply: nickname, image address and mobile. Each is null when
 * omitted, and with no setters only Gson fills them.
 */
package pelvovex.com.randao.www.pelvovex.service.entity;

/**
 * 用户信息response (ums/user/info)
 */
public class UserInfoResponse {
    private String nickname;
    private String faceUrl;
    private String mobile;

    public String getNickname() {
        return nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getMobile() {
        return mobile;
    }
}
