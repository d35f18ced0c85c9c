package cn.telvobex.feep.particular.detail;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.telvobex.android.protocol.model.Reply;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.news.bean.RelatedNews;

import java.util.List;

/**
 * The screen a DetailPresenter fills: page title, header, content, attachments, replies and the
 * answer dialog.
 */
public interface DetailView {

    Context getContext();

    void setPageTitle(String title);

    /** The text of the toolbar's right button. */
    void setTitleText(String text);

    void showLoading();

    void showPageLoading();

    /** Ends the loading; a non-null message is shown. */
    void showFailure(String message);

    void showServerError(String message);

    void showHeadData(DetailPresenter.HeadData headData);

    /** HTML text when isHtml, else the address of the page to load. */
    void showContent(String content, boolean isHtml, String baseUrl);

    void showAttachments(List<NetworkAttachment> attachments);

    void showReplies(List<Reply> replies, boolean canReply);

    void showRelatedNews(List<RelatedNews> news);

    void showExtraInfo(DetailPresenter.ExtraInfo extraInfo);

    void showActionLabels(DetailPresenter.ActionLabels labels);

    void showHeader(View anchor, DetailPresenter.HeaderInfo headerInfo);

    void prepareSubmit();

    void showReplyDialog(boolean show, String content, String title);

    void updateProgress(int progress);

    void onSubmitSucceeded();

    void setResultAndFinish(Intent intent);
}
