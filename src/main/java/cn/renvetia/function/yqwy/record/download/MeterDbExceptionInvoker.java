/*
 * Decides whether meter.db should be downloaded. The answer is yes when the file is absent, holds
 * no forms, or has no form with status EDIT; a single EDIT form makes it no. The method also
 * creates the meter directory if it is missing.
 */
package cn.renvetia.function.yqwy.record.download;

import android.text.TextUtils;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.renvetia.function.yqwy.record.module.MainForm;
import cn.renvetia.function.yqwy.record.source.MeterRepository;

import java.io.File;
import java.util.List;

public class MeterDbExceptionInvoker {

    public static Boolean needToDownLoadMeterDb() {
        // 需要下载
        String dir = CoreZygote.getPathServices().getMeterDirPath();
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        File meterDbFile = new File(dir + File.separator + "meter.db");
        if (meterDbFile.exists()) {
            // Points the repository at the existing file before its forms are queried.
            MeterRepository.get().initDataSource();
            List<MainForm> forms = MeterRepository.get().queryAllForms();
            if (CommonUtil.nonEmptyList(forms)) {
                for (MainForm form : forms) {
                    if (TextUtils.equals(form.getStatus(), "EDIT")) {
                        return false;
                    }
                }
                return true;
            }
            return true;
        } else {
            return true;
        }
    }
}
