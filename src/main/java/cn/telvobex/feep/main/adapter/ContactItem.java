/*
 * Models one row of the contact list. A row is either a header or tag row, marked only by a
 * non-empty type, or a contact row that carries a name, avatar, divider style and badge data. Rows
 * are put together through the nested builder, whose build step picks the row kind and the avatar
 * source. Equality and hashing depend only on itemId.
 */
package cn.telvobex.feep.main.adapter;

import android.text.TextUtils;

public class ContactItem {

    public String userId;

    public String name;

    public String subtitle;

    public boolean manager;

    public String tag;

    public int badgeCount;

    public String type;

    public String imageHref;

    /**
     * Drawable resource id, copied only when no imageHref is given and the builder value is not
     * -1; otherwise it stays 0.
     */
    public int iconRes;

    public int itemId;

    public boolean showBadge;

    public boolean vip;

    /**
     * Returns itemId so the hash agrees with equals; every row built with the default itemId 0,
     * which includes all type rows, hashes and compares as equal.
     */
    @Override
    public int hashCode() {
        return this.itemId;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        // Uses an exact class match rather than instanceof, so an instance of a subclass never
        // equals a ContactItem.
        if (obj != null && ContactItem.class == obj.getClass()) {
            ContactItem item = (ContactItem) obj;
            return this.itemId == item.itemId;
        }


        return false;
    }

    public static class ContactItemBuilder {
        private String type;
        private String imageHref;
        private String userId;
        private String name;
        private String subtitle;
        private String tag;
        private int itemId;
        private int badgeCount;
        /**
         * -1 means no icon was chosen, which lets build tell an unset icon apart from any real
         * resource id.
         */
        private int iconRes = -1;
        private boolean showBadge;
        private boolean vip;
        private boolean manager;


        public ContactItemBuilder setShowBadge(boolean showBadge) {
            this.showBadge = showBadge;
            return this;
        }

        public ContactItemBuilder setImageHref(String imageHref) {
            this.imageHref = imageHref;
            return this;
        }

        public ContactItemBuilder setItemId(int itemId) {
            this.itemId = itemId;
            return this;
        }

        public ContactItemBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public ContactItemBuilder setType(String type) {
            this.type = type;
            return this;
        }

        public ContactItemBuilder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public ContactItemBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public ContactItemBuilder setIconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public ContactItemBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public ContactItemBuilder setBadgeCount(int count){
            this.badgeCount = count;
            return this;
        }
        public ContactItemBuilder setManager(boolean manager){
            this.manager = manager;
            return this;
        }

        public ContactItem build() {
            ContactItem item = new ContactItem();

            // Tag/header items only carry their type
            if(!TextUtils.isEmpty(type)){
                item.type = type;
                // Returning here leaves itemId at 0 and every contact field at its default, even
                // if the caller set them.
                return item;
            }

            // imageHref wins over iconRes: with both set, iconRes stays 0 and the adapter loads
            // the URL instead.
            if (!TextUtils.isEmpty(imageHref)) {
                item.imageHref = imageHref;
            } else if (iconRes != -1) {
                item.iconRes = iconRes;
            }

            item.itemId = itemId;
            item.showBadge = showBadge;
            item.manager = manager;
            item.userId = userId;
            item.name = name;
            item.subtitle = subtitle;
            item.tag = tag;
            item.badgeCount = badgeCount;
            item.vip = vip;
            return item;
        }
    }
}
