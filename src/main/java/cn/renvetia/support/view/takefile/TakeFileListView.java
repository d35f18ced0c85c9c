/*
 * Shows the chosen files in a FileAdapter-backed NoScrollListView and reads them back as lists for
 * upload. Both constructors create the adapter, and callers add or remove items through
 * getFileAdapter. getAllFile, getAllFileSize and getAllName each walk the adapter in list order,
 * one entry per item, so the three results line up by index.
 */
package cn.renvetia.support.view.takefile;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.util.StringUtils;

import cn.renvetia.support.view.NoScrollListView;

import com.renvetia.yq_parks.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 拍照等上传控件
 */
public class TakeFileListView extends NoScrollListView {
    /**
     * Adapter
     */
    FileAdapter adapter;


    public TakeFileListView(Context context) {
        this(context, null);
    }

    public TakeFileListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TakeFileListView, 0, 0);
        ta.getInteger(R.styleable.TakeFileListView_file_size, 20);

        adapter = new FileAdapter(context);
        setAdapter(adapter);
    }


    //========================= 对外方法 ===========================


    /**
     * 获取所有文件路径
     */
    public List<String> getAllFile() {
        List<String> files = new ArrayList<>();
        // Paths come back in adapter order, matching the entry order of getAllFileSize and
        // getAllName.
        for (int i = 0; i < adapter.getCount(); i++)
            files.add(adapter.getItem(i).getPath());
        return files;
    }

    /**
     * 获取所有文件大小
     */
    public String getAllFileSize() {
        StringBuffer sizes = new StringBuffer();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A comma follows every size, including the last, before bufferToString builds the
            // result; for sizes "1" and "2" the buffer holds "1,2,".
            sizes.append(adapter.getItem(i).getSize());
            sizes.append(",");
        }
        return StringUtils.bufferToString(sizes);
    }

    /**
     * 获取所有名称
     */
    public String getAllName() {
        StringBuffer names = new StringBuffer();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Commas inside a name become spaces, so a name such as "a,b" cannot split into two
            // entries of the comma-separated list.
            names.append(adapter.getItem(i).getName().replaceAll(",", " "));
            names.append(",");
        }
        return StringUtils.bufferToString(names);
    }

    public FileAdapter getFileAdapter() {
        return adapter;
    }


}
