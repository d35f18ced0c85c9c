package cn.telvobex.feep.particular.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.telvobex.android.protocol.model.MeetingAttendUser;
import cn.telvobex.android.protocol.model.Reply;
import cn.telvobex.android.protocol.model.User;
import cn.telvobex.feep.collection.CollectionFolderActivity;
import cn.telvobex.feep.collection.CollectionRequest;
import cn.telvobex.feep.collection.CollectionResponse;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.http.upload.FileUploadTask;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.particular.ParticularIntentBuilder;
import cn.telvobex.feep.particular.service.DetailService;

import java.util.List;

/**
 * Base of the detail page presenters (news and notices, meetings, schedules): loads the page and
 * binds header, content, attachments and replies into the DetailView.
 */
public abstract class DetailPresenter {

    /** Request code under which the favourite folder comes back. */
    public static final int REQUEST_FAVORITE_FOLDER = 1027;

    /** Meeting figures shown in the header popup. */
    public static class HeaderInfo {
        public String master;
        public String attendNumber;
        public String notAttendNumber;
        public String considerNumber;
        public String notDealNumber;
        public String signNumber;
        public List<MeetingAttendUser> attendUsers;
    }

    /** Labels of the three answer buttons; null labels hide them. */
    public static class ActionLabels {
        public String attend;
        public String notAttend;
        public String unknown;
    }

    /** What the page holds beside its content. */
    public static class ExtraInfo {
        public boolean hasAttachment;
        public boolean hasListData;
        public boolean canReply;
        public String attendeeIds;
    }

    /** The sender line of the page head. */
    public static class HeadData {
        public String userId;
        public String userName;
        public String title;
        public String sendTime;
        public String nodeName;
        public String senderName;
        public String sendDateTime;
        public List<User> toUsers;
        public List<User> ccUsers;
        public List<User> bccUsers;
    }

    protected final Config config;
    protected final DetailView detailView;
    protected final Context context;
    protected final DetailService service = new DetailService();

    protected DetailPresenter(Config config) {
        this.config = config;
        this.detailView = config.getView();
        this.context = detailView.getContext();
    }

    /** The presenter of the config's page kind: meetings, schedules, else news and notices. */
    public static DetailPresenter create(Config config) {
        switch (config.getParticularType()) {
            case ParticularIntentBuilder.TYPE_MEETING:
                return new MeetingDetailPresenter(config);
            case ParticularIntentBuilder.TYPE_SCHEDULE:
                return new ScheduleDetailPresenter(config);
            default:
                return new NewsDetailPresenter(config);
        }
    }

    public abstract void start();

    public abstract void release();

    protected abstract int getType();

    protected String getIdText() {
        return config.getId();
    }

    protected String getDetailIdText() {
        return config.getDetailId();
    }

    protected String getSendTime() {
        return null;
    }

    protected String getTitle() {
        return null;
    }

    protected String getSendUserId() {
        return null;
    }

    protected String getNewsId() {
        return null;
    }

    protected String getFavoriteId() {
        return null;
    }

    protected void setFavoriteId(String id) {
    }

    /** The toolbar's right button was tapped. */
    public void onTitleTextClick(View view) {
    }

    public void onSetup(int flowType, Context context) {
    }

    public void onAttendClick(View view) {
    }

    public void onNotAttendClick(View view) {
    }

    public void onUnknownClick(View view) {
    }

    /** Sends the answer with its files; null where the page takes no answers. */
    public FileUploadTask submitReply(List<String> attachmentLocalPaths, String content) {
        return null;
    }

    /** Whether the page takes answers. */
    protected boolean canReply() {
        return !config.isAssociate();
    }

    protected void bindHeader(String userId, String userName, String sendTime, String title) {
        HeadData head = new HeadData();
        head.userId = userId;
        head.userName = userName;
        head.sendTime = sendTime;
        head.title = title;
        detailView.showHeadData(head);
    }

    /**
     * The sender's contact popup of the page head (ParticularHeadView) gets no address-book entry
     * from any file, so it shows its no-contact line; nothing is bound here.
     */
    protected void bindSendUser(String userId) {
    }

    protected void bindContent(String url) {
        detailView.showContent(url, false, null);
    }

    /** Shows the attachments; false when there are none. */
    protected boolean bindAttachments(List<NetworkAttachment> attachments) {
        if (CommonUtil.isEmptyList(attachments)) return false;
        detailView.showAttachments(attachments);
        return true;
    }

    /** Shows the replies; false when there are none. */
    protected boolean bindReplies(List<Reply> replies, boolean canReply) {
        if (CommonUtil.isEmptyList(replies)) return false;
        detailView.showReplies(replies, canReply);
        return true;
    }

    /** The folder chosen in CollectionFolderActivity adds the page to the favourites. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_FAVORITE_FOLDER || resultCode != Activity.RESULT_OK || data == null) return;
        CollectionRequest request = CollectionRequest.add(getDetailIdText(), getType(), data.getStringExtra(CollectionFolderActivity.EXTRA_FOLDER_ID));
        RequestManager.getInstance().request(request, new ResponseCallback<CollectionResponse>(detailView) {
            @Override
            public void onCompleted(CollectionResponse response) {
                setFavoriteId(response.favoriteId);
            }

            @Override
            public void onFailure(RequestError error) {
                detailView.showFailure(error.getErrorMessage());
            }
        });
    }

    /** Removes the page from the favourites. */
    protected void cancelFavorite() {
        RequestManager.getInstance().request(CollectionRequest.cancel(getFavoriteId()), new ResponseCallback<CollectionResponse>(detailView) {
            @Override
            public void onCompleted(CollectionResponse response) {
                setFavoriteId(null);
            }

            @Override
            public void onFailure(RequestError error) {
                detailView.showFailure(error.getErrorMessage());
            }
        });
    }
}
