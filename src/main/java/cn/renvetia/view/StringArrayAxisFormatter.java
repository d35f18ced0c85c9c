package cn.renvetia.view;

import c.f.a.a.c.d_2;
import c.f.a.a.c.h;

public class StringArrayAxisFormatter extends h implements d_2 {

    private String[] labels;

    public StringArrayAxisFormatter(String[] labels) {
        this.labels = labels;
    }

    @Override
    public String a(float value) {
        // The cast binds before %, so 5.7 with three labels gives index 2. Negative values use the
        // first label.
        int index = (int) value % labels.length;
        if (index < 0)
            return labels[0];
        else
            return labels[index];
    }

    public StringArrayAxisFormatter(String[] labels, String s) {
        this.labels = labels;
    }
}
