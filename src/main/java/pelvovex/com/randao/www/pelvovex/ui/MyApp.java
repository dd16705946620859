/*
 * Application entry point that sets up app-wide state once per process. onCreate stores the
 * singleton, reads the version name into version, configures screen adaptation, picks the video
 * player backend, fills the liveness action list and face-detection thresholds, registers a
 * lifecycle logger, and starts the cloud push channel. The many public static fields are shared
 * state that other screens read and write directly. initFace must run after livenessList and
 * isLivenessRandom hold their final values, because the face config only receives them at that
 * moment.
 */
package pelvovex.com.randao.www.pelvovex.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.register.MiPushRegister;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;

import pelvovex.com.randao.www.pelvovex.util.AppUtils;

public class MyApp extends Application {
    /**
     * Starts as a literal but is overwritten in onCreate with the parsed version name, so readers
     * before onCreate see 1.13.
     */
    public static double version = 1.13;
    public static int PayType = -1;
    public static String code;
    public static boolean isWX;
    public static boolean isExit;
    public static int NewsNum;
    public static boolean isTeamShare;
    /**
     * Created lazily by addActivity; null until the first activity is added.
     */
    public static Stack<WeakReference<Activity>> mActivityStack;
    /**
     * Filled only by initFace; cleared first so a second call cannot duplicate entries.
     */
    public static List<LivenessTypeEnum> livenessList = new ArrayList<>();
    /**
     * Defaults to false and is copied into the face config only when initFace runs.
     */
    public static boolean isLivenessRandom;
    private String TAG = MyApp.class.getSimpleName();
    private static MyApp instance;
    /**
     * Returns null if called before onCreate assigns instance.
     */
    public static synchronized Context getMyApplication() {
        return instance;
    }
    //当前所在城市 和 省
    public static String city = "";
    public static String province = "";
    //区域
    public static String district = "";
    public static int notificationId = 1;//通知ID 默认1
    public static int otherType;
    public static int otherId;


    @Override
    public void onCreate() {
        super.onCreate();
        instance=this;
        // The version name must be a plain decimal such as 1.13; parseDouble throws
        // NumberFormatException on a name like 1.1.3, which would stop startup.
        version = Double.parseDouble(AppUtils.getAppVersionName(this));
        // Fragment adaptation is enabled before AutoSize is initialised so that it applies from
        // the first screen.
        AutoSizeConfig.getInstance().setCustomFragment(true);//设置适配fragment
        AutoSize.initCompatMultiProcess(this);//适配
        PlayerFactory.setPlayManager(IjkPlayerManager.class);//使用ijkplayer
        initFace();//初始化人脸参数
        listenActivityLife(); //监听生命周期
        initCloudChannel(this);
    }

    //注册推送
    private void pushRegister(){
        MiPushRegister.register(this, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY");//小米推送
        HuaWeiRegister.register(this);//华为推送
    }

    /**
     * The callbacks apply to every activity in the process; only creation and destruction are
     * logged, and the other hooks do nothing.
     */
    private void listenActivityLife() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                Log.e(TAG, "onActivityCreated :" + activity.getClass().getSimpleName());

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Log.e(TAG, "destroy :" + activity.getClass().getSimpleName());
            }
        });
    }

    //活体检测设置
    private void initFace() {
        // Seven actions are added in a fixed order; that order is what the SDK gets when random
        // mode is off.
        livenessList.clear();
        livenessList.add(LivenessTypeEnum.Eye);
        livenessList.add(LivenessTypeEnum.Mouth);
        livenessList.add(LivenessTypeEnum.HeadUp);
        livenessList.add(LivenessTypeEnum.HeadDown);
        livenessList.add(LivenessTypeEnum.HeadLeft);
        livenessList.add(LivenessTypeEnum.HeadRight);
        livenessList.add(LivenessTypeEnum.HeadLeftOrRight);

        // Reads the SDK's current config, changes it in place, then writes it back with
        // setFaceConfig so the SDK holds the updated values.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();

        config.setLivenessTypeList(livenessList);
        config.setLivenessRandom(isLivenessRandom);
        config.setBlurnessValue(0.5f);//模糊度阈值（0~1）
        config.setBrightnessValue(40);//亮度阈值（0~255）
        config.setCropFaceValue(400);//抠图宽高的设定
        config.setHeadPitchValue(10);//视角
        config.setHeadRollValue(10);//视角
        config.setHeadYawValue(10);//视角
        // Minimum face size given to the SDK, with no unit stated here.
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6f);//非人脸的阈值（0~1）
        config.setOcclusionValue(0.5f);//人脸遮挡的阈值（0~1）
        config.setCheckFaceQuality(true);//开启人脸质量检测
        config.setFaceDecodeNumberOfThreads(2);//图片解码线程数（1~8）
        config.setSound(true);//设置动作活体提示音
        FaceSDKManager.getInstance().setFaceConfig(config);
    }

    /**
     * Entries are weak references, so the stack does not keep a destroyed activity alive; nothing
     * here removes entries, so cleared references can stay in the stack and return null from
     * get().
     */
    public static void addActivity(Activity activity) {
        if (mActivityStack == null) {
            mActivityStack = new Stack<WeakReference<Activity>>();
        }
        mActivityStack.add(new WeakReference<>(activity));
    }


    private void initCloudChannel(Context applicationContext) {
        // init must come before getCloudPushService, which returns the service that was set up
        // here.
        PushServiceFactory.init(applicationContext);
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        // Registration is asynchronous; both outcomes are only logged, and startup goes on without
        // waiting.
        pushService.register(applicationContext, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d(TAG, "init cloudchannel success");
            }
            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.d(TAG, "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
            }
        });
    }


}
