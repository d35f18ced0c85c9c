package com.youth.banner.listener;

/** Stand-in for Banner 1.4 (youth, not served): told which page was tapped. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
