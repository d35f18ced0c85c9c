/*
 * Builds a request that saves one meter reading. readingid names the reading, readingthis carries
 * the single value, and readingthisj, readingthisf, readingthisp and readingthisg carry the four
 * split values. target defaults to saveMeterReading.
 */
package cn.renvetia.model.protocol.yqwy;

public class YqwyRecordAddRequest extends YqwyBaseRequest {
    /**
     * 请求类型	保存抄表数据，saveMeterReading
     */
    private String target = "saveMeterReading";

    /**
     * 抄表获取到的id
     */
    private String readingid;

    /**
     * 本次抄表的数
     */
    private String readingthis;

    /**
     * 尖
     */
    private String readingthisj;

    /**
     * 峰
     */
    private String readingthisf;

    /**
     * 平
     */
    private String readingthisp;

    /**
     * 谷
     */
    private String readingthisg;

    /**
     * The id and single-value getters return "" for null, so an unset readingid or readingthis
     * goes out as an empty string.
     */
    public String getReadingid() {
        return readingid == null?"":readingid;
    }

    public String getReadingthis() {
        return readingthis == null?"":readingthis;
    }

    /**
     * The four split-value getters return null unchanged, so an unset one stays null rather than
     * becoming "" like readingthis.
     */
    public String getReadingthisf() {
        return readingthisf;
    }

    public String getReadingthisg() {
        return readingthisg;
    }

    public String getReadingthisj() {
        return readingthisj;
    }

    public String getReadingthisp() {
        return readingthisp;
    }

    public void setReadingid(String readingid) {
        this.readingid = readingid;
    }

    public void setReadingthis(String readingthis) {
        this.readingthis = readingthis;
    }

    public void setReadingthisf(String readingthisf) {
        this.readingthisf = readingthisf;
    }

    public void setReadingthisg(String readingthisg) {
        this.readingthisg = readingthisg;
    }

    public void setReadingthisj(String readingthisj) {
        this.readingthisj = readingthisj;
    }

    public void setReadingthisp(String readingthisp) {
        this.readingthisp = readingthisp;
    }
}
