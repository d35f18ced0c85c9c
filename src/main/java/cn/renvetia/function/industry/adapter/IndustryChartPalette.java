package cn.renvetia.function.industry.adapter;

import android.graphics.Color;

import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

public class IndustryChartPalette {
    public static int[] colors=new int[]{
            Color.parseColor(""),
            Color.parseColor(""),
            Color.parseColor(""),
            Color.parseColor(""),
            Color.parseColor("")};

    public static int colorAt(int index){
        return colors[index%colors.length];
    }

    public static List<Integer> getPalette(){
        List<Integer> palette=new ArrayList<>();
        palette.add(ColorTemplate.rgb(""));
        palette.add(ColorTemplate.rgb(""));
        palette.add(ColorTemplate.rgb(""));
        palette.add(ColorTemplate.rgb(""));
        palette.add(ColorTemplate.rgb(""));
        palette.add(ColorTemplate.rgb(""));
        palette.add(ColorTemplate.rgb(""));
        palette.add(ColorTemplate.rgb(""));
        palette.add(ColorTemplate.rgb(""));
        palette.add(ColorTemplate.rgb(""));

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
