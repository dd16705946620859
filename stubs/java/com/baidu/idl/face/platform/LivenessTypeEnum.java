// Stand-in for the Baidu face liveness SDK (com.baidu.idl.face.platform): a camera/device SDK, not rebuilt here.
package com.baidu.idl.face.platform;

/** The liveness actions a user may be asked to do. */
public enum LivenessTypeEnum {
    Eye, Mouth, HeadUp, HeadDown, HeadLeft, HeadRight, HeadLeftOrRight
}
