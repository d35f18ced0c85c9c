/*
 * Carries service quality figures as one DetailBean. It holds HaveDatas, an overall totals value
 * and a levelList with one LevelListBean per level, and each level gives its own totals and
 * percent as strings.
 */
package cn.renvetia.model.protocol.servicecenter;

import java.util.List;

/**
 * @Description : 服务中心 - 服务质量
 */
public class ServiceQualityResponse extends ServiceBaseResponse {

	public DetailBean detail;

	public DetailBean getDetail() {
		return detail;
	}

	public void setDetail(DetailBean detail) {
		this.detail = detail;
	}

	public static class DetailBean {

		/**
		 * Whether data exists is decided by comparing this string. levelList stays null when it
		 * has not been set.
		 */
		public String HaveDatas;
		public String totals;
		public List<LevelListBean> levelList;

		public String getHaveDatas() {
			return HaveDatas;
		}

		public void setHaveDatas(String HaveDatas) {
			this.HaveDatas = HaveDatas;
		}

		public String getTotals() {
			return totals;
		}

		public void setTotals(String totals) {
			this.totals = totals;
		}

		public List<LevelListBean> getLevelList() {
			return levelList;
		}

		public void setLevelList(List<LevelListBean> levelList) {
			this.levelList = levelList;
		}

		public static class LevelListBean {

			public String level;
			/**
			 * This shares its name with the outer totals but belongs to one level. percent is
			 * stored as text and is not computed here from the two totals.
			 */
			public String totals;
			public String percent;

			public String getLevel() {
				return level;
			}

			public void setLevel(String level) {
				this.level = level;
			}

			public String getTotals() {
				return totals;
			}

			public void setTotals(String totals) {
				this.totals = totals;
			}

			public String getPercent() {
				return percent;
			}

			public void setPercent(String percent) {
				this.percent = percent;
			}
		}
	}
}
