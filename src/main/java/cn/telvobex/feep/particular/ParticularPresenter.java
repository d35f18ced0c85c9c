/*
 * Declares what the particular screen's presenter offers: its model, start and back navigation,
 * click handlers given the clicked View, draft saving, attachment opening by index and file
 * uploads.
 */
package cn.telvobex.feep.particular;

import android.content.Context;
import android.view.View;

import cn.telvobex.feep.core.http.upload.FileUploadTask;

import java.util.List;

public interface ParticularPresenter {

    ParticularIntentBuilder getModel();

    void start();

    void goBack();

    void onItemClick(View view);

    void showToast(String toast);

    void saveDraft(String title, String content);

    void onShareClick(View view);

    void onCommentClick(View view);

    void onPraiseClick(View view);

    void onDeleteClick(View view);

    void openAttachment(int index, Context context);

    FileUploadTask loadSuggestions(List<String> selectePaths, String taskId);

    /**
     * Takes the same inputs as loadSuggestions plus a form id, and both return a FileUploadTask.
     */
    FileUploadTask loadSuggestionsFor(List<String> selectePaths, String taskId, String formId);
}
