/*
 * Binds each subclass's @BindView fields to views inside the item view through ButterKnife as soon
 * as the holder is built.
 */
package com.lormeno.classoverstudents.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.jason.jlib.base.BaseMVPViewHolder;

public class BaseViewHolder extends BaseMVPViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
