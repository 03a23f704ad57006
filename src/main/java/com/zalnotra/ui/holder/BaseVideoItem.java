package com.zalnotra.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;

import org.tkwebrtc.SurfaceViewRenderer;

/**
 * What every video tile has: its inflated root, the renderer, the label over the video and the
 * peer id of the user it shows.
 */
public class BaseVideoItem {
    public TkVideoRelativeLayout parent;
    public View view_choose_selected;
    public SurfaceViewRenderer sf_video;
    public RelativeLayout rel_video_label;
    public View rel_group;
    public View re_background;
    public String peerid;
}
