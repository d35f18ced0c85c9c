/*
 * Shows an enterprise's documents in two panes: a type list in R.id.type_list and a document list
 * in R.id.doc_list_frg that is rebuilt for each query. The enterprise id comes from the "id" extra
 * set by newIntent. A selection reported through onFileTypeSelected is kept in fileType and shows
 * that type unfiltered. Search text, whether submitted or typed, is then combined with that type
 * in loadFileList, and nothing loads before a type is chosen.
 */
package cn.renvetia.function.industry;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.TextView;

import cn.telvobex.feep.core.dialog.MessageDialog;
import cn.renvetia.base.NotTranslucentBarYQActivity;
import cn.renvetia.function.business.model.DefaultProjectList;
import cn.renvetia.function.industry.adapter.IndustryFileTypeAdapter;
import cn.renvetia.function.industry.loader.ListQuery;
import cn.renvetia.model.entity.industry.IndustryFileTypeVO;
import cn.renvetia.model.protocol.industry.IndustryFileListRequest;
import cn.renvetia.model.protocol.industry.IndustryFileListResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.SearchInputBinding;

public class FileInfoMainActivity extends NotTranslucentBarYQActivity implements IndustryFileTypeAdapter.FileTypeSelectListener, IndustryTag {
    /**
     * Enterprise id read from the "id" extra and sent as eid with every list query.
     */
    private String itemId;
    private SearchInputBinding binding;
    private AttachmentListFragment fileListFragment;
    /**
     * Null until onFileTypeSelected runs, and loadFileList returns without loading while it is
     * null.
     */
    private IndustryFileTypeVO fileType;

    public static Intent newIntent(Context context, String eid) {
        Intent intent = new Intent(context, FileInfoMainActivity.class);
        intent.putExtra("id", eid);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_two_list_activity);
        itemId = getIntent().getStringExtra("id");

        FileTypeFragment fragment = FileTypeFragment.newInstance();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.type_list, fragment);
        // Unlike commit(), this does not throw once state has been saved, but the transaction may
        // then be lost when the activity is restored.
        ft.commitAllowingStateLoss();

        DefaultProjectList defaultList = new DefaultProjectList();
        // 搜索
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An empty field shows a message asking for a keyword instead of loading;
                // returning false leaves the editor action to the default handling.
                if (!TextUtils.isEmpty(binding.searchInput.getText())) {
                    loadFileList(binding.searchInput.getText().toString().trim());
                } else {
                    MessageDialog.Builder builder = new MessageDialog.Builder(FileInfoMainActivity.this);
                    builder.setMessage("请输入关键字");
                    builder.build().show();
                }
                return false;
            }
        });
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, so clearing the field reloads the selected type with an
                // empty key, the same query onFileTypeSelected builds.
                loadFileList(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Builds a query from itemId, the selected type's ref value and the key, then swaps in a new
     * AttachmentListFragment in place of the previous one.
     */
    private void loadFileList(String key) {
        if (fileType == null) {
            return;
        }
        ListQuery.Builder builder = new ListQuery.Builder();
        builder.setRequest(new IndustryFileListRequest());
        builder.setEid(itemId);
        builder.setType(fileType.getRefValue());
        builder.setKey(key);
        builder.setResponseClass(IndustryFileListResponse.class);
        fileListFragment = AttachmentListFragment.newInstance(builder.build());
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.doc_list_frg, fileListFragment);
        ft.commitAllowingStateLoss();
    }

    @Override
    protected void toolBar(YQToolbar toolBar) {
        super.toolBar(toolBar);
        toolBar.setTitle(getString(R.string.industry_enterprise_docs));
    }

    @Override
    public void onFileTypeSelected(IndustryFileTypeVO type) {

        // Stored so later searches filter within this type; the key is reset to empty, so text
        // already in the search field is not applied until it changes or is submitted.
        fileType = type;

        ListQuery.Builder builder = new ListQuery.Builder();
        builder.setRequest(new IndustryFileListRequest());
        builder.setEid(itemId);
        builder.setType(type.getRefValue());
        builder.setKey("");
        builder.setResponseClass(IndustryFileListResponse.class);
        fileListFragment = AttachmentListFragment.newInstance(builder.build());
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.doc_list_frg, fileListFragment);
        ft.commitAllowingStateLoss();
    }
}
