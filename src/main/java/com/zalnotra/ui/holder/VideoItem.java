/*
 * Builds one video tile: it inflates a frame layout, binds its child views into public fields and
 * attaches a WebRTC surface renderer with its own EGL context. The constructor does all binding,
 * so every other method relies on it having run first. setVolumeStatus picks the audio badge from
 * the user's publish state and then recomputes the spacer through setViewSpcaeVisible.
 * showWaterMark reads watermark settings from RoomInfo and adds an overlay ImageView to
 * rel_video_label. Both its Glide load callback and its global-layout listener call
 * doLayoutWaterImage, which sizes the overlay from the label's measured height and the image's
 * aspect ratio.
 */
package com.zalnotra.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.classroomsdk.tools.ScreenScale;
import com.zalnotra.R;
import com.zalnotra.room.RoomInfo;
import com.zalnotra.setting.NetworkStatusPopupWindow;
import com.zalnotra.tools.CustomizedManage;
import com.zalnotra.tools.KeyBoardUtil;
import com.zalnotra.tools.TkVideoViewCatchUtils;
import com.zalnotra.tools.Tools;
import com.zalnotra.ui.view.AutoFitTextView;
import com.zalnotra.ui.view.MarqueeTextView;
import com.zalnotra.viewutils.SendGiftPopUtils;
import com.velmeren.room.entity.RoomUser;

import org.tkwebrtc.EglBase;
import org.tkwebrtc.RendererCommon;

public class VideoItem extends BaseVideoItem {

    public ImageView bg_video_back;
    public ImageView img_close;
    public ImageView img_hand;
    public ProgressBar volume_bar;
    public ImageView img_volume;
    public ImageView img_video_back;
    public ImageView img_pen;
    /**
     * Watermark overlay. It stays null until showWaterMark gets past its settings check, and each
     * later call replaces it with a new view.
     */
    public ImageView imageView; //水印
    public ImageView img_pen_new;

    public ConstraintLayout cl_pen;
    public ConstraintLayout cl_volume;
    public ViewGroup lin_gift;
    public TextView tv_home;
    public TextView speaker_tv;
    public View speaker_bg;//视频主讲标签
    public TextView txt_name;

    public TextView tv_name_new;
    public LinearLayout ll_name_bg;

    public MarqueeTextView txt_reward_title;

    public ImageView icon_gif;
    public AutoFitTextView txt_gift_num;

    public LinearLayout ll_video_item_root;
    public LinearLayout ll_retract;
    public LinearLayout ll_r_retract;
    public LinearLayout lin_name_label;

    private Activity mActivity;

    public String rewardId;

    public int role = -1;
    public boolean isClose = false;
    public boolean isFirstMove = true;
    public boolean isRewardShow = false;
    /**
     * Spacer whose visibility follows cl_volume and txt_name; see setViewSpcaeVisible.
     */
    public View view_spcae;
    /** The renderer's EGL context, for whoever drops this tile to release. */
    public EglBase eglBase;

    /**
     * All view lookups and renderer setup happen here, so the public fields are non-null for any
     * view ids the layout contains as soon as construction returns.
     */
    public VideoItem(Activity activity) {
        initView(activity);
    }

    private void initView(Activity activity) {
        mActivity = activity;
        // The layout is inflated with no root, so the tile stays detached until the caller adds
        // `parent` to a container.
        parent = (TkVideoRelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.tk_item_video_frame_many, null);
        view_spcae = parent.findViewById(R.id.view_spcae);
        view_choose_selected = parent.findViewById(R.id.view_choose_selected);
        ll_video_item_root = parent.findViewById(R.id.ll_video_item_root);
        ll_retract = parent.findViewById(R.id.ll_retract);
        ll_r_retract = parent.findViewById(R.id.ll_r_retract);
        sf_video = parent.findViewById(R.id.sf_video);
        // Each tile creates its own EGL context, and sf_video.init must receive it before any
        // frame is rendered. The field keeps the context reachable so it can be released when the
        // tile is discarded.
        eglBase = EglBase.create();
        sf_video.init(eglBase.getEglBaseContext(), null);
        // Places this renderer's surface above other media surfaces in the window, so it can
        // overlap another video surface.
        sf_video.setZOrderMediaOverlay(true);
        // Aspect-fit keeps the whole frame visible and letterboxes any mismatch with the tile's
        // shape.
        sf_video.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);

        rel_video_label = parent.findViewById(R.id.rel_video_label);
        // Label and video get the same corner radius: 10 dp on tablets and 8 dp on phones.
        TkVideoViewCatchUtils.getmInstance().onSetRadius(rel_video_label, KeyBoardUtil.dp2px(activity, (Tools.isPad(activity) ? 10 : 8)));
        TkVideoViewCatchUtils.getmInstance().onSetRadius(sf_video, KeyBoardUtil.dp2px(activity, (Tools.isPad(activity) ? 10 : 8)));
        rel_group = parent.findViewById(R.id.rel_group);
        img_video_back = parent.findViewById(R.id.img_video_back);
        bg_video_back = parent.findViewById(R.id.bg_video_back);
        txt_reward_title = parent.findViewById(R.id.txt_reward_title);
        img_pen = parent.findViewById(R.id.img_pen);
        img_pen_new = parent.findViewById(R.id.img_pen_new);
        cl_pen = parent.findViewById(R.id.cl_pen);
        img_close = parent.findViewById(R.id.img_close);
        img_hand = parent.findViewById(R.id.img_hand_up);
        volume_bar = parent.findViewById(R.id.volume_bar);
        img_volume = parent.findViewById(R.id.img_volume);
        cl_volume = parent.findViewById(R.id.cl_volume);
        txt_name = parent.findViewById(R.id.txt_name);
        tv_name_new = parent.findViewById(R.id.tv_name_new);
        lin_gift = parent.findViewById(R.id.lin_gift);
        icon_gif = parent.findViewById(R.id.icon_gif);
        // The trophy icon is loaded only when exactly one icon URL is registered; otherwise
        // icon_gif keeps whatever the layout gives it.
        if (null != SendGiftPopUtils.trophy_icon && SendGiftPopUtils.trophy_icon.size() == 1) {
            Glide.with(activity).load(SendGiftPopUtils.trophy_icon.get(0)).diskCacheStrategy(DiskCacheStrategy.ALL).into(icon_gif);
        }
        txt_gift_num = parent.findViewById(R.id.txt_gift_num);
        lin_name_label = parent.findViewById(R.id.lin_name_label);
        ll_name_bg = parent.findViewById(R.id.ll_name_bg);
        speaker_bg = parent.findViewById(R.id.speaker_bg);
        re_background = parent.findViewById(R.id.re_background);
        tv_home = parent.findViewById(R.id.tv_home);
        // The size is set in raw pixels after ScreenScale's width scaling, starting from a base of
        // 14 on tablets and 7 on phones.
        tv_home.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenScale.getScaleValueByWidth(Tools.isPad(activity) ? 14 : 7));
        speaker_tv = parent.findViewById(R.id.speaker_tv);
    }

    /**
     * 音量状态
     */
    public void setVolumeStatus(Context context, RoomUser user) {
        // With audio enabled, states 1 and 3 show the open icon, 2 and 4 show the off icon, and 0
        // hides the badge. Any other value leaves the badge as it was. With audio disabled, every
        // non-zero state shows the unused icon.
        int publishState = user.getPublishState();
        if (!user.isDisableAudio()) {
            if (publishState == 0) {
                cl_volume.setVisibility(View.GONE);
            } else if (publishState == 1) {
                cl_volume.setVisibility(View.VISIBLE);
                img_volume.setImageResource(CustomizedManage.getInstance().getAudioIconOpen());
            } else if (publishState == 2) {
                cl_volume.setVisibility(View.VISIBLE);
                img_volume.setImageResource(CustomizedManage.getInstance().getAudioIconOff());
            } else if (publishState == 3) {
                cl_volume.setVisibility(View.VISIBLE);
                img_volume.setImageResource(CustomizedManage.getInstance().getAudioIconOpen());
            } else if (publishState == 4) {
                cl_volume.setVisibility(View.VISIBLE);
                img_volume.setImageResource(CustomizedManage.getInstance().getAudioIconOff());
            }
        } else {
            if (publishState == 0) {
                cl_volume.setVisibility(View.GONE);
            } else {
                cl_volume.setVisibility(View.VISIBLE);
                img_volume.setImageResource(R.drawable.tk_volume_unused);
            }
        }
        // Must run last, because the spacer's visibility depends on the cl_volume visibility set
        // above.
        setViewSpcaeVisible();
    }

    /**
     * Intrinsic size of the loaded watermark image; both stay 0 until Glide delivers the resource.
     */
    private int bitmapWidth;
    private int bitmapHeight;
    /**
     * Last measured size of rel_video_label. The layout listener uses it to react only when the
     * label really changes size.
     */
    private int labelWidth;
    private int labelHeight;
    private ViewTreeObserver.OnGlobalLayoutListener waterMarkLayoutListener;

    /**
     * All four RoomInfo settings must be non-empty. If any is empty the method returns before
     * touching an existing watermark, which then stays in place.
     */
    public void showWaterMark() {
        if (TextUtils.isEmpty(RoomInfo.getInstance().getPosition()) || TextUtils.isEmpty(RoomInfo.getInstance().getWatermark_path()) || TextUtils.isEmpty(RoomInfo.getInstance().getOpacity()) || TextUtils.isEmpty(RoomInfo.getInstance().getImgsize())) {
            return;
        }
        // Drops the previous watermark and its layout listener so repeated calls never stack them.
        if (null != imageView) {
            rel_video_label.removeView(imageView);
            rel_video_label.getViewTreeObserver().removeOnGlobalLayoutListener(waterMarkLayoutListener);
        }
        imageView = new ImageView(mActivity);
        rel_video_label.addView(imageView);
        imageView.setScaleType(ImageView.ScaleType.FIT_START);
        imageView.setAdjustViewBounds(true);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // SIZE_ORIGINAL makes the drawable keep the source image's dimensions, so its intrinsic
        // width and height give the real aspect ratio for doLayoutWaterImage.
        Glide.with(mActivity).load(RoomInfo.getInstance().getWatermark_path()).diskCacheStrategy(DiskCacheStrategy.ALL).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false lets Glide carry on with its normal failure handling on the
                // target.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                bitmapWidth = resource.getIntrinsicWidth();
                bitmapHeight = resource.getIntrinsicHeight();
                doLayoutWaterImage();
                // Returning false still lets Glide put the drawable into imageView after the size
                // has been recorded.
                return false;
            }
        }).into(imageView);
        // "1".endsWith(x) is true only for "1" or "", and empty was rejected above, so this
        // matches position "1" alone. Any value other than 1, 2 or 3 falls through to
        // bottom-right.
        if ("1".endsWith(RoomInfo.getInstance().getPosition())) {//左上
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else if ("2".endsWith(RoomInfo.getInstance().getPosition())) {//左下
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else if ("3".endsWith(RoomInfo.getInstance().getPosition())) {//右上
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else {//右下
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
        // Integer.parseInt throws NumberFormatException if the opacity setting is not a plain
        // integer string.
        float alpha = (float) NetworkStatusPopupWindow.chuFa(100L, Integer.parseInt(RoomInfo.getInstance().getOpacity()));
        imageView.setAlpha(alpha);
        // This later setting replaces the FIT_START scale type set above, so FIT_CENTER is what
        // applies.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        int margin = ScreenScale.getScaleValueByWidth(2);
        params.setMargins(margin, margin, margin, margin);
        imageView.setLayoutParams(params);
        // The listener is kept in a field so the next showWaterMark call can detach it together
        // with the old view.
        rel_video_label.getViewTreeObserver().addOnGlobalLayoutListener(waterMarkLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int measuredWidth = rel_video_label.getMeasuredWidth();
                int measuredHeight = rel_video_label.getMeasuredHeight();
                // Re-sizing only on a real size change stops a loop, since setLayoutParams itself
                // triggers another layout pass.
                if ((measuredWidth != labelWidth || measuredHeight != labelHeight) ) {
                    labelWidth = measuredWidth;
                    labelHeight = measuredHeight;
                    if (imageView.getVisibility() == View.VISIBLE) {
                        doLayoutWaterImage();
                        // The listener detaches itself while it resizes the image, pauses the
                        // calling thread for 60 ms and then reattaches, so it keeps watching later
                        // size changes of the label.
                        rel_video_label.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                        try {
                            Thread.sleep(60);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        rel_video_label.getViewTreeObserver()
                                .addOnGlobalLayoutListener(this);
                    }
                }
            }
        });
    }

    /**
     * Height is the imgsize percentage of the label's measured height, and width follows the
     * image's aspect ratio. Example: imgsize "20" on a 300 px label gives height 60, and a 200×100
     * image gives width 120. Before the image size is known, width equals that same height.
     */
    private void doLayoutWaterImage() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        params.height = (int) ((Float.parseFloat(RoomInfo.getInstance().getImgsize())/100.0f)* rel_video_label.getMeasuredHeight());
        if(bitmapWidth!=0&&bitmapHeight!=0){
            // Both dimensions were checked to be non-zero, so the division is safe; the float cast
            // keeps the ratio from truncating before the final int cast.
            params.width = (int) (((float)bitmapWidth*params.height)/bitmapHeight);
        }else{
            params.width = (int) ((Float.parseFloat(RoomInfo.getInstance().getImgsize())/100.0f)* rel_video_label.getMeasuredHeight());
        }
        imageView.setLayoutParams(params);
    }

    public void setViewSpcaeVisible() {
        // The spacer hides only when both views are GONE; INVISIBLE on either one still counts as
        // shown.
        if (cl_volume.getVisibility() == View.GONE && txt_name.getVisibility() == View.GONE) {
            view_spcae.setVisibility(View.GONE);
        } else {
            view_spcae.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the peer id held by the base class, which identifies whose stream this tile shows.
     */
    public String getPeerid() {
        return peerid;
    }
}
