package cn.cloudwalk.libproject.entity;

/**
 * Stand-in for the CloudWalk liveness SDK's detection result, which is not served: the best face
 * image and the detector's parameters.
 */
public class LiveInfo {
    private byte[] clipedBestFace;
    private String hackParams;

    public byte[] getClipedBestFace() {
        return clipedBestFace;
    }

    public String getHackParams() {
        return hackParams;
    }
}
