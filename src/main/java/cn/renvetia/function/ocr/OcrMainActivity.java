/*
 * Runs the main card-scan screen, which CardListPresenter drives through the CardListView
 * callbacks. The presenter loads, appends, deletes and reorders cards, and the activity updates
 * the adapter, the status view and the toolbar in response. Toolbar buttons toggle the adapter's
 * edit mode, and onEditModeChanged then swaps toolbar icons and enables or disables refresh and
 * sorting. Sort headers cycle each column between ascending and descending and ask the presenter
 * to reload. A scan-status response supplies the key and secret the camera needs and decides
 * whether the camera button appears. EventBus registration in onCreate and removal in onDestroy
 * let a RefreshEvent trigger a reload.
 */
package cn.renvetia.function.ocr;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.view.StatusView;
import cn.telvobex.feep.core.function.DeviceFeature;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.model.protocol.ocr.QueryCardScanResponse;
import cn.renvetia.mvp.card.CardListContract;
import cn.renvetia.mvp.card.CardListPresenter;
import cn.renvetia.mvp.card.CardListView;
import cn.renvetia.support.view.toolbar.YQToolbar;
import cn.renvetia.view.CeilingLayout;
import cn.renvetia.view.SectionHeaderDecoration;

import com.wildma.idcardcamera.camera.OcrCameraActivity;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.CardScanDetailBinding;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OcrMainActivity extends BaseYqActivity
        implements CardListView, OcrChoiceAdapter.OnSelectAllListener, CeilingLayout.CeilingListener,
        OcrChoiceAdapter.OnEditModeListener, StatusView.ReLoadClickListener {

    private CardListContract presenter;
    private OcrCardListAdapter adapter;
    /**
     * cardKey and cardSecret come from showScanStatus and are passed to the camera. Until that
     * response arrives, both are null.
     */
    private String cardKey;
    private String cardSecret;
    private CardScanDetailBinding binding;
    private YQToolbar yqToolbar;
    /**
     * Holds the per-column sort direction: "asc", "desc" or empty. After applySort, only the
     * tapped column's field is non-empty.
     */
    private String sortOrder01;
    private String sortOrder19;
    private String sortOrder02;
    /**
     * True only when the last scan-status response had a remaining count above zero and both the
     * key and the secret were non-empty. It decides whether leaving edit mode shows the camera
     * button again.
     */
    private boolean canScan;

    public static Intent newIntent(Context context) {
        return new Intent(context, OcrMainActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here makes refreshCardList receive RefreshEvent posts. The matching
        // unregister happens in onDestroy.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_ocr_main);
        adapter = new OcrCardListAdapter(this);
        adapter.setOnSelectAllListener(this);
        adapter.setOnEditModeListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new SectionHeaderDecoration(this));
        binding.recyclerView.setAdapter(adapter);
        binding.ceilingLayout.setCeilingListener(this);

        // Pull-to-refresh restarts the presenter after 1500 ms. The spinner is stopped later by
        // showCardList or onListLoadFailed.
        binding.refreshLayout.setOnRefreshListener(() ->
                new Handler().postDelayed(() ->
                        presenter.start(), 1500));

        // Passes the adapter's whole data list, not the selectedItems kept by the adapter. Which
        // cards go is decided by the presenter.
        binding.firstText.setOnClickListener(v -> presenter.deleteCards(adapter.getDataList()));

        // Asks the presenter for another page while the adapter reports more data. Otherwise it
        // shows the no-more-data footer.
        binding.recyclerView.setOnLoadMoreListener(() -> {
            if (adapter.hasMoreData()) presenter.loadMoreData();
            else onAllDataLoaded();
        });
        binding.statusView.setRetryClickListener(this);

        // Tapping the select-all layout toggles the adapter's selection. The onAllSelected and
        // onSelectionCleared callbacks then update the label and the checkbox.
        binding.secondLayout.setOnClickListener(v -> adapter.toggleSelectAll());
        // Header mapping: fifthLayout sorts by ZIL19, fourthLayout by ZIL01 and thirdLayout by
        // ZIL02. Each header rotates its own arrow image.
        binding.fifthLayout.setOnClickListener(v -> applySort(binding.fifthImage, "ZIL19"));
        binding.fourthLayout.setOnClickListener(v -> applySort(binding.fourthImage, "ZIL01"));
        binding.thirdLayout.setOnClickListener(v -> applySort(binding.thirdImage, "ZIL02"));

        // The ZIL01 arrow starts rotated by 180 degrees, with sortOrder01 "desc", so the first
        // ZIL01 tap in applySort moves to "asc" and rotates the arrow from 180 to 360.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.fourthImage, "rotation", 0, 180);
        animator.setDuration(500);
        animator.start();
        sortOrder01 = "desc";

        // Tapping a row opens the detail screen in "update" mode with the tapped bean as the
        // "cardBean" extra.
        adapter.setOnItemClickListener((view, data) -> {
            OcrCardListBean result = (OcrCardListBean) data;
            Intent intent = new Intent(this, OcrDetailActivity.class);
            intent.putExtra("cardBean", result);
            intent.putExtra("type", "update");
            startActivity(intent);
        });

        // Opens the camera with the key and secret from showScanStatus. The button becomes visible
        // only once canScan is set.
        binding.secondImage.setOnClickListener(v -> OcrCameraActivity.openCamera(this, 1, cardKey, cardSecret));

        //名片权限
        if (DeviceFeature.isEnabled(30)) {
            // firstImage becomes visible only when this feature check passes, though its click
            // listener is attached either way.
            binding.firstImage.setVisibility(View.VISIBLE);
        }
        binding.firstImage.setOnClickListener(v -> {
            Intent intent = new Intent(this, OcrDetailActivity.class);
            intent.putExtra("type", "addNoImage");
            startActivity(intent);
        });


        // The presenter is created last. The lambdas above read the field only when they fire, so
        // they see this instance.
        presenter = new CardListPresenter(this);
        presenter.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRetryClickListener() {
        presenter.start();
    }

    /**
     * Runs on the main thread. An event whose flag is false is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCardList(RefreshEvent event) {
        if (event.getRefresh()) presenter.start();
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        yqToolbar = toolbar;
        toolbar.setTitle(R.string.ocr_main_title_card_scan);
        // While edit mode is already on, the edit icon does nothing.
        toolbar.setRight1ImageClickListener(v -> {
            if (adapter.isEditMode()) {
                return;
            }
            //打开编辑状态
            adapter.setEditMode(true);
        });

        toolbar.setRightImageClickListener(v -> openSearch());
        // Back exits edit mode and resets the select-all UI when editing. Otherwise it closes the
        // screen.
        toolbar.setNavigationOnClickListener(v -> {
            if (adapter.isEditMode()) {
                adapter.setEditMode(false);
                onSelectionCleared();
            } else {
                finish();
            }
        });
        // The right text, set to "取消" while editing, only leaves edit mode. Outside edit mode it
        // does nothing.
        toolbar.setRightTextClickListener(v -> {
            if (adapter.isEditMode()) {
                adapter.setEditMode(false);
                onSelectionCleared();
            }
        });
    }

    @Override
    public void showCardList(List<OcrCardListBean> dataList) {
        binding.refreshLayout.setRefreshing(false);
        if (dataList.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.statusView.setVisibility(View.GONE);
            adapter.setData(dataList);
            yqToolbar.setRightIcon(R.drawable.search_white);
            yqToolbar.setRightIcon1(getResources().getDrawable(R.drawable.icon_edt_ocr));
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.statusView.setVisibility(View.VISIBLE);
            binding.statusView.setStatus(1);
            yqToolbar.setRightText("");
            binding.firstLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onListLoadFailed() {
        binding.refreshLayout.setRefreshing(false);
        binding.statusView.setVisibility(View.VISIBLE);
        binding.statusView.setStatus(2);
        binding.statusView.setRetryClickListener(this);
    }

    @Override
    public void showTotalCount(int count) {
        adapter.setTotalCount(count);
    }

    @Override
    public void showScanStatus(QueryCardScanResponse response) {
        cardKey = response.getDetail().getKey();
        cardSecret = response.getDetail().getSecret();
        binding.setDetail(response.getDetail());
        binding.circlePercentView.setSecondText("剩余次数占比");
        binding.circlePercentView.setSecondTextColor(Color.parseColor("#B9DFDA"));
        int percent = (int) (Float.valueOf(response.getDetail().getPercentage()) * 100);
        binding.circlePercentView.setMainText(percent + "%");
        binding.circlePercentView.setPercent(percent);
        canScan = false;
        if (!TextUtils.isEmpty(response.getDetail().getNoUsed()) && Integer.parseInt(response.getDetail().getNoUsed()) > 0) {
            if (!TextUtils.isEmpty(cardKey) && !TextUtils.isEmpty(cardSecret)) {
                canScan = true;
                binding.secondImage.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onScanStatusFailed() {
        binding.circlePercentView.setTipText("暂无数据");
        binding.thirdText.setVisibility(View.GONE);
        binding.secondText.setVisibility(View.GONE);
    }

    @Override
    public void onDeleteSuccess() {
        presenter.refreshListData();
        adapter.setEditMode(false);
        onSelectionCleared();
    }

    @Override
    public void onDeleteFailed() {
        FEToast.showMessage("操作失败，请重试");
    }

    @Override
    public void onTopStateChanged(boolean isAtTop) {
        binding.refreshLayout.setEnabled(isAtTop && !adapter.isEditMode());
    }

    @Override
    public void appendCardList(List<OcrCardListBean> data) {
        adapter.appendData(data);
    }

    @Override
    public void onAllDataLoaded() {
        adapter.setFooterView(R.layout.core_refresh_bottom_no_more_data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCeilingScroll(boolean isFitTop, float offset) {
    }

    /**
     * 打开查询界面
     */
    private void openSearch() {
        Intent intent = new Intent(this, OcrSearchActivity.class);
        startActivity(intent);
    }

    @Override
    public void onAllSelected() {
        binding.fourthText.setText("取消全选");
        binding.checkBox.setChecked(true);
    }

    @Override
    public void onSelectionCleared() {
        binding.fourthText.setText("全选");
        binding.checkBox.setChecked(false);
    }

    @Override
    public void onEditModeChanged(boolean isEdtMode) {
        if (isEdtMode) {
            yqToolbar.setRightText("取消");
            binding.firstLayout.setVisibility(View.VISIBLE);
            binding.secondImage.setVisibility(View.INVISIBLE);
        } else {
            yqToolbar.setRightIcon(R.drawable.search_white);
            yqToolbar.setRightIcon1(getResources().getDrawable(R.drawable.icon_edt_ocr));
            binding.firstLayout.setVisibility(View.GONE);
            if (canScan) {
                binding.secondImage.setVisibility(View.VISIBLE);
            }
        }
        binding.refreshLayout.setEnabled(!isEdtMode);
        binding.fourthLayout.setEnabled(!isEdtMode);
        binding.fifthLayout.setEnabled(!isEdtMode);
        binding.thirdLayout.setEnabled(!isEdtMode);
    }

    /**
     * 排序
     */
    private void applySort(ImageView iv, String sort) {
        String order = "";

        int selectd = Color.parseColor("#10AA9A");
        int nom = Color.parseColor("#AAAAAA");

        binding.fifthText.setTextColor(TextUtils.equals(sort, "ZIL02") ? selectd : nom);
        binding.thirdImage.setVisibility(TextUtils.equals(sort, "ZIL02") ? View.VISIBLE : View.GONE);

        binding.seventhText.setTextColor(TextUtils.equals(sort, "ZIL19") ? selectd : nom);
        binding.fifthImage.setVisibility(TextUtils.equals(sort, "ZIL19") ? View.VISIBLE : View.GONE);

        binding.sixthText.setTextColor(TextUtils.equals(sort, "ZIL01") ? selectd : nom);
        binding.fourthImage.setVisibility(TextUtils.equals(sort, "ZIL01") ? View.VISIBLE : View.GONE);

        ObjectAnimator animator = null;
        if (TextUtils.equals("ZIL01", sort)) {
            if (TextUtils.isEmpty(sortOrder01)) {
                sortOrder01 = "desc";
            } else if (TextUtils.equals("desc", sortOrder01)) {
                sortOrder01 = "asc";
                animator = ObjectAnimator.ofFloat(iv, "rotation", 180, 360);
            } else {
                sortOrder01 = "desc";
                animator = ObjectAnimator.ofFloat(iv, "rotation", 0, 180);
            }

            sortOrder19 = "";
            sortOrder02 = "";
            order = sortOrder01;
        } else if (TextUtils.equals("ZIL19", sort)) {
            if (TextUtils.isEmpty(sortOrder19)) {
                sortOrder19 = "asc";
            } else if (TextUtils.equals("asc", sortOrder19)) {
                sortOrder19 = "desc";
                animator = ObjectAnimator.ofFloat(iv, "rotation", 0, 180);
            } else {
                sortOrder19 = "asc";
                animator = ObjectAnimator.ofFloat(iv, "rotation", 180, 360);
            }

            sortOrder02 = "";
            sortOrder01 = "";
            order = sortOrder19;
        } else {
            if (TextUtils.isEmpty(sortOrder02)) {
                sortOrder02 = "asc";
            } else if (TextUtils.equals("asc", sortOrder02)) {
                sortOrder02 = "desc";
                animator = ObjectAnimator.ofFloat(iv, "rotation", 0, 180);
            } else {
                sortOrder02 = "asc";
                animator = ObjectAnimator.ofFloat(iv, "rotation", 180, 360);
            }

            sortOrder19 = "";
            sortOrder01 = "";
            order = sortOrder02;
        }
        if (animator != null) {
            animator.setDuration(500);
            animator.start();
        }

        presenter.setOrder(sort, order);
        presenter.refreshListData();
    }
}
