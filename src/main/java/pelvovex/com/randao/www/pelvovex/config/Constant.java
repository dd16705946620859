package pelvovex.com.randao.www.pelvovex.config;

/**
 * The server the app talks to, and the fixed values the screens share.
 */
public class Constant {
    /**
     * The backend's base URL: the system property "pelvovex.server" (for example
     * -Dpelvovex.server=http://127.0.0.1:8080/), else this machine's loopback.
     */
    public static final String BASE_URL = System.getProperty("pelvovex.server", "http://127.0.0.1:8080/");
    //关于我们
    public static final String ABOUT_US = BASE_URL + "h5/aboutUs.html";
    //用户协议
    public static final String USER_AGREEMENT = BASE_URL + "h5/userAgreement.html";
    //隐私协议
    public static final String USER_YINSI = BASE_URL + "h5/privacy.html";
    //人脸照片（本地存储的键）
    public static final String FACEURL = "faceUrl";
    //平台客服电话
    public static final String SERVICE_PHONE = "400-800-1234";
    //电梯救援电话
    public static final String RESCUE_PHONE = "96333";
}
