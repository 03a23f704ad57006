/*
 * Fills rows of a list with one ContriesBean each, showing its title and country code in a font
 * loaded from the app's assets. Rows are reused when the list passes one back and inflated only
 * when it doesn't.
 */
package com.lormeno.classoverstudents.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.galtania.adapter.AbsAdapter;

import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.bean.ContriesBean;

public class SelectTimeZoneAdapter extends AbsAdapter<ContriesBean>{
    private Context mContext;
    public SelectTimeZoneAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is non-null when the list recycles an earlier row, and then only its text
        // changes.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.select_time_zone_adapter_item,parent,false);
        }
        TextView text = convertView.findViewById(R.id.content);
        //加载指定路径的使用字体
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/Sofia Pro Medium Az.otf");
        text.setTypeface(typeface);
        // The title and the country code are joined with a single space.
        text.setText(getItem(position).title+" "+getItem(position).country_code);
        return convertView;
    }
}
