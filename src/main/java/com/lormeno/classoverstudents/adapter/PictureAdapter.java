/*
 * Shows a list of PictureBean images loaded with Glide and keeps one picture marked as selected
 * through each bean's flag. setData must supply the list before the RecyclerView asks for the item
 * count. Each bind draws the selected background from the flag. A tap clears every flag, sets the
 * tapped one, passes that bean to the listener and rebinds all rows. A listener must be registered
 * with setOnClickLisenter before any picture is tapped.
 */
package com.lormeno.classoverstudents.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.bean.PictureBean;

import java.util.List;

public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The list given to setData, not a copy, so flag changes made on tap are visible to the
     * caller.
     */
    private List<PictureBean> mData;
    private OnClickLisenter onClickLisenter;

    public interface OnClickLisenter {
        public void onClickLisenter(PictureBean pictureBean);
    }

    public PictureAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<PictureBean> mList) {
        mData = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.picture_adapter_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Glide.with(mContext).load(mData.get(position).url).into(holder.picture);
        // Only a bean whose flag is true gets the student drawable as its background; the rest are
        // cleared to null, so a recycled view doesn't keep an old highlight.
        if (mData.get(position).flag) {
            holder.bg.setBackground(mContext.getResources().getDrawable(R.drawable.student));
        } else {
            holder.bg.setBackground(null);

        }
        //给控件设置点击监听
        holder.picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first leaves only the tapped item selected. For example, if
                // item 0 was selected and item 2 is tapped, item 0 ends false and item 2 true.
                for (int i = 0; i < mData.size(); i++) {
                    mData.get(i).flag = false;
                }
                // The loop has just set every flag to false, so this branch runs on every tap,
                // even a tap on the item already selected, and the listener is called each time.
                if (!mData.get(position).flag) {
                    mData.get(position).flag = true;
                    onClickLisenter.onClickLisenter(mData.get(position));
                }
                // Rebinding every row is what removes the highlight from the previously selected
                // picture.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // mData is read directly, so setData must have been called before the list is laid out.
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView picture;
        ConstraintLayout bg;

        public ViewHolder(View view) {
            super(view);
            picture = view.findViewById(R.id.picture);
            bg = view.findViewById(R.id.bg);
        }
    }

    public void setOnClickLisenter(OnClickLisenter onClickLisenter) {
        this.onClickLisenter = onClickLisenter;
    }
}
