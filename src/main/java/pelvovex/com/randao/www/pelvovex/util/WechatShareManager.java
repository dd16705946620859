package pelvovex.com.randao.www.pelvovex.util;

/**
 * usage: 微信分享（微信是外部应用，图片分享由 ShareUtils2 用系统分享完成）
 */
public class WechatShareManager {
}
