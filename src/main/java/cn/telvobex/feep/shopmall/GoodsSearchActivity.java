/*
 * Goods search screen built on FESearchListActivity: GoodsSearchPresenter runs the searches and
 * GoodsSearchAdapter shows the results. An optional "keyword" extra starts a search at once.
 * Tapping a result opens GoodsDetailActivity with that item's id and closes the search.
 */
package cn.telvobex.feep.shopmall;

import android.content.Intent;
import android.text.TextUtils;

import cn.telvobex.android.protocol.entity.GoodsSearchResponse;
import cn.telvobex.feep.core.base.component.FESearchListActivity;
import cn.telvobex.feep.core.common.utils.DevicesUtil;
import cn.telvobex.feep.shopmall.adapter.GoodsSearchAdapter;
import cn.telvobex.feep.shopmall.search.GoodsSearchPresenter;

public class GoodsSearchActivity extends FESearchListActivity<GoodsSearchResponse.GoodsListBean> {

    private GoodsSearchAdapter resultAdapter;
    private GoodsSearchResponse.GoodsListBean selectedGoods;

    @Override
    public void bindData() {
        et_Search.setHint("搜索商品名称...");
        resultAdapter = new GoodsSearchAdapter(this);
        listView.setAdapter(resultAdapter);
        setAdapter(resultAdapter);
        setPresenter(new GoodsSearchPresenter(this));

        String keyword = getIntent().getStringExtra("keyword");
        // With a keyword, the box is filled, the cursor moves to the end and the search is posted
        // right away. Without one, the keyboard is opened after 500 ms.
        if(!TextUtils.isEmpty(keyword)) {
            et_Search.setText(keyword);
            et_Search.setSelection(keyword.length());
            searchKey = keyword;
            myHandler.post(searchRunnable);
        }else {
            myHandler.postDelayed(() -> {
                DevicesUtil.showKeyboard(et_Search);
            }, 500);
        }
    }

    @Override
    public void bindListener() {
        super.bindListener();
        resultAdapter.setOnItemClickListener((view, object) -> {
            selectedGoods = object;

            Intent intent = new Intent(GoodsSearchActivity.this, GoodsDetailActivity.class);
            intent.putExtra("id", selectedGoods.getId());
            startActivity(intent);
            // Finishing here means pressing back on the detail screen does not return to this
            // search.
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The list is redrawn only when a result Intent is returned, not on every return.
        if(data != null) {
            resultAdapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
