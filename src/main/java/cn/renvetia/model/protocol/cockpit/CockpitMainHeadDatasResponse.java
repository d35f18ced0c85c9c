/*
 * Holds the main page response as a tree of plain beans. The response carries one DetailBean,
 * which holds one bean per panel, and one panel also holds a list of name/count entries. Nothing
 * here computes or validates anything: values go in by setter or direct field write and come out
 * by getter or field read, so the shape of the tree is the whole contract. Leaves are Strings
 * except one int and one list, so callers parse numbers themselves. Every nested object reference
 * is null until something sets it.
 */
package cn.renvetia.model.protocol.cockpit;

import java.util.List;

/**智慧驾驶舱大屏主页面
 */

public class CockpitMainHeadDatasResponse extends CockpitBaseResponse {

    /**
     * Root of the payload. The field is public and also has an accessor pair, so direct access and
     * getDetail/setDetail use the same reference. It stays null until set, so any code that reads
     * a panel must check it first.
     */
    public DetailBean detail;


    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }




    /**
     * Groups the panel beans. Each field is independent, so any subset may be null when only some
     * panels were filled, and readers should null-check each panel on its own rather than assuming
     * all are present together.
     */
    public static class DetailBean {

        /**
         * Fields are declared in alphabetical order of name, while the nested classes below follow
         * a different order. Nothing in the code ties either order to how the panels are used.
         */
        public HatchViewBean hatchView;
        public IndustryViewBean industryView;
        public IntentionViewBean intentionView;
        public OfficeViewBean officeView;
        public ParkPayViewBean parkPayView;
        public ParkViewBean parkView;
        public ProjectViewBean projectView;
        public ServiceCenterViewBean serviceCenterView;
        public WyManageViewBean wyManageView;

        /**
         * Every accessor in this class is a plain pass-through with no copying or checks. Passing
         * null to a setter clears that panel.
         */
        public HatchViewBean getHatchView() {
            return hatchView;
        }

        public void setHatchView(HatchViewBean hatchView) {
            this.hatchView = hatchView;
        }

        public IndustryViewBean getIndustryView() {
            return industryView;
        }

        public void setIndustryView(IndustryViewBean industryView) {
            this.industryView = industryView;
        }

        public IntentionViewBean getIntentionView() {
            return intentionView;
        }

        public void setIntentionView(IntentionViewBean intentionView) {
            this.intentionView = intentionView;
        }

        public OfficeViewBean getOfficeView() {
            return officeView;
        }

        public void setOfficeView(OfficeViewBean officeView) {
            this.officeView = officeView;
        }

        public ParkPayViewBean getParkPayView() {
            return parkPayView;
        }

        public void setParkPayView(ParkPayViewBean parkPayView) {
            this.parkPayView = parkPayView;
        }

        public ParkViewBean getParkView() {
            return parkView;
        }

        public void setParkView(ParkViewBean parkView) {
            this.parkView = parkView;
        }

        public ProjectViewBean getProjectView() {
            return projectView;
        }

        public void setProjectView(ProjectViewBean projectView) {
            this.projectView = projectView;
        }

        public ServiceCenterViewBean getServiceCenterView() {
            return serviceCenterView;
        }

        public void setServiceCenterView(ServiceCenterViewBean serviceCenterView) {
            this.serviceCenterView = serviceCenterView;
        }

        public WyManageViewBean getWyManageView() {
            return wyManageView;
        }

        public void setWyManageView(WyManageViewBean wyManageView) {
            this.wyManageView = wyManageView;
        }


        //孵化器
        public static class HatchViewBean {

            /**
             * All six values are strings. Nothing here relates allProject to the other values, so
             * a caller that adds or compares them must handle null or non-numeric text itself.
             */
            public String allProject;
            public String doneProject;
            public String hatchProject;
            public String nurseryProject;
            /**
             * Each panel bean declares its own reUrl, so the value belongs to one panel and is not
             * shared through DetailBean. The same holds for every panel bean below; ListBean has
             * none.
             */
            public String reUrl;
            public String speedProject;

            public String getAllProject() {
                return allProject;
            }

            public void setAllProject(String allProject) {
                this.allProject = allProject;
            }

            public String getDoneProject() {
                return doneProject;
            }

            public void setDoneProject(String doneProject) {
                this.doneProject = doneProject;
            }

            public String getHatchProject() {
                return hatchProject;
            }

            public void setHatchProject(String hatchProject) {
                this.hatchProject = hatchProject;
            }

            public String getNurseryProject() {
                return nurseryProject;
            }

            public void setNurseryProject(String nurseryProject) {
                this.nurseryProject = nurseryProject;
            }

            public String getReUrl() {
                return reUrl;
            }

            public void setReUrl(String reUrl) {
                this.reUrl = reUrl;
            }

            public String getSpeedProject() {
                return speedProject;
            }

            public void setSpeedProject(String speedProject) {
                this.speedProject = speedProject;
            }
        }

        //行业分布
        public static class IndustryViewBean {

            public String reUrl;
            /**
             * May be null or empty, because nothing here creates a default list. Code that
             * iterates it should check for both cases.
             */
            public List<ListBean> list;

            public String getReUrl() {
                return reUrl;
            }

            public void setReUrl(String reUrl) {
                this.reUrl = reUrl;
            }

            /**
             * Returns the stored reference itself, not a copy, so adding or removing entries
             * through the result changes this bean's list.
             */
            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One entry of the list, pairing a name with its count. The count is a String, so a
             * plain string sort puts "10" before "9". Parse it first if entries must be ranked by
             * value.
             */
            public static class ListBean {

                public String count;
                public String name;

                public String getCount() {
                    return count;
                }

                public void setCount(String count) {
                    this.count = count;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        //意向签约
        public static class IntentionViewBean {

            /**
             * Thirteen strings in a month/year grid: monthIntention, monthSign, yearIntention and
             * yearSign each have an Order and a Tb companion, plus reUrl (4 × 3 + 1 = 13).
             */
            public String monthIntention;
            public String monthIntentionOrder;
            public String monthIntentionTb;
            public String monthSign;
            public String monthSignOrder;
            public String monthSignTb;
            public String reUrl;
            public String yearIntention;
            public String yearIntentionOrder;
            public String yearIntentionTb;
            public String yearSign;
            public String yearSignOrder;
            public String yearSignTb;

            /**
             * Each getter/setter pair maps one-to-one onto a field of the same name. A new value
             * needs its field, getter and setter added together so the field-based and
             * accessor-based views of the bean stay alike.
             */
            public String getMonthIntention() {
                return monthIntention;
            }

            public void setMonthIntention(String monthIntention) {
                this.monthIntention = monthIntention;
            }

            public String getMonthIntentionOrder() {
                return monthIntentionOrder;
            }

            public void setMonthIntentionOrder(String monthIntentionOrder) {
                this.monthIntentionOrder = monthIntentionOrder;
            }

            public String getMonthIntentionTb() {
                return monthIntentionTb;
            }

            public void setMonthIntentionTb(String monthIntentionTb) {
                this.monthIntentionTb = monthIntentionTb;
            }

            public String getMonthSign() {
                return monthSign;
            }

            public void setMonthSign(String monthSign) {
                this.monthSign = monthSign;
            }

            public String getMonthSignOrder() {
                return monthSignOrder;
            }

            public void setMonthSignOrder(String monthSignOrder) {
                this.monthSignOrder = monthSignOrder;
            }

            public String getMonthSignTb() {
                return monthSignTb;
            }

            public void setMonthSignTb(String monthSignTb) {
                this.monthSignTb = monthSignTb;
            }

            public String getReUrl() {
                return reUrl;
            }

            public void setReUrl(String reUrl) {
                this.reUrl = reUrl;
            }

            public String getYearIntention() {
                return yearIntention;
            }

            public void setYearIntention(String yearIntention) {
                this.yearIntention = yearIntention;
            }

            public String getYearIntentionOrder() {
                return yearIntentionOrder;
            }

            public void setYearIntentionOrder(String yearIntentionOrder) {
                this.yearIntentionOrder = yearIntentionOrder;
            }

            public String getYearIntentionTb() {
                return yearIntentionTb;
            }

            public void setYearIntentionTb(String yearIntentionTb) {
                this.yearIntentionTb = yearIntentionTb;
            }

            public String getYearSign() {
                return yearSign;
            }

            public void setYearSign(String yearSign) {
                this.yearSign = yearSign;
            }

            public String getYearSignOrder() {
                return yearSignOrder;
            }

            public void setYearSignOrder(String yearSignOrder) {
                this.yearSignOrder = yearSignOrder;
            }

            public String getYearSignTb() {
                return yearSignTb;
            }

            public void setYearSignTb(String yearSignTb) {
                this.yearSignTb = yearSignTb;
            }
        }

        //物业管理
        public static class WyManageViewBean {

            /**
             * Three strings. lettingRate and saleArea are passed on exactly as received, and
             * nothing here converts them to numbers or checks their range.
             */
            public String lettingRate;
            public String reUrl;
            public String saleArea;

            public String getLettingRate() {
                return lettingRate;
            }

            public void setLettingRate(String lettingRate) {
                this.lettingRate = lettingRate;
            }

            public String getReUrl() {
                return reUrl;
            }

            public void setReUrl(String reUrl) {
                this.reUrl = reUrl;
            }

            public String getSaleArea() {
                return saleArea;
            }

            public void setSaleArea(String saleArea) {
                this.saleArea = saleArea;
            }
        }

        //服务中心
        public static class ServiceCenterViewBean {

            /**
             * allCount, applyAll, countDo and countOff are independent strings. No code here keeps
             * any sum or ordering between them, so totals shown from them are only as consistent
             * as the values that were set.
             */
            public String allCount;
            public String applyAll;
            public String countDo;
            public String countOff;
            public String reUrl;

            public String getAllCount() {
                return allCount;
            }

            public void setAllCount(String allCount) {
                this.allCount = allCount;
            }

            public String getApplyAll() {
                return applyAll;
            }

            public void setApplyAll(String applyAll) {
                this.applyAll = applyAll;
            }

            public String getCountDo() {
                return countDo;
            }

            public void setCountDo(String countDo) {
                this.countDo = countDo;
            }

            public String getCountOff() {
                return countOff;
            }

            public void setCountOff(String countOff) {
                this.countOff = countOff;
            }

            public String getReUrl() {
                return reUrl;
            }

            public void setReUrl(String reUrl) {
                this.reUrl = reUrl;
            }
        }

        //园区缴费
        public static class ParkPayViewBean {

            /**
             * activeTotal and total are separate strings, and no relation between them is enforced
             * here.
             */
            public String activeTotal;
            public String reUrl;
            public String total;

            public String getActiveTotal() {
                return activeTotal;
            }

            public void setActiveTotal(String activeTotal) {
                this.activeTotal = activeTotal;
            }

            public String getReUrl() {
                return reUrl;
            }

            public void setReUrl(String reUrl) {
                this.reUrl = reUrl;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }
        }

        //OA-我的
        public static class OfficeViewBean {

            /**
             * Four independent strings with no checks, read and written only through the accessors
             * or the public fields.
             */
            public String addUp;
            public String doing;
            public String knowledge;
            public String reUrl;

            public String getAddUp() {
                return addUp;
            }

            public void setAddUp(String addUp) {
                this.addUp = addUp;
            }

            public String getDoing() {
                return doing;
            }

            public void setDoing(String doing) {
                this.doing = doing;
            }

            public String getKnowledge() {
                return knowledge;
            }

            public void setKnowledge(String knowledge) {
                this.knowledge = knowledge;
            }

            public String getReUrl() {
                return reUrl;
            }

            public void setReUrl(String reUrl) {
                this.reUrl = reUrl;
            }
        }

        //工程建设
        public static class ProjectViewBean {

            /**
             * The three stage values are Strings, but totalBuild is an int. An unset totalBuild
             * therefore reads 0 while an unset stage reads null, and a caller cannot tell a
             * missing total from a real zero.
             */
            public String doingBuild;
            public String doneBuild;
            public String prepareBuild;
            public String reUrl;
            public int totalBuild;

            public String getDoingBuild() {
                return doingBuild;
            }

            public void setDoingBuild(String doingBuild) {
                this.doingBuild = doingBuild;
            }

            public String getDoneBuild() {
                return doneBuild;
            }

            public void setDoneBuild(String doneBuild) {
                this.doneBuild = doneBuild;
            }

            public String getPrepareBuild() {
                return prepareBuild;
            }

            public void setPrepareBuild(String prepareBuild) {
                this.prepareBuild = prepareBuild;
            }

            public String getReUrl() {
                return reUrl;
            }

            public void setReUrl(String reUrl) {
                this.reUrl = reUrl;
            }

            /**
             * Returns a primitive, so it never yields null. The matching setter takes an int, so a
             * value parsed from text must fit int range, at most 2147483647.
             */
            public int getTotalBuild() {
                return totalBuild;
            }

            public void setTotalBuild(int totalBuild) {
                this.totalBuild = totalBuild;
            }
        }

        //园区
        public static class ParkViewBean {

            /**
             * Five strings. thisYearIn has two companions here, thisYearInTb and
             * thisYearInTbOrder, while the intention bean pairs its values with separate Tb and
             * Order fields.
             */
            public String enterpriseTotal;
            public String reUrl;
            public String thisYearIn;
            public String thisYearInTb;
            public String thisYearInTbOrder;

            public String getEnterpriseTotal() {
                return enterpriseTotal;
            }

            public void setEnterpriseTotal(String enterpriseTotal) {
                this.enterpriseTotal = enterpriseTotal;
            }

            public String getReUrl() {
                return reUrl;
            }

            public void setReUrl(String reUrl) {
                this.reUrl = reUrl;
            }

            public String getThisYearIn() {
                return thisYearIn;
            }

            public void setThisYearIn(String thisYearIn) {
                this.thisYearIn = thisYearIn;
            }

            public String getThisYearInTb() {
                return thisYearInTb;
            }

            public void setThisYearInTb(String thisYearInTb) {
                this.thisYearInTb = thisYearInTb;
            }

            public String getThisYearInTbOrder() {
                return thisYearInTbOrder;
            }

            public void setThisYearInTbOrder(String thisYearInTbOrder) {
                this.thisYearInTbOrder = thisYearInTbOrder;
            }
        }
    }
}
