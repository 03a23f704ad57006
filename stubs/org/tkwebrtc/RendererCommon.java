// Stand-in for the classroom SDK's WebRTC build (not to be had): what renderers share.
package org.tkwebrtc;

public class RendererCommon {
    public enum ScalingType { SCALE_ASPECT_FIT }

    public interface RendererEvents {
    }
}
