/*
 * A reminder that pairs a member's nickName with its text; Gson matches the capital N in nickName
 * by the exact field name.
 */
package pelvovex.com.randao.www.pelvovex.service.entity;

/**
 * 安全天数提醒response: 成员昵称和提醒文字
 */
public class UmsSecurityDayMessageVo {
    private String nickName;
    private String content;

    public String getNickName() {
        return nickName;
    }

    public String getContent() {
        return content;
    }
}
