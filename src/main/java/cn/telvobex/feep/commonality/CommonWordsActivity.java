/*
 * Keeps the user's common words on the device as one JSON array under KEY and shows them in a
 * plain list. bindView loads the saved array into words, and that same list backs the adapter. Any
 * change to words followed by save therefore writes the whole list and refreshes the rows. The
 * dialog opens empty to add a word, or with the tapped word to edit it.
 */
package cn.telvobex.feep.commonality;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.telvobex.feep.core.common.utils.SpUtil;

import com.google.gson.reflect.TypeToken;
import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's common words (kept on the device under "common_words"): a tap edits one and the add
 * button adds one, both in CommonWordDialog, which reports back through addCommonWord and
 * updateCommonWord.
 */
public class CommonWordsActivity extends BaseActivity {
    static final String KEY = "common_words";

    private final List<String> words = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_words);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle(R.string.common_words_title);
        toolbar.setRightText(R.string.common_word_add);
        toolbar.setRightTextClickListener(v -> CommonWordDialog.newInstance(null).show(getSupportFragmentManager(), "word"));
    }

    @Override
    public void bindView() {
        // An empty string means nothing has been saved yet, so parsing is skipped and words stays
        // empty.
        String saved = SpUtil.get(KEY, "");
        if (!saved.isEmpty()) {
            words.addAll(GsonUtil.getInstance().<List<String>>fromJson(saved, new TypeToken<List<String>>() { }.getType()));
        }
        ListView listView = (ListView) findViewById(R.id.lvCommonWords);
        // The adapter wraps words itself rather than a copy, which is why save only has to notify
        // it.
        listView.setAdapter(adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, words));
        // The dialog takes "original<>shown" and hands the original back to updateCommonWord.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            String word = words.get(position);
            CommonWordDialog.newInstance(word + "<>" + word).show(getSupportFragmentManager(), "word");
        });
    }

    public void addCommonWord(String text) {
        words.add(text);
        save();
    }

    /** Replaces the word original with text. */
    public void updateCommonWord(String text, String original) {
        // Only the first equal entry is replaced. If the original is no longer in the list, index
        // is -1 and nothing is stored. With duplicates such as ["ok", "ok"], the first entry is
        // the one replaced, whichever row was tapped.
        int index = words.indexOf(original);
        if (index != -1) {
            words.set(index, text);
            save();
        }
    }

    private void save() {
        // The full list is rewritten on every change. adapter is assigned in bindView, so save
        // needs bindView to have run.
        SpUtil.put(KEY, GsonUtil.getInstance().toJson(words));
        adapter.notifyDataSetChanged();
    }
}
