package cn.cloudwalk.libproject.config;

import java.util.List;

import cn.cloudwalk.libproject.callback.FrontDetectCallback;

/**
 * Stand-in for the CloudWalk liveness SDK's detection config, which is not served. It keeps the
 * licence and the result callback, which the stand-in detection screen uses; the other settings
 * only shape a detection that the stand-in cannot run, and are accepted as given.
 */
public class CwLiveConfig {
    private String licence;
    private FrontDetectCallback frontDetectCallback;

    public CwLiveConfig facing(int facing) {
        return this;
    }

    public CwLiveConfig hackMode(int hackMode) {
        return this;
    }

    public CwLiveConfig actionList(List<Integer> actionList) {
        return this;
    }

    public CwLiveConfig actionCount(int actionCount) {
        return this;
    }

    public CwLiveConfig randomAction(boolean randomAction) {
        return this;
    }

    public CwLiveConfig prepareStageTimeout(int timeout) {
        return this;
    }

    public CwLiveConfig actionStageTimeout(int timeout) {
        return this;
    }

    public CwLiveConfig playSound(boolean playSound) {
        return this;
    }

    public CwLiveConfig showSuccessResultPage(boolean show) {
        return this;
    }

    public CwLiveConfig showFailResultPage(boolean show) {
        return this;
    }

    public CwLiveConfig showReadyPage(boolean show) {
        return this;
    }

    public CwLiveConfig returnActionPic(boolean returnActionPic) {
        return this;
    }

    public CwLiveConfig saveLogoPath(String path) {
        return this;
    }

    public CwLiveConfig bottomTipsString(String tips) {
        return this;
    }

    public CwLiveConfig checkRuntimeEnvironment(boolean check, boolean strict) {
        return this;
    }

    public CwLiveConfig frontDetectCallback(FrontDetectCallback callback) {
        this.frontDetectCallback = callback;
        return this;
    }

    public CwLiveConfig licence(String licence) {
        this.licence = licence;
        return this;
    }

    public String getLicence() {
        return licence;
    }

    public FrontDetectCallback getFrontDetectCallback() {
        return frontDetectCallback;
    }
}
