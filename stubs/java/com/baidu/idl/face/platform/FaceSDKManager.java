// Stand-in for the Baidu face liveness SDK (com.baidu.idl.face.platform): a camera/device SDK, not rebuilt here.
package com.baidu.idl.face.platform;

/** Holds the one FaceConfig. */
public class FaceSDKManager {
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();
    private FaceConfig faceConfig = new FaceConfig();

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        this.faceConfig = faceConfig;
    }
}
