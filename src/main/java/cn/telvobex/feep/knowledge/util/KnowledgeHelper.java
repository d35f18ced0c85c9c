/*
 * Small helpers for the knowledge module, which checks whether the feature is enabled and opens
 * the browser route for a message. Module ID 35 is used both for the feature check and for the
 * route's moduleId extra.
 */
package cn.telvobex.feep.knowledge.util;

import android.content.Context;

import cn.telvobex.feep.core.function.DeviceFeature;
import cn.squirtlez.frouter.FRouter;

import java.util.Arrays;

public class KnowledgeHelper {
    public static boolean isModuleEnabled() {
        return DeviceFeature.isEnabled(35);
    }

    public static void openBrowser(String messageID, String businessID, Context context) {
        FRouter.build(context, "/x5/browser")
                .withString("businessId", businessID)
                .withString("messageId", messageID)
                .withInt("moduleId", 35)
                .go();
    }

    /**
     * Matching is exact and case-sensitive and needs the leading dot, so ".jpg" matches while
     * "jpg" and ".JPG" do not.
     */
    public static boolean isImageFile(String fileExtra) {
        String[] exts = {".jpg", ".bmp", ".png", ".gif", ".jpeg"};
        return Arrays.asList(exts).contains(fileExtra);
    }
}
