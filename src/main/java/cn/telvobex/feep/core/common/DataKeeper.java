package cn.telvobex.feep.core.common;

import android.util.SparseArray;

/**
 * Hands data between screens under an int key (e.g. a request code) when it is too large for an
 * intent: one screen keeps it, the next one reads and removes it.
 */
public class DataKeeper {

    private static final DataKeeper sInstance = new DataKeeper();
    private final SparseArray<Object> mDatas = new SparseArray<>();

    public static DataKeeper getInstance() {
        return sInstance;
    }

    public synchronized void keepDatas(int key, Object datas) {
        mDatas.put(key, datas);
    }

    public synchronized Object getKeepDatas(int key) {
        return mDatas.get(key);
    }

    public synchronized void removeKeepData(int key) {
        mDatas.remove(key);
    }
}
