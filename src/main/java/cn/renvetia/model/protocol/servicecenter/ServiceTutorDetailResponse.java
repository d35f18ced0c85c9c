/*
 * Describes one tutor's profile and that tutor's questions. A DetailBean holds profile strings, a
 * proName list of plain strings and an askList of AskListBean entries, and each question holds a
 * replyList of its own ReplyListBean entries. That gives three levels: tutor, question, reply. At
 * every level the getters return stored values and lists as they are, the setters replace them,
 * and nothing checks or converts. The nested ReplyListBean has the same fields as the reply class
 * in ServiceTutorAskDetailResponse but lacks its isLastOne flag, so the two are separate types and
 * cannot be passed for each other.
 */
package cn.renvetia.model.protocol.servicecenter;

import java.util.List;

/**
 * @Description : 服务中心 - 导师详情
 */
public class ServiceTutorDetailResponse extends ServiceBaseResponse {

    /**
     * Null until set, so callers must check it before reading the profile.
     */
    public DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * Every single-value field is a string, including the year, age, rate and count ones. Numeric
     * use needs parsing and must handle text that is not a number.
     */
    public static class DetailBean {

        public String headImg;
        public String expert;
        public String proYear;
        public String maxDegree;
        public String expertAge;
        public String workUnit;
        /**
         * The three contact fields are separate strings, and any of them is null if never set.
         * Nothing here checks their form.
         */
        public String email;
        public String phone;
        public String officePhone;
        public String personHonor;
        public String personDesc;
        /**
         * replyRate and askCount are stored as given text. The class does not compute the rate,
         * and askCount is not derived from the size of askList.
         */
        public String replyRate;
        public String askCount;
        /**
         * HaveDatas starts with a capital, unlike its neighbours. If values are matched by field
         * name, the key must use this exact spelling and case.
         */
        public String HaveDatas;
        public String masterKey;
        /**
         * This is a list of plain strings, not beans. The getter returns this same list, so edits
         * through it change the profile.
         */
        public List<String> proName;
        /**
         * Holds this tutor's questions. It may be null, or hold a different number of entries than
         * askCount states, since nothing ties the two together.
         */
        public List<AskListBean> askList;

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getExpert() {
            return expert;
        }

        public void setExpert(String expert) {
            this.expert = expert;
        }

        public String getProYear() {
            return proYear;
        }

        public void setProYear(String proYear) {
            this.proYear = proYear;
        }

        public String getMaxDegree() {
            return maxDegree;
        }

        public void setMaxDegree(String maxDegree) {
            this.maxDegree = maxDegree;
        }

        public String getExpertAge() {
            return expertAge;
        }

        public void setExpertAge(String expertAge) {
            this.expertAge = expertAge;
        }

        public String getWorkUnit() {
            return workUnit;
        }

        public void setWorkUnit(String workUnit) {
            this.workUnit = workUnit;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getOfficePhone() {
            return officePhone;
        }

        public void setOfficePhone(String officePhone) {
            this.officePhone = officePhone;
        }

        public String getPersonHonor() {
            return personHonor;
        }

        public void setPersonHonor(String personHonor) {
            this.personHonor = personHonor;
        }

        public String getPersonDesc() {
            return personDesc;
        }

        public void setPersonDesc(String personDesc) {
            this.personDesc = personDesc;
        }

        public String getReplyRate() {
            return replyRate;
        }

        public void setReplyRate(String replyRate) {
            this.replyRate = replyRate;
        }

        public String getAskCount() {
            return askCount;
        }

        public void setAskCount(String askCount) {
            this.askCount = askCount;
        }

        public String getHaveDatas() {
            return HaveDatas;
        }

        public void setHaveDatas(String HaveDatas) {
            this.HaveDatas = HaveDatas;
        }

        public String getMasterKey() {
            return masterKey;
        }

        public void setMasterKey(String masterKey) {
            this.masterKey = masterKey;
        }

        public List<String> getProName() {
            return proName;
        }

        public void setProName(List<String> proName) {
            this.proName = proName;
        }

        public List<AskListBean> getAskList() {
            return askList;
        }

        public void setAskList(List<AskListBean> askList) {
            this.askList = askList;
        }

        /**
         * One question in the tutor's askList. Compared with ServiceTutorAskListResponse.ListBean
         * it adds a title and its own replyList, uses userImg where that class uses askUserImg,
         * and has no expertName.
         */
        public static class AskListBean {

            /**
             * isReply is stored as text apart from replyList, and nothing here keeps the two in
             * step.
             */
            public String isReply;
            public String masterKey;
            public String title;
            public String askUser;
            public String askTime;
            public String content;
            public String userImg;
            public String expertId;
            /**
             * The nested replies for this question. The field is null until set, and the getter
             * returns the same list object.
             */
            public List<ReplyListBean> replyList;

            public String getIsReply() {
                return isReply;
            }

            public void setIsReply(String isReply) {
                this.isReply = isReply;
            }

            public String getMasterKey() {
                return masterKey;
            }

            public void setMasterKey(String masterKey) {
                this.masterKey = masterKey;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAskUser() {
                return askUser;
            }

            public void setAskUser(String askUser) {
                this.askUser = askUser;
            }

            public String getAskTime() {
                return askTime;
            }

            public void setAskTime(String askTime) {
                this.askTime = askTime;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getUserImg() {
                return userImg;
            }

            public void setUserImg(String userImg) {
                this.userImg = userImg;
            }

            public String getExpertId() {
                return expertId;
            }

            public void setExpertId(String expertId) {
                this.expertId = expertId;
            }

            public List<ReplyListBean> getReplyList() {
                return replyList;
            }

            public void setReplyList(List<ReplyListBean> replyList) {
                this.replyList = replyList;
            }

            /**
             * Each reply stores its own askId and masterKey as strings. replyTimeDesc and
             * replyTime are set separately, so neither is derived from the other here.
             */
            public static class ReplyListBean {

                public String replyTimeDesc;
                public String replyTime;
                public String content;
                public String replyType;
                public String askId;
                public String masterKey;
                /**
                 * answerUser is plain text. Like every setter in this class, its setter copies the
                 * argument straight into the field with no trimming or null check.
                 */
                public String answerUser;

                public String getReplyTimeDesc() {
                    return replyTimeDesc;
                }

                public void setReplyTimeDesc(String replyTimeDesc) {
                    this.replyTimeDesc = replyTimeDesc;
                }

                public String getReplyTime() {
                    return replyTime;
                }

                public void setReplyTime(String replyTime) {
                    this.replyTime = replyTime;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getReplyType() {
                    return replyType;
                }

                public void setReplyType(String replyType) {
                    this.replyType = replyType;
                }

                public String getAskId() {
                    return askId;
                }

                public void setAskId(String askId) {
                    this.askId = askId;
                }

                public String getMasterKey() {
                    return masterKey;
                }

                public void setMasterKey(String masterKey) {
                    this.masterKey = masterKey;
                }

                public String getAnswerUser() {
                    return answerUser;
                }

                public void setAnswerUser(String answerUser) {
                    this.answerUser = answerUser;
                }
            }
        }
    }
}
