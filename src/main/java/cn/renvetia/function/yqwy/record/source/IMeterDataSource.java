/*
 * Contract for the local meter data store that MeterRepository delegates to. It covers lookups of
 * parks, LD, LC and rooms as RoomPath lists, reads of forms and of meters filtered by a Screenkey,
 * and writes that save meters, update form progress or recheck state, and delete a form.
 */
package cn.renvetia.function.yqwy.record.source;

import cn.renvetia.function.yqwy.record.module.MainForm;
import cn.renvetia.function.yqwy.record.module.Meter;
import cn.renvetia.function.yqwy.record.module.MeterTaskInfoResponse;
import cn.renvetia.function.yqwy.record.module.RoomPath;
import cn.renvetia.function.yqwy.record.module.Screenkey;

import java.util.List;

public interface IMeterDataSource {
    String YTPE_LOUPAN = "0";
    String YTPE_LOUDONG = "1";
    String YTPE_LOUCENG = "2";
    String YTPE_LOUROOM = "3";
    /**
     * MeterRepository turns this into "0" for unfinished meters and, by adding 1 first, into "1"
     * for finished ones.
     */
    int TypeMeterUnfinish = 0;

    List<RoomPath> obtainAllParks();

    List<RoomPath> obtainAllLD(String parkId);

    RoomPath getParkInfor(String parkId);

    RoomPath getLdInfor(String parkId);

    List<RoomPath> obtainAllLC(String ldId);

    List<RoomPath> obtainAllRoom(String ceng);

    List<MainForm> obtainAllForm();

    List<Meter> obtainMeterByScreen(String isFinish, String formId, Screenkey screenkey, boolean isRecheck);

    boolean insertMeterIntoDb(Meter meter);

    void updateFormIntoDb(MainForm form, String meter_finish_number);

    void updateFormMeterFinishAmount(MainForm form);

    void updateFormRecheck(List<MeterTaskInfoResponse.ListBean> listBeanList);

    int deleteForm(String formId);
}
