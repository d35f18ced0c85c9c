/*
 * Reply holding basic-info rows of one incubated project. Each ListBean pairs a name with its
 * content, and rows can be read both through public fields and through getters and setters.
 */
package cn.renvetia.model.protocol.hatch;

import java.util.List;

/**
 * Basic-info rows (name and content) of one incubated project.
 */
public class HatchBaseInfoResponse extends HatchBaseResponse {

    /**
     * Public as well as accessor-backed; setList replaces the whole list reference rather than
     * adding rows.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One row of HatchBaseInfoResponse. */
    public static class ListBean {

        public String name;
        public String content;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
