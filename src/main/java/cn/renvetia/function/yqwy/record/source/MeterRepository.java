/*
 * Process-wide entry point for meter and form data that forwards each data call to one
 * IMeterDataSource. get() returns the single instance. initDataSource must run before any query,
 * and calling it again closes and replaces the current MeterDatabaseSource. Until it runs, each
 * data method logs an error through isDataSourcePrepared and falls back: null for lists and
 * RoomPath, 0 for deleteForm, false for saves, and no action for updates.
 */
package cn.renvetia.function.yqwy.record.source;

import cn.telvobex.feep.core.common.FELog;
import cn.renvetia.function.yqwy.record.module.MainForm;
import cn.renvetia.function.yqwy.record.module.Meter;
import cn.renvetia.function.yqwy.record.module.MeterTaskInfoResponse;
import cn.renvetia.function.yqwy.record.module.RoomPath;
import cn.renvetia.function.yqwy.record.module.Screenkey;

import java.util.List;

public class MeterRepository {

    /**
     * Null until initDataSource runs, and replaced on each later call.
     */
    private IMeterDataSource mDataSources;

    public static MeterRepository get() {
        return Singleton.sInstance;
    }

    /**
     * Holder class: the JVM creates sInstance when get() first touches this class, and class
     * initialization runs that creation only once, even with several threads.
     */
    private static final class Singleton {
        private static final MeterRepository sInstance = new MeterRepository();
    }

    private boolean isDataSourcePrepared() {
        if (mDataSources == null) {
            FELog.e("The IAddressBookDataSource object is null, you must call the #initDataSource() when contacts prepared.");
            return false;
        }
        return true;
    }

    public int deleteForm(String formId) {
        if (isDataSourcePrepared()) {
            return mDataSources.deleteForm(formId);
        }
        return 0;
    }

    /**
     * 关闭已有的数据源后重新创建
     */
    public void initDataSource() {
        if (mDataSources != null) {
            // closeDb is not part of IMeterDataSource, so the cast is needed to close the old
            // database before the new source replaces it.
            if (mDataSources instanceof MeterDatabaseSource) {
                ((MeterDatabaseSource) mDataSources).closeDb();
            }
            mDataSources = null;
        }
        mDataSources = new MeterDatabaseSource();
        if (mDataSources == null) {
            throw new NullPointerException("You must pass a wrong source type in this method");
        }
    }

    /**
     * 查詢檯賬信息
     **/
    public List<MainForm> queryAllForms() {
        if (isDataSourcePrepared()) {
            return mDataSources.obtainAllForm();
        }
        return null;
    }

    public List<Meter> queryAllMetersFinish(String type, Screenkey screenkey, boolean isUpdate) {
        if (isDataSourcePrepared()) {
            if (isDataSourcePrepared()) {
                // 0 + 1 is evaluated before the empty string is appended, so this passes "1" as
                // the finished flag. The type argument goes in as the form ID and isUpdate as the
                // recheck flag.
                return mDataSources.obtainMeterByScreen(IMeterDataSource.TypeMeterUnfinish + 1 + "", type, screenkey, isUpdate);
            }
        }
        return null;
    }

    public List<Meter> queryAllMetersUnFinish(String type, Screenkey screenkey) {
        if (isDataSourcePrepared()) {
            // Passes "0" as the unfinished flag and always sets the recheck flag to false.
            return mDataSources.obtainMeterByScreen(IMeterDataSource.TypeMeterUnfinish + "", type, screenkey, false);
        }
        return null;
    }

    public List<RoomPath> queryAllLC(String ceng) {
        if (isDataSourcePrepared()) {
            return mDataSources.obtainAllLC(ceng);
        }
        return null;
    }


    /**
     * 获取楼基本信息
     */
    public RoomPath queryLdInfor(String ldId) {
        if (isDataSourcePrepared()) {
            return mDataSources.getLdInfor(ldId);
        }
        return null;
    }

    /**
     * 获取园区基本信息
     */
    public RoomPath queryParkInfor(String parkId) {
        if (isDataSourcePrepared()) {
            return mDataSources.getParkInfor(parkId);
        }
        return null;
    }

    public List<RoomPath> queryAllRoom(String ceng) {
        if (isDataSourcePrepared()) {
            return mDataSources.obtainAllRoom(ceng);
        }
        return null;
    }

    public boolean saveMeterDataInDb(Meter meter) {
        if (isDataSourcePrepared()) {
            return mDataSources.insertMeterIntoDb(meter);
        }
        return false;
    }

    /**
     * The state string reaches updateFormIntoDb as its meter_finish_number argument.
     */
    public void updateFormEditState(MainForm form, String state) {
        if (isDataSourcePrepared()) {
            mDataSources.updateFormIntoDb(form, state);
        }
    }

    public void updateFormMeterFinishAmount(MainForm form) {
        if (isDataSourcePrepared()) {
            mDataSources.updateFormMeterFinishAmount(form);
        }
    }

    public void updateFormRecheck(List<MeterTaskInfoResponse.ListBean> listBeanList) {
        if (isDataSourcePrepared()) {
            mDataSources.updateFormRecheck(listBeanList);
        }
    }

    private MeterRepository() {

    }
}
