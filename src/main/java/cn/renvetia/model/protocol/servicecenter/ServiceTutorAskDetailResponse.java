/*
 * Describes one question in detail: who asked it and when, its content, the expert it went to, and
 * a replyList of ReplyListBean entries. The question and each reply are made of string fields with
 * getter and setter pairs that copy values without checks. Each reply also has a boolean
 * isLastOne, which starts false and changes only through setLastOne.
 */
package cn.renvetia.model.protocol.servicecenter;

import java.util.List;

/**
 * @Description : 服务中心 - 工作提问详情
 */
public class ServiceTutorAskDetailResponse extends ServiceBaseResponse {

	/**
	 * Null until set. getDetail returns it as stored.
	 */
	public DetailBean detail;

	public DetailBean getDetail() {
		return detail;
	}

	public void setDetail(DetailBean detail) {
		this.detail = detail;
	}

	public static class DetailBean {

		/**
		 * HaveDatas keeps its capital letter while the other fields here start lower case. If
		 * values are matched by field name, this spelling must match the incoming key exactly.
		 */
		public String HaveDatas;
		/**
		 * isReply is text, so test it by string comparison. Nothing here keeps it in step with
		 * replyList, which may be null or empty whatever isReply holds.
		 */
		public String isReply;
		public String masterKey;
		public String expertImg;
		public String expertName;
		public String expertId;
		public String askUserImg;
		public String askUser;
		public String askTime;
		public String content;
		/**
		 * The getter hands out this same list, so adding or removing entries through it changes
		 * the detail object.
		 */
		public List<ReplyListBean> replyList;

		public String getHaveDatas() {
			return HaveDatas;
		}

		public void setHaveDatas(String HaveDatas) {
			this.HaveDatas = HaveDatas;
		}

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

		public String getExpertImg() {
			return expertImg;
		}

		public void setExpertImg(String expertImg) {
			this.expertImg = expertImg;
		}

		public String getExpertName() {
			return expertName;
		}

		public void setExpertName(String expertName) {
			this.expertName = expertName;
		}

		public String getExpertId() {
			return expertId;
		}

		public void setExpertId(String expertId) {
			this.expertId = expertId;
		}

		public String getAskUserImg() {
			return askUserImg;
		}

		public void setAskUserImg(String askUserImg) {
			this.askUserImg = askUserImg;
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

		public List<ReplyListBean> getReplyList() {
			return replyList;
		}

		public void setReplyList(List<ReplyListBean> replyList) {
			this.replyList = replyList;
		}

		/**
		 * Each reply carries its own askId and masterKey strings. replyTimeDesc and replyTime are
		 * two separate strings, and neither is derived from the other here.
		 */
		public static class ReplyListBean {

			public String replyTimeDesc;
			public String replyTime;
			public String content;
			public String replyType;
			public String askId;
			public String masterKey;
			public String answerUser;

			// 自定义字段
			public boolean isLastOne;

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

			/**
			 * 以下是自定义字段
			 */
			public boolean isLastOne() {
				// With an is-getter and setLastOne as the setter, bean tools see this boolean as
				// the property lastOne, not isLastOne.
				return isLastOne;
			}

			/**
			 * The parameter name differs from the field, so no this. prefix is needed. The flag
			 * stays false on a new reply until this is called with true.
			 */
			public void setLastOne(boolean lastOne) {
				isLastOne = lastOne;
			}
		}
	}
}
