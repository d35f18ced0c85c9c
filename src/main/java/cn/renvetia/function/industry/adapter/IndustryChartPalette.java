package cn.renvetia.function.industry.adapter;

import android.graphics.Color;

import c.f.a.a.h.a_2;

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
        palette.add(a_2.a(""));
        palette.add(a_2.a(""));
        palette.add(a_2.a(""));
        palette.add(a_2.a(""));
        palette.add(a_2.a(""));
        palette.add(a_2.a(""));
        palette.add(a_2.a(""));
        palette.add(a_2.a(""));
        palette.add(a_2.a(""));
        palette.add(a_2.a(""));

        int[] colors=a_2.e;
        for(int c:colors) palette.add(c);

        colors=a_2.b;
        for(int c:colors) palette.add(c);

        colors=a_2.d;
        for(int c:colors) palette.add(c);

        colors=a_2.a;
        for(int c:colors) palette.add(c);

        colors=a_2.c;
        for(int c:colors) palette.add(c);

        colors=a_2.f;
        for(int c:colors) palette.add(c);
        return palette;
    }
}
