package cn.renvetia.function.yqwy.record.module;

import cn.renvetia.model.protocol.yqwy.YqwyBaseResponse;

/**
 * Answer to an offline task upload: detail.code "1" means accepted; otherwise code and msg say
 * why ("2": the task is gone on the server and may be deleted here).
 */
public class UpdateMeterTaskResponse extends YqwyBaseResponse {

    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    public static class Detail {

        private String code;
        private String msg;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
