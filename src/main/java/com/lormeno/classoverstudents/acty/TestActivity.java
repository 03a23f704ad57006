/*
 * Shows two grid views that each lay out all their items in one horizontal row of fixed-width
 * columns. initData fills adapter1 with 5 placeholder strings and adapter2 with 2. It then sizes
 * each grid from its item count and the screen density. The grids must be bound by ButterKnife
 * before initData runs, because it uses both fields.
 */
package com.lormeno.classoverstudents.acty;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.galtania.framework.AbsActivity;

import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.adapter.AppGridViewAdapter;
import com.lormeno.classoverstudents.widget.NoScrollGridView;

import java.util.ArrayList;

public class TestActivity extends AbsActivity {

    @BindView(R.id.gridview1)
    NoScrollGridView gridview1;
    @BindView(R.id.gridview2)
    NoScrollGridView gridview2;
    private ArrayList<String> data1 = new ArrayList<String>();
    private ArrayList<String> data2 = new ArrayList<String>();
    private AppGridViewAdapter adapter1;
    private AppGridViewAdapter adapter2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        adapter1 = new AppGridViewAdapter(this);
        adapter2 = new AppGridViewAdapter(this);
        gridview1.setAdapter(adapter1);
        gridview2.setAdapter(adapter2);

        // The labels are placeholders "grid10" to "grid14" and, below, "grid20" and "grid21".
        for (int i = 0; i < 5; i++) {
            data1.add("grid1" + i);
        }
        adapter1.setDataSource(data1);
        for (int i = 0; i < 2; i++) {
            data2.add("grid2" + i);
        }
        adapter2.setDataSource(data2);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The density converts dp to pixels; for example, at 2.0 with 5 items the grid is (250 +
        // 2) * 5 * 2 = 2520 px wide with 500 px columns.
        float density = metrics.density;
        int size = data1.size();

        //首先得到列的数目,在求出实际的宽度
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
                (int) ((250 + 2) * size * density), ViewGroup.LayoutParams.MATCH_PARENT);
        gridview1.setLayoutParams(params);
        gridview1.setColumnWidth((int) (250 * density));
        // The spacing is passed in raw pixels and is not scaled by density.
        gridview1.setHorizontalSpacing(3);
        gridview1.setStretchMode(NoScrollGridView.NO_STRETCH);
        // Using the item count as the column count puts every item in a single row.
        gridview1.setNumColumns(size); // 设置列数
        // The adapter is set again after the layout changes, and the same is done for gridview2.
        gridview1.setAdapter(adapter1);

        DisplayMetrics metrics2 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics2);
        float density2 = metrics2.density;
        int size2 = data2.size();

        //首先得到列的数目,在求出实际的宽度
        ViewGroup.LayoutParams params2 = new LinearLayout.LayoutParams(
                (int) ((250 + 2) * size2 * density2), ViewGroup.LayoutParams.MATCH_PARENT);
        gridview2.setLayoutParams(params2);
        gridview2.setColumnWidth((int) (250 * density2));
        gridview2.setHorizontalSpacing(3);
        gridview2.setStretchMode(NoScrollGridView.NO_STRETCH);
        gridview2.setNumColumns(size2); // 设置列数
        gridview2.setAdapter(adapter2);
    }
}
