// Stand-in for the classroom SDK (not to be had): the class room screen. It shows a VideoItem per
// user in the room, a pen button that opens the pen-tools popup and a Leave button.
package com.zalnotra.room;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.classroomsdk.common.ToolsType;
import com.velmeren.room.TKRoomManager;
import com.velmeren.room.entity.RoomUser;
import com.zalnotra.R;
import com.zalnotra.painttools.PaintToolsResourceData;
import com.zalnotra.painttools.ToolsPaintPopupWindow;
import com.zalnotra.painttools.ToolsPaintType;
import com.zalnotra.ui.holder.VideoItem;

public class ClassRoomActivity extends Activity implements ToolsPaintPopupWindow.ToolsPaintListener {
    LinearLayout videos;
    Button pen;
    Button leave;
    /** What the pen draws with: "type width #colour". */
    TextView penState;
    ToolsPaintPopupWindow paintPopup;
    private ToolsPaintType paintType;
    private int paintWidth;
    private int paintColor = PaintToolsResourceData.selectColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        videos = new LinearLayout(this);
        root.addView(videos);
        LinearLayout bar = new LinearLayout(this);
        pen = new Button(this);
        pen.setText(R.string.tk_pen);
        leave = new Button(this);
        leave.setText(R.string.tk_leave);
        penState = new TextView(this);
        bar.addView(pen);
        bar.addView(leave);
        bar.addView(penState);
        root.addView(bar);
        setContentView(root);

        paintPopup = new ToolsPaintPopupWindow(this, false, true, 0);
        paintPopup.setOnToolsListener(this);
        pen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paintPopup.showPopPen(pen, pen.getWidth(), pen.getRight(), ToolsType.pen);
            }
        });
        leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paintPopup.dismisspop();
                RoomClient.getInstance().leaveRoom();
            }
        });
        RoomClient.getInstance().classRoom = this;
        showUsers();
    }

    @Override
    protected void onDestroy() {
        if (RoomClient.getInstance().classRoom == this) {
            RoomClient.getInstance().classRoom = null;
        }
        super.onDestroy();
    }

    void showUsers() {
        videos.removeAllViews();
        for (RoomUser user : TKRoomManager.getInstance().getUsers().values()) {
            VideoItem item = new VideoItem(this);
            item.peerid = user.getPeerId();
            item.txt_name.setText(user.nickName);
            item.setVolumeStatus(this, user);
            videos.addView(item.parent);
        }
    }

    private void showPenState() {
        penState.setText(paintType + " " + paintWidth + " " + String.format("#%06X", paintColor & 0xFFFFFF));
    }

    @Override
    public void setSelectedResource(int resId) {
    }

    @Override
    public void selectedColor(int color) {
        paintColor = color;
        showPenState();
    }

    @Override
    public void selectedPaintType(ToolsPaintType paintType) {
        this.paintType = paintType;
        showPenState();
    }

    @Override
    public void paintWidth(int width) {
        paintWidth = width;
        showPenState();
    }
}
