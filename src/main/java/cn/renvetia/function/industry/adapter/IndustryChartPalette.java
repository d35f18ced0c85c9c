package cn.renvetia.function.industry.adapter;

import android.graphics.Color;

import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

public class IndustryChartPalette {
    public static int[] colors=new int[]{
            Color.parseColor("#f7ae66"),
            Color.parseColor("#f2565c"),
            Color.parseColor("#3ed56c"),
            Color.parseColor("#60ceb9"),
            Color.parseColor("#c8e7e3")};

    public static int colorAt(int index){
        return colors[index%colors.length];
    }

    public static List<Integer> getPalette(){
        List<Integer> palette=new ArrayList<>();
        palette.add(ColorTemplate.rgb("#4f9cf6"));
        palette.add(ColorTemplate.rgb("#f7ae66"));
        palette.add(ColorTemplate.rgb("#f2565c"));
        palette.add(ColorTemplate.rgb("#3ed56c"));
        palette.add(ColorTemplate.rgb("#60ceb9"));
        palette.add(ColorTemplate.rgb("#9b7ef0"));
        palette.add(ColorTemplate.rgb("#f5d04b"));
        palette.add(ColorTemplate.rgb("#f08cc0"));
        palette.add(ColorTemplate.rgb("#7fcff2"));
        palette.add(ColorTemplate.rgb("#c8e7e3"));

        int[] colors=ColorTemplate.VORDIPLOM_COLORS;
        for(int c:colors) palette.add(c);

        colors=ColorTemplate.JOYFUL_COLORS;
        for(int c:colors) palette.add(c);

        colors=ColorTemplate.COLORFUL_COLORS;
        for(int c:colors) palette.add(c);

        colors=ColorTemplate.LIBERTY_COLORS;
        for(int c:colors) palette.add(c);

        colors=ColorTemplate.PASTEL_COLORS;
        for(int c:colors) palette.add(c);

        colors=ColorTemplate.MATERIAL_COLORS;
        for(int c:colors) palette.add(c);
        return palette;
    }
}
