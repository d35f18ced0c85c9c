/*
 * Shows a news or notice item and lets the user add it to, or remove it from, favorites. start()
 * loads the detail and stores the sender, time, title, id and favorite id, which the getters hand
 * back to the base presenter. It then binds the header, content, attachments and related news.
 * When the favorite feature is enabled, the title text shows the add or remove label depending on
 * favoriteId. onTitleTextClick acts on that label text: it either opens folder selection or
 * cancels the favorite. setFavoriteId keeps the label in step with the stored id afterwards.
 */
package cn.telvobex.feep.particular.detail;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.telvobex.android.protocol.entity.NewsDetailsResponse;
import cn.telvobex.feep.collection.CollectionFolderActivity;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.function.DeviceFeature;
import cn.telvobex.feep.news.bean.RelatedNews;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.List;

public class NewsDetailPresenter extends DetailPresenter {

    private String sendUserId;
    private String sendTime;
    private String title;
    private String newsId;
    private String favoriteId;


    protected NewsDetailPresenter(Config config) {
        super(config);
        // News type 1 uses the news title; every other type uses the notice title.
        String title = this.config.getNewsType() == 1 ? detailView.getContext().getResources().getString(R.string.news_detail_news_title) : detailView.getContext().getResources().getString(R.string.news_detail_notice_title);
        detailView.setPageTitle(title);
    }

    @Override
    protected String getIdText() {
        // String concatenation turns the configured news id into text.
        return "" + config.getNewsId();
    }

    @Override
    protected String getSendTime() {
        return sendTime;
    }

    @Override
    protected String getTitle() {
        return title;
    }

    @Override
    protected String getSendUserId() {
        return sendUserId;
    }

    @Override
    protected int getType() {
        return -1;
    }


    @Override
    public void start() {
        detailView.showLoading();
        detailView.showPageLoading();
        service.getNewsDetail(config.getToken(), config.getNewsId(), config.getId())
                .enqueue(new ResponseCallback<NewsDetailsResponse>(detailView) {
                    @Override
                    public void onCompleted(NewsDetailsResponse response) {
                        detailView.showFailure(null);
                        // Both "-95" and "-99" are treated as server errors. In either case the
                        // message is shown and no fields are stored.
                        if(TextUtils.equals("-95", response.getErrorCode()) || TextUtils.equals("-99", response.getErrorCode())) {
                            detailView.showServerError(response.getErrorMessage());
                            return;
                        }
                        // These fields back the getter overrides below, so they keep the values
                        // from the last successful load.
                        favoriteId = response.favoriteId;
                        sendUserId = response.getSendUserID();
                        sendTime = response.getSendTime();
                        newsId = response.getId();
                        title = response.getTitle();

                        bindHeader(response.getSendUserID(), response.getSendUser(), response.getSendTime(), response.getTitle());

                        bindSendUser(response.getSendUserID());
                        // Unlike the meeting presenter, the content is passed as returned, with no
                        // base URL added.
                        detailView.showContent(response.getContent(), true, null);
                        boolean hasAttachment = bindAttachments(response.getAttachments());
                        // This decides hasListData: it is true only when there was related news to
                        // show.
                        boolean hasRelatedNews = showRelatedNews(response.getRelatedNews());
                        ExtraInfo extraInfo = new ExtraInfo();
                        extraInfo.hasAttachment = hasAttachment;
                        extraInfo.hasListData = hasRelatedNews;
                        detailView.showExtraInfo(extraInfo);
                        detailView.showActionLabels(null);
                        // The favorite label appears only when device feature 29 is enabled. An
                        // empty favoriteId means the item is not yet a favorite, so the add label
                        // is shown.
                        if (DeviceFeature.isEnabled(29)) {
                            if (TextUtils.isEmpty(favoriteId)) {
                                detailView.setTitleText("收藏");
                            } else {
                                detailView.setTitleText("取消收藏");
                            }
                        }
                    }

                    @Override
                    public void onFailure(RequestError error) {
                        detailView.showFailure(null);
                    }
                });
    }

    private boolean showRelatedNews(List<RelatedNews> relatedsNews) {
        // An empty list returns false without calling the view.
        if(CommonUtil.isEmptyList(relatedsNews)) return false;
        detailView.showRelatedNews(relatedsNews);
        return true;
    }

    @Override
    public void onTitleTextClick(View view) {
        String favoriteStr = ((TextView) view).getText().toString();
        // The branch is chosen by comparing the label text, so it relies on setFavoriteId and
        // start() writing exactly these two strings.
        if (TextUtils.equals(favoriteStr, "收藏")) {
            // This requires context to be an Activity; the chosen folder comes back to it under
            // REQUEST_FAVORITE_FOLDER.
            Intent intent = new Intent(context, CollectionFolderActivity.class);
            intent.putExtra("mode", 1);
            ((Activity) context).startActivityForResult(intent, REQUEST_FAVORITE_FOLDER);
        } else {
            // Any label other than the add label is taken as a request to remove the favorite.
            cancelFavorite();
        }
    }

    @Override
    public void release() {
    }

    @Override
    protected void setFavoriteId(String id) {
        // Updates the id and the label together, so the next click takes the branch that matches
        // the new state.
        this.favoriteId = id;
        detailView.setTitleText(TextUtils.isEmpty(id) ? "收藏" : "取消收藏");
    }

    @Override
    protected String getDetailIdText() {
        return "" + config.getNewsId();
    }

    @Override
    protected String getNewsId() {
        return newsId;
    }

    @Override
    protected String getFavoriteId() {
        return this.favoriteId;
    }
}
