/*
 * Sets an ImageView for a business item: a remote image when a URL is given, else a fixed drawable
 * chosen by business type, else the loader with an empty URL and the placeholder. Relative URLs
 * are prefixed with the RequestManager host first.
 */
package ui.image;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.telvobex.feep.core.network.RequestManager;

import com.renvetia.yq_parks.R;

public class StatusImageBinder {

    public static void bindBusinessImage(Context context, ImageView imageView, String bsType, String url) {
        if (!TextUtils.isEmpty(url)) {
            // Any URL containing "http" counts as absolute; otherwise "/img/a.png" with host H
            // becomes H followed by "/img/a.png", and with no host set the URL is loaded
            // unchanged.
            if (!(url.contains("http") || url.contains("https"))) {
                if(RequestManager.getInstance() != null && !TextUtils.isEmpty(RequestManager.getInstance().getHost())) {
                    url = RequestManager.getInstance().getHost() + url;
                }
            }
            GlideImageLoader.loadImageWithContext(context, imageView, url, R.drawable.yq_property_undo);
        } else if (!TextUtils.isEmpty(bsType)) {
            // Each type matches either its label or its numeric code, for example "2" and 企业租赁
            // give the same drawable; these drawables are set as the background, not loaded
            // through Glide.
            switch (bsType) {
                case "企业购买":
                case "0":
                    imageView.setBackgroundResource(R.drawable.yq_bus_type_goudi);
                    break;
                case "企业注册":
                case "1":
                    imageView.setBackgroundResource(R.drawable.yq_bus_type_zuce);
                    break;
                case "企业租赁":
                case "2":
                    imageView.setBackgroundResource(R.drawable.yq_bus_type_zulin);
                    break;
                case "企业销售":
                case "3":
                    imageView.setBackgroundResource(R.drawable.yq_bus_type_xiaoshou);
                    break;
                default:
                    // Unknown types get the placeholder as a background.
                    imageView.setBackgroundResource(R.drawable.yq_property_undo);
                    break;
            }
        } else {
            // Neither a URL nor a type: the loader gets an empty URL along with the placeholder
            // drawable.
            GlideImageLoader.loadImageWithContext(context, imageView, "", R.drawable.yq_property_undo);
        }
    }
}
