/*
 * Lists the shapes offered by the area calculators, pairing each with a display name, a drawable
 * icon and the activity class opened for it. The order of the constants is the order values()
 * returns, so a list built from it shows the shapes in this order.
 */
package com.zenmeza.ycworkcounter.Calculator;

import com.zenmeza.ycworkcounter.R;

public enum ShareEnum {
    
    Square("正方形", R.drawable.t_zheng, T_SquareActivity.class),
    Rectangle("矩形", R.drawable.t_rect, T_RectActivity.class),
    Circle("圆形", R.drawable.t_circle, T_CircleActivity.class),
    Triangle("三角形", R.drawable.t_three, T_ThreeActivity.class),
    Trapezoid("梯形", R.drawable.t_ti, T_TiActivity.class),
    Ellipse("椭圆", R.drawable.t_tuo, T_TuoActivity.class),
    Rhombus("菱形", R.drawable.t_leng, T_LengthActivity.class);

    private String name;
    private int icon;
    private Class<?> cls;

    // 构造函数
    ShareEnum(String name, int icon, Class<?> cls) {
        this.name = name;
        this.icon = icon;
        this.cls = cls;
    }

    public String getName() {
        return name;
    }

    /**
     * The setters change the single shared enum constant for the whole process, not a per-use
     * copy.
     */
    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public Class<?> getCls() {
        return cls;
    }

    public void setCls(Class<?> cls) {
        this.cls = cls;
    }
}
