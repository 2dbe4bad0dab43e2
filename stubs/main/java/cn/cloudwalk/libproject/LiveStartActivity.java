package cn.cloudwalk.libproject;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import cn.cloudwalk.libproject.callback.FrontDetectCallback;
import cn.cloudwalk.libproject.config.CwLiveConfig;

/**
 * Stand-in for the CloudWalk liveness SDK's detection screen, which is not served. It has no
 * detector: without a licence it fails as the SDK does for a bad licence (714); with one, it has
 * nothing to detect with and the detection ends cancelled. Either way the screen closes.
 */
public class LiveStartActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CwLiveConfig config = Builder.startedConfig;
        FrontDetectCallback callback = config != null ? config.getFrontDetectCallback() : null;
        if (callback != null) {
            if (TextUtils.isEmpty(config.getLicence())) {
                callback.onLivenessFail(714);
            } else {
                callback.onLivenessCancel(0);
            }
        }
        finish();
    }
}
