package cn.telvobex.feep.collaboration.model;

import java.io.Serializable;

/**
 * The collaboration being forwarded: its id and title, the option typed for the forward and
 * whether receivers may change the opinion ("1") or not ("0").
 */
public class Collaboration implements Serializable {
    public String id;
    public String title;
    public String isChangeIdea;
    private String option;

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }
}
