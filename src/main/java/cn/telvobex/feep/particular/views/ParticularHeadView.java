/*
 * Fills in the header of a detail screen: it shows the sender's name and avatar, the title, an
 * optional node name, and either a send time or a tappable recipients link, all taken from a
 * DetailPresenter.HeadData passed to bindHeadInfo. The sender's name and title from HeadData
 * appear at once, and an asynchronous contact lookup may then replace the name and load the
 * avatar. Tapping the avatar opens an arrow popup listing office phone, private phone and email
 * from the AddressBookItem given to setAddressBookItem. The popup is built on the first tap and
 * reused afterwards, so that item must be set before the first tap. The popup's buttons launch
 * dial, SMS or mail intents, and a toast appears when no app can handle one.
 */
package cn.telvobex.feep.particular.views;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.android.library.view.ArrowPopup;
import cn.telvobex.android.protocol.model.AddressBookItem;
import cn.telvobex.android.protocol.model.User;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.DateUtil;
import cn.telvobex.feep.core.function.DeviceFeature;
import ui.image.GlideImageLoader;
import cn.telvobex.feep.particular.detail.DetailPresenter;
import cn.telvobex.feep.workplan7.view.SelectUserDialog;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.List;

public class ParticularHeadView extends RelativeLayout {

    private TextView userView;
    private ImageView userIcon;
    private TextView titleView;
    private TextView sendUserView;
    private TextView sendTimeView;
    private TextView nodeNameView;

    public ParticularHeadView(Context context) {
        this(context, null);
    }

    public ParticularHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParticularHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is attached to this view first, because every findViewById below searches the
        // children it adds.
        inflate(context, R.layout.view_particular_head, this);

        userIcon = findViewById(R.id.ivHeadUserIcon);
        titleView = findViewById(R.id.tvHeadTitle);
        userView = findViewById(R.id.tvHeadUser);
        sendUserView = findViewById(R.id.tvHeadSendUser);
        sendTimeView = findViewById(R.id.tvHeadSendTime);
        nodeNameView = findViewById(R.id.tvHeadNodeName);
    }

    /**
     * The passed name shows at once only when it is non-empty. The title goes through
     * TextFormatter only when needsFormat reports that it needs it, and is shown unchanged
     * otherwise.
     */
    private void showSenderInfo(String userId, String userName, String title) {
        if (!TextUtils.isEmpty(userName)) {
            userView.setText(userName);
        }

        titleView.setText(lib.text.common.util.format.TextFormatter.needsFormat(title) ? lib.text.common.util.format.TextFormatter.format(title) : title);

        // The contact lookup may replace the name set above. The avatar URL is the server address
        // followed directly by the contact's imageHref, with no separator added. A null contact or
        // an error shows the default administrator icon instead.
        CoreZygote.getContactRepository().observeContact(userId).subscribe(contact -> {
            String addressUrl = CoreZygote.getLoginUserServices().getServerAddress();
            if (contact != null) {
                userView.setText(contact.name);
                String url = addressUrl + contact.imageHref;
                GlideImageLoader.loadUrlWithFallback(getContext(), userIcon, url, contact.userId, contact.name);
            } else {
                userIcon.setImageResource(R.drawable.administrator_icon);
            }
        }, error -> userIcon.setImageResource(R.drawable.administrator_icon));

        // The listener is set again on each bind, which replaces the earlier one.
        userIcon.setOnClickListener(this::showQuickContact);
    }

    public void setAddressBookItem(AddressBookItem addressBookItem) {
        this.addressBookItem = addressBookItem;
    }

    /**
     * This holds the contact details shown in the popup, and they are read only when the popup
     * content is first built.
     */
    private AddressBookItem addressBookItem;
    private View quickContactView;

    private void showQuickContact(View anchor) {
        // The content is built only once. Any AddressBookItem set after the first tap is not
        // shown, because the cached view is reused.
        if (quickContactView == null) {
            quickContactView = inflate(getContext(), R.layout.quick_contact, null);

            View sendUserInfoLyt = quickContactView.findViewById(R.id.send_user_info_layout);
            View showOfficePhoneLyt = quickContactView.findViewById(R.id.show_office_phone_lyt);
            View showPrivatePhoneLyt = quickContactView.findViewById(R.id.show_private_phone_lyt);
            View showEmailLyt = quickContactView.findViewById(R.id.show_email_lyt);
            View showProgressLyt = quickContactView.findViewById(R.id.show_progress_lyt);
            TextView officePhoneTv = quickContactView.findViewById(R.id.office_phone_tv);
            TextView privatePhoneTv = quickContactView.findViewById(R.id.private_phone_tv);
            TextView emailTv = quickContactView.findViewById(R.id.mail_tv);
            TextView showNoContactInfoLyt = quickContactView.findViewById(R.id.show_no_contact_info_lyt);

            ImageView btnOfficePh = quickContactView.findViewById(R.id.call_offic_phone_btn);
            ImageView btnPrivatePh = quickContactView.findViewById(R.id.call_private_phone_btn);
            ImageView btnSendSms = quickContactView.findViewById(R.id.send_sms_btn);
            ImageView btnSendMail = quickContactView.findViewById(R.id.send_mail_btn);

            // The popup shows only the "no contact info" row when there is no item, or when office
            // phone, private phone and email are all empty.
            if (addressBookItem == null ||
                    (TextUtils.isEmpty(addressBookItem.getTel()) &&
                            TextUtils.isEmpty(addressBookItem.getPhone()) &&
                            TextUtils.isEmpty(addressBookItem.getEmail()))) {
                showNoContactInfoLyt.setVisibility(VISIBLE);
                sendUserInfoLyt.setVisibility(GONE);
                showProgressLyt.setVisibility(GONE);
                showOfficePhoneLyt.setVisibility(GONE);
                showPrivatePhoneLyt.setVisibility(GONE);
                showEmailLyt.setVisibility(GONE);
            } else {
                sendUserInfoLyt.setVisibility(VISIBLE);
                showNoContactInfoLyt.setVisibility(GONE);
                showProgressLyt.setVisibility(GONE);

                // Each detail row is hidden when its value is empty, so only the filled rows stay
                // visible.
                if (TextUtils.isEmpty(addressBookItem.getTel())) {
                    showOfficePhoneLyt.setVisibility(GONE);
                } else {
                    officePhoneTv.setVisibility(VISIBLE);
                    officePhoneTv.setText(addressBookItem.getTel());
                }

                if (TextUtils.isEmpty(addressBookItem.getPhone())) {
                    showPrivatePhoneLyt.setVisibility(GONE);
                } else {
                    privatePhoneTv.setVisibility(VISIBLE);
                    privatePhoneTv.setText(addressBookItem.getPhone());
                }

                if (TextUtils.isEmpty(addressBookItem.getEmail())) {
                    showEmailLyt.setVisibility(GONE);
                } else {
                    emailTv.setVisibility(VISIBLE);
                    emailTv.setText(addressBookItem.getEmail());
                }

                // Each intent reads its text view when clicked. The SMS button uses the private
                // phone number, not the office one.
                btnOfficePh.setOnClickListener(v -> startIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + officePhoneTv.getText()))));
                btnPrivatePh.setOnClickListener(v -> startIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + privatePhoneTv.getText()))));
                btnSendMail.setOnClickListener(v -> startIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + emailTv.getText()))));
                btnSendSms.setOnClickListener(v -> startIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + privatePhoneTv.getText()))));
            }
        }

        // The popup wraps the cached content view and is also created only once.
        if (quickContactPopup == null) {
            quickContactPopup = new ArrowPopup(quickContactView);
        }

        quickContactPopup.showAtAnchor(anchor);
    }

    private ArrowPopup quickContactPopup;

    public void bindHeadInfo(DetailPresenter.HeadData headData) {
        showSenderInfo(headData.userId, headData.userName, headData.title);

        // The node name appears only when DeviceFeature.isEnabled(2) passes and the name is
        // non-empty. In every other case the view keeps whatever visibility it has.
        if (DeviceFeature.isEnabled(2)) {
            if (!TextUtils.isEmpty(headData.nodeName)) {
                nodeNameView.setVisibility(VISIBLE);
                nodeNameView.setText(headData.nodeName);
            }
        }

        // A non-empty send time shows the formatted time and hides the recipients link. Without a
        // send time, the link shows instead and opens a dialog with the To, Cc and Bcc names.
        if (!TextUtils.isEmpty(headData.sendTime)) {
            sendUserView.setVisibility(GONE);
            sendTimeView.setVisibility(VISIBLE);
            sendTimeView.setText(DateUtil.formatTimeForHm(headData.sendTime));

        } else {
            sendTimeView.setVisibility(GONE);
            sendUserView.setVisibility(VISIBLE);
            sendUserView.setOnClickListener(v -> {
                SelectUserDialog.Builder builder = new SelectUserDialog.Builder();
                builder.setToUsers(joinUserNames(headData.toUsers));
                builder.setCcUsers(joinUserNames(headData.ccUsers));
                builder.setBccUsers(joinUserNames(headData.bccUsers));
                builder.setSenderName(headData.senderName);
                builder.setSendDateTime(headData.sendDateTime);
                // The view's context must be an AppCompatActivity, or this cast throws a
                // ClassCastException when the link is tapped.
                builder.build().show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "FE");
            });
        }
    }

    /**
     * The names are joined with ", ", so users named Ann and Bo give "Ann, Bo". A null or empty
     * list returns null instead of an empty string.
     */
    private String joinUserNames(List<User> users) {
        if (users == null || users.size() == 0) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        int len = users.size();
        for (int i = 0; i < len; i++) {
            User user = users.get(i);
            if (i == 0) {
                builder.append(user.getName());
            } else {
                builder.append(", ").append(user.getName());
            }
        }
        return builder.toString();
    }

    /**
     * A null intent is ignored. Any exception from startActivity, for example when no app handles
     * the intent, is caught and shown as a "not installed" toast.
     */
    private void startIntent(Intent intent) {
        if (intent != null) {
            try {
                getContext().startActivity(intent);
            } catch (Exception e) {
                FEToast.showMessage(getResources().getString(R.string.lbl_text_not_install_app));
            }
        }
    }
}
