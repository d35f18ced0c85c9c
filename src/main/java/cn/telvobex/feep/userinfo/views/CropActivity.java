/*
 * Uploads a new avatar through AvatarCropPresenter and shows its progress on a horizontal bar. The
 * layout is built in code: a toolbar above a progress bar. The image comes from the intent's data
 * or, when there is none, from a gallery pick, and a cancelled pick finishes the screen. Success
 * sets RESULT_OK and closes, failure only hides the loading hint, and onDestroy always cancels the
 * upload.
 */
package cn.telvobex.feep.userinfo.views;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.renvetia.util.LoadingHint;
import cn.telvobex.feep.userinfo.contract.CropView;
import cn.telvobex.feep.userinfo.presenter.AvatarCropPresenter;

import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * New avatar: the image given as the intent's data (or picked from the gallery) is uploaded as the
 * user's image; the progress bar follows the upload and the screen closes when it is done.
 */
public class CropActivity extends BaseActivity implements CropView {

    private static final int REQUEST_PICK_IMAGE = 501;
    private AvatarCropPresenter presenter;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FEToolbar toolbar = new FEToolbar(this);
        // Given the shared toolbar id so lookups by that id find this code-built view.
        toolbar.setId(R.id.toolBar);
        // 48dp tall: 48 times the display density gives pixels, e.g. 144 px at density 3.
        root.addView(toolbar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (48 * getResources().getDisplayMetrics().density)));
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        // With a maximum of 100, updateProgress(50) fills half the bar.
        progressBar.setMax(100);
        root.addView(progressBar);
        setContentView(root);
        presenter = new AvatarCropPresenter(this);
        Uri image = getIntent().getData();
        if (image != null) {
            presenter.onImageSelected(image);
        } else {
            startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_PICK_IMAGE);
        }
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle(R.string.pp_avatar);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are left to the base class handling above.
        if (requestCode != REQUEST_PICK_IMAGE) return;
        if (resultCode != RESULT_OK || data == null) {
            finish();
            return;
        }
        presenter.onImageSelected(data.getData());
    }

    @Override
    protected void onDestroy() {
        // Cancels the upload whenever the screen goes away, including when the user backs out
        // mid-upload.
        presenter.cancelUpload();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        LoadingHint.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHint.hide();
    }

    @Override
    public void updateProgress(int progress) {
        progressBar.setProgress(progress);
    }

    @Override
    public void modifySuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void modifyFailure() {
        // A failure leaves the screen open with its current progress; nothing here retries.
        hideLoading();
    }
}
