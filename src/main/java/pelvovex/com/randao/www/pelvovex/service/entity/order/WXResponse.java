package pelvovex.com.randao.www.pelvovex.service.entity.order;

/**
 * 微信支付下单结果
 */
public class WXResponse {
}
