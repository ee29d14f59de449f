/*
 * The calculator tab contains four fixed buttons and a grid built from ShareEnum. Each of the four
 * buttons opens its own calculator activity. Each grid cell opens the activity given by getCls on
 * the enum constant at that position. Both the grid cells and the click lookup follow
 * ShareEnum.values() in the same order, which is how a tap on cell n opens the activity of
 * constant n.
 */
package com.zenmeza.ycworkcounter.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.zenmeza.ycworkcounter.Calculator.BanActivity;
import com.zenmeza.ycworkcounter.Calculator.ChuanActivity;
import com.zenmeza.ycworkcounter.Calculator.QiActivity;
import com.zenmeza.ycworkcounter.Calculator.ShareEnum;
import com.zenmeza.ycworkcounter.Calculator.ZhuanActivity;
import com.zenmeza.ycworkcounter.R;
import com.zenmeza.ycworkcounter.Util.ActivityUtil;
import com.zenmeza.ycworkcounter.Util.StateBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 计算器：地砖、地板、油漆、窗帘，和 ShareEnum 的各个图形
 */
public class CalculatorFragment extends Fragment implements View.OnClickListener {
    private Context mContext;

    /**
     * The framework needs the no-argument constructor to recreate the fragment after a
     * configuration change or process restart.
     */
    public CalculatorFragment() {
    }

    public CalculatorFragment(Context context) {
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host activity replaces any context passed to the constructor, so every later click
        // uses the activity to start pages.
        mContext = getActivity();
        View view = inflater.inflate(R.layout.fragment_calculator, null);
        // MainActivity makes the status bar transparent, so id_top_remain is pushed down by the
        // status-bar height.
        StateBarUtil.setPadding(mContext, view.findViewById(R.id.id_top_remain));
        // The four calculator buttons share this fragment's onClick, which tells them apart by id.
        for (int id : new int[]{R.id.bt_zhuan, R.id.bt_ban, R.id.bt_qi, R.id.bt_chuan}) {
            view.findViewById(id).setOnClickListener(this);
        }

        // Each grid cell is a map whose "icon" and "name" keys the SimpleAdapter binds to id_icon
        // and tv_name.
        List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
        for (ShareEnum shareEnum : ShareEnum.values()) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("icon", shareEnum.getIcon());
            map.put("name", shareEnum.getName());
            data.add(map);
        }
        GridView gridView = (GridView) view.findViewById(R.id.id_gridview);
        gridView.setAdapter(new SimpleAdapter(mContext, data, R.layout.item_tool,
                new String[]{"icon", "name"}, new int[]{R.id.id_icon, R.id.tv_name}));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // position indexes values() in the same order the data list was built, so cell n
                // opens constant n's activity.
                ActivityUtil.skipActivity(mContext, ShareEnum.values()[position].getCls());
            }
        });
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_zhuan:
                ActivityUtil.skipActivity(mContext, ZhuanActivity.class);
                break;
            case R.id.bt_ban:
                ActivityUtil.skipActivity(mContext, BanActivity.class);
                break;
            case R.id.bt_qi:
                ActivityUtil.skipActivity(mContext, QiActivity.class);
                break;
            case R.id.bt_chuan:
                ActivityUtil.skipActivity(mContext, ChuanActivity.class);
                break;
            default:
                break;
        }
    }
}
