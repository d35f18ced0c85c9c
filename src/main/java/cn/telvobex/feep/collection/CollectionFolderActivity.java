/*
 * Fetches the favourites folders with one getFolders request and shows their names as a plain
 * list. When the launching intent's "mode" extra is 1, a tap returns the tapped folder's id to the
 * caller and closes the screen. Two lists run side by side: folders keeps the reply's Folder
 * objects and the adapter keeps only their names, added in the same order, so one row position
 * indexes both. Outside mode 1 a tap does nothing.
 */
package cn.telvobex.feep.collection;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourites folders. In mode 1 a tapped folder is handed back to the caller (EXTRA_FOLDER_ID).
 */
public class CollectionFolderActivity extends BaseActivity {
    public static final String EXTRA_FOLDER_ID = "folder_id";

    /**
     * Kept in step with the adapter's rows so a clicked position finds its folder; both grow only
     * in onCompleted.
     */
    private final List<CollectionResponse.Folder> folders = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collection_folder_activity);
        ListView listView = (ListView) findViewById(R.id.listView);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // A missing "mode" extra reads as 0, so the list stays read-only unless the caller
            // asked for mode 1.
            if (getIntent().getIntExtra("mode", 0) != 1) return;
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_FOLDER_ID, folders.get(position).id));
            finish();
        });
        RequestManager.getInstance().request(CollectionRequest.folders(), new ResponseCallback<CollectionResponse>(this) {
            @Override
            public void onCompleted(CollectionResponse response) {
                // A reply without folders leaves the list empty, with no message.
                if (response.folders == null) return;
                folders.addAll(response.folders);
                for (CollectionResponse.Folder folder : response.folders) adapter.add(folder.name);
            }

            @Override
            public void onFailure(RequestError error) {
                FEToast.showMessage(error.getErrorMessage());
            }
        });
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle(R.string.collection_folder_title);
    }
}
