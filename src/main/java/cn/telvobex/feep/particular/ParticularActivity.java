/*
 * Detail page shared by several content kinds. onCreate reads the kind, business id, request type
 * and an associate flag from the intent into a Config, and DetailPresenter.create returns the
 * matching presenter. It then wires the toolbar's right text and the three answer buttons to that
 * presenter and starts it. As the DetailView, the activity turns the presenter's calls into
 * visible views: a progress bar, head view, content text or WebView, simple text lines for
 * attachments, replies and related news, and a dialog of meeting figures.
 */
package cn.telvobex.feep.particular;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.squirtlez.frouter.annotations.Route;
import cn.telvobex.android.protocol.model.Reply;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.news.bean.RelatedNews;
import cn.telvobex.feep.particular.detail.Config;
import cn.telvobex.feep.particular.detail.DetailPresenter;
import cn.telvobex.feep.particular.detail.DetailView;
import cn.telvobex.feep.particular.views.ParticularHeadView;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.List;

/**
 * The detail page of a news item, notice, meeting or schedule entry. The kind of page comes from
 * the extras ParticularIntentBuilder writes; DetailPresenter.create picks its presenter.
 */
@Route("/particular/detail")
public class ParticularActivity extends BaseActivity implements DetailView {

    private FEToolbar toolbar;
    private View progressBar;
    private ParticularHeadView headView;
    private TextView contentView;
    private WebView webView;
    private LinearLayout attachmentsLayout;
    private LinearLayout relatedLayout;
    private LinearLayout repliesLayout;
    private View actionsLayout;
    private DetailPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.particular_activity);
        Intent intent = getIntent();
        // Missing extras fall back to 0 for the ints, null for the id and false for
        // "extra_associate".
        Config config = new Config(this,
                intent.getIntExtra(ParticularIntentBuilder.EXTRA_PARTICULAR_TYPE, 0),
                intent.getStringExtra(ParticularIntentBuilder.EXTRA_BUSINESS_ID),
                intent.getIntExtra(ParticularIntentBuilder.EXTRA_REQUEST_TYPE, 0),
                intent.getBooleanExtra("extra_associate", false));
        presenter = DetailPresenter.create(config);
        // Uses the toolbar field that bindView assigns. Listeners are attached before start, so
        // replies that arrive early find the buttons wired.
        toolbar.setRightTextClickListener(v -> presenter.onTitleTextClick(v));
        findViewById(R.id.btnAttend).setOnClickListener(presenter::onAttendClick);
        findViewById(R.id.btnNotAttend).setOnClickListener(presenter::onNotAttendClick);
        findViewById(R.id.btnUnknown).setOnClickListener(presenter::onUnknownClick);
        presenter.start();
    }

    @Override
    public void bindView() {
        toolbar = (FEToolbar) findViewById(R.id.toolBar);
        progressBar = findViewById(R.id.progressBar);
        headView = (ParticularHeadView) findViewById(R.id.head_layout);
        contentView = (TextView) findViewById(R.id.tvContent);
        webView = (WebView) findViewById(R.id.webView);
        attachmentsLayout = (LinearLayout) findViewById(R.id.layoutAttachments);
        relatedLayout = (LinearLayout) findViewById(R.id.layoutRelatedNews);
        repliesLayout = (LinearLayout) findViewById(R.id.layoutReplies);
        actionsLayout = findViewById(R.id.layoutActions);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed straight to the presenter, which owns the request codes.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before the presenter was created.
        if (presenter != null) presenter.release();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setPageTitle(String title) {
        toolbar.setTitle(title);
    }

    @Override
    public void setTitleText(String text) {
        toolbar.setRightText(text);
        // The right text stays hidden until the presenter supplies some.
        toolbar.setRightTextVisbility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPageLoading() {
        // Shows the same progress bar as showLoading; the two calls are not told apart here.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFailure(String message) {
        progressBar.setVisibility(View.GONE);
        // The bar is hidden even when no message is given; a null message shows no toast.
        if (message != null) FEToast.showMessage(message);
    }

    @Override
    public void showServerError(String message) {
        progressBar.setVisibility(View.GONE);
        // Puts the server's message where the content would go.
        contentView.setText(message);
    }

    @Override
    public void showHeadData(DetailPresenter.HeadData headData) {
        headView.bindHeadInfo(headData);
    }

    @Override
    public void showContent(String content, boolean isHtml, String baseUrl) {
        progressBar.setVisibility(View.GONE);
        // When isHtml is true, the text is rendered into the TextView, with null shown as empty.
        // Otherwise content is loaded into the WebView as a URL.
        if (isHtml) {
            contentView.setText(content == null ? "" : Html.fromHtml(content));
        } else {
            webView.setVisibility(View.VISIBLE);
            webView.loadUrl(content);
        }
    }

    @Override
    public void showAttachments(List<NetworkAttachment> attachments) {
        attachmentsLayout.removeAllViews();
        // Only the attachment names are listed; the lines have no click action.
        for (NetworkAttachment attachment : attachments) addLine(attachmentsLayout, attachment.name);
    }

    @Override
    public void showReplies(List<Reply> replies, boolean canReply) {
        repliesLayout.removeAllViews();
        // Each reply is one "sender: content" line. A null field prints as "null" because of
        // string concatenation.
        for (Reply reply : replies) addLine(repliesLayout, reply.getSendUser() + ": " + reply.getContent());
    }

    @Override
    public void showRelatedNews(List<RelatedNews> news) {
        relatedLayout.removeAllViews();
        for (RelatedNews item : news) addLine(relatedLayout, item.getTitle());
    }

    @Override
    public void showExtraInfo(DetailPresenter.ExtraInfo extraInfo) {
        attachmentsLayout.setVisibility(extraInfo.hasAttachment ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showActionLabels(DetailPresenter.ActionLabels labels) {
        // Null labels hide the whole action row. Otherwise all three buttons get the presenter's
        // texts.
        actionsLayout.setVisibility(labels == null ? View.GONE : View.VISIBLE);
        if (labels == null) return;
        ((TextView) findViewById(R.id.btnAttend)).setText(labels.attend);
        ((TextView) findViewById(R.id.btnNotAttend)).setText(labels.notAttend);
        ((TextView) findViewById(R.id.btnUnknown)).setText(labels.unknown);
    }

    /** The meeting's chair and answer counts, in a dialog. */
    @Override
    public void showHeader(View anchor, DetailPresenter.HeaderInfo headerInfo) {
        // The string resource takes its arguments in this order: chair, attend, not attend,
        // considering, not dealt with, signed in.
        new AlertDialog.Builder(this).setMessage(getString(R.string.particular_meeting_figures, headerInfo.master,
                headerInfo.attendNumber, headerInfo.notAttendNumber, headerInfo.considerNumber, headerInfo.notDealNumber,
                headerInfo.signNumber)).setPositiveButton(R.string.knowledge_confirm, null).show();
    }

    @Override
    public void prepareSubmit() {
    }

    /** The answer is sent as chosen, without text or files. */
    @Override
    public void showReplyDialog(boolean show, String content, String title) {
        // If content is null, the title is sent as the answer text. Null is passed as the
        // presenter's first argument.
        if (show) presenter.submitReply(null, content == null ? title : content);
    }

    @Override
    public void updateProgress(int progress) {
    }

    @Override
    public void onSubmitSucceeded() {
        // Only the progress bar is hidden; the page stays open.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void setResultAndFinish(Intent intent) {
        // RESULT_OK plus the presenter's intent go back to whoever opened this page.
        setResult(RESULT_OK, intent);
        finish();
    }

    private void addLine(LinearLayout layout, String text) {
        TextView line = new TextView(this);
        line.setText(text);
        // The padding is 8 raw pixels above and below, not scaled by density.
        line.setPadding(0, 8, 0, 8);
        layout.addView(line);
    }
}
