/*
 * Builds and places a floating drawing-tool panel where the user picks a pen or shape style, a
 * stroke, text or eraser size, and a color, and passes each choice to a ToolsPaintListener. The
 * views are inflated once in the constructor. Each showPopPen call rebuilds the panel for the
 * chosen ToolsType through initViewWithType, publishes the current color as the user's
 * "primaryColor" property, and shows the popup on whichever side of the anchor has room. The
 * selected color and each tool's width position live in static fields of PaintToolsResourceData,
 * so they outlast any one popup, while the style position is kept per instance. Callbacks fire
 * during showPopPen only if setOnToolsListener was called first.
 */
package com.zalnotra.painttools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.classroomsdk.common.GlobalToolsType;
import com.classroomsdk.common.ToolsPenType;
import com.classroomsdk.common.ToolsType;
import com.classroomsdk.manage.RoomPubMsgToIdUtil;
import com.classroomsdk.manage.WhiteBoradConfig;
import com.classroomsdk.tools.ScreenScale;
import com.zalnotra.R;
import com.zalnotra.room.RoomControler;
import com.zalnotra.utils.TKUserUtil;
import com.velmeren.room.TKRoomManager;

import java.util.List;

public class ToolsPaintPopupWindow {

    private Context mContext;
    private PopupWindow popupWindow;
    private RelativeLayout frame_ll;
    /**
     * Anchor view from the last showPopPen call; it is passed on to the color view together with
     * the chosen side.
     */
    private View outView;
    /**
     * True when the popup was last placed to the left of the anchor.
     */
    private boolean showLeft;


    private PaintColorView paintColorView;
    private int typeColor = -1;

    public ToolsPenType type = ToolsPenType.fountainPen;//默认画笔类型
    private PaintToolsAdapter paintTypeAdapter;
    private PaintToolsAdapter paintWidthAdapter;
    private ToolsPaintListener listener;
    private RecyclerView rvPaintType;
    private RecyclerView rvPaintWidth;
    private TextView tvWidthDescribe;
    public  ToolsType toolsType = ToolsType.pen;
    /**
     * True when the latest showPopPen call changed the tool type; the color view uses it to decide
     * whether to reset its custom-color state.
     */
    private boolean isSwitch;
    private View tkViewLineWidth;
    /**
     * Index of the chosen style in the type grid. It is reset to 0 when the tool type changes and
     * in cleanDate, so a style index from one tool never carries over to another tool's list.
     */
    private int savePaintTypePos;

    List<PaintTypeBean> paintTypeList;
    List<PaintTypeBean> paintWidthList;
    /**
     * Last style that was applied; clickPaintType compares against it to tell whether the style
     * really changed.
     */
    ToolsPaintType paintType = ToolsPaintType.fountainPen;//保存画笔样式

    /**
     * The views are built here, so the popup can be shown right after construction.
     */
    public ToolsPaintPopupWindow(Context context, boolean isLandscape, boolean isShowPens, int paintTypeColor) {
        mContext = context;
        typeColor = paintTypeColor;
        initView(isShowPens);
    }

    public void setOnToolsListener(ToolsPaintListener listener) {
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView(boolean isShowPens) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(mContext).inflate(R.layout.tk_item_paint_pop, null, false);

        frame_ll = view.findViewById(R.id.frame_ll);
        ViewGroup.LayoutParams layoutParams = frame_ll.getLayoutParams();

        // The fixed width is set before ScreenScale.scaleView runs on the whole view tree further
        // down.
        layoutParams.width = 206;
        frame_ll.setLayoutParams(layoutParams);

        rvPaintType = view.findViewById(R.id.tk_rv_paint_type);
        rvPaintType.setLayoutManager(new GridLayoutManager(mContext, 4));

        rvPaintWidth = view.findViewById(R.id.tk_rv_paint_width);
        rvPaintWidth.setLayoutManager(new GridLayoutManager(mContext, 4));
        tvWidthDescribe = view.findViewById(R.id.tk_tv_paint_width);
        paintColorView = view.findViewById(R.id.tk_paint_color_view);
        tkViewLineWidth = view.findViewById(R.id.tk_view_line_width);
        if (paintColorView != null) {
            paintColorView.setBackground(Color.TRANSPARENT);
        }

        // The content is measured with unconstrained specs so it has a size before the popup is
        // first shown.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        if (popupWindow == null) popupWindow = new PopupWindow(mContext);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The popup is not focusable but is touchable outside and has a non-null background, so a
        // tap outside dismisses it while the screen behind keeps input focus.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(true);
        ScreenScale.scaleView(view,"");
        // This call comes after scaling and is made without a null check, unlike the other uses of
        // paintColorView.
        paintColorView.initCustomColor();

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (paintColorView != null) {
                    // The color is written to shared static state on dismiss, so the next popup,
                    // even from a new instance, opens with this choice.
                    PaintToolsResourceData.selectColor = paintColorView.getSelectedColor();
                }

            }
        });
    }

    /**
     * 拿到颜色数值
     *
     * @return String
     */
    public String getSelectedColorString() {
        if (paintColorView == null) return null;
        return paintColorView.getSelectedColorString();
    }

    /**
     * 展开画笔的条子或者正方形弹窗
     *
     * @param view       父布局
     * @param width      父view的宽度
     * @param itemRight  view的横向坐标
     * @param type       绘图的类型
     */
    public void showPopPen(View view, int width, int itemRight, ToolsType type) {
        outView = view;
        // Switching tools invalidates the saved style index, because each tool has its own style
        // list.
        if (toolsType != type) {
            // 每次切换类型时保存的数值置为初始值0
            savePaintTypePos = 0;
        }
        // This must be computed before toolsType is overwritten on the next line, or it would
        // always be false.
        isSwitch = toolsType != type;
        toolsType = type; //保存当前选中的是哪个类型

        if (popupWindow != null) {
            initViewWithType(type);
            int anchorWidth = view.getWidth(); //条子view的宽
            int anchorHeight = view.getHeight();//条子的高度
            // Horizontal gap between the anchor's edge and its parent's edge. For example, width
            // 100 and anchorWidth 60 give xOff 20.
            int xOff = (width - anchorWidth) / 2; //获取偏移距离
            // The content is measured again here because initViewWithType may have hidden or shown
            // sections, which changes the popup's size.
            popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);//先测量，否则拿不到宽度
            int popWidth = popupWindow.getContentView().getMeasuredWidth();   //popwindow的宽度
            int popHeight = popupWindow.getContentView().getMeasuredHeight();  //popwindow的高度

            TKRoomManager.getInstance().changeUserProperty(TKUserUtil.mySelf().getPeerId(), RoomPubMsgToIdUtil.getInstance().getToExauditor(), "primaryColor", PaintToolsResourceData.getSelectColorString());

            if (listener != null) {
                listener.selectedColor(PaintToolsResourceData.selectColor);
            }

            // If the space reported by itemRight is narrower than the popup, the popup opens to
            // the right; otherwise it opens to the left. The y offset puts the popup's centre
            // level with the anchor's centre. For example, with popHeight 300 and anchorHeight 60,
            // y is -180, so the top sits 120 above the anchor's top and the centre sits 30 below
            // it, as the anchor's centre does.
            if (itemRight < popWidth) {
                showLeft = false;
                // With xOff 20 and anchorWidth 60, x is 100, which leaves the popup 20 px clear of
                // the anchor on the right.
                popupWindow.showAsDropDown(view, xOff + anchorWidth + 20, -(popHeight / 2 + anchorHeight / 2));
            } else {
                showLeft = true;
                popupWindow.showAsDropDown(view, -(popWidth + xOff) - 20, -(popHeight / 2 + anchorHeight / 2));//左
            }
            if (paintColorView != null) {
                // Raising this flag makes isChangeColor report true from this point on.
                paintColorView.isChangeColor = true;
                paintColorView.setData(frame_ll, outView, showLeft, listener);
            }
        }


    }

    /**
     * Shows only the sections that fit the tool, rebuilds the style and width lists, binds them to
     * adapters, and replays the saved selections so the listener gets the current style and width
     * each time the popup opens.
     */
    private void initViewWithType(ToolsType type) {
        // Both lists are cleared first, so a list from the previous tool never leaks into this
        // one. A list still null after the switch means that section takes no part in the
        // selection.
        paintWidthList = null;
        paintTypeList = null;
        switch (type) {
            case pen:
                if (paintTypeList == null) paintTypeList = PaintToolsResourceData.getPenTypeData();
                rvPaintType.setVisibility(View.VISIBLE);

                // In this case no width list is loaded, so the branch after the switch sends the
                // fixed width 12.
                if (TKUserUtil.mySelf_isStudent() && RoomControler.paintPenSizeDefault()) { // 是学生并设置了默认画笔大小
                    tvWidthDescribe.setVisibility(View.GONE);
                    rvPaintWidth.setVisibility(View.GONE);
                } else {
                    tvWidthDescribe.setVisibility(View.VISIBLE);
                    tvWidthDescribe.setText(mContext.getString(R.string.tk_paint_thickness));
                    rvPaintWidth.setVisibility(View.VISIBLE);
                    rvPaintWidth.setBackground(mContext.getDrawable(R.drawable.bg_ed303030_4));
                    if (paintWidthList == null) paintWidthList = PaintToolsResourceData.getPenWidthData();
                }
                paintColorView.setVisibility(View.VISIBLE);
                paintColorView.showOrHideCustomColor(true,isSwitch,type);
                tkViewLineWidth.setVisibility(View.GONE);
                break;
            case font:
                rvPaintType.setVisibility(View.GONE);
                tvWidthDescribe.setVisibility(View.VISIBLE);
                tvWidthDescribe.setText(mContext.getString(R.string.tk_text_size));
                if (paintWidthList == null) paintWidthList = PaintToolsResourceData.getFontWidthData();
                paintColorView.setVisibility(View.VISIBLE);
                paintColorView.showOrHideCustomColor(false,isSwitch,type);
                rvPaintWidth.setVisibility(View.VISIBLE);

                rvPaintWidth.setBackground(null);

                tkViewLineWidth.setVisibility(View.VISIBLE);
                changeDefaultColor(); // 未选默认颜色时设置为默认颜色
                break;
            case form:
                if (paintTypeList == null) paintTypeList = PaintToolsResourceData.getFormTypeData();
                rvPaintType.setVisibility(View.VISIBLE);
                tvWidthDescribe.setVisibility(View.VISIBLE);
                tvWidthDescribe.setText(mContext.getString(R.string.tk_border_thickness));
                paintColorView.setVisibility(View.VISIBLE);
                if (paintWidthList == null) paintWidthList = PaintToolsResourceData.getFormWidthData();
                paintColorView.showOrHideCustomColor(false,isSwitch,type);
                rvPaintWidth.setVisibility(View.VISIBLE);
                rvPaintWidth.setBackground(mContext.getDrawable(R.drawable.bg_ed303030_4));
                tkViewLineWidth.setVisibility(View.GONE);
                changeDefaultColor(); // 未选默认颜色时设置为默认颜色
                break;
            case eraser:
                rvPaintType.setVisibility(View.GONE);
                tvWidthDescribe.setVisibility(View.GONE);
                paintColorView.setVisibility(View.GONE);
                // The eraser gets no style list, so only its width is reported to the listener.
                paintWidthList = PaintToolsResourceData.getEraserWidthData();
                rvPaintWidth.setBackground(null);
                rvPaintWidth.setVisibility(View.VISIBLE);
                tkViewLineWidth.setVisibility(View.GONE);
                break;
        }
        if (paintTypeList != null) {
            // Each adapter is created lazily on first use and then reused, with updateData
            // swapping in the new tool's list. The click listener is attached only once.
            if (paintTypeAdapter == null) {
                paintTypeAdapter = new PaintToolsAdapter(mContext, paintTypeList);
                rvPaintType.setAdapter(paintTypeAdapter);
                paintTypeAdapter.setCurrentPosition(savePaintTypePos);
                paintTypeAdapter.notifyDataSetChanged();
                paintTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
                    savePaintTypePos = position;
                    clickPaintType(position);
                });
            } else {
                paintTypeAdapter.setCurrentPosition(savePaintTypePos);
                paintTypeAdapter.updateData(paintTypeList);
            }
            // Re-applies the stored style so the listener and the color view match the grid's
            // highlighted item.
            clickPaintType(savePaintTypePos);
        }
        if (paintWidthList != null) {
            if (paintWidthAdapter == null) {
                paintWidthAdapter = new PaintToolsAdapter(mContext, paintWidthList);
                rvPaintWidth.setAdapter(paintWidthAdapter);
                paintWidthAdapter.setCurrentPosition(getSaveWidthPos());
                paintWidthAdapter.notifyDataSetChanged();
                paintWidthAdapter.setOnItemClickListener((adapter, view, position) -> clickPaintWidth(position));
            } else {
                paintWidthAdapter.setCurrentPosition(getSaveWidthPos());
                paintWidthAdapter.updateData(paintWidthList);
            }
            // Re-applies this tool's remembered width, which also reports it to the listener.
            clickPaintWidth(getSaveWidthPos());
        } else {
            if (listener != null) { // 没有粗细列表时使用默认宽度
                listener.paintWidth(12);
            }
        }

    }

    // 未选默认颜色时设置为默认颜色
    private void changeDefaultColor() {
        // The first entry of defaultColorArray is used whenever PaintToolsResourceData reports no
        // default color as checked. The listener is told about the new color.
        if (!PaintToolsResourceData.isDefaultCheck()) {
            PaintToolsResourceData.selectColor = Color.parseColor(PaintToolsResourceData.defaultColorArray[0]);
            if (listener != null) {
                listener.selectedColor(PaintToolsResourceData.selectColor);
            }
        }
    }

    // 画笔类型
    private void clickPaintType(int position) {
        // Positions past the end of the list are ignored, so a stale saved index cannot throw.
        if (paintTypeList != null && paintTypeList.size() > position) {
            PaintTypeBean paintTypeBean = paintTypeList.get(position);
            // The custom color row is shown only for fountainPen. The second argument is true only
            // when the style differs from the one applied last, so paintType must be updated
            // afterwards.
            if (paintTypeBean.toolsPaintType == ToolsPaintType.fountainPen) {
                // 如果是fountainPen，显示自定义颜色
                paintColorView.showOrHideCustomColor(true, paintType != paintTypeBean.toolsPaintType,ToolsType.pen);
            } else {
                paintColorView.showOrHideCustomColor(false, paintType != paintTypeBean.toolsPaintType,ToolsType.defaule);
                changeDefaultColor(); // 未选默认颜色时设置为默认颜色
            }
            paintType = paintTypeBean.toolsPaintType;
            if (listener != null){
                listener.selectedPaintType(paintTypeBean.toolsPaintType);
            }
        }
    }

    // 画笔粗细
    private void clickPaintWidth(int position) {
        // The position is stored in the tool's own static slot, so pen, text, shape and eraser
        // sizes are each remembered separately for the life of the process.
        if (paintWidthList != null && paintWidthList.size() > position) {
            switch (toolsType){
                case pen:
                    PaintToolsResourceData.saveWidthPenPos = position;
                    break;
                case font:
                    PaintToolsResourceData.saveWidthFontPos = position;
                    break;
                case form:
                    PaintToolsResourceData.saveWidthFormPos = position;
                    break;
                case eraser:
                    PaintToolsResourceData.saveWidthEraserPos = position;
                    break;
            }
            PaintTypeBean paintTypeBean = paintWidthList.get(position);
            if (listener != null){
                listener.paintWidth(paintTypeBean.width);
            }
        }
    }

    /**
     * Returns the remembered width index for the current tool. Any tool type not listed gives 0,
     * the first entry.
     */
    private int getSaveWidthPos() {
        switch (toolsType) {
            case pen:
                return PaintToolsResourceData.saveWidthPenPos;
            case font:
                return PaintToolsResourceData.saveWidthFontPos;
            case form:
                return PaintToolsResourceData.saveWidthFormPos;
            case eraser:
                return PaintToolsResourceData.saveWidthEraserPos;
        }
        return 0;
    }

    public void dismisspop() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Resets the pen style to fountainPen both in the whiteboard config and in the global type.
     * The custom color row is refreshed only while the pen tool is active.
     */
    public void setDefault() {
        WhiteBoradConfig.getsInstance().setmToolsPenType(ToolsPenType.fountainPen);
        GlobalToolsType.global_pentype = ToolsPenType.fountainPen;
        if (paintColorView != null && toolsType == ToolsType.pen) {
            paintColorView.showOrHideCustomColor(true,isSwitch,toolsType);
        }

    }

    // 清除数据
    public void cleanDate() {
        if (paintColorView != null) {
            paintColorView.cleanDefaultColor();
        }
        savePaintTypePos = 0;
    }

    public boolean isChangeColor() {
        return paintColorView != null && paintColorView.isChangeColor;
    }

    /**
     * The class itself calls selectedColor, selectedPaintType and paintWidth, from showPopPen, the
     * grid clicks and the replay in initViewWithType.
     */
    public interface ToolsPaintListener {
        /**
         * 回调选择的资源
         *
         * @param resId 绘图类型
         */
        void setSelectedResource(int resId);

        /**
         * 回调画笔颜色
         *
         * @param color 画笔颜色
         */
        void selectedColor(int color);

        /**
         *
         * @param paintType 回调画笔类型
         */
        void selectedPaintType(ToolsPaintType paintType);

        /**
         * 回调画笔宽度
         *
         * @param width 画笔宽度
         */
        void paintWidth(int width);
    }
}
