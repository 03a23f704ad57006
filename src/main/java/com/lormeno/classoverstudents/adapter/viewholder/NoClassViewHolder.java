/*
 * Holder for a row that declares no bound views of its own.
 */
package com.lormeno.classoverstudents.adapter.viewholder;

import android.view.View;

public class NoClassViewHolder extends BaseViewHolder {
    public NoClassViewHolder(View itemView) {
        super(itemView);
    }
}
