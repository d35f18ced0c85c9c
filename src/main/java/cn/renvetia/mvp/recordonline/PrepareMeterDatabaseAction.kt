/*
 * Makes sure the meter directory from the core path services exists. Only if a meter.db file is
 * already in that directory does it initialize the MeterRepository data source; a missing file
 * leaves MeterRepository untouched.
 */
package cn.renvetia.mvp.recordonline

import cn.telvobex.feep.core.CoreZygote
import cn.renvetia.function.yqwy.record.source.MeterRepository
import java.io.File

/**
 * 确保数据库目录存在，若其中已有 meter.db 则初始化 MeterRepository
 */

internal object PrepareMeterDatabaseAction: ()->Unit {

    /**
     * Because the object is a ()->Unit, it can be passed wherever a plain function is expected;
     * invoking it simply runs prepareMeterDatabase.
     */
    override fun invoke() {
        prepareMeterDatabase()
    }

    fun prepareMeterDatabase() {
        val pathServices = CoreZygote.getPathServices()
        val path = pathServices.meterDirPath
        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        if (File(path + File.separator + "meter.db").exists()) {
            MeterRepository.get().initDataSource()
        }
    }
}
