/*
 * Lists the toolbox tools in declaration order, each with its display label and icon resource. The
 * labels are also the names the tests use to pick a tool.
 */
package com.zenmeza.ycworkcounter.ToolBox;

import com.zenmeza.ycworkcounter.R;

/**
 * Each tool carries its display name and icon resource; ToolFragment opens it.
 */
public enum ToolEnum {

    ToolSize("尺子", R.drawable.tool_size),
    ToolMark("图片标注", R.drawable.tool_mark),
    ToolShui("水平仪", R.drawable.tool_shui),
    ToolJiao("量角器", R.drawable.tool_jiao),
    ToolNan("指南针", R.drawable.tool_nan),
    ToolLight("照度计", R.drawable.tool_light);

    private String name;
    private int icon;

    // 构造函数
    ToolEnum(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
