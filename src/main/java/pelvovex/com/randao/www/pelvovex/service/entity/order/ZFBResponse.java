/*
 * Holds the response to an Alipay payment request: a unifyPayId string and a nested
 * PayOrderResultBean that carries the aliPayResult string. Both classes are Serializable, and
 * every field stays null until its setter is called.
 */
package pelvovex.com.randao.www.pelvovex.service.entity.order;

import java.io.Serializable;

public class ZFBResponse implements Serializable{

    private PayOrderResultBean payOrderResult;
    private String unifyPayId;

    public PayOrderResultBean getPayOrderResult() {
        return payOrderResult;
    }

    public void setPayOrderResult(PayOrderResultBean payOrderResult) {
        this.payOrderResult = payOrderResult;
    }

    public String getUnifyPayId() {
        return unifyPayId;
    }

    public void setUnifyPayId(String unifyPayId) {
        this.unifyPayId = unifyPayId;
    }

    /**
     * Wrapper for the Alipay result string, kept as a separate object.
     */
    public static class PayOrderResultBean implements Serializable {

        /**
         * Kept as an opaque string; this class never parses or checks it.
         */
        private String aliPayResult;

        public String getAliPayResult() {
            return aliPayResult;
        }

        public void setAliPayResult(String aliPayResult) {
            this.aliPayResult = aliPayResult;
        }
    }
}
