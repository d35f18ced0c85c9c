/*
 * Saves a company Department as JSON to one file in the app's base path, named by the MD5 of a
 * fixed key, so every save goes to the same file.
 */
package cn.telvobex.feep.main.modules

import cn.telvobex.feep.addressbook.model.Department
import cn.telvobex.feep.core.CoreZygote
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.common.utils.GsonUtil
import java.io.File
import java.io.FileWriter

object CompanySettingManager {
    var company: Department? = null

    fun saveCompany(company: Department) {
        val services = CoreZygote.getPathServices()
        val path = services.basePath + File.separator + CommonUtil.getMD5("CompanySetting")
        val file = File(path)
        // Any earlier file is removed first, so the JSON written below is the file's only content.
        if (file.exists()) file.delete()
        val fileWriter = FileWriter(file)
        fileWriter.write(GsonUtil.getInstance().toJson(company))
        fileWriter.flush()
        fileWriter.close()
    }
}
