/*
 * Lists students in a RecyclerView with an add button in a footer row after them. getItemCount and
 * isFootView decide where the footer goes: a footer is added only while fewer than six students
 * are set. onCreateViewHolder and onBindViewHolder then build and fill the matching holder. A
 * student tap goes to OnImageClicke with the student and its position, and a footer tap goes to
 * OnFootImageClicke. listIsTouch keeps one flag per student, rebuilt by setmStudent or reset,
 * while row styling reads each student's isSelected().
 */
package com.lormeno.classoverstudents.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.bean.DataListBean;

import java.util.ArrayList;
import java.util.List;

public class AddStudentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The view type numbers returned by getItemViewType and checked in onCreateViewHolder.
     */
    private final int ITEM_FOOT = 1;//footView，用于添加按钮
    private final int ITEM = 2;//item
    private Context mContext;
    private List<DataListBean> mStudent;
    /**
     * Added to the student count in getItemCount; while it is non-zero, any position past the last
     * student is the footer.
     */
    private int footViewCount = 1;//foot
    private int type = 0; //0带着My Student1 1不带有My Student
    /**
     * Holds one flag per entry of mStudent, in the same order.
     */
    List<Boolean> listIsTouch = new ArrayList<>();

    public AddStudentAdapter(Context mContext, int type) {
        this.mContext = mContext;
        this.type = type;
    }

    /**
     * Every student whose nickname equals name is flagged, so duplicate nicknames give several
     * true flags. TextUtils.equals treats two nulls as equal. mStudent must not be null.
     */
    public void setmStudent(List<DataListBean> mStudent, String name) {
        this.mStudent = mStudent;
        listIsTouch.clear();
        for (int i = 0; i < mStudent.size(); i++) {
            if (TextUtils.equals(name, mStudent.get(i).nickname)) {
                listIsTouch.add(true);
            } else {
                listIsTouch.add(false);
            }
        }
        // The whole list is redrawn because the row count and footer may change.
        notifyDataSetChanged();
    }

    /**
     * Flags only index position; an out-of-range position leaves every flag false. This method
     * does not notify the view, so the caller must refresh it. It needs mStudent to be set first.
     */
    public void reset(int position) {
        listIsTouch.clear();
        for (int i = 0; i < mStudent.size(); i++) {
            if (i == position) {
                listIsTouch.add(true);
            } else {
                listIsTouch.add(false);
            }
        }
    }

    //倒数第一个是add按钮
    @Override
    public int getItemViewType(int position) {
        // The footer is the one position at or past the end of the student list.
        if (isFootView(position))
            return ITEM_FOOT;
        return ITEM;
    }

    /**
     * 点击回调
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 判断是不是Footer
     */
    public boolean isFootView(int position) {
        return footViewCount != 0 && position >= mStudent.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Any other view type returns a null holder; getItemViewType produces only these two.
        if (viewType == ITEM_FOOT) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.add_student_foot_view_adapter_item, parent, false);
            holder = new FootViewHolder(view);
        } else if (viewType == ITEM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.add_student_picture_adapter_item, parent, false);
            holder = new ViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        //这里的holder是foot_view
        if (holder instanceof FootViewHolder) {
            ((FootViewHolder) holder).add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onFootClicke.onFootImageClicke();
                }
            });
        }
        if (holder instanceof ViewHolder) {
            // The same avatar URL goes to both the small and the big image.
            Glide.with(mContext).load(mStudent.get(position).avatar).into(((ViewHolder) holder).picture);
            Glide.with(mContext).load(mStudent.get(position).avatar).into(((ViewHolder) holder).pictureBig);
            ((ViewHolder) holder).name.setText(mStudent.get(position).nickname);
            ((ViewHolder) holder).age.setText("(Age " + mStudent.get(position).age + ")");
            // A selected student gets the big background with white text; any other student gets
            // the default background with black text.
            if (mStudent.get(position).isSelected()) {
                ((ViewHolder) holder).ll_small.setBackground(mContext.getResources().getDrawable(R.drawable.bg_add_student_big));
                ((ViewHolder) holder).name.setTextColor(mContext.getResources().getColor(R.color.white));
                ((ViewHolder) holder).age.setText("(Age " + mStudent.get(position).age + ")");
            } else {
                ((ViewHolder) holder).ll_small.setBackground(mContext.getResources().getDrawable(R.drawable.item_add_bg));
                ((ViewHolder) holder).name.setTextColor(mContext.getResources().getColor(R.color.black));
            }
            ((ViewHolder) holder).rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onImageClicke.onImageClicke(mStudent.get(position), position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // With no list set, only the footer is counted.
        if (mStudent == null) {
            return footViewCount;
        } else {
            // For example, 4 students give 5 rows with the footer last, while 6 or more give
            // exactly one row per student and no footer.
            if (mStudent.size() >= 6) {
                return mStudent.size();
            } else
                return mStudent.size() + footViewCount;
        }
    }

    class FootViewHolder extends RecyclerView.ViewHolder {
        ImageView add;
        ConstraintLayout layout;

        public FootViewHolder(View itemView) {
            super(itemView);
            add = itemView.findViewById(R.id.add);
            layout = itemView.findViewById(R.id.lay);
            // Type 1 hides the footer's view with id lay, and type 0 shows it.
            if (type == 1) {
                layout.setVisibility(View.GONE);
            } else {
                layout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Looks up both the small and the big views of a student row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootView;

        ImageView picture;

        ImageView pictureBig;

        TextView name;

        TextView nameBig;

        TextView age;

        TextView ageBig;

        ConstraintLayout bg;

        ConstraintLayout bgBig;

        LinearLayout ll_small;

        LinearLayout ll_Big;

        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.view);
            name = itemView.findViewById(R.id.name);
            age = itemView.findViewById(R.id.age);//小
            picture = itemView.findViewById(R.id.picture);
            bg = itemView.findViewById(R.id.bg);//小
            nameBig = itemView.findViewById(R.id.name_big);
            ageBig = itemView.findViewById(R.id.age_big);//大
            pictureBig = itemView.findViewById(R.id.picture_big);
            bgBig = itemView.findViewById(R.id.bg_big);//大
            ll_small = itemView.findViewById(R.id.small);
            ll_Big = itemView.findViewById(R.id.big);
        }
    }

    //设置点击接口
    public interface OnImageClicke {
        void onImageClicke(DataListBean student, int position);
    }

    private OnImageClicke onImageClicke;

    public void setOnImageClicke(OnImageClicke onImageClicke) {
        this.onImageClicke = onImageClicke;
    }

    private OnFootImageClicke onFootClicke;

    //设置点击接口
    public interface OnFootImageClicke {
        void onFootImageClicke();
    }

    public void setOnFootClicke(OnFootImageClicke onClicke) {
        this.onFootClicke = onClicke;
    }
}
