package cn.cloudwalk.libproject;

import android.content.Context;
import android.content.Intent;

import cn.cloudwalk.libproject.config.CwLiveConfig;

/**
 * Stand-in for the CloudWalk liveness SDK's builder, which is not served. It starts the detection
 * screen with its config, which the screen reads from here.
 */
public class Builder {
    static CwLiveConfig startedConfig;

    private final CwLiveConfig config;

    public Builder(CwLiveConfig config) {
        this.config = config;
    }

    public Builder facing(int facing) {
        config.facing(facing);
        return this;
    }

    public Builder actionCount(int actionCount) {
        config.actionCount(actionCount);
        return this;
    }

    public void startActivty(Context context, Class<?> activityClass) {
        startedConfig = config;
        context.startActivity(new Intent(context, activityClass));
    }

    /**
     * The SDK records each outcome for its own statistics; the stand-in keeps none.
     */
    public static void setFaceResult(Context context, int result) {
    }
}
