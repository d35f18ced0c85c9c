package cn.telvobex.feep.dbmodul.table;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * The saved and shown file names of one download task.
 */
public class DownloadFileNameTable extends BaseModel {
    public String taskId;
    public String saveName;
    public String showName;
}
