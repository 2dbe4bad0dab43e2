package cn.cloudwalk.libproject.callback;

import cn.cloudwalk.libproject.entity.LiveInfo;

/**
 * Stand-in for the CloudWalk liveness SDK's result callback, which is not served.
 */
public interface FrontDetectCallback {
    void onLivenessFail(int result);

    void onLivenessCancel(int result);

    void onLivenessSuccess(LiveInfo info);
}
