/*
 * Response model whose detail holds, as strings, the server paths for the meter database, task
 * tables and rooms. Each accessor returns or stores its field unchanged, and detail stays null
 * until set.
 */
package cn.renvetia.function.yqwy.record.module;

import cn.renvetia.model.protocol.property.PropertyBaseResponse;

public class MeterDbResponse extends PropertyBaseResponse {
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }
    /**
     * Detail is a non-static inner class, so code that creates one needs an enclosing
     * MeterDbResponse instance, written as outer.new Detail().
     */
    public class Detail{
        /** 任务表路径 */
        private String METERTASK;
        private String DBPATH;
        /** 房间 */
        private String ROOMPATH;
        /** 任务子表路径 */
        private String TASK_FORM;
        /** 任务主表路径 */
        private String TASK_MAIN;

        public String getDBPATH() {
            return DBPATH;
        }

        public String getMETERTASK() {
            return METERTASK;
        }

        public String getROOMPATH() {
            return ROOMPATH;
        }

        public String getTASK_FORM() {
            return TASK_FORM;
        }

        public String getTASK_MAIN() {
            return TASK_MAIN;
        }

        public void setDBPATH(String DBPATH) {
            this.DBPATH = DBPATH;
        }

        public void setMETERTASK(String METERTASK) {
            this.METERTASK = METERTASK;
        }

        public void setROOMPATH(String ROOMPATH) {
            this.ROOMPATH = ROOMPATH;
        }

        public void setTASK_FORM(String TASK_FORM) {
            this.TASK_FORM = TASK_FORM;
        }

        public void setTASK_MAIN(String TASK_MAIN) {
            this.TASK_MAIN = TASK_MAIN;
        }
    }
}
