package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

/** Stand-in for Banner 1.4 (youth, not served): page change animations; Default slides without effect. */
public class Transformer {

    public static final Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    /** No extra effect: pages slide as the pager moves them. */
    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
        }
    }
}
