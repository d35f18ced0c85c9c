/*
 * Assembles the Intent that opens a detail page. The nested Builder only collects values; build
 * passes them to the private constructor, which creates the Intent at once and copies each value
 * into it as an extra. The result either hands that Intent out or launches it itself, so changes
 * made to the builder after build never reach it.
 */
package cn.telvobex.feep.particular;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.telvobex.feep.commonality.bean.FEListItem;

import com.google.gson.Gson;

/**
 * Builds the intent of a detail page (ParticularActivity, route /particular/detail) from the kind
 * of page, business id and request type, and starts it.
 */
public class ParticularIntentBuilder {
    /**
     * Keys under which the constructor stores the builder values: int extras for the kinds and
     * ids, String extras for the business id and the JSON item.
     */
    public static final String EXTRA_PARTICULAR_TYPE = "extra_particular_type";
    public static final String EXTRA_BUSINESS_ID = "extra_business_id";
    public static final String EXTRA_REQUEST_TYPE = "extra_request_type";
    public static final String EXTRA_LIST_REQUEST_TYPE = "extra_list_request_type";
    public static final String EXTRA_MODULE_ID = "extra_module_id";
    public static final String EXTRA_LIST_ITEM = "extra_list_item";

    /** Page kinds: news and notices (also the default), meetings, collaboration, schedules. */
    public static final int TYPE_MEETING = 3;
    /**
     * DetailPresenter.create has no case for this value, so a collaboration page gets the
     * news-and-notices presenter, as does any unknown kind.
     */
    public static final int TYPE_COLLABORATION = 4;
    public static final int TYPE_SCHEDULE = 5;

    private final Context context;
    private final Intent intent;

    private ParticularIntentBuilder(Builder builder) {
        context = builder.context;
        // An unset target keeps ParticularActivity, so setTargetClass is needed only to open
        // another screen.
        intent = new Intent(context, builder.targetClass == null ? ParticularActivity.class : builder.targetClass);
        // Unset ints arrive as 0, and an unset business id arrives as a null String extra.
        intent.putExtra(EXTRA_PARTICULAR_TYPE, builder.particularType);
        intent.putExtra(EXTRA_BUSINESS_ID, builder.businessId);
        intent.putExtra(EXTRA_REQUEST_TYPE, builder.requestType);
        intent.putExtra(EXTRA_LIST_REQUEST_TYPE, builder.listRequestType);
        intent.putExtra(EXTRA_MODULE_ID, builder.moduleId);
        // The item travels as Gson JSON text and only when it was set, so a reader must expect
        // this key to be absent.
        if (builder.listItem != null) intent.putExtra(EXTRA_LIST_ITEM, new Gson().toJson(builder.listItem));
    }

    public Intent getIntent() {
        return intent;
    }

    public void start() {
        // Android requires a new task when an activity is started from a non-Activity context,
        // such as the application.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Collects the page's extras. */
    public static class Builder {
        private final Context context;
        private Class<?> targetClass;
        private int particularType;
        private String businessId;
        private int requestType;
        private int listRequestType;
        private int moduleId;
        private FEListItem listItem;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTargetClass(Class<?> targetClass) {
            this.targetClass = targetClass;
            return this;
        }

        public Builder setParticularType(int particularType) {
            this.particularType = particularType;
            return this;
        }

        public Builder setBusinessId(String businessId) {
            this.businessId = businessId;
            return this;
        }

        public Builder setRequestType(int requestType) {
            this.requestType = requestType;
            return this;
        }

        public Builder setListRequestType(int listRequestType) {
            this.listRequestType = listRequestType;
            return this;
        }

        public Builder setModuleId(int moduleId) {
            this.moduleId = moduleId;
            return this;
        }

        public Builder setListItem(FEListItem listItem) {
            this.listItem = listItem;
            return this;
        }

        public ParticularIntentBuilder build() {
            return new ParticularIntentBuilder(this);
        }
    }
}
