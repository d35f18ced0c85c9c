/*
 * Describes the logged-in user's service through the LoginUserServices interface, with fields
 * filled in by setters. The name and image are loaded lazily from the contact repository by
 * serviceId when they are empty, so serviceId must be set before those getters are used. The logo
 * URL is taken from the service detail first, then from a stored preference, and is kept once it
 * is non-empty. Registering the conversation service puts a new ConversationSettingServiceImpl
 * into CoreZygote.
 */
package cn.telvobex.feep.protocol;

import android.text.TextUtils;

import cn.telvobex.feep.addressbook.repository.ContactRepository;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.callback.LoginUserServices;
import cn.telvobex.feep.core.callback.model.Contact;
import cn.telvobex.feep.core.callback.model.ServiceDetail;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.function.DeviceFeature;

public class ServiceInfoImpl implements LoginUserServices {
    private String serviceId;
    private String alias;
    private int sortOrder;
    private int level;
    private String title;
    private String searchKey;

    private String name;

    /**
     * 图片
     */
    private String imageHref;

    private String description;

    private String logoUrl;

    private ServiceDetail detail;

    public void setDetail(ServiceDetail detail) {
        this.detail = detail;
    }

    @Override
    public ServiceDetail getDetail() {
        return detail;
    }

    /**
     * Empty values are ignored. Otherwise the new image is also saved to the contact record under
     * serviceId.
     */
    public void updateImageHref(String imageHref) {
        if (TextUtils.isEmpty(imageHref)) return;
        this.imageHref = imageHref;
        ContactRepository.getInstance().updateContactImageHref(serviceId, this.imageHref);
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getServiceId() {
        return serviceId;
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public int getSortOrder() {
        return sortOrder;
    }

    @Override
    public String getLogoUrl() {
        // A non-empty logo found earlier is returned without checking the detail or the preference
        // again.
        if (!TextUtils.isEmpty(logoUrl)) {
            return logoUrl;
        }

        if (detail != null)
            logoUrl = detail.getLogoUrl();

        if (TextUtils.isEmpty(logoUrl)) {
            // If neither source has a value, "" is returned and the lookup runs again on the next
            // call.
            logoUrl = SpUtil.get("service_logo_url", "");
        }

        return logoUrl;
    }

    @Override
    public void setSearchKey(String searchKey) {
        // Lowercased on write so that matching is case-insensitive; null or empty becomes "".
        this.searchKey = TextUtils.isEmpty(searchKey) ? "" : searchKey.toLowerCase();
    }

    /**
     * Ignores its argument; the sort order stays as set by setSortOrder.
     */
    public void reserveSortOrder(int sortOrder) {
    }

    @Override
    public boolean isFunctionEnabled(int pageType) {
        return DeviceFeature.isEnabled(pageType);

    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getImageHref() {
        if (!TextUtils.isEmpty(imageHref)) {
            // Backslashes are converted only in the returned copy; the stored field keeps its
            // original form.
            return imageHref.contains("\\") ? imageHref.replace("\\", "/") : imageHref;
        }

        refreshFromRepository();

        // Returns "" instead of null when the repository also has no image.
        if (TextUtils.isEmpty(imageHref)) return "";
        return imageHref.contains("\\") ? imageHref.replace("\\", "/") : imageHref;
    }

    @Override
    public void registerConversationService() {
        // Each call installs a new instance.
        CoreZygote.setConversationSettingService(new ConversationSettingServiceImpl());
    }

    @Override
    public String getName() {
        if (!TextUtils.isEmpty(name)) {
            return name;
        }

        refreshFromRepository();
        // Stays null if the repository has no contact for serviceId.
        return name;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Overwrites both name and imageHref with the contact's values, even when those are empty, and
     * leaves them unchanged if no contact is found.
     */
    private void refreshFromRepository() {
        Contact contact = ContactRepository.getInstance().queryContactById(serviceId);
        if (null != contact) {
            name = contact.name;
            imageHref = contact.imageHref;
        }
    }

    @Override
    public String getSearchKey() {
        return searchKey;
    }


    @Override
    public String getAlias() {
        return alias;
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }
}
