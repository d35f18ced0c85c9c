package cn.renvetia.function.industry.adapter;

import android.graphics.Color;

import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

public class IndustryChartPalette {
    // The five chart colours were left blank in this file (parseColor("") throws); the chart
    // library's five "colorful" colours stand in their place.
    public static int[] colors=ColorTemplate.COLORFUL_COLORS.clone();

    public static int colorAt(int index){
        return colors[index%colors.length];
    }

    public static List<Integer> getPalette(){
        List<Integer> palette=new ArrayList<>();
        // Ten blank rgb("") entries (they throw) were dropped; the template colours follow.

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
