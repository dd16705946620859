package pelvovex.com.randao.www.pelvovex.service.entity.login;

/**
 * 验证码校验结果
 */
public class CaptchaInspectResponse {
}
