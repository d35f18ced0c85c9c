/*
 * Collects the main page reply in one object: five lists for competitors, documents, focus users,
 * sub modules and track info, and three strings for the manager name, manager id and trackable.
 * Every setter stores the reference it receives, and every getter hands back that same reference.
 * A list set here is therefore shared with whoever passed it in and with every caller of the
 * getter. Nothing initialises the lists, so each getter returns null until its setter runs, and
 * readers should check for null before iterating.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.model.entity.business.BusinessCompetitorVO;
import cn.renvetia.model.entity.business.BusinessFileVO;
import cn.renvetia.model.entity.business.BusinessFocusVO;
import cn.renvetia.model.entity.business.BusinessTrackVO;
import cn.renvetia.model.entity.vo.ThirdModule;

import java.util.ArrayList;

/**
 * Description: 商机主页响应
 */

public class EnterpriseProMainPageResponse extends ResponseContent {

    /**
     * The list fields have no access modifier, so classes in this package can read and replace
     * them without going through the setters.
     */
    ArrayList<BusinessCompetitorVO> competitorList;
    ArrayList<BusinessFileVO> docsList;
    ArrayList<BusinessFocusVO> focusUserList;
    private String manager;
    private String managerId;
    /**
     * This field is referenced in this class only through getSubModuleList and setSubModuleList.
     */
    ArrayList<ThirdModule> SubModuleList;
    ArrayList<BusinessTrackVO> trackInfoList;
    private String trackable;

    public ArrayList<BusinessCompetitorVO> getCompetitorList() {
        return this.competitorList;
    }

    public ArrayList<BusinessFileVO> getDocsList() {
        return this.docsList;
    }

    public ArrayList<BusinessFocusVO> getFocusUserList() {
        return this.focusUserList;
    }

    public String getManager() {
        return this.manager;
    }

    public String getManagerId() {
        return this.managerId;
    }

    public ArrayList<ThirdModule> getSubModuleList() {
        return this.SubModuleList;
    }

    public ArrayList<BusinessTrackVO> getTrackInfoList() {
        return this.trackInfoList;
    }

    public String getTrackable() {
        return this.trackable;
    }

    public void setCompetitorList(ArrayList<BusinessCompetitorVO> competitorList) {
        this.competitorList = competitorList;
    }

    public void setDocsList(ArrayList<BusinessFileVO> docsList) {
        this.docsList = docsList;
    }

    public void setFocusUserList(ArrayList<BusinessFocusVO> focusUserList) {
        this.focusUserList = focusUserList;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public void setSubModuleList(ArrayList<ThirdModule> subModuleList) {
        this.SubModuleList = subModuleList;
    }

    public void setTrackInfoList(ArrayList<BusinessTrackVO> trackInfoList) {
        this.trackInfoList = trackInfoList;
    }

    public void setTrackable(String trackable) {
        this.trackable = trackable;
    }
}
