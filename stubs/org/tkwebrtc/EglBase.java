// Stand-in for the classroom SDK's WebRTC build (not to be had): an EGL context to render with.
package org.tkwebrtc;

public class EglBase {
    private final Context context = new Context();

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    public static class Context {
    }
}
