package pelvovex.com.randao.www.pelvovex.service.entity.login;

/**
 * 账号状态
 */
public class CheckStatus {
}
