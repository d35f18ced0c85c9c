/*
 * Declares what a screen showing a particular item must render for its presenter: title, loading
 * and empty states, tips and errors, popups, replies, attachments, related news, trails, supplies
 * and confirm dialogs. It also takes listeners typed by nested types of DetailPresenter, starts
 * intents and exposes its Context.
 */
package cn.telvobex.feep.particular;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.telvobex.android.protocol.model.AddressBookItem;
import cn.telvobex.android.protocol.model.Reply;
import cn.telvobex.android.protocol.model.SupplyContent;
import cn.telvobex.android.protocol.model.TrailContent;
import cn.telvobex.feep.core.dialog.ConfirmDialog;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.news.bean.RelatedNews;
import cn.telvobex.feep.particular.detail.DetailPresenter;

import java.util.List;

public interface ParticularView {


    void showTitle(String title);

    void showLoading();

    void hideLoading();

    void showTip(String tip);

    void showEmpty();

    void updateProgress(int progress);

    void showPopup(View clickView, DetailPresenter.HeaderInfo headerInfo);

    void highlightItems(View view, List<Integer> indexes);

    void addRecipient(AddressBookItem item);

    void setOnSelectListener(DetailPresenter.ActionLabels listener);

    void setOnRefreshListener(DetailPresenter.ExtraInfo listener);

    void setOnLoadListener(DetailPresenter.HeadData listener);

    void showStatus(String status, boolean enabled, String attitude);

    void appendReplies(List<Reply> replies);

    void showAttachments(List<NetworkAttachment> attachments);

    void showHint(String string);

    void showRelatedNews(List<RelatedNews> newses);

    void showConfirmDialog(String message, ConfirmDialog.Listener listener);

    void showResult(boolean result, String tip, String message);

    void openIntent(Intent intent);

    void showWorkPlanMenu(View view);

    /**
     * Carries a success flag along with the list, unlike appendReplies, which takes only the list.
     */
    void showReplies(List<Reply> replies, boolean success);

    void clearAll();

    void showTrails(List<TrailContent> trailContents);

    void showSupplies(List<SupplyContent> supplyContents);

    void showError(String string);

    /**
     * Both openIntent and launchIntent take an Intent, and the interface itself draws no
     * distinction between them.
     */
    void launchIntent(Intent intent);

    /**
     * Gives the presenter a Context, the kind of value ParticularPresenter.openAttachment also
     * takes as a parameter.
     */
    Context getContext();
}
